/*
 * Declares the holder for one device row of the list. It has the same shape as the grid cell: six
 * final views (icon, name, type, status, socket and share) plus a nullable DeviceBean in mInfo.
 * The subclass implements setInfo to store and mark the bean, and getInfo returns the stored
 * reference.
 */
package com.lorletec.flinter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding for item_device_list: one device row of the list (icon, name, type, state, socket switch, share badge), filled by DeviceListAdapter.
 */
public abstract class ItemDeviceListBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView itemDeviceIcon;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView itemDeviceName;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView itemDeviceType;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView itemDeviceStatus;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView itemDeviceSocket;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView itemDeviceShare;

  /**
   * Holds the last bean given to setInfo. It is null before the first call, and subclasses assign
   * it directly.
   */
  @Bindable
  protected com.zallalix.sthome.data.greendao.DeviceBean mInfo;

  /**
   * Each view is assigned exactly once, and the fields are final, so a binding never switches
   * views. _localFieldCount goes straight to ViewDataBinding.
   */
  protected ItemDeviceListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatImageView itemDeviceIcon,
      androidx.appcompat.widget.AppCompatTextView itemDeviceName,
      androidx.appcompat.widget.AppCompatTextView itemDeviceType,
      androidx.appcompat.widget.AppCompatTextView itemDeviceStatus,
      androidx.appcompat.widget.AppCompatImageView itemDeviceSocket,
      androidx.appcompat.widget.AppCompatImageView itemDeviceShare) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemDeviceIcon = itemDeviceIcon;
    this.itemDeviceName = itemDeviceName;
    this.itemDeviceType = itemDeviceType;
    this.itemDeviceStatus = itemDeviceStatus;
    this.itemDeviceSocket = itemDeviceSocket;
    this.itemDeviceShare = itemDeviceShare;
  }

  /**
   * The subclass stores info in mInfo, sets its dirty bit and requests a rebind.
   */
  public abstract void setInfo(@Nullable com.zallalix.sthome.data.greendao.DeviceBean info);

  @Nullable
  public com.zallalix.sthome.data.greendao.DeviceBean getInfo() {
    return mInfo;
  }
}
