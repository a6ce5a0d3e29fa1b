/*
 * Declares the bindable variables of the scene-mapping layout: a view model, a list adapter and a
 * save-click listener. Each is held in a protected field that its getter returns. The setters are
 * abstract; the concrete binding stores the value, marks it dirty and schedules a rebind, so
 * values should go through the setters rather than straight into the fields.
 */
package com.lorletec.flinter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for activity_scene_mapping: the scenes an automation runs in, with a save action.
 */
public abstract class ActivitySceneMappingBinding extends ViewDataBinding {
  /**
   * Null until setVm is called; the concrete binding reads the bar title and the scene list from
   * it.
   */
  @Bindable
  protected com.zallalix.sthome.vm.scene.SceneMappingModel mVm;

  @Bindable
  protected com.zallalix.sthome.page.adapter.scene.SceneMappingAdapter mAdapter;

  @Bindable
  protected com.zallalix.sthome.page.scene.SceneMappingActivity.SaveClickListener mListener;

  protected ActivitySceneMappingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setVm(@Nullable com.zallalix.sthome.vm.scene.SceneMappingModel vm);

  @Nullable
  public com.zallalix.sthome.vm.scene.SceneMappingModel getVm() {
    return mVm;
  }

  public abstract void setAdapter(@Nullable com.zallalix.sthome.page.adapter.scene.SceneMappingAdapter adapter);

  @Nullable
  public com.zallalix.sthome.page.adapter.scene.SceneMappingAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setListener(@Nullable com.zallalix.sthome.page.scene.SceneMappingActivity.SaveClickListener listener);

  @Nullable
  public com.zallalix.sthome.page.scene.SceneMappingActivity.SaveClickListener getListener() {
    return mListener;
  }
}
