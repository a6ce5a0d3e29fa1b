/*
 * Declares a message dialog's three typed views, one TextView and two Buttons, as public final
 * fields that a concrete subclass passes in once it has looked them up by id.
 */
package com.lorletec.flinter.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for dialog_base_display, the message dialog of DialogDisplayProxy and
 * AlarmDialogProxy. It binds no variables.
 */
public abstract class DialogBaseDisplayBinding extends ViewDataBinding {
  @NonNull
  public final TextView dialogMessage;

  @NonNull
  public final Button dialogCancel;

  @NonNull
  public final Button dialogConfirm;

  /**
   * The fields are final and set only here. The subclass must therefore pass views already found
   * in the inflated layout.
   */
  protected DialogBaseDisplayBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView dialogMessage, Button dialogCancel, Button dialogConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogMessage = dialogMessage;
    this.dialogCancel = dialogCancel;
    this.dialogConfirm = dialogConfirm;
  }
}
