/*
 * Declares the bindable view model for the monitor detail screen. The concrete subclass stores it
 * in mVm through the abstract setVm, and getVm reads it back. Construction, including the count of
 * observable fields the subclass may register, passes to ViewDataBinding.
 */
package com.lorletec.flinter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding for activity_monitor_detail.
 */
public abstract class ActivityMonitorDetailBinding extends ViewDataBinding {
  @Bindable
  protected com.zallalix.sthome.vm.monitor.MonitorDetailModel mVm;

  protected ActivityMonitorDetailBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setVm(@Nullable com.zallalix.sthome.vm.monitor.MonitorDetailModel vm);

  @Nullable
  public com.zallalix.sthome.vm.monitor.MonitorDetailModel getVm() {
    return mVm;
  }
}
