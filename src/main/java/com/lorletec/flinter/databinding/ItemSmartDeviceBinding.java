/*
 * Holds the image and name views of a row for choosing a device, plus the device the row shows. A
 * subclass supplies the views through the constructor and implements setInfo, and getInfo returns
 * what was stored.
 */
package com.lorletec.flinter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * One device to choose.
 */
public abstract class ItemSmartDeviceBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView itemSmartImg;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView itemSmartName;

  /**
   * Null until setInfo stores a device. It is bindable so a change to it can be announced.
   */
  @Bindable
  protected com.zallalix.sthome.data.greendao.DeviceBean mInfo;

  protected ItemSmartDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatImageView itemSmartImg, androidx.appcompat.widget.AppCompatTextView itemSmartName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemSmartImg = itemSmartImg;
    this.itemSmartName = itemSmartName;
  }

  public abstract void setInfo(@Nullable com.zallalix.sthome.data.greendao.DeviceBean info);

  @Nullable
  public com.zallalix.sthome.data.greendao.DeviceBean getInfo() {
    return mInfo;
  }
}
