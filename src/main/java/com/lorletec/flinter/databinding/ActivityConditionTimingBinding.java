/*
 * Declares the timing condition screen's binding, with hour and minute NumberPickers exposed as
 * final fields. It also holds three bindable variables, a view model, a save listener and a click
 * proxy, each read through a getter over its protected field. The concrete binding implements the
 * abstract setters; each one marks a dirty bit and schedules a rebind instead of writing views
 * directly.
 */
package com.lorletec.flinter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for activity_condition_timing: the hour and minute of a timer and its repeat days.
 */
public abstract class ActivityConditionTimingBinding extends ViewDataBinding {
  /**
   * The concrete binding writes the model's hour and minute into these pickers, but registers no
   * listener on them, so picker changes are not read back through the binding.
   */
  @NonNull
  public final android.widget.NumberPicker timingHour;

  @NonNull
  public final android.widget.NumberPicker timingMinute;

  @Bindable
  protected com.zallalix.sthome.vm.auto.ConditionTimeMode mVm;

  @Bindable
  protected com.zallalix.sthome.page.auto.ConditionTimingActivity.SaveClickListener mListener;

  @Bindable
  protected com.zallalix.sthome.page.auto.ConditionTimingActivity.ClickProxy mClick;

  protected ActivityConditionTimingBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.NumberPicker timingHour, android.widget.NumberPicker timingMinute) {
    super(_bindingComponent, _root, _localFieldCount);
    this.timingHour = timingHour;
    this.timingMinute = timingMinute;
  }

  public abstract void setVm(@Nullable com.zallalix.sthome.vm.auto.ConditionTimeMode vm);

  @Nullable
  public com.zallalix.sthome.vm.auto.ConditionTimeMode getVm() {
    return mVm;
  }

  public abstract void setListener(@Nullable com.zallalix.sthome.page.auto.ConditionTimingActivity.SaveClickListener listener);

  @Nullable
  public com.zallalix.sthome.page.auto.ConditionTimingActivity.SaveClickListener getListener() {
    return mListener;
  }

  public abstract void setClick(@Nullable com.zallalix.sthome.page.auto.ConditionTimingActivity.ClickProxy click);

  @Nullable
  public com.zallalix.sthome.page.auto.ConditionTimingActivity.ClickProxy getClick() {
    return mClick;
  }
}
