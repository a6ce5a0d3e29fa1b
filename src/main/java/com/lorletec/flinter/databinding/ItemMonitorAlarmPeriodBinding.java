/*
 * Declares the base for an alarm period row binding. It exposes the period_time and period_week
 * text views and the period_open check box as final public fields, set once through the
 * constructor. It declares no bindable variable, so callers work with these three views directly.
 */
package com.lorletec.flinter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding for item_monitor_alarm_period.
 */
public abstract class ItemMonitorAlarmPeriodBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView periodTime;

  @NonNull
  public final android.widget.TextView periodWeek;

  @NonNull
  public final android.widget.CheckBox periodOpen;

  protected ItemMonitorAlarmPeriodBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView periodTime,
      android.widget.TextView periodWeek,
      android.widget.CheckBox periodOpen) {
    super(_bindingComponent, _root, _localFieldCount);
    this.periodTime = periodTime;
    this.periodWeek = periodWeek;
    this.periodOpen = periodOpen;
  }
}
