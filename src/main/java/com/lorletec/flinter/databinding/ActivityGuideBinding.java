/*
 * Abstract binding for the guide screen: exposes the pager, which has a layout id, stores the view
 * model and click proxy as bindable fields, and leaves the setters to the subclass, which marks
 * the views to rebind.
 */
package com.lorletec.flinter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for activity_guide: the guide pager, one dot per page marked from vm.onPage1..3, and
 * the start button shown on the last page.
 */
public abstract class ActivityGuideBinding extends ViewDataBinding {
  @NonNull
  public final androidx.viewpager.widget.ViewPager guidePager;

  @Bindable
  protected com.zallalix.sthome.vm.main.GuideViewModel mVm;

  @Bindable
  protected com.zallalix.sthome.page.main.GuideActivity.ClickProxy mClick;

  /**
   * The pager is found by id in the subclass and handed in here as a final field.
   */
  protected ActivityGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.viewpager.widget.ViewPager guidePager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guidePager = guidePager;
  }

  public abstract void setVm(@Nullable com.zallalix.sthome.vm.main.GuideViewModel vm);

  @Nullable
  public com.zallalix.sthome.vm.main.GuideViewModel getVm() {
    return mVm;
  }

  public abstract void setClick(@Nullable com.zallalix.sthome.page.main.GuideActivity.ClickProxy click);

  @Nullable
  public com.zallalix.sthome.page.main.GuideActivity.ClickProxy getClick() {
    return mClick;
  }
}
