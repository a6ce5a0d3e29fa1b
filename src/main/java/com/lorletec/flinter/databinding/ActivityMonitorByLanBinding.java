/*
 * Declares the LAN-search screen binding. The RecyclerView monitorLanList is fixed at
 * construction, while the model, the list adapter and the click proxy are bindable variables. The
 * getters read these variables directly, and they are written only through the abstract setters.
 */
package com.lorletec.flinter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding for activity_monitor_by_lan.
 */
public abstract class ActivityMonitorByLanBinding extends ViewDataBinding {
  /**
   * Final and non-null: the subclass passes in the view it found in the layout, so the reference
   * cannot be replaced later.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView monitorLanList;

  @Bindable
  protected com.zallalix.sthome.vm.monitor.MonitorBindInLANModel mVm;

  @Bindable
  protected androidx.recyclerview.widget.RecyclerView.Adapter mAdapter;

  @Bindable
  protected com.zallalix.sthome.page.monitor.MonitorByLanActivity.ClickProxy mClick;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass may register;
   * monitorLanList is stored after the super call returns.
   */
  protected ActivityMonitorByLanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView monitorLanList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.monitorLanList = monitorLanList;
  }

  public abstract void setVm(@Nullable com.zallalix.sthome.vm.monitor.MonitorBindInLANModel vm);

  @Nullable
  public com.zallalix.sthome.vm.monitor.MonitorBindInLANModel getVm() {
    return mVm;
  }

  public abstract void setAdapter(@Nullable androidx.recyclerview.widget.RecyclerView.Adapter adapter);

  @Nullable
  public androidx.recyclerview.widget.RecyclerView.Adapter getAdapter() {
    return mAdapter;
  }

  public abstract void setClick(@Nullable com.zallalix.sthome.page.monitor.MonitorByLanActivity.ClickProxy click);

  @Nullable
  public com.zallalix.sthome.page.monitor.MonitorByLanActivity.ClickProxy getClick() {
    return mClick;
  }
}
