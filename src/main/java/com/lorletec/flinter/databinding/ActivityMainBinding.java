/*
 * Declares the main screen's binding: three view references that are set once through the
 * constructor, plus a bindable MainViewModel slot. The setter is abstract, so the concrete
 * subclass decides how a new view model marks the binding dirty. getVm returns whatever that
 * setter last stored, or null before any call.
 */
package com.lorletec.flinter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for activity_main: the drawer layout with the main content and the drawer holder.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final androidx.drawerlayout.widget.DrawerLayout mainDrawerLayout;

  @NonNull
  public final android.widget.FrameLayout mainContent;

  @NonNull
  public final android.widget.FrameLayout mainDrawer;

  @Bindable
  protected com.zallalix.sthome.vm.main.MainViewModel mVm;

  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.drawerlayout.widget.DrawerLayout mainDrawerLayout,
      android.widget.FrameLayout mainContent,
      android.widget.FrameLayout mainDrawer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainDrawerLayout = mainDrawerLayout;
    this.mainContent = mainContent;
    this.mainDrawer = mainDrawer;
  }

  public abstract void setVm(@Nullable com.zallalix.sthome.vm.main.MainViewModel vm);

  @Nullable
  public com.zallalix.sthome.vm.main.MainViewModel getVm() {
    return mVm;
  }
}
