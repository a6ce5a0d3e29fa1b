/*
 * Holds the week-day list's RecyclerView as a final public field, so the caller configures the
 * list directly.
 */
package com.lorletec.flinter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for dialog_select_week_day: a list of week days.
 */
public abstract class DialogSelectWeekDayBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView weekDayList;

  /**
   * The view is stored as given; the subclass takes it from slot 1 of its bindings array.
   */
  protected DialogSelectWeekDayBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView weekDayList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.weekDayList = weekDayList;
  }
}
