/*
 * Declares the room name text and the room select image of one room row, and the RoomBean bound to
 * it. The subclass hands both views to the constructor and stores the bean through setInfo, which
 * getInfo reads back.
 */
package com.lorletec.flinter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * One room row: its name and the mark of the chosen room.
 */
public abstract class ItemRoomManageBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView itemRoomName;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView itemRoomSelect;

  /**
   * Only the subclass setInfo writes this field, and it may hold null.
   */
  @Bindable
  protected com.zallalix.sthome.data.greendao.RoomBean mInfo;

  protected ItemRoomManageBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatTextView itemRoomName, androidx.appcompat.widget.AppCompatImageView itemRoomSelect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemRoomName = itemRoomName;
    this.itemRoomSelect = itemRoomSelect;
  }

  public abstract void setInfo(@Nullable com.zallalix.sthome.data.greendao.RoomBean info);

  @Nullable
  public com.zallalix.sthome.data.greendao.RoomBean getInfo() {
    return mInfo;
  }
}
