/*
 * Holds the three password EditTexts as public final views plus two bindable variables, a
 * MonitorPasswordModel and a ClickProxy. The setters are abstract for a concrete subclass, and the
 * getters return the stored values.
 */
package com.lorletec.flinter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding for activity_monitor_password.
 */
public abstract class ActivityMonitorPasswordBinding extends ViewDataBinding {
  /**
   * The old, new and confirm password fields, passed in by the constructor so the page can read
   * what was typed without lookups.
   */
  @NonNull
  public final android.widget.EditText monitorOldPwd;

  @NonNull
  public final android.widget.EditText monitorNewPwd;

  @NonNull
  public final android.widget.EditText monitorConfirmPwd;

  @Bindable
  protected com.zallalix.sthome.vm.monitor.MonitorPasswordModel mVm;

  @Bindable
  protected com.zallalix.sthome.page.monitor.setting.MonitorPasswordActivity.ClickProxy mClick;

  /**
   * The arguments after _localFieldCount are the views in old, new, confirm order. Mixing them up
   * would swap the public fields.
   */
  protected ActivityMonitorPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.EditText monitorOldPwd,
      android.widget.EditText monitorNewPwd,
      android.widget.EditText monitorConfirmPwd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.monitorOldPwd = monitorOldPwd;
    this.monitorNewPwd = monitorNewPwd;
    this.monitorConfirmPwd = monitorConfirmPwd;
  }

  public abstract void setVm(@Nullable com.zallalix.sthome.vm.monitor.MonitorPasswordModel vm);

  @Nullable
  public com.zallalix.sthome.vm.monitor.MonitorPasswordModel getVm() {
    return mVm;
  }

  public abstract void setClick(@Nullable com.zallalix.sthome.page.monitor.setting.MonitorPasswordActivity.ClickProxy click);

  @Nullable
  public com.zallalix.sthome.page.monitor.setting.MonitorPasswordActivity.ClickProxy getClick() {
    return mClick;
  }
}
