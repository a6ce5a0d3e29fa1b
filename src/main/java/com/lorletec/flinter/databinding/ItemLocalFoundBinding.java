/*
 * Declares the base for the found-device row binding: it keeps the bindable FoundDeviceListItem in
 * mInfo and returns it unchanged from getInfo. setInfo is left to the subclass, which also marks
 * the binding dirty and requests a rebind.
 */
package com.lorletec.flinter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for item_local_found.
 */
public abstract class ItemLocalFoundBinding extends ViewDataBinding {
  @Bindable
  protected com.zallalix.sthome.data.found.FoundDeviceListItem mInfo;

  protected ItemLocalFoundBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setInfo(@Nullable com.zallalix.sthome.data.found.FoundDeviceListItem info);

  @Nullable
  public com.zallalix.sthome.data.found.FoundDeviceListItem getInfo() {
    return mInfo;
  }
}
