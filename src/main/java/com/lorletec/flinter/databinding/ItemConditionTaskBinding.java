/*
 * Declares the views of one automation condition or task row (an image, a name, a state text and a
 * delete image) along with the nullable DeviceBean that subclasses store through setInfo. getInfo
 * returns that bean, or null before it is set.
 */
package com.lorletec.flinter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * One condition or task of an automation: device, action and the remove button.
 */
public abstract class ItemConditionTaskBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView itemTaskImg;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView itemTaskName;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView itemTaskState;

  /**
   * Public like the other views, so holders of the binding reach the delete image directly; this
   * class sets no listener on it.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView itemTaskDelete;

  /**
   * Bindable, so a bean set through setInfo is reported to observers under its property id.
   */
  @Bindable
  protected com.zallalix.sthome.data.greendao.DeviceBean mInfo;

  /**
   * The views arrive already cast from the subclass's bindings array, and this constructor only
   * stores them in parameter order.
   */
  protected ItemConditionTaskBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatImageView itemTaskImg, androidx.appcompat.widget.AppCompatTextView itemTaskName, androidx.appcompat.widget.AppCompatTextView itemTaskState, androidx.appcompat.widget.AppCompatImageView itemTaskDelete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemTaskImg = itemTaskImg;
    this.itemTaskName = itemTaskName;
    this.itemTaskState = itemTaskState;
    this.itemTaskDelete = itemTaskDelete;
  }

  public abstract void setInfo(@Nullable com.zallalix.sthome.data.greendao.DeviceBean info);

  @Nullable
  public com.zallalix.sthome.data.greendao.DeviceBean getInfo() {
    return mInfo;
  }
}
