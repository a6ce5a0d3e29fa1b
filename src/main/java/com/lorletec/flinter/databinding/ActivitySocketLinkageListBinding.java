/*
 * Binding base for the socket linkage list screen, holding the view model, the list adapter and a
 * click proxy; it exposes no views publicly. The setters are abstract and the getters only read
 * back the protected fields, so a subclass setter has to store into them.
 */
package com.lorletec.flinter.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.zallalix.sthome.page.adapter.device.sub.SocketLinkageAdapter;
import com.zallalix.sthome.page.device.subDevice.socket.SocketLinkageListActivity;
import com.zallalix.sthome.vm.device.sub.socket.SocketLinkageListModel;

public abstract class ActivitySocketLinkageListBinding extends ViewDataBinding {
  @Bindable
  protected SocketLinkageListModel mVm;

  @Bindable
  protected SocketLinkageAdapter mAdapter;

  @Bindable
  protected SocketLinkageListActivity.ClickProxy mClick;

  /**
   * Takes no view arguments; the subclass keeps every bound view in its own private fields.
   */
  protected ActivitySocketLinkageListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setVm(@Nullable SocketLinkageListModel vm);

  @Nullable
  public SocketLinkageListModel getVm() {
    return mVm;
  }

  public abstract void setAdapter(@Nullable SocketLinkageAdapter adapter);

  @Nullable
  public SocketLinkageAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setClick(@Nullable SocketLinkageListActivity.ClickProxy click);

  @Nullable
  public SocketLinkageListActivity.ClickProxy getClick() {
    return mClick;
  }
}
