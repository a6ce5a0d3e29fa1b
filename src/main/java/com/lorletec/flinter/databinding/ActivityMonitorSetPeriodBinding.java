/*
 * Declares the set-period layout's bindable view model and click proxy. It also keeps public
 * references to the start-time view, the end-time view and the weekday row, so screen code can
 * read or change those views directly. The setters are abstract; the subclass marks dirty bits and
 * requests a rebind when they are called.
 */
package com.lorletec.flinter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding for activity_monitor_set_period.
 */
public abstract class ActivityMonitorSetPeriodBinding extends ViewDataBinding {
  /**
   * The three view fields are assigned once in the constructor from the mapped views and are never
   * reassigned.
   */
  @NonNull
  public final android.widget.TextView periodStart;

  @NonNull
  public final android.widget.TextView periodEnd;

  @NonNull
  public final android.widget.LinearLayout periodWeekdays;

  @Bindable
  protected com.zallalix.sthome.vm.base.BaseModel mVm;

  @Bindable
  protected com.zallalix.sthome.page.monitor.setting.MonitorSetPeriodActivity.ClickProxy mClick;

  protected ActivityMonitorSetPeriodBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView periodStart,
      android.widget.TextView periodEnd,
      android.widget.LinearLayout periodWeekdays) {
    super(_bindingComponent, _root, _localFieldCount);
    this.periodStart = periodStart;
    this.periodEnd = periodEnd;
    this.periodWeekdays = periodWeekdays;
  }

  public abstract void setVm(@Nullable com.zallalix.sthome.vm.base.BaseModel vm);

  @Nullable
  public com.zallalix.sthome.vm.base.BaseModel getVm() {
    return mVm;
  }

  public abstract void setClick(@Nullable com.zallalix.sthome.page.monitor.setting.MonitorSetPeriodActivity.ClickProxy click);

  @Nullable
  public com.zallalix.sthome.page.monitor.setting.MonitorSetPeriodActivity.ClickProxy getClick() {
    return mClick;
  }
}
