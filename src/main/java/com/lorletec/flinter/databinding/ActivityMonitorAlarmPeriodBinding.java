/*
 * Declares the alarm-period screen binding: the alarmPeriodList RecyclerView, fixed at
 * construction and never null, plus bindable slots for a MonitorAlarmPeriodModel, a generic
 * RecyclerView adapter and a click proxy. Every setter is abstract, so updating views is left to a
 * concrete subclass. Each getter only returns the value that subclass's setter stored, null until
 * one is set.
 */
package com.lorletec.flinter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding for activity_monitor_alarm_period.
 */
public abstract class ActivityMonitorAlarmPeriodBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView alarmPeriodList;

  @Bindable
  protected com.zallalix.sthome.vm.monitor.MonitorAlarmPeriodModel mVm;

  @Bindable
  protected androidx.recyclerview.widget.RecyclerView.Adapter mAdapter;

  @Bindable
  protected com.zallalix.sthome.page.monitor.setting.MonitorAlarmPeriodActivity.ClickProxy mClick;

  protected ActivityMonitorAlarmPeriodBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView alarmPeriodList) {
    // _localFieldCount goes straight to the base class, which sizes its observed-field slots from
    // it.
    super(_bindingComponent, _root, _localFieldCount);
    this.alarmPeriodList = alarmPeriodList;
  }

  public abstract void setVm(@Nullable com.zallalix.sthome.vm.monitor.MonitorAlarmPeriodModel vm);

  @Nullable
  public com.zallalix.sthome.vm.monitor.MonitorAlarmPeriodModel getVm() {
    return mVm;
  }

  public abstract void setAdapter(@Nullable androidx.recyclerview.widget.RecyclerView.Adapter adapter);

  @Nullable
  public androidx.recyclerview.widget.RecyclerView.Adapter getAdapter() {
    return mAdapter;
  }

  public abstract void setClick(@Nullable com.zallalix.sthome.page.monitor.setting.MonitorAlarmPeriodActivity.ClickProxy click);

  @Nullable
  public com.zallalix.sthome.page.monitor.setting.MonitorAlarmPeriodActivity.ClickProxy getClick() {
    return mClick;
  }
}
