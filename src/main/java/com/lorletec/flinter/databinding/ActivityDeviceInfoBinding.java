/*
 * Declares the binding contract for the device-info screen: a bindable DeviceInfoModel slot in
 * mVm, read through getVm and replaced only through the abstract setVm, which
 * ActivityDeviceInfoBindingImpl overrides to trigger a rebind.
 */
package com.lorletec.flinter.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.zallalix.sthome.vm.device.navigate.DeviceInfoModel;

public abstract class ActivityDeviceInfoBinding extends ViewDataBinding {
  @Bindable
  protected DeviceInfoModel mVm;

  protected ActivityDeviceInfoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setVm(@Nullable DeviceInfoModel vm);

  @Nullable
  public DeviceInfoModel getVm() {
    return mVm;
  }
}
