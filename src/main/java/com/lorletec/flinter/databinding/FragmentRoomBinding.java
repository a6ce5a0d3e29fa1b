/*
 * Holds the room screen's two bindable inputs, a RoomViewModel and a DeviceGridAdapter. The
 * subclass implements the setters, which store into these fields and schedule a rebind, and the
 * getters return whatever was last set.
 */
package com.lorletec.flinter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding for fragment_room: the devices of one room as a grid, or a note that it has none.
 */
public abstract class FragmentRoomBinding extends ViewDataBinding {
  /**
   * The subclass's bind pass reads deviceList and isDeviceEmpty from this. When it is null, a null
   * list is submitted and the grid is shown instead of the empty note.
   */
  @Bindable
  protected com.zallalix.sthome.vm.room.RoomViewModel mVm;

  @Bindable
  protected com.zallalix.sthome.page.adapter.device.DeviceGridAdapter mAdapter;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; the room subclass
   * passes 2.
   */
  protected FragmentRoomBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setVm(@Nullable com.zallalix.sthome.vm.room.RoomViewModel vm);

  @Nullable
  public com.zallalix.sthome.vm.room.RoomViewModel getVm() {
    return mVm;
  }

  public abstract void setAdapter(@Nullable com.zallalix.sthome.page.adapter.device.DeviceGridAdapter adapter);

  @Nullable
  public com.zallalix.sthome.page.adapter.device.DeviceGridAdapter getAdapter() {
    return mAdapter;
  }
}
