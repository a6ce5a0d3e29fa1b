/*
 * Declares the three variables of the history layout, vm, adapter and refresh, as @Bindable fields
 * with getters, and leaves the setters to a subclass that flags them and schedules a rebind.
 * _localFieldCount tells ViewDataBinding how many observable fields the subclass will register.
 */
package com.lorletec.flinter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding for fragment_history: the gateways' alarm history grouped by day, pulled to sync and to load more.
 */
public abstract class FragmentHistoryBinding extends ViewDataBinding {
  @Bindable
  protected com.zallalix.sthome.vm.notice.HistoryVModel mVm;

  @Bindable
  protected com.zallalix.sthome.page.adapter.device.DeviceHistoryAdapter mAdapter;

  /**
   * Handed to the root refresh layout through CommonBindingAdapter.setDelegate.
   */
  @Bindable
  protected com.example.common.view.refresh.XGRefreshLayout.XGRefreshLayoutDelegate mRefresh;

  protected FragmentHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract so that the subclass can mark its own dirty bit and request a rebind; the getter only
   * returns the stored field.
   */
  public abstract void setVm(@Nullable com.zallalix.sthome.vm.notice.HistoryVModel vm);

  @Nullable
  public com.zallalix.sthome.vm.notice.HistoryVModel getVm() {
    return mVm;
  }

  public abstract void setAdapter(@Nullable com.zallalix.sthome.page.adapter.device.DeviceHistoryAdapter adapter);

  @Nullable
  public com.zallalix.sthome.page.adapter.device.DeviceHistoryAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setRefresh(@Nullable com.example.common.view.refresh.XGRefreshLayout.XGRefreshLayoutDelegate refresh);

  @Nullable
  public com.example.common.view.refresh.XGRefreshLayout.XGRefreshLayoutDelegate getRefresh() {
    return mRefresh;
  }
}
