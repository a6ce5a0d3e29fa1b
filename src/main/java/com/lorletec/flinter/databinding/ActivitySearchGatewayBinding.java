/*
 * Declares the bindable variables of the gateway-search layout: a SearchGatewayModel, a
 * LocalFoundAdapter and a click proxy. It also holds the searchBar top bar, which the layout
 * exposes by id. The getters return the protected fields; the concrete binding implements the
 * abstract setters, recording each change and scheduling a rebind.
 */
package com.lorletec.flinter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for activity_search_gateway.
 */
public abstract class ActivitySearchGatewayBinding extends ViewDataBinding {
  /**
   * The concrete binding passes this in from the view slot that mapBindings reserves for the
   * search_bar id; it is not data-bound.
   */
  @NonNull
  public final com.example.common.view.TopBarView searchBar;

  @Bindable
  protected com.zallalix.sthome.vm.config.SearchGatewayModel mVm;

  @Bindable
  protected com.zallalix.sthome.page.adapter.config.LocalFoundAdapter mAdapter;

  @Bindable
  protected com.zallalix.sthome.page.config.SearchGatewayActivity.ClickProxy mClick;

  protected ActivitySearchGatewayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.example.common.view.TopBarView searchBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchBar = searchBar;
  }

  public abstract void setVm(@Nullable com.zallalix.sthome.vm.config.SearchGatewayModel vm);

  @Nullable
  public com.zallalix.sthome.vm.config.SearchGatewayModel getVm() {
    return mVm;
  }

  public abstract void setAdapter(@Nullable com.zallalix.sthome.page.adapter.config.LocalFoundAdapter adapter);

  @Nullable
  public com.zallalix.sthome.page.adapter.config.LocalFoundAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setClick(@Nullable com.zallalix.sthome.page.config.SearchGatewayActivity.ClickProxy click);

  @Nullable
  public com.zallalix.sthome.page.config.SearchGatewayActivity.ClickProxy getClick() {
    return mClick;
  }
}
