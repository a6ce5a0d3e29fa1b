/*
 * Holds the name text view and state image view of an action row, plus the nullable string that
 * subclasses store through setInfo and getInfo returns.
 */
package com.lorletec.flinter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * One action with its chosen mark.
 */
public abstract class ItemChoseActionBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView itemActionName;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView itemActionState;

  /**
   * Bindable, so observers of the binding are told through its property id when setInfo changes
   * it; null until set.
   */
  @Bindable
  protected java.lang.String mInfo;

  protected ItemChoseActionBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatTextView itemActionName, androidx.appcompat.widget.AppCompatImageView itemActionState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemActionName = itemActionName;
    this.itemActionState = itemActionState;
  }

  public abstract void setInfo(@Nullable java.lang.String info);

  @Nullable
  public java.lang.String getInfo() {
    return mInfo;
  }
}
