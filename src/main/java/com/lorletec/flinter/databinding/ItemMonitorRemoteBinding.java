/*
 * Declares the base for a remote row whose whole layout is one TextView, exposed as the final
 * public remoteName field and set once through the constructor.
 */
package com.lorletec.flinter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding for item_monitor_remote.
 */
public abstract class ItemMonitorRemoteBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView remoteName;

  protected ItemMonitorRemoteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView remoteName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.remoteName = remoteName;
  }
}
