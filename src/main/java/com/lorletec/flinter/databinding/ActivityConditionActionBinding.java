/*
 * Declares the action-list handle and four bindable variables for the condition-action screen: the
 * model, the list adapter, a save listener and a click proxy. Each setter is abstract, and a
 * subclass implements it by storing the value and scheduling a rebind. Each getter returns the
 * last stored value, or null before its setter has run.
 */
package com.lorletec.flinter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for activity_condition_action: the actions of one device, one to pick, with an optional delay.
 */
public abstract class ActivityConditionActionBinding extends ViewDataBinding {
  /**
   * Public so callers can reach the list directly. The subclass takes it from binding slot 4.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView actionList;

  @Bindable
  protected com.zallalix.sthome.vm.auto.ConditionActionModel mVm;

  @Bindable
  protected com.zallalix.sthome.page.adapter.auto.ChoseActionAdapter mAdapter;

  /**
   * Kept apart from mClick: the subclass binds this to the top bar's right text and mClick to the
   * delay view.
   */
  @Bindable
  protected com.zallalix.sthome.page.auto.ConditionActionActivity.SaveClickListener mListener;

  @Bindable
  protected com.zallalix.sthome.page.auto.ConditionActionActivity.ClickProxy mClick;

  protected ActivityConditionActionBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView actionList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionList = actionList;
  }

  public abstract void setVm(@Nullable com.zallalix.sthome.vm.auto.ConditionActionModel vm);

  @Nullable
  public com.zallalix.sthome.vm.auto.ConditionActionModel getVm() {
    return mVm;
  }

  public abstract void setAdapter(@Nullable com.zallalix.sthome.page.adapter.auto.ChoseActionAdapter adapter);

  @Nullable
  public com.zallalix.sthome.page.adapter.auto.ChoseActionAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setListener(@Nullable com.zallalix.sthome.page.auto.ConditionActionActivity.SaveClickListener listener);

  @Nullable
  public com.zallalix.sthome.page.auto.ConditionActionActivity.SaveClickListener getListener() {
    return mListener;
  }

  public abstract void setClick(@Nullable com.zallalix.sthome.page.auto.ConditionActionActivity.ClickProxy click);

  @Nullable
  public com.zallalix.sthome.page.auto.ConditionActionActivity.ClickProxy getClick() {
    return mClick;
  }
}
