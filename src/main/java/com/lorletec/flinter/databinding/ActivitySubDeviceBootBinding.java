/*
 * Declares the sub-device boot screen binding: a public reference to its top bar, plus the vm and
 * click variables, each with an abstract setter the subclass implements and a getter that returns
 * the current value or null.
 */
package com.lorletec.flinter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for activity_sub_device_boot.
 */
public abstract class ActivitySubDeviceBootBinding extends ViewDataBinding {
  @NonNull
  public final com.example.common.view.TopBarView subBootBar;

  @Bindable
  protected com.zallalix.sthome.vm.config.BootSubDeviceModel mVm;

  @Bindable
  protected com.zallalix.sthome.page.config.BootSubDeviceActivity.ClickProxy mClick;

  /**
   * subBootBar arrives already located; ActivitySubDeviceBootBindingImpl takes it from bindings[8]
   * and passes 6 observable fields.
   */
  protected ActivitySubDeviceBootBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.example.common.view.TopBarView subBootBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.subBootBar = subBootBar;
  }

  public abstract void setVm(@Nullable com.zallalix.sthome.vm.config.BootSubDeviceModel vm);

  @Nullable
  public com.zallalix.sthome.vm.config.BootSubDeviceModel getVm() {
    return mVm;
  }

  public abstract void setClick(@Nullable com.zallalix.sthome.page.config.BootSubDeviceActivity.ClickProxy click);

  @Nullable
  public com.zallalix.sthome.page.config.BootSubDeviceActivity.ClickProxy getClick() {
    return mClick;
  }
}
