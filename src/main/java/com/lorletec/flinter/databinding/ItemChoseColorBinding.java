/*
 * Holds the icon image view of a selectable icon row and the nullable Integer that subclasses
 * store through setInfo; getInfo returns it, or null until it is set.
 */
package com.lorletec.flinter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * One scene icon to choose.
 */
public abstract class ItemChoseColorBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView itemColorIcon;

  /**
   * Bindable, so a change made through setInfo is reported to observers under its property id.
   */
  @Bindable
  protected java.lang.Integer mInfo;

  protected ItemChoseColorBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatImageView itemColorIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemColorIcon = itemColorIcon;
  }

  public abstract void setInfo(@Nullable java.lang.Integer info);

  @Nullable
  public java.lang.Integer getInfo() {
    return mInfo;
  }
}
