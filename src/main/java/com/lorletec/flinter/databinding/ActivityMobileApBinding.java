/*
 * Declares the mobile-AP screen binding: a top bar view passed in once at construction, plus three
 * bindable slots for a BootGatewayModel, a click proxy and a checkbox listener. Each slot has an
 * abstract setter, which the concrete subclass implements to mark itself dirty. Each also has a
 * getter that returns the last stored value, or null until one is set.
 */
package com.lorletec.flinter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for activity_mobile_ap.
 */
public abstract class ActivityMobileApBinding extends ViewDataBinding {
  @NonNull
  public final com.example.common.view.TopBarView mobileApBar;

  @Bindable
  protected com.zallalix.sthome.vm.config.BootGatewayModel mVm;

  @Bindable
  protected com.zallalix.sthome.page.config.MobileApActivity.ClickProxy mClick;

  /**
   * On each rebind that touches the checkbox, this listener is handed to it together with the
   * checked state.
   */
  @Bindable
  protected android.widget.CompoundButton.OnCheckedChangeListener mCheckListener;

  protected ActivityMobileApBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.example.common.view.TopBarView mobileApBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mobileApBar = mobileApBar;
  }

  public abstract void setVm(@Nullable com.zallalix.sthome.vm.config.BootGatewayModel vm);

  @Nullable
  public com.zallalix.sthome.vm.config.BootGatewayModel getVm() {
    return mVm;
  }

  public abstract void setClick(@Nullable com.zallalix.sthome.page.config.MobileApActivity.ClickProxy click);

  @Nullable
  public com.zallalix.sthome.page.config.MobileApActivity.ClickProxy getClick() {
    return mClick;
  }

  public abstract void setCheckListener(@Nullable android.widget.CompoundButton.OnCheckedChangeListener checkListener);

  @Nullable
  public android.widget.CompoundButton.OnCheckedChangeListener getCheckListener() {
    return mCheckListener;
  }
}
