/*
 * Holds a view model and a list adapter as bindable variables. The getters return the stored
 * fields, and the generated class implements the setters so that each call flags the change and
 * requests a rebind.
 */
package com.lorletec.flinter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for activity_chose_humiture: temperature or humidity.
 */
public abstract class ActivityChoseHumitureBinding extends ViewDataBinding {
  /**
   * Its bar title and condition list are what the implementation shows and watches.
   */
  @Bindable
  protected com.zallalix.sthome.vm.auto.dispose.ChoseHumitureModel mVm;

  /**
   * Attached to the list view when it changes or on a full rebind.
   */
  @Bindable
  protected com.zallalix.sthome.page.adapter.auto.CommonListAdapter mAdapter;

  protected ActivityChoseHumitureBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setVm(@Nullable com.zallalix.sthome.vm.auto.dispose.ChoseHumitureModel vm);

  @Nullable
  public com.zallalix.sthome.vm.auto.dispose.ChoseHumitureModel getVm() {
    return mVm;
  }

  public abstract void setAdapter(@Nullable com.zallalix.sthome.page.adapter.auto.CommonListAdapter adapter);

  @Nullable
  public com.zallalix.sthome.page.adapter.auto.CommonListAdapter getAdapter() {
    return mAdapter;
  }
}
