/*
 * Declares the scene screen's binding: public handles to the tab strip and the page pager, which
 * the layout binds to nothing, plus a bindable SceneModel and click handler. The subclass
 * implements the setters to store these inputs and schedule a rebind, and the getters return the
 * stored values.
 */
package com.lorletec.flinter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for fragment_scene: one tab and page per gateway, a hint when there is none, and the add-scene button.
 */
public abstract class FragmentSceneBinding extends ViewDataBinding {
  /**
   * Taken from the layout by id rather than bound to any expression, so callers set up the tabs
   * and pages themselves.
   */
  @NonNull
  public final com.google.android.material.tabs.TabLayout sceneTab;

  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 scenePager;

  /**
   * Its isSceneEmpty field decides whether the hint or the add button is visible.
   */
  @Bindable
  protected com.zallalix.sthome.vm.scene.SceneModel mVm;

  /**
   * Read at click time, not at bind time, so a new handler takes effect on the next click.
   */
  @Bindable
  protected com.zallalix.sthome.page.scene.SceneFragment.ClickProxy mClick;

  /**
   * The scene subclass passes 1 for _localFieldCount, along with the two id-found views.
   */
  protected FragmentSceneBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.tabs.TabLayout sceneTab, androidx.viewpager2.widget.ViewPager2 scenePager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sceneTab = sceneTab;
    this.scenePager = scenePager;
  }

  public abstract void setVm(@Nullable com.zallalix.sthome.vm.scene.SceneModel vm);

  @Nullable
  public com.zallalix.sthome.vm.scene.SceneModel getVm() {
    return mVm;
  }

  public abstract void setClick(@Nullable com.zallalix.sthome.page.scene.SceneFragment.ClickProxy click);

  @Nullable
  public com.zallalix.sthome.page.scene.SceneFragment.ClickProxy getClick() {
    return mClick;
  }
}
