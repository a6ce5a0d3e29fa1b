/*
 * Declares the state that the assign-rooms layout binds to: a top bar view fixed at construction,
 * and four bindable variables, which are a view model, a room-list adapter, a click proxy and a
 * text watcher. Each variable has a public getter that returns its protected field and an abstract
 * setter. ActivityAssignRoomsBindingImpl implements each setter by storing the value, marking one
 * dirty bit and requesting a rebind.
 */
package com.lorletec.flinter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for activity_assign_rooms.
 */
public abstract class ActivityAssignRoomsBinding extends ViewDataBinding {
  /**
   * The subclass finds this view by id and passes it up through the constructor; it is final, so
   * it stays the same view for the life of the binding.
   */
  @NonNull
  public final com.example.common.view.TopBarView assignBar;

  /**
   * These fields are read back by the getters here and written by the subclass setters, which also
   * mark a dirty bit so the next binding pass refreshes the views that use them.
   */
  @Bindable
  protected com.zallalix.sthome.vm.config.AssignRoomModel mVm;

  @Bindable
  protected com.zallalix.sthome.page.adapter.config.SelectRoomAdapter mAdapter;

  @Bindable
  protected com.zallalix.sthome.page.config.AssignRoomsActivity.ClickProxy mClick;

  @Bindable
  protected com.zallalix.sthome.page.config.AssignRoomsActivity.TextWatcherListener mWatcher;

  /**
   * _localFieldCount goes straight to ViewDataBinding; the subclass passes 6, one slot for each
   * observable model field it watches.
   */
  protected ActivityAssignRoomsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.example.common.view.TopBarView assignBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.assignBar = assignBar;
  }

  /**
   * The getters return the last value given to the setter, or null before any call.
   */
  public abstract void setVm(@Nullable com.zallalix.sthome.vm.config.AssignRoomModel vm);

  @Nullable
  public com.zallalix.sthome.vm.config.AssignRoomModel getVm() {
    return mVm;
  }

  public abstract void setAdapter(@Nullable com.zallalix.sthome.page.adapter.config.SelectRoomAdapter adapter);

  @Nullable
  public com.zallalix.sthome.page.adapter.config.SelectRoomAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setClick(@Nullable com.zallalix.sthome.page.config.AssignRoomsActivity.ClickProxy click);

  @Nullable
  public com.zallalix.sthome.page.config.AssignRoomsActivity.ClickProxy getClick() {
    return mClick;
  }

  public abstract void setWatcher(@Nullable com.zallalix.sthome.page.config.AssignRoomsActivity.TextWatcherListener watcher);

  @Nullable
  public com.zallalix.sthome.page.config.AssignRoomsActivity.TextWatcherListener getWatcher() {
    return mWatcher;
  }
}
