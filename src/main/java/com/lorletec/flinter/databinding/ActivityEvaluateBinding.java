/*
 * Holds five bindable slots that a subclass reads when it binds views: a view model, a click
 * proxy, two list adapters and a progress reset listener. Each slot has an abstract setter and a
 * getter. The subclass implements each setter to store the value, set its dirty bit and request a
 * rebind. Each getter returns the stored value, or null if it was never set. No observable state
 * is kept here; the field count passed up tells the base class how many observables the subclass
 * will register.
 */
package com.lorletec.flinter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding for activity_evaluate: the score ring, the start button and the lists of product groups and checked devices.
 */
public abstract class ActivityEvaluateBinding extends ViewDataBinding {
  @Bindable
  protected com.zallalix.sthome.vm.menu.EvaluateModel mVm;

  @Bindable
  protected com.zallalix.sthome.page.menu.EvaluateActivity.ClickProxy mClick;

  @Bindable
  protected com.zallalix.sthome.page.adapter.menu.EvaluateAdapter mAdapter;

  @Bindable
  protected com.zallalix.sthome.page.adapter.menu.EvaluateDeviceAdapter mDeviceAdapter;

  /**
   * Kept apart from mClick: the subclass hands this listener straight to the score ring view
   * instead of routing it through a click callback.
   */
  @Bindable
  protected com.zallalix.sthome.page.menu.EvaluateActivity.EvaluateProgressResetListener mListener;

  protected ActivityEvaluateBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setVm(@Nullable com.zallalix.sthome.vm.menu.EvaluateModel vm);

  @Nullable
  public com.zallalix.sthome.vm.menu.EvaluateModel getVm() {
    return mVm;
  }

  public abstract void setClick(@Nullable com.zallalix.sthome.page.menu.EvaluateActivity.ClickProxy click);

  @Nullable
  public com.zallalix.sthome.page.menu.EvaluateActivity.ClickProxy getClick() {
    return mClick;
  }

  public abstract void setAdapter(@Nullable com.zallalix.sthome.page.adapter.menu.EvaluateAdapter adapter);

  @Nullable
  public com.zallalix.sthome.page.adapter.menu.EvaluateAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setDeviceAdapter(@Nullable com.zallalix.sthome.page.adapter.menu.EvaluateDeviceAdapter deviceAdapter);

  @Nullable
  public com.zallalix.sthome.page.adapter.menu.EvaluateDeviceAdapter getDeviceAdapter() {
    return mDeviceAdapter;
  }

  public abstract void setListener(@Nullable com.zallalix.sthome.page.menu.EvaluateActivity.EvaluateProgressResetListener listener);

  @Nullable
  public com.zallalix.sthome.page.menu.EvaluateActivity.EvaluateProgressResetListener getListener() {
    return mListener;
  }
}
