/*
 * Declares the bindable state for the monitor common-settings screen: a MonitorCommonModel and a
 * ClickProxy. Each is held in a protected field that a concrete subclass writes through its
 * abstract setter, and the public getters read that field back. Construction passes straight up to
 * ViewDataBinding.
 */
package com.lorletec.flinter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding for activity_monitor_common.
 */
public abstract class ActivityMonitorCommonBinding extends ViewDataBinding {
  @Bindable
  protected com.zallalix.sthome.vm.monitor.MonitorCommonModel mVm;

  @Bindable
  protected com.zallalix.sthome.page.monitor.setting.MonitorCommonActivity.ClickProxy mClick;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass may register
   * listeners on.
   */
  protected ActivityMonitorCommonBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setVm(@Nullable com.zallalix.sthome.vm.monitor.MonitorCommonModel vm);

  @Nullable
  public com.zallalix.sthome.vm.monitor.MonitorCommonModel getVm() {
    return mVm;
  }

  public abstract void setClick(@Nullable com.zallalix.sthome.page.monitor.setting.MonitorCommonActivity.ClickProxy click);

  @Nullable
  public com.zallalix.sthome.page.monitor.setting.MonitorCommonActivity.ClickProxy getClick() {
    return mClick;
  }
}
