/*
 * Declares the network-setup screen's binding contract: three bindable variables (the
 * DisposeNetModel, a ClickProxy for taps and a TextChangedListener for text input), each with a
 * getter, plus the top bar exposed as disposeBar. The setters are abstract so that the subclass
 * can mark its own dirty bit and schedule a rebind whenever a variable is replaced.
 */
package com.lorletec.flinter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for activity_dispose_net.
 */
public abstract class ActivityDisposeNetBinding extends ViewDataBinding {
  @NonNull
  public final com.example.common.view.TopBarView disposeBar;

  @Bindable
  protected com.zallalix.sthome.vm.config.DisposeNetModel mVm;

  @Bindable
  protected com.zallalix.sthome.page.config.DisposeNetActivity.ClickProxy mClick;

  @Bindable
  protected com.example.common.view.listener.TextChangedListener mWatcher;

  /**
   * disposeBar arrives from the subclass's slot array, where it is found by its view id rather
   * than by a binding tag.
   */
  protected ActivityDisposeNetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.example.common.view.TopBarView disposeBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.disposeBar = disposeBar;
  }

  public abstract void setVm(@Nullable com.zallalix.sthome.vm.config.DisposeNetModel vm);

  @Nullable
  public com.zallalix.sthome.vm.config.DisposeNetModel getVm() {
    return mVm;
  }

  public abstract void setClick(@Nullable com.zallalix.sthome.page.config.DisposeNetActivity.ClickProxy click);

  @Nullable
  public com.zallalix.sthome.page.config.DisposeNetActivity.ClickProxy getClick() {
    return mClick;
  }

  public abstract void setWatcher(@Nullable com.example.common.view.listener.TextChangedListener watcher);

  @Nullable
  public com.example.common.view.listener.TextChangedListener getWatcher() {
    return mWatcher;
  }
}
