/*
 * Declares the typed face of the gateway boot screen binding: the top bar view handed in at
 * construction, plus a view model and a click proxy. Callers supply the model and the proxy
 * through abstract setters and read them back through getters. ActivityGatewayBootBindingImpl
 * implements the setters, which store the value and schedule a rebind.
 */
package com.lorletec.flinter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for activity_gateway_boot.
 */
public abstract class ActivityGatewayBootBinding extends ViewDataBinding {
  @NonNull
  public final com.example.common.view.TopBarView bootBar;

  @Bindable
  protected com.zallalix.sthome.vm.config.BootGatewayModel mVm;

  @Bindable
  protected com.zallalix.sthome.page.config.GatewayBootActivity.ClickProxy mClick;

  /**
   * _localFieldCount is the number of observable slots the subclass watches;
   * ActivityGatewayBootBindingImpl passes 2.
   */
  protected ActivityGatewayBootBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.example.common.view.TopBarView bootBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bootBar = bootBar;
  }

  public abstract void setVm(@Nullable com.zallalix.sthome.vm.config.BootGatewayModel vm);

  @Nullable
  public com.zallalix.sthome.vm.config.BootGatewayModel getVm() {
    return mVm;
  }

  public abstract void setClick(@Nullable com.zallalix.sthome.page.config.GatewayBootActivity.ClickProxy click);

  @Nullable
  public com.zallalix.sthome.page.config.GatewayBootActivity.ClickProxy getClick() {
    return mClick;
  }
}
