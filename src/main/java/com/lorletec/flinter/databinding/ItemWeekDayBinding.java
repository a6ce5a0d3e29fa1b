/*
 * Declares the one name text of a week-day label row, handed in through the constructor. This row
 * holds no data variable, so it has no setInfo or getInfo.
 */
package com.lorletec.flinter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * One week day.
 */
public abstract class ItemWeekDayBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView itemWeekDayName;

  protected ItemWeekDayBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatTextView itemWeekDayName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemWeekDayName = itemWeekDayName;
  }
}
