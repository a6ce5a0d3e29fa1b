/*
 * Declares the typed surface of the humiture condition screen's binding. It exposes one seek bar
 * and four bindable variables: a view model, a save listener, a seek listener and a click proxy.
 * Each variable has a getter over its protected field. The setters are abstract, and the concrete
 * binding implements them by storing the value, marking a dirty bit and scheduling a rebind, so
 * views change on the next binding pass rather than inside the setter.
 */
package com.lorletec.flinter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for activity_condition_humiture: a temperature or humidity threshold, at or below or at or above.
 */
public abstract class ActivityConditionHumitureBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatSeekBar humitureSeek;

  /**
   * Read by getVm; the subclass writes it only through setVm, which also schedules a rebind.
   */
  @Bindable
  protected com.zallalix.sthome.vm.auto.ConditionHumModel mVm;

  @Bindable
  protected com.zallalix.sthome.page.auto.ConditionHumitureActivity.SaveClickListener mListener;

  @Bindable
  protected com.zallalix.sthome.page.auto.ConditionHumitureActivity.SeekChangeListener mSeekListener;

  @Bindable
  protected com.zallalix.sthome.page.auto.ConditionHumitureActivity.ClickProxy mClick;

  /**
   * _localFieldCount sets how many observable fields the base binding can watch; the concrete
   * binding passes 11, one for each view model field it registers.
   */
  protected ActivityConditionHumitureBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatSeekBar humitureSeek) {
    super(_bindingComponent, _root, _localFieldCount);
    this.humitureSeek = humitureSeek;
  }

  public abstract void setVm(@Nullable com.zallalix.sthome.vm.auto.ConditionHumModel vm);

  @Nullable
  public com.zallalix.sthome.vm.auto.ConditionHumModel getVm() {
    return mVm;
  }

  public abstract void setListener(@Nullable com.zallalix.sthome.page.auto.ConditionHumitureActivity.SaveClickListener listener);

  @Nullable
  public com.zallalix.sthome.page.auto.ConditionHumitureActivity.SaveClickListener getListener() {
    return mListener;
  }

  public abstract void setSeekListener(@Nullable com.zallalix.sthome.page.auto.ConditionHumitureActivity.SeekChangeListener seekListener);

  @Nullable
  public com.zallalix.sthome.page.auto.ConditionHumitureActivity.SeekChangeListener getSeekListener() {
    return mSeekListener;
  }

  public abstract void setClick(@Nullable com.zallalix.sthome.page.auto.ConditionHumitureActivity.ClickProxy click);

  @Nullable
  public com.zallalix.sthome.page.auto.ConditionHumitureActivity.ClickProxy getClick() {
    return mClick;
  }
}
