/*
 * Declares the scene-list page's three bindable inputs: a SubSceneModel supplying sceneList, the
 * SceneAdapter for the RecyclerView, and a RefreshLayoutDelegate for the pull-to-refresh view. The
 * subclass implements each setter to store into the matching field and mark its own dirty bit. The
 * getters return the stored value.
 */
package com.lorletec.flinter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for fragment_sub_scene: the scenes of one gateway under a pull-to-refresh.
 */
public abstract class FragmentSubSceneBinding extends ViewDataBinding {
  /**
   * Supplies sceneList, the only observable the subclass watches; a null value submits a null
   * list.
   */
  @Bindable
  protected com.zallalix.sthome.vm.scene.SubSceneModel mVm;

  @Bindable
  protected com.zallalix.sthome.page.adapter.scene.SceneAdapter mAdapter;

  /**
   * Handed to the refresh layout during binding; a new value is applied on the next pass without
   * touching the list.
   */
  @Bindable
  protected com.zallalix.sthome.page.scene.SubSceneFragment.RefreshLayoutDelegate mRefresh;

  /**
   * The scene-list subclass passes 1, for the one watched field sceneList.
   */
  protected FragmentSubSceneBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setVm(@Nullable com.zallalix.sthome.vm.scene.SubSceneModel vm);

  @Nullable
  public com.zallalix.sthome.vm.scene.SubSceneModel getVm() {
    return mVm;
  }

  public abstract void setAdapter(@Nullable com.zallalix.sthome.page.adapter.scene.SceneAdapter adapter);

  @Nullable
  public com.zallalix.sthome.page.adapter.scene.SceneAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setRefresh(@Nullable com.zallalix.sthome.page.scene.SubSceneFragment.RefreshLayoutDelegate refresh);

  @Nullable
  public com.zallalix.sthome.page.scene.SubSceneFragment.RefreshLayoutDelegate getRefresh() {
    return mRefresh;
  }
}
