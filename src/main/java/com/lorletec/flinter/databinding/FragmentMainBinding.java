/*
 * Holds the tab strip and pager of the main layout as public final views, plus the vm and click
 * variables with getters. The subclass supplies the setters and the click wiring.
 */
package com.lorletec.flinter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding for fragment_main: the home page with the drawer button and one tab per room.
 */
public abstract class FragmentMainBinding extends ViewDataBinding {
  /**
   * Cast by the subclass from slot 2 of the mapped views; nothing in the binding sets its content.
   */
  @NonNull
  public final com.google.android.material.tabs.TabLayout mainTab;

  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 mainPager;

  @Bindable
  protected com.zallalix.sthome.vm.main.MainVModel mVm;

  /**
   * Read by the subclass when a tap arrives, not during a binding pass.
   */
  @Bindable
  protected com.zallalix.sthome.page.main.MainFragment.ClickProxy mClick;

  protected FragmentMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.tabs.TabLayout mainTab,
      androidx.viewpager2.widget.ViewPager2 mainPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainTab = mainTab;
    this.mainPager = mainPager;
  }

  public abstract void setVm(@Nullable com.zallalix.sthome.vm.main.MainVModel vm);

  @Nullable
  public com.zallalix.sthome.vm.main.MainVModel getVm() {
    return mVm;
  }

  public abstract void setClick(@Nullable com.zallalix.sthome.page.main.MainFragment.ClickProxy click);

  @Nullable
  public com.zallalix.sthome.page.main.MainFragment.ClickProxy getClick() {
    return mClick;
  }
}
