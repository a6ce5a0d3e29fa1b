/*
 * Declares the typed surface of the scene automation list binding: a view pager and two lists
 * exposed as final fields, plus six nullable bindable variables with abstract setters and plain
 * getters. Both list variables share the AutomatedListAdapter type, so which list an adapter
 * drives depends only on which setter receives it. Getters return the stored field and never
 * trigger a rebind.
 */
package com.lorletec.flinter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for activity_automated_list: a scene's own automations and its device functions, on two tabs.
 */
public abstract class ActivityAutomatedListBinding extends ViewDataBinding {
  /**
   * Pager behind the tabs; final and set once in the constructor.
   */
  @NonNull
  public final androidx.viewpager.widget.ViewPager autoViewPager;

  /**
   * Fed by the adapter variable, not by the function adapter.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView autoList;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView functionList;

  @Bindable
  protected com.zallalix.sthome.vm.auto.AutomatedModel mVm;

  /**
   * Same type as mAdapter; keeping the two apart matters because each is attached to a different
   * list.
   */
  @Bindable
  protected com.zallalix.sthome.page.adapter.auto.AutomatedListAdapter mFunctionAdapter;

  @Bindable
  protected com.zallalix.sthome.page.adapter.auto.AutomatedListAdapter mAdapter;

  @Bindable
  protected com.zallalix.sthome.page.auto.AutomatedListActivity.SceneBarRightTextClickListener mListener;

  @Bindable
  protected com.zallalix.sthome.page.auto.AutomatedListActivity.RefreshLayoutDelegate mRefresh;

  @Bindable
  protected com.zallalix.sthome.page.auto.AutomatedListActivity.ClickProxy mClick;

  /**
   * The subclass supplies views it has already located and the number of observables it watches.
   */
  protected ActivityAutomatedListBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.viewpager.widget.ViewPager autoViewPager, androidx.recyclerview.widget.RecyclerView autoList, androidx.recyclerview.widget.RecyclerView functionList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.autoViewPager = autoViewPager;
    this.autoList = autoList;
    this.functionList = functionList;
  }

  public abstract void setVm(@Nullable com.zallalix.sthome.vm.auto.AutomatedModel vm);

  @Nullable
  public com.zallalix.sthome.vm.auto.AutomatedModel getVm() {
    return mVm;
  }

  public abstract void setFunctionAdapter(@Nullable com.zallalix.sthome.page.adapter.auto.AutomatedListAdapter functionAdapter);

  @Nullable
  public com.zallalix.sthome.page.adapter.auto.AutomatedListAdapter getFunctionAdapter() {
    return mFunctionAdapter;
  }

  /**
   * Implementations store the adapter and schedule a rebind that attaches it to autoList.
   */
  public abstract void setAdapter(@Nullable com.zallalix.sthome.page.adapter.auto.AutomatedListAdapter adapter);

  @Nullable
  public com.zallalix.sthome.page.adapter.auto.AutomatedListAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setListener(@Nullable com.zallalix.sthome.page.auto.AutomatedListActivity.SceneBarRightTextClickListener listener);

  @Nullable
  public com.zallalix.sthome.page.auto.AutomatedListActivity.SceneBarRightTextClickListener getListener() {
    return mListener;
  }

  public abstract void setRefresh(@Nullable com.zallalix.sthome.page.auto.AutomatedListActivity.RefreshLayoutDelegate refresh);

  @Nullable
  public com.zallalix.sthome.page.auto.AutomatedListActivity.RefreshLayoutDelegate getRefresh() {
    return mRefresh;
  }

  public abstract void setClick(@Nullable com.zallalix.sthome.page.auto.AutomatedListActivity.ClickProxy click);

  @Nullable
  public com.zallalix.sthome.page.auto.AutomatedListActivity.ClickProxy getClick() {
    return mClick;
  }
}
