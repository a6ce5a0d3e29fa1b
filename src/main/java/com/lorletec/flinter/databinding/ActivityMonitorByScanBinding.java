/*
 * Declares the QR-config screen binding. The ImageView monitorQrCode is fixed at construction and
 * exposed directly. The MonitorConfigModel and the click proxy are bindable variables, with
 * getters here and setters implemented by the subclass.
 */
package com.lorletec.flinter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding for activity_monitor_by_scan.
 */
public abstract class ActivityMonitorByScanBinding extends ViewDataBinding {
  /**
   * Set once in the constructor; no binding expression writes to it.
   */
  @NonNull
  public final android.widget.ImageView monitorQrCode;

  @Bindable
  protected com.zallalix.sthome.vm.monitor.MonitorConfigModel mVm;

  @Bindable
  protected com.zallalix.sthome.page.monitor.MonitorByScanActivity.ClickProxy mClick;

  /**
   * _localFieldCount goes to the base class, and the ImageView is stored after the super call
   * returns.
   */
  protected ActivityMonitorByScanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView monitorQrCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.monitorQrCode = monitorQrCode;
  }

  public abstract void setVm(@Nullable com.zallalix.sthome.vm.monitor.MonitorConfigModel vm);

  @Nullable
  public com.zallalix.sthome.vm.monitor.MonitorConfigModel getVm() {
    return mVm;
  }

  public abstract void setClick(@Nullable com.zallalix.sthome.page.monitor.MonitorByScanActivity.ClickProxy click);

  @Nullable
  public com.zallalix.sthome.page.monitor.MonitorByScanActivity.ClickProxy getClick() {
    return mClick;
  }
}
