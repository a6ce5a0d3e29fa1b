/*
 * Declares the device fragment's three bindable inputs: the view model, the list adapter and the
 * drop-down type listener. Getters live here, and the subclass supplies the setters. The fields
 * are protected so the subclass's binding pass can read them directly when it pushes values to the
 * views.
 */
package com.lorletec.flinter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding for fragment_device: every device, filtered by the types picked in the drop-down menu.
 */
public abstract class FragmentDeviceBinding extends ViewDataBinding {
  /**
   * Supplies the type list, the current type, the device list and the empty flag that the subclass
   * reads when binding. It is null until set.
   */
  @Bindable
  protected com.zallalix.sthome.vm.device.DeviceModel mVm;

  /**
   * Set on the device RecyclerView whenever it changes.
   */
  @Bindable
  protected com.zallalix.sthome.page.adapter.device.DeviceListAdapter mAdapter;

  /**
   * Attached to the drop-down menu whenever it changes.
   */
  @Bindable
  protected com.zallalix.sthome.widget.view.device.DropDownMenu.OnSelectDeviceType mListener;

  /**
   * No views are passed up, because the subclass holds every view in this layout privately.
   */
  protected FragmentDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The subclass stores the value, marks it dirty and schedules a rebind. A null view model leads
   * to null lists and text, and a false empty flag, on the next pass.
   */
  public abstract void setVm(@Nullable com.zallalix.sthome.vm.device.DeviceModel vm);

  @Nullable
  public com.zallalix.sthome.vm.device.DeviceModel getVm() {
    return mVm;
  }

  public abstract void setAdapter(@Nullable com.zallalix.sthome.page.adapter.device.DeviceListAdapter adapter);

  @Nullable
  public com.zallalix.sthome.page.adapter.device.DeviceListAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setListener(@Nullable com.zallalix.sthome.widget.view.device.DropDownMenu.OnSelectDeviceType listener);

  @Nullable
  public com.zallalix.sthome.widget.view.device.DropDownMenu.OnSelectDeviceType getListener() {
    return mListener;
  }
}
