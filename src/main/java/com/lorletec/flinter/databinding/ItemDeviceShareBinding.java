/*
 * Declares the holder for one share row: three final TextViews (name, status and delete) and a
 * nullable DeviceShareBean kept in mInfo. The subclass's setInfo stores the bean and schedules a
 * rebind, and getInfo returns the stored value.
 */
package com.lorletec.flinter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for item_device_share.
 */
public abstract class ItemDeviceShareBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvShareName;

  @NonNull
  public final android.widget.TextView tvShareStatus;

  @NonNull
  public final android.widget.TextView tvShareDelete;

  /**
   * Null until setInfo is called, and holds the last bean passed in.
   */
  @Bindable
  protected com.zallalix.sthome.data.bean.DeviceShareBean mInfo;

  /**
   * The views are assigned once and never replaced. _localFieldCount is forwarded to
   * ViewDataBinding as is.
   */
  protected ItemDeviceShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvShareName,
      android.widget.TextView tvShareStatus,
      android.widget.TextView tvShareDelete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvShareName = tvShareName;
    this.tvShareStatus = tvShareStatus;
    this.tvShareDelete = tvShareDelete;
  }

  /**
   * The subclass implements this to store info and mark it dirty.
   */
  public abstract void setInfo(@Nullable com.zallalix.sthome.data.bean.DeviceShareBean info);

  @Nullable
  public com.zallalix.sthome.data.bean.DeviceShareBean getInfo() {
    return mInfo;
  }
}
