/*
 * Holds the share screen's bindable inputs, a SharedVModel and a DeviceShareAdapter. The subclass
 * implements the setters, which store into these fields and schedule a rebind, and the getters
 * return what was last set.
 */
package com.lorletec.flinter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding for fragment_shared: the share notices (sent and received) with their actions, or a note that there are none.
 */
public abstract class FragmentSharedBinding extends ViewDataBinding {
  /**
   * The bind pass reads shareList and isShareEmpty from this. When it is null, a null list is
   * submitted and the list view is shown instead of the empty note.
   */
  @Bindable
  protected com.zallalix.sthome.vm.notice.SharedVModel mVm;

  @Bindable
  protected com.zallalix.sthome.page.adapter.device.DeviceShareAdapter mAdapter;

  /**
   * The share subclass passes 2 for _localFieldCount, one slot for each watched observable.
   */
  protected FragmentSharedBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setVm(@Nullable com.zallalix.sthome.vm.notice.SharedVModel vm);

  @Nullable
  public com.zallalix.sthome.vm.notice.SharedVModel getVm() {
    return mVm;
  }

  public abstract void setAdapter(@Nullable com.zallalix.sthome.page.adapter.device.DeviceShareAdapter adapter);

  @Nullable
  public com.zallalix.sthome.page.adapter.device.DeviceShareAdapter getAdapter() {
    return mAdapter;
  }
}
