/*
 * Declares the settings layout's single bindable variable, a BaseModel held in mVm. The getter
 * returns it, and the concrete binding implements the setter, which records the change and
 * schedules a rebind.
 */
package com.lorletec.flinter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding for activity_setting_up: the settings page under its top bar.
 */
public abstract class ActivitySettingUpBinding extends ViewDataBinding {
  @Bindable
  protected com.zallalix.sthome.vm.base.BaseModel mVm;

  protected ActivitySettingUpBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setVm(@Nullable com.zallalix.sthome.vm.base.BaseModel vm);

  @Nullable
  public com.zallalix.sthome.vm.base.BaseModel getVm() {
    return mVm;
  }
}
