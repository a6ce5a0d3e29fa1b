/*
 * Declares the typed face of the gateway main screen binding. It holds the top bar, whose title
 * and back and right-icon handlers the subclass sets directly, and four bindable values: a
 * GatewayMainModel, a DeviceGridAdapter, a GatewaySceneAdapter and a
 * GatewayMainActivity.ClickProxy. Each value has an abstract setter and a getter that returns the
 * stored field. ActivityGatewayMainBindingImpl implements each setter by storing the value,
 * marking its dirty bit and requesting a rebind.
 */
package com.lorletec.flinter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for activity_gateway_main.
 */
public abstract class ActivityGatewayMainBinding extends ViewDataBinding {
  @NonNull
  public final com.example.common.view.TopBarView gatewayMainBar;

  @Bindable
  protected com.zallalix.sthome.vm.device.gateway.GatewayMainModel mVm;

  @Bindable
  protected com.zallalix.sthome.page.adapter.device.DeviceGridAdapter mDeviceAdapter;

  @Bindable
  protected com.zallalix.sthome.page.adapter.device.GatewaySceneAdapter mSceneAdapter;

  @Bindable
  protected com.zallalix.sthome.page.device.gateway.GatewayMainActivity.ClickProxy mClick;

  /**
   * _localFieldCount sizes the watched observable slots; ActivityGatewayMainBindingImpl passes 9.
   */
  protected ActivityGatewayMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.example.common.view.TopBarView gatewayMainBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gatewayMainBar = gatewayMainBar;
  }

  public abstract void setVm(@Nullable com.zallalix.sthome.vm.device.gateway.GatewayMainModel vm);

  @Nullable
  public com.zallalix.sthome.vm.device.gateway.GatewayMainModel getVm() {
    return mVm;
  }

  /**
   * The device and scene adapters are separate variables with their own dirty bits in the
   * subclass, so replacing one reruns only that list's blocks.
   */
  public abstract void setDeviceAdapter(@Nullable com.zallalix.sthome.page.adapter.device.DeviceGridAdapter deviceAdapter);

  @Nullable
  public com.zallalix.sthome.page.adapter.device.DeviceGridAdapter getDeviceAdapter() {
    return mDeviceAdapter;
  }

  public abstract void setSceneAdapter(@Nullable com.zallalix.sthome.page.adapter.device.GatewaySceneAdapter sceneAdapter);

  @Nullable
  public com.zallalix.sthome.page.adapter.device.GatewaySceneAdapter getSceneAdapter() {
    return mSceneAdapter;
  }

  public abstract void setClick(@Nullable com.zallalix.sthome.page.device.gateway.GatewayMainActivity.ClickProxy click);

  @Nullable
  public com.zallalix.sthome.page.device.gateway.GatewayMainActivity.ClickProxy getClick() {
    return mClick;
  }
}
