/*
 * Declares the holder for one gateway row: a single final TextView for the name and a nullable
 * DeviceBean kept in mInfo, stored by the subclass's setInfo and read by getInfo.
 */
package com.lorletec.flinter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for item_gateway_list.
 */
public abstract class ItemGatewayListBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView itemGatewayName;

  /**
   * Null until setInfo runs, and holds the last bean given.
   */
  @Bindable
  protected com.zallalix.sthome.data.greendao.DeviceBean mInfo;

  /**
   * The view is assigned once, and _localFieldCount is forwarded to ViewDataBinding unchanged.
   */
  protected ItemGatewayListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView itemGatewayName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemGatewayName = itemGatewayName;
  }

  /**
   * The subclass stores info and schedules a rebind.
   */
  public abstract void setInfo(@Nullable com.zallalix.sthome.data.greendao.DeviceBean info);

  @Nullable
  public com.zallalix.sthome.data.greendao.DeviceBean getInfo() {
    return mInfo;
  }
}
