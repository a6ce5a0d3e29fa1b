/*
 * Declares the binding contract for the monitor alarm-record screen. It holds the current
 * MonitorAlarmRecordModel and the activity's ClickProxy. The getters read those fields directly,
 * and the setters are left abstract so the concrete binding can mark the right views for refresh.
 */
package com.lorletec.flinter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding for activity_monitor_record_alarm.
 */
public abstract class ActivityMonitorRecordAlarmBinding extends ViewDataBinding {
  @Bindable
  protected com.zallalix.sthome.vm.monitor.MonitorAlarmRecordModel mVm;

  @Bindable
  protected com.zallalix.sthome.page.monitor.setting.MonitorAlarmRecordActivity.ClickProxy mClick;

  /**
   * _localFieldCount is the number of observable slots the subclass watches; it is passed
   * unchanged to ViewDataBinding.
   */
  protected ActivityMonitorRecordAlarmBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setVm(@Nullable com.zallalix.sthome.vm.monitor.MonitorAlarmRecordModel vm);

  @Nullable
  public com.zallalix.sthome.vm.monitor.MonitorAlarmRecordModel getVm() {
    return mVm;
  }

  public abstract void setClick(@Nullable com.zallalix.sthome.page.monitor.setting.MonitorAlarmRecordActivity.ClickProxy click);

  @Nullable
  public com.zallalix.sthome.page.monitor.setting.MonitorAlarmRecordActivity.ClickProxy getClick() {
    return mClick;
  }
}
