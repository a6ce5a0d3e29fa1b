/*
 * Binding base for the smart device screen: it exposes the device RecyclerView and holds the view
 * model and the list adapter. A subclass implements both setters, and the getters only read back
 * mVm and mAdapter, so those setters have to assign the fields.
 */
package com.lorletec.flinter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for activity_smart_device: the devices that can trigger or carry out an automation.
 */
public abstract class ActivitySmartDeviceBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView smartDeviceList;

  @Bindable
  protected com.zallalix.sthome.vm.auto.SmartDeviceModel mVm;

  @Bindable
  protected com.zallalix.sthome.page.adapter.auto.SmartDeviceAdapter mAdapter;

  /**
   * Stores only the list view; _localFieldCount tells ViewDataBinding how many observer slots to
   * reserve for watched fields.
   */
  protected ActivitySmartDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView smartDeviceList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.smartDeviceList = smartDeviceList;
  }

  public abstract void setVm(@Nullable com.zallalix.sthome.vm.auto.SmartDeviceModel vm);

  @Nullable
  public com.zallalix.sthome.vm.auto.SmartDeviceModel getVm() {
    return mVm;
  }

  public abstract void setAdapter(@Nullable com.zallalix.sthome.page.adapter.auto.SmartDeviceAdapter adapter);

  @Nullable
  public com.zallalix.sthome.page.adapter.auto.SmartDeviceAdapter getAdapter() {
    return mAdapter;
  }
}
