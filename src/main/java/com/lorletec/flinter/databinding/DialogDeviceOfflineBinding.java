/*
 * Exposes an offline dialog's message TextView and its two Buttons as final fields that a concrete
 * subclass fills at construction.
 */
package com.lorletec.flinter.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for dialog_device_offline, the offline dialog of DialogDisplayProxy. It binds no
 * variables.
 */
public abstract class DialogDeviceOfflineBinding extends ViewDataBinding {
  @NonNull
  public final TextView offlineMessage;

  @NonNull
  public final Button dialogCancel;

  @NonNull
  public final Button offlineReconnect;

  /**
   * The argument order is message, cancel, reconnect. The subclass passes slots 1, 2 and 3 in that
   * order.
   */
  protected DialogDeviceOfflineBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView offlineMessage, Button dialogCancel, Button offlineReconnect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.offlineMessage = offlineMessage;
    this.dialogCancel = dialogCancel;
    this.offlineReconnect = offlineReconnect;
  }
}
