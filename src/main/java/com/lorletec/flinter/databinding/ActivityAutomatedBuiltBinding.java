/*
 * Declares the state that this layout binds to: a pager view fixed at construction, and five
 * bindable variables, which are a view model, two list adapters of the same type and two listener
 * objects. Each variable has a getter that returns its protected field, which is null until set.
 * Each also has an abstract setter that ActivityAutomatedBuiltBindingImpl implements by storing
 * the value, marking one dirty bit and requesting a rebind.
 */
package com.lorletec.flinter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for activity_automated_built: step one picks the condition, step two the task.
 */
public abstract class ActivityAutomatedBuiltBinding extends ViewDataBinding {
  /**
   * Public so the owning code can reach the pager directly; the subclass also sets its current
   * item from the model during each binding pass.
   */
  @NonNull
  public final androidx.viewpager.widget.ViewPager autoBuiltPager;

  @Bindable
  protected com.zallalix.sthome.vm.auto.AutoBuiltModel mVm;

  /**
   * mAdapter and mAdapter2 share a type but serve different lists: the subclass puts the first on
   * the view fed by conditionList and the second on the view fed by taskList.
   */
  @Bindable
  protected com.zallalix.sthome.page.adapter.auto.CommonListAdapter mAdapter;

  @Bindable
  protected com.zallalix.sthome.page.adapter.auto.CommonListAdapter mAdapter2;

  @Bindable
  protected com.zallalix.sthome.page.auto.AutomatedBuiltActivity.TopBarRightTextClickListener mListener;

  @Bindable
  protected com.zallalix.sthome.page.auto.AutomatedBuiltActivity.AutoTabSelectListener mCheckListener;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged; the subclass passes 8, one slot for each
   * watched model field.
   */
  protected ActivityAutomatedBuiltBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.viewpager.widget.ViewPager autoBuiltPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.autoBuiltPager = autoBuiltPager;
  }

  public abstract void setVm(@Nullable com.zallalix.sthome.vm.auto.AutoBuiltModel vm);

  @Nullable
  public com.zallalix.sthome.vm.auto.AutoBuiltModel getVm() {
    return mVm;
  }

  public abstract void setAdapter(@Nullable com.zallalix.sthome.page.adapter.auto.CommonListAdapter adapter);

  @Nullable
  public com.zallalix.sthome.page.adapter.auto.CommonListAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setAdapter2(@Nullable com.zallalix.sthome.page.adapter.auto.CommonListAdapter adapter2);

  @Nullable
  public com.zallalix.sthome.page.adapter.auto.CommonListAdapter getAdapter2() {
    return mAdapter2;
  }

  public abstract void setListener(@Nullable com.zallalix.sthome.page.auto.AutomatedBuiltActivity.TopBarRightTextClickListener listener);

  @Nullable
  public com.zallalix.sthome.page.auto.AutomatedBuiltActivity.TopBarRightTextClickListener getListener() {
    return mListener;
  }

  /**
   * A new listener takes effect only on the next binding pass, because the subclass setter just
   * marks a bit and requests a rebind.
   */
  public abstract void setCheckListener(@Nullable com.zallalix.sthome.page.auto.AutomatedBuiltActivity.AutoTabSelectListener checkListener);

  @Nullable
  public com.zallalix.sthome.page.auto.AutomatedBuiltActivity.AutoTabSelectListener getCheckListener() {
    return mCheckListener;
  }
}
