/*
 * Declares the room name text of one room row and the RoomBean it shows. The subclass supplies the
 * view and stores the bean, which getInfo returns.
 */
package com.lorletec.flinter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for item_select_room.
 */
public abstract class ItemSelectRoomBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView itemRoomName;

  /**
   * A null bean makes the subclass set the name text to null.
   */
  @Bindable
  protected com.zallalix.sthome.data.greendao.RoomBean mInfo;

  protected ItemSelectRoomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView itemRoomName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemRoomName = itemRoomName;
  }

  public abstract void setInfo(@Nullable com.zallalix.sthome.data.greendao.RoomBean info);

  @Nullable
  public com.zallalix.sthome.data.greendao.RoomBean getInfo() {
    return mInfo;
  }
}
