/*
 * Declares the typed binding for its layout: a top bar view fixed at construction, plus two
 * bindable slots for a DistributeNetModel and a click proxy. A subclass implements the two setters
 * so that storing a value also marks it dirty and schedules a rebind. The getters return whatever
 * was last stored, which is null until a setter runs.
 */
package com.lorletec.flinter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for activity_distribute_net.
 */
public abstract class ActivityDistributeNetBinding extends ViewDataBinding {
  @NonNull
  public final com.example.common.view.TopBarView distributeBar;

  @Bindable
  protected com.zallalix.sthome.vm.config.DistributeNetModel mVm;

  @Bindable
  protected com.zallalix.sthome.page.config.DistributeNetActivity.ClickProxy mClick;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass registers;
   * distributeBar is assigned once here and never replaced.
   */
  protected ActivityDistributeNetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.example.common.view.TopBarView distributeBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.distributeBar = distributeBar;
  }

  public abstract void setVm(@Nullable com.zallalix.sthome.vm.config.DistributeNetModel vm);

  @Nullable
  public com.zallalix.sthome.vm.config.DistributeNetModel getVm() {
    return mVm;
  }

  public abstract void setClick(@Nullable com.zallalix.sthome.page.config.DistributeNetActivity.ClickProxy click);

  @Nullable
  public com.zallalix.sthome.page.config.DistributeNetActivity.ClickProxy getClick() {
    return mClick;
  }
}
