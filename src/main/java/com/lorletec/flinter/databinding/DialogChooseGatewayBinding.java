/*
 * Holds a chooser dialog's two public views, a RecyclerView and a TextView, as final fields that a
 * concrete subclass sets once.
 */
package com.lorletec.flinter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for dialog_choose_gateway: the gateway list and cancel.
 */
public abstract class DialogChooseGatewayBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView chooseGatewayList;

  @NonNull
  public final android.widget.TextView chooseGatewayCancel;

  /**
   * Both views come from the subclass's bindings array and are stored as final, so they cannot be
   * swapped after construction.
   */
  protected DialogChooseGatewayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView chooseGatewayList,
      android.widget.TextView chooseGatewayCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chooseGatewayList = chooseGatewayList;
    this.chooseGatewayCancel = chooseGatewayCancel;
  }
}
