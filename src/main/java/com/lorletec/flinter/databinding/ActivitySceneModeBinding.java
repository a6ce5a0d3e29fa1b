/*
 * Declares the bindable variables of the scene-mode layout: a view model of the scene-mapping
 * type, a scene-select adapter and a save-click listener. Each is kept in a protected field and
 * returned by its getter. The abstract setters are implemented by the concrete binding, which
 * stores the value and schedules a rebind.
 */
package com.lorletec.flinter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for activity_scene_mode: the scene that a scene key switches to.
 */
public abstract class ActivitySceneModeBinding extends ViewDataBinding {
  @Bindable
  protected com.zallalix.sthome.vm.scene.SceneMappingModel mVm;

  @Bindable
  protected com.zallalix.sthome.page.adapter.scene.SceneSelectAdapter mAdapter;

  /**
   * Stays null until setListener runs; the concrete binding hands it to the top bar's right-text
   * action.
   */
  @Bindable
  protected com.zallalix.sthome.page.scene.SceneModeActivity.SaveClickListener mListener;

  protected ActivitySceneModeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setVm(@Nullable com.zallalix.sthome.vm.scene.SceneMappingModel vm);

  @Nullable
  public com.zallalix.sthome.vm.scene.SceneMappingModel getVm() {
    return mVm;
  }

  public abstract void setAdapter(@Nullable com.zallalix.sthome.page.adapter.scene.SceneSelectAdapter adapter);

  @Nullable
  public com.zallalix.sthome.page.adapter.scene.SceneSelectAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setListener(@Nullable com.zallalix.sthome.page.scene.SceneModeActivity.SaveClickListener listener);

  @Nullable
  public com.zallalix.sthome.page.scene.SceneModeActivity.SaveClickListener getListener() {
    return mListener;
  }
}
