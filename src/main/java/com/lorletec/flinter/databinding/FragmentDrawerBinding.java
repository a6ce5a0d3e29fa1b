/*
 * Declares the drawer layout's two bindable inputs, a DrawerViewModel and a ClickProxy. Their
 * getters live here, and the setters are left abstract for the concrete binding to implement.
 */
package com.lorletec.flinter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding for fragment_drawer: the side menu with the account header (avatar, nickname, login name) and its entries.
 */
public abstract class FragmentDrawerBinding extends ViewDataBinding {
  /**
   * Protected so the subclass can read it when binding; getVm returns the last value set, or null
   * before any.
   */
  @Bindable
  protected com.zallalix.sthome.vm.menu.DrawerViewModel mVm;

  /**
   * The click target that the subclass binds to the drawer's entries; it is null until set.
   */
  @Bindable
  protected com.zallalix.sthome.page.menu.DrawerFragment.ClickProxy mClick;

  /**
   * No view fields are passed, so this class exposes none of the drawer's views directly.
   */
  protected FragmentDrawerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setVm(@Nullable com.zallalix.sthome.vm.menu.DrawerViewModel vm);

  @Nullable
  public com.zallalix.sthome.vm.menu.DrawerViewModel getVm() {
    return mVm;
  }

  public abstract void setClick(@Nullable com.zallalix.sthome.page.menu.DrawerFragment.ClickProxy click);

  @Nullable
  public com.zallalix.sthome.page.menu.DrawerFragment.ClickProxy getClick() {
    return mClick;
  }
}
