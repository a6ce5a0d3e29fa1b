/*
 * Declares the sub-device screen's binding contract: mVm holds the SubDeviceModel that getVm
 * returns, while the subclass implements setVm, which also marks its bindings dirty and schedules
 * a rebind.
 */
package com.lorletec.flinter.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.zallalix.sthome.vm.device.sub.SubDeviceModel;

public abstract class ActivityDeviceSubsetBinding extends ViewDataBinding {
  @Bindable
  protected SubDeviceModel mVm;

  protected ActivityDeviceSubsetBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setVm(@Nullable SubDeviceModel vm);

  @Nullable
  public SubDeviceModel getVm() {
    return mVm;
  }
}
