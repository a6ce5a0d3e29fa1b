/*
 * Declares the boot-screen binding's two variables, a BaseModel and a MonitorBootActivity click
 * proxy. The getters read the protected fields directly, and every write goes through the abstract
 * setters, which a subclass implements.
 */
package com.lorletec.flinter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding for activity_monitor_boot.
 */
public abstract class ActivityMonitorBootBinding extends ViewDataBinding {
  @Bindable
  protected com.zallalix.sthome.vm.base.BaseModel mVm;

  @Bindable
  protected com.zallalix.sthome.page.monitor.MonitorBootActivity.ClickProxy mClick;

  /**
   * _localFieldCount is passed straight to the base class as the number of observable fields the
   * subclass may watch.
   */
  protected ActivityMonitorBootBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setVm(@Nullable com.zallalix.sthome.vm.base.BaseModel vm);

  @Nullable
  public com.zallalix.sthome.vm.base.BaseModel getVm() {
    return mVm;
  }

  public abstract void setClick(@Nullable com.zallalix.sthome.page.monitor.MonitorBootActivity.ClickProxy click);

  @Nullable
  public com.zallalix.sthome.page.monitor.MonitorBootActivity.ClickProxy getClick() {
    return mClick;
  }
}
