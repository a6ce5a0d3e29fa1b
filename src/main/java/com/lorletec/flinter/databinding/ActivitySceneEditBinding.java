/*
 * Abstract base for the scene editing binding. It exposes no views as fields and declares four
 * bindable variables. The generated subclass implements the abstract setters, and the getters
 * return whatever was last stored, which is null before any set.
 */
package com.lorletec.flinter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for activity_scene_edit: gateway label, scene name, icon choice, save and delete.
 */
public abstract class ActivitySceneEditBinding extends ViewDataBinding {
  /**
   * These fields are protected so the subclass's setters write them directly before marking their
   * dirty bits.
   */
  @Bindable
  protected com.zallalix.sthome.vm.scene.SceneEditModel mVm;

  @Bindable
  protected com.zallalix.sthome.page.adapter.scene.SceneColorAdapter mAdapter;

  @Bindable
  protected com.zallalix.sthome.page.scene.SceneEditActivity.ClickProxy mClick;

  @Bindable
  protected com.zallalix.sthome.page.scene.SceneEditActivity.SceneNameWatcher mWatcher;

  /**
   * No views are passed in, so the subclass keeps every bound view in private fields.
   */
  protected ActivitySceneEditBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setVm(@Nullable com.zallalix.sthome.vm.scene.SceneEditModel vm);

  @Nullable
  public com.zallalix.sthome.vm.scene.SceneEditModel getVm() {
    return mVm;
  }

  public abstract void setAdapter(@Nullable com.zallalix.sthome.page.adapter.scene.SceneColorAdapter adapter);

  @Nullable
  public com.zallalix.sthome.page.adapter.scene.SceneColorAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setClick(@Nullable com.zallalix.sthome.page.scene.SceneEditActivity.ClickProxy click);

  @Nullable
  public com.zallalix.sthome.page.scene.SceneEditActivity.ClickProxy getClick() {
    return mClick;
  }

  public abstract void setWatcher(@Nullable com.zallalix.sthome.page.scene.SceneEditActivity.SceneNameWatcher watcher);

  @Nullable
  public com.zallalix.sthome.page.scene.SceneEditActivity.SceneNameWatcher getWatcher() {
    return mWatcher;
  }
}
