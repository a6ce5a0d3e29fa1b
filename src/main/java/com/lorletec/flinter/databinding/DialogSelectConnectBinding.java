/*
 * Exposes the connection-choice dialog's three text views as final public fields, so a caller can
 * attach click handlers to them. The subclass sets them once through the constructor.
 */
package com.lorletec.flinter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for dialog_select_connect: the two pairing modes and cancel.
 */
public abstract class DialogSelectConnectBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView selectConnectWifi;

  @NonNull
  public final android.widget.TextView selectConnectAp;

  @NonNull
  public final android.widget.TextView selectConnectCancel;

  /**
   * Each argument is stored as given, so the subclass must pass the views in selectConnectWifi,
   * selectConnectAp, selectConnectCancel order or the fields will point at the wrong views.
   */
  protected DialogSelectConnectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView selectConnectWifi,
      android.widget.TextView selectConnectAp,
      android.widget.TextView selectConnectCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.selectConnectWifi = selectConnectWifi;
    this.selectConnectAp = selectConnectAp;
    this.selectConnectCancel = selectConnectCancel;
  }
}
