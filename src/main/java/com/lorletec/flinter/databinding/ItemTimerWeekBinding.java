/*
 * Declares a week-day row's name text and check image, and holds the day as a string. A subclass
 * passes both views to the constructor and implements setInfo, and getInfo returns the stored
 * string.
 */
package com.lorletec.flinter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * One day of the week with its chosen mark.
 */
public abstract class ItemTimerWeekBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView itemWeekName;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView itemWeekCheck;

  /**
   * A plain string, unlike the bean-holding rows, and null until setInfo runs.
   */
  @Bindable
  protected java.lang.String mInfo;

  protected ItemTimerWeekBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatTextView itemWeekName, androidx.appcompat.widget.AppCompatImageView itemWeekCheck) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemWeekName = itemWeekName;
    this.itemWeekCheck = itemWeekCheck;
  }

  public abstract void setInfo(@Nullable java.lang.String info);

  @Nullable
  public java.lang.String getInfo() {
    return mInfo;
  }
}
