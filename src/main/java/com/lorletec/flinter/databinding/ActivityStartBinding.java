/*
 * Declares the start screen binding's vm variable, with an abstract setter the subclass implements
 * and a getter that returns the current value, which may be null.
 */
package com.lorletec.flinter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for activity_start: the copyright line from vm.barTitle.
 */
public abstract class ActivityStartBinding extends ViewDataBinding {
  @Bindable
  protected com.zallalix.sthome.vm.main.StartViewModel mVm;

  /**
   * _localFieldCount is the number of observable fields the subclass watches;
   * ActivityStartBindingImpl passes 1.
   */
  protected ActivityStartBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setVm(@Nullable com.zallalix.sthome.vm.main.StartViewModel vm);

  @Nullable
  public com.zallalix.sthome.vm.main.StartViewModel getVm() {
    return mVm;
  }
}
