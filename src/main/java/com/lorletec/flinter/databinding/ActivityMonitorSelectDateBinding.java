/*
 * Declares the select-date layout's bindable view model and click proxy, plus a public
 * MonthDateView reference that callers can use to reach that view directly. The setters are
 * abstract because the subclass must also raise dirty bits and request a rebind.
 */
package com.lorletec.flinter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding for activity_monitor_select_date.
 */
public abstract class ActivityMonitorSelectDateBinding extends ViewDataBinding {
  /**
   * Filled once by the constructor from the view mapped to month_date_view and never reassigned.
   */
  @NonNull
  public final com.zallalix.funsdk.time.MonthDateView monthDateView;

  @Bindable
  protected com.zallalix.sthome.vm.monitor.MonitorSelectDateModel mVm;

  @Bindable
  protected com.zallalix.sthome.page.monitor.local.MonitorSelectDateActivity.ClickProxy mClick;

  protected ActivityMonitorSelectDateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.zallalix.funsdk.time.MonthDateView monthDateView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.monthDateView = monthDateView;
  }

  public abstract void setVm(@Nullable com.zallalix.sthome.vm.monitor.MonitorSelectDateModel vm);

  @Nullable
  public com.zallalix.sthome.vm.monitor.MonitorSelectDateModel getVm() {
    return mVm;
  }

  public abstract void setClick(@Nullable com.zallalix.sthome.page.monitor.local.MonitorSelectDateActivity.ClickProxy click);

  @Nullable
  public com.zallalix.sthome.page.monitor.local.MonitorSelectDateActivity.ClickProxy getClick() {
    return mClick;
  }
}
