/*
 * Declares the image, name and arrow views of a row offering a kind of condition or task, plus the
 * nullable String that subclasses store via setInfo and getInfo returns. The constructor stores
 * the views in the order image, name, arrow.
 */
package com.lorletec.flinter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * One kind of condition or task to add.
 */
public abstract class ItemConditionAndTaskBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView conditionTaskImg;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView conditionTaskName;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView conditionTaskArrow;

  /**
   * Bindable string, null until setInfo runs; a change is reported to observers under its property
   * id.
   */
  @Bindable
  protected java.lang.String mInfo;

  /**
   * The views arrive already cast from the subclass's bindings array, and this constructor only
   * stores them.
   */
  protected ItemConditionAndTaskBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatImageView conditionTaskImg, androidx.appcompat.widget.AppCompatTextView conditionTaskName, androidx.appcompat.widget.AppCompatImageView conditionTaskArrow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.conditionTaskImg = conditionTaskImg;
    this.conditionTaskName = conditionTaskName;
    this.conditionTaskArrow = conditionTaskArrow;
  }

  public abstract void setInfo(@Nullable java.lang.String info);

  @Nullable
  public java.lang.String getInfo() {
    return mInfo;
  }
}
