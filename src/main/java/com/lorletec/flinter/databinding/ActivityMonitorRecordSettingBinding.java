/*
 * Declares the binding contract for the monitor record-settings screen. It holds a
 * MonitorRecordSetModel and the activity's ClickProxy, with direct getters and abstract setters
 * that the concrete binding implements to flag views for refresh.
 */
package com.lorletec.flinter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding for activity_monitor_record_setting.
 */
public abstract class ActivityMonitorRecordSettingBinding extends ViewDataBinding {
  @Bindable
  protected com.zallalix.sthome.vm.monitor.MonitorRecordSetModel mVm;

  @Bindable
  protected com.zallalix.sthome.page.monitor.setting.MonitorRecordSettingActivity.ClickProxy mClick;

  /**
   * _localFieldCount is the number of observable slots the subclass watches.
   */
  protected ActivityMonitorRecordSettingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setVm(@Nullable com.zallalix.sthome.vm.monitor.MonitorRecordSetModel vm);

  @Nullable
  public com.zallalix.sthome.vm.monitor.MonitorRecordSetModel getVm() {
    return mVm;
  }

  public abstract void setClick(@Nullable com.zallalix.sthome.page.monitor.setting.MonitorRecordSettingActivity.ClickProxy click);

  @Nullable
  public com.zallalix.sthome.page.monitor.setting.MonitorRecordSettingActivity.ClickProxy getClick() {
    return mClick;
  }
}
