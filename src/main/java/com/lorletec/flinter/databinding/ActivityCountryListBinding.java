/*
 * Declares the country list binding, which exposes no views and holds three bindable variables: a
 * country view model, a list adapter and a click proxy. Each is read through a getter over its
 * protected field. The concrete binding implements the setters and passes the variables, together
 * with the model's fields, to the binding adapters in one pass.
 */
package com.lorletec.flinter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for activity_country_list: the title bar, the country list and its letter bar, set
 * through CountryBindingAdapter.
 */
public abstract class ActivityCountryListBinding extends ViewDataBinding {
  @Bindable
  protected com.zallalix.sthome.vm.country.CountryViewModel mVm;

  @Bindable
  protected com.zallalix.sthome.page.adapter.country.CountryListAdapter mAdapter;

  @Bindable
  protected com.zallalix.sthome.page.country.CountryListActivity.ClickProxy mClick;

  /**
   * Passes the watched-field count straight to the base; the concrete binding uses 4.
   */
  protected ActivityCountryListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setVm(@Nullable com.zallalix.sthome.vm.country.CountryViewModel vm);

  @Nullable
  public com.zallalix.sthome.vm.country.CountryViewModel getVm() {
    return mVm;
  }

  public abstract void setAdapter(@Nullable com.zallalix.sthome.page.adapter.country.CountryListAdapter adapter);

  @Nullable
  public com.zallalix.sthome.page.adapter.country.CountryListAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setClick(@Nullable com.zallalix.sthome.page.country.CountryListActivity.ClickProxy click);

  @Nullable
  public com.zallalix.sthome.page.country.CountryListActivity.ClickProxy getClick() {
    return mClick;
  }
}
