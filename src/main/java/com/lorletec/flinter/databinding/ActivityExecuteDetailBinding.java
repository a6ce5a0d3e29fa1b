/*
 * Declares a binding with one bindable slot, a view model. A subclass implements setVm to store
 * the model and schedule a rebind. getVm returns the last stored model, or null before one is set.
 */
package com.lorletec.flinter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for activity_execute_detail: a picture and a message that explain a task.
 */
public abstract class ActivityExecuteDetailBinding extends ViewDataBinding {
  @Bindable
  protected com.zallalix.sthome.vm.auto.ExecuteDetailModel mVm;

  protected ActivityExecuteDetailBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setVm(@Nullable com.zallalix.sthome.vm.auto.ExecuteDetailModel vm);

  @Nullable
  public com.zallalix.sthome.vm.auto.ExecuteDetailModel getVm() {
    return mVm;
  }
}
