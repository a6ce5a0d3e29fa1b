/*
 * Declares the serial-entry screen binding. The EditText monitorSnInput is fixed at construction
 * and exposed directly. The model and the click proxy are bindable variables, with getters here
 * and setters left to the subclass.
 */
package com.lorletec.flinter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding for activity_monitor_by_net.
 */
public abstract class ActivityMonitorByNetBinding extends ViewDataBinding {
  /**
   * No binding expression writes to this view; it is exposed only as a view reference.
   */
  @NonNull
  public final android.widget.EditText monitorSnInput;

  @Bindable
  protected com.zallalix.sthome.vm.monitor.MonitorBindInLANModel mVm;

  @Bindable
  protected com.zallalix.sthome.page.monitor.MonitorByNetActivity.ClickProxy mClick;

  /**
   * _localFieldCount is passed to the base class, and the EditText is stored after the super call
   * returns.
   */
  protected ActivityMonitorByNetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.EditText monitorSnInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.monitorSnInput = monitorSnInput;
  }

  public abstract void setVm(@Nullable com.zallalix.sthome.vm.monitor.MonitorBindInLANModel vm);

  @Nullable
  public com.zallalix.sthome.vm.monitor.MonitorBindInLANModel getVm() {
    return mVm;
  }

  public abstract void setClick(@Nullable com.zallalix.sthome.page.monitor.MonitorByNetActivity.ClickProxy click);

  @Nullable
  public com.zallalix.sthome.page.monitor.MonitorByNetActivity.ClickProxy getClick() {
    return mClick;
  }
}
