/*
 * Abstract base for the room management binding. It holds the bar and room list found by id and
 * four bindable variables. The generated subclass implements the abstract setters, which mark
 * dirty bits and schedule a rebind; the getters here return the stored fields directly.
 */
package com.lorletec.flinter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for activity_room_manage: the room list, its hint, the add button and the save action of the editor mode.
 */
public abstract class ActivityRoomManageBinding extends ViewDataBinding {
  @NonNull
  public final com.example.common.view.TopBarView roomManageBar;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView roomManageList;

  /**
   * These fields are protected so the subclass's setters can write them. Each getter returns the
   * last value set, or null before any set.
   */
  @Bindable
  protected com.zallalix.sthome.vm.room.RoomManageModel mVm;

  @Bindable
  protected com.zallalix.sthome.page.adapter.room.RoomManageAdapter mAdapter;

  @Bindable
  protected com.zallalix.sthome.page.room.RoomManageActivity.SaveClickListener mListener;

  @Bindable
  protected com.zallalix.sthome.page.room.RoomManageActivity.ClickProxy mClick;

  /**
   * The bar and the list must be passed in this order; the subclass casts them from slots 3 and 4
   * of its bindings array.
   */
  protected ActivityRoomManageBinding(Object _bindingComponent, View _root, int _localFieldCount, com.example.common.view.TopBarView roomManageBar, androidx.recyclerview.widget.RecyclerView roomManageList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.roomManageBar = roomManageBar;
    this.roomManageList = roomManageList;
  }

  public abstract void setVm(@Nullable com.zallalix.sthome.vm.room.RoomManageModel vm);

  @Nullable
  public com.zallalix.sthome.vm.room.RoomManageModel getVm() {
    return mVm;
  }

  public abstract void setAdapter(@Nullable com.zallalix.sthome.page.adapter.room.RoomManageAdapter adapter);

  @Nullable
  public com.zallalix.sthome.page.adapter.room.RoomManageAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setListener(@Nullable com.zallalix.sthome.page.room.RoomManageActivity.SaveClickListener listener);

  @Nullable
  public com.zallalix.sthome.page.room.RoomManageActivity.SaveClickListener getListener() {
    return mListener;
  }

  public abstract void setClick(@Nullable com.zallalix.sthome.page.room.RoomManageActivity.ClickProxy click);

  @Nullable
  public com.zallalix.sthome.page.room.RoomManageActivity.ClickProxy getClick() {
    return mClick;
  }
}
