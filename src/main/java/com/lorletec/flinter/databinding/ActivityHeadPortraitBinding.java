/*
 * Abstract base for the head-portrait binding: it exposes no views by id, holds the view model and
 * click proxy as bindable fields, and leaves the setters abstract so the subclass can mark dirty
 * flags and schedule a rebind.
 */
package com.lorletec.flinter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding for activity_head_portrait: the current avatar, or the picked picture, and the button that picks a new one.
 */
public abstract class ActivityHeadPortraitBinding extends ViewDataBinding {
  @Bindable
  protected com.zallalix.sthome.vm.menu.personal.HeadPortraitModel mVm;

  @Bindable
  protected com.zallalix.sthome.page.menu.personal.HeadPortraitActivity.ClickProxy mClick;

  /**
   * Only the local field count reaches ViewDataBinding; this class declares no view fields.
   */
  protected ActivityHeadPortraitBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setVm(@Nullable com.zallalix.sthome.vm.menu.personal.HeadPortraitModel vm);

  @Nullable
  public com.zallalix.sthome.vm.menu.personal.HeadPortraitModel getVm() {
    return mVm;
  }

  public abstract void setClick(@Nullable com.zallalix.sthome.page.menu.personal.HeadPortraitActivity.ClickProxy click);

  @Nullable
  public com.zallalix.sthome.page.menu.personal.HeadPortraitActivity.ClickProxy getClick() {
    return mClick;
  }
}
