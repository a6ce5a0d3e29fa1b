package com.example.common.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.example.common.view.wheel.WheelPicker;

/**
 * Binding for dialog_select_time, the time dialog. It holds the two buttons and the hour and
 * minute wheels, which SelectTimeDialog reads; it binds no variables.
 */
public abstract class DialogSelectTimeBinding extends ViewDataBinding {
  @NonNull
  public final Button dialogTimeCancel;

  @NonNull
  public final Button dialogTimeConfirm;

  @NonNull
  public final WheelPicker dialogTimeHour;

  @NonNull
  public final WheelPicker dialogTimeMinute;

  protected DialogSelectTimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button dialogTimeCancel,
      Button dialogTimeConfirm,
      WheelPicker dialogTimeHour,
      WheelPicker dialogTimeMinute) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogTimeCancel = dialogTimeCancel;
    this.dialogTimeConfirm = dialogTimeConfirm;
    this.dialogTimeHour = dialogTimeHour;
    this.dialogTimeMinute = dialogTimeMinute;
  }
}
