/*
 * Declares the base binding for the device history screen. It has no public views, only three
 * bindable variables: a HistoryVModel, a DeviceHistoryAdapter and a click proxy. The subclass
 * implements all three setters, and the getters only return the stored fields.
 */
package com.lorletec.flinter.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.zallalix.sthome.page.adapter.device.DeviceHistoryAdapter;
import com.zallalix.sthome.page.device.navigate.DeviceHistoryActivity;
import com.zallalix.sthome.vm.notice.HistoryVModel;

public abstract class ActivityDeviceHistroyBinding extends ViewDataBinding {
  @Bindable
  protected HistoryVModel mVm;

  @Bindable
  protected DeviceHistoryAdapter mAdapter;

  @Bindable
  protected DeviceHistoryActivity.ClickProxy mClick;

  /**
   * No views are passed up, so the subclass keeps all its bound views private.
   * ActivityDeviceHistroyBindingImpl passes 2 as _localFieldCount.
   */
  protected ActivityDeviceHistroyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setVm(@Nullable HistoryVModel vm);

  @Nullable
  public HistoryVModel getVm() {
    return mVm;
  }

  public abstract void setAdapter(@Nullable DeviceHistoryAdapter adapter);

  @Nullable
  public DeviceHistoryAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setClick(@Nullable DeviceHistoryActivity.ClickProxy click);

  @Nullable
  public DeviceHistoryActivity.ClickProxy getClick() {
    return mClick;
  }
}
