/*
 * Holds the password EditText as a public final view plus two bindable variables, a view model and
 * a click proxy. Setting them is left abstract for a concrete subclass, and the getters just
 * return whatever that subclass last stored.
 */
package com.lorletec.flinter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding for activity_monitor_dispose.
 */
public abstract class ActivityMonitorDisposeBinding extends ViewDataBinding {
  /**
   * Handed in by the constructor, so the page can read or fill the field without a view lookup.
   */
  @NonNull
  public final android.widget.EditText monitorWifiPwd;

  @Bindable
  protected com.zallalix.sthome.vm.monitor.MonitorDisposeModel mVm;

  @Bindable
  protected com.zallalix.sthome.page.monitor.MonitorDisposeActivity.ClickProxy mClick;

  protected ActivityMonitorDisposeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.EditText monitorWifiPwd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.monitorWifiPwd = monitorWifiPwd;
  }

  public abstract void setVm(@Nullable com.zallalix.sthome.vm.monitor.MonitorDisposeModel vm);

  @Nullable
  public com.zallalix.sthome.vm.monitor.MonitorDisposeModel getVm() {
    return mVm;
  }

  public abstract void setClick(@Nullable com.zallalix.sthome.page.monitor.MonitorDisposeActivity.ClickProxy click);

  @Nullable
  public com.zallalix.sthome.page.monitor.MonitorDisposeActivity.ClickProxy getClick() {
    return mClick;
  }
}
