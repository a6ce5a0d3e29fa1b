/*
 * Declares the binding for the gateway-sharing screen. The TopBarView and EditText that carry
 * layout ids are public final fields, and the view model, share adapter and click proxy are
 * protected bindable fields. Each setter is abstract, so the subclass decides how a new value
 * marks views for rebinding; each getter returns the stored field.
 */
package com.lorletec.flinter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for activity_gateway_sharing.
 */
public abstract class ActivityGatewaySharingBinding extends ViewDataBinding {
  @NonNull
  public final com.example.common.view.TopBarView sharingBar;

  /**
   * Public so the screen can read the typed account directly; the binding passes this view to the
   * constructor and sets nothing on it.
   */
  @NonNull
  public final android.widget.EditText sharingAccount;

  @Bindable
  protected com.zallalix.sthome.vm.device.gateway.GatewaySharingModel mVm;

  @Bindable
  protected com.zallalix.sthome.page.adapter.device.DeviceShareAdapter mShareAdapter;

  @Bindable
  protected com.zallalix.sthome.page.device.gateway.GatewaySharingActivity.ClickProxy mClick;

  /**
   * _localFieldCount is the number of observables the subclass watches, passed straight to
   * ViewDataBinding.
   */
  protected ActivityGatewaySharingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.example.common.view.TopBarView sharingBar,
      android.widget.EditText sharingAccount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sharingBar = sharingBar;
    this.sharingAccount = sharingAccount;
  }

  public abstract void setVm(@Nullable com.zallalix.sthome.vm.device.gateway.GatewaySharingModel vm);

  @Nullable
  public com.zallalix.sthome.vm.device.gateway.GatewaySharingModel getVm() {
    return mVm;
  }

  public abstract void setShareAdapter(@Nullable com.zallalix.sthome.page.adapter.device.DeviceShareAdapter shareAdapter);

  @Nullable
  public com.zallalix.sthome.page.adapter.device.DeviceShareAdapter getShareAdapter() {
    return mShareAdapter;
  }

  public abstract void setClick(@Nullable com.zallalix.sthome.page.device.gateway.GatewaySharingActivity.ClickProxy click);

  @Nullable
  public com.zallalix.sthome.page.device.gateway.GatewaySharingActivity.ClickProxy getClick() {
    return mClick;
  }
}
