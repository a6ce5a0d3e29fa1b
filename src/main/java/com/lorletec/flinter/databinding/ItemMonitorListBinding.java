/*
 * Declares the base for a monitor list row whose whole layout is one TextView, exposed as the
 * final public monitorLanName field and set once through the constructor.
 */
package com.lorletec.flinter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding for item_monitor_list.
 */
public abstract class ItemMonitorListBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView monitorLanName;

  protected ItemMonitorListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView monitorLanName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.monitorLanName = monitorLanName;
  }
}
