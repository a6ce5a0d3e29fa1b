/*
 * Declares the base for a record row binding. It exposes the record_time text view and the
 * record_check check box as final public fields, each set once through the constructor; there is
 * no bindable variable.
 */
package com.lorletec.flinter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding for item_monitor_record.
 */
public abstract class ItemMonitorRecordBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView recordTime;

  @NonNull
  public final android.widget.CheckBox recordCheck;

  protected ItemMonitorRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView recordTime,
      android.widget.CheckBox recordCheck) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recordTime = recordTime;
    this.recordCheck = recordCheck;
  }
}
