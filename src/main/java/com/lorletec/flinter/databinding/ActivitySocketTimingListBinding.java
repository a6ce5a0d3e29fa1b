/*
 * Binding base for the socket timing list screen, holding the view model, the timing adapter and a
 * click proxy, with no public views. Setter implementations are left to a subclass, and the
 * getters only return the protected fields, so they show whatever that subclass setter stores.
 */
package com.lorletec.flinter.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.zallalix.sthome.page.adapter.device.sub.SocketTimingAdapter;
import com.zallalix.sthome.page.device.subDevice.socket.SocketTimingListActivity;
import com.zallalix.sthome.vm.device.sub.socket.SocketTimingListModel;

public abstract class ActivitySocketTimingListBinding extends ViewDataBinding {
  @Bindable
  protected SocketTimingListModel mVm;

  @Bindable
  protected SocketTimingAdapter mAdapter;

  @Bindable
  protected SocketTimingListActivity.ClickProxy mClick;

  /**
   * Passes the observer slot count straight to ViewDataBinding; no view is bound at this level.
   */
  protected ActivitySocketTimingListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setVm(@Nullable SocketTimingListModel vm);

  @Nullable
  public SocketTimingListModel getVm() {
    return mVm;
  }

  public abstract void setAdapter(@Nullable SocketTimingAdapter adapter);

  @Nullable
  public SocketTimingAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setClick(@Nullable SocketTimingListActivity.ClickProxy click);

  @Nullable
  public SocketTimingListActivity.ClickProxy getClick() {
    return mClick;
  }
}
