/*
 * Declares the manuals screen binding with two bindable slots, a ManualModel and a ManualAdapter,
 * each with an abstract setter and a plain getter. The getters only return what the subclass
 * setters stored, so both read null until a setter runs.
 */
package com.lorletec.flinter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding for activity_manual: the list of product manuals.
 */
public abstract class ActivityManualBinding extends ViewDataBinding {
  @Bindable
  protected com.zallalix.sthome.vm.menu.ManualModel mVm;

  @Bindable
  protected com.zallalix.sthome.page.adapter.menu.ManualAdapter mAdapter;

  /**
   * Takes no view references, because the subclass holds the layout's views privately.
   */
  protected ActivityManualBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setVm(@Nullable com.zallalix.sthome.vm.menu.ManualModel vm);

  @Nullable
  public com.zallalix.sthome.vm.menu.ManualModel getVm() {
    return mVm;
  }

  public abstract void setAdapter(@Nullable com.zallalix.sthome.page.adapter.menu.ManualAdapter adapter);

  @Nullable
  public com.zallalix.sthome.page.adapter.menu.ManualAdapter getAdapter() {
    return mAdapter;
  }
}
