/*
 * Declares the browse screen's three bindable variables: a view model, a chrome-client listener
 * for the page, and a listener for the top bar's right icon. The getters return the stored fields,
 * and the generated subclass supplies the setters, which record the change and schedule a rebind.
 */
package com.lorletec.flinter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding for activity_browse: a web page under a top bar whose right icon downloads the manual.
 */
public abstract class ActivityBrowseBinding extends ViewDataBinding {
  /**
   * The implementation reads the title, icon visibility, progress values and page address from
   * this model; while it is null those views get null, false or 0.
   */
  @Bindable
  protected com.zallalix.sthome.vm.menu.BrowseModel mVm;

  @Bindable
  protected com.zallalix.sthome.page.menu.BrowseActivity.WebChromeClientListener mListener;

  /**
   * Handed to the top bar's right icon whenever it changes or a full rebind runs.
   */
  @Bindable
  protected com.zallalix.sthome.page.menu.BrowseActivity.TopBarRightIconClickListener mSaveListener;

  protected ActivityBrowseBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setVm(@Nullable com.zallalix.sthome.vm.menu.BrowseModel vm);

  @Nullable
  public com.zallalix.sthome.vm.menu.BrowseModel getVm() {
    return mVm;
  }

  public abstract void setListener(@Nullable com.zallalix.sthome.page.menu.BrowseActivity.WebChromeClientListener listener);

  @Nullable
  public com.zallalix.sthome.page.menu.BrowseActivity.WebChromeClientListener getListener() {
    return mListener;
  }

  public abstract void setSaveListener(@Nullable com.zallalix.sthome.page.menu.BrowseActivity.TopBarRightIconClickListener saveListener);

  @Nullable
  public com.zallalix.sthome.page.menu.BrowseActivity.TopBarRightIconClickListener getSaveListener() {
    return mSaveListener;
  }
}
