/*
 * Declares the two layout variables of the personal screen, a PersonalViewModel and a
 * PersonalActivity.ClickProxy, as protected @Bindable fields with getters. A subclass must supply
 * setVm and setClick, and in ActivityPersonalBindingImpl those setters also mark the binding dirty
 * and schedule a rebind.
 */
package com.lorletec.flinter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding for activity_personal: avatar, nickname, account and sign-in type, with rename, cancel-account and sign-out.
 */
public abstract class ActivityPersonalBinding extends ViewDataBinding {
  @Bindable
  protected com.zallalix.sthome.vm.menu.PersonalViewModel mVm;

  @Bindable
  protected com.zallalix.sthome.page.menu.PersonalActivity.ClickProxy mClick;

  /**
   * _localFieldCount is how many observable fields the subclass may register;
   * ActivityPersonalBindingImpl passes 4.
   */
  protected ActivityPersonalBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setVm(@Nullable com.zallalix.sthome.vm.menu.PersonalViewModel vm);

  @Nullable
  public com.zallalix.sthome.vm.menu.PersonalViewModel getVm() {
    return mVm;
  }

  public abstract void setClick(@Nullable com.zallalix.sthome.page.menu.PersonalActivity.ClickProxy click);

  @Nullable
  public com.zallalix.sthome.page.menu.PersonalActivity.ClickProxy getClick() {
    return mClick;
  }
}
