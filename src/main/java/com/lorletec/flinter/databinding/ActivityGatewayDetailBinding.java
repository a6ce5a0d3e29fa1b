/*
 * Declares the typed face of the gateway detail screen binding: the top bar handed in at
 * construction, and three bindable values, a GatewayDetailModel, a DeviceNoticeAdapter and a
 * GatewayDetailActivity.ClickProxy. Each value is set through an abstract setter and read back
 * through a getter. ActivityGatewayDetailBindingImpl implements the setters by storing the value,
 * marking it dirty and requesting a rebind.
 */
package com.lorletec.flinter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for activity_gateway_detail.
 */
public abstract class ActivityGatewayDetailBinding extends ViewDataBinding {
  @NonNull
  public final com.example.common.view.TopBarView detailBar;

  @Bindable
  protected com.zallalix.sthome.vm.device.gateway.GatewayDetailModel mVm;

  @Bindable
  protected com.zallalix.sthome.page.adapter.device.DeviceNoticeAdapter mAdapter;

  @Bindable
  protected com.zallalix.sthome.page.device.gateway.GatewayDetailActivity.ClickProxy mClick;

  /**
   * _localFieldCount sizes the observable slots the subclass watches;
   * ActivityGatewayDetailBindingImpl passes 7.
   */
  protected ActivityGatewayDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.example.common.view.TopBarView detailBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.detailBar = detailBar;
  }

  public abstract void setVm(@Nullable com.zallalix.sthome.vm.device.gateway.GatewayDetailModel vm);

  @Nullable
  public com.zallalix.sthome.vm.device.gateway.GatewayDetailModel getVm() {
    return mVm;
  }

  /**
   * The adapter is kept apart from vm, and the subclass resubmits the notice list when either of
   * them changes.
   */
  public abstract void setAdapter(@Nullable com.zallalix.sthome.page.adapter.device.DeviceNoticeAdapter adapter);

  @Nullable
  public com.zallalix.sthome.page.adapter.device.DeviceNoticeAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setClick(@Nullable com.zallalix.sthome.page.device.gateway.GatewayDetailActivity.ClickProxy click);

  @Nullable
  public com.zallalix.sthome.page.device.gateway.GatewayDetailActivity.ClickProxy getClick() {
    return mClick;
  }
}
