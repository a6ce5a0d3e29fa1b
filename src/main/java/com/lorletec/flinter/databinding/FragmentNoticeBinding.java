/*
 * Holds the notice layout's tab strip and pager as public final views, plus the vm and click
 * variables. The getters are here and the setters are left to the subclass. The constructor takes
 * the two views already cast from the mapped array.
 */
package com.lorletec.flinter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding for fragment_notice: the alarm history and share notice tabs, with the button that clears the share notices.
 */
public abstract class FragmentNoticeBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.tabs.TabLayout noticeTab;

  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 noticePager;

  /**
   * The subclass only flags this field; no view reads from it.
   */
  @Bindable
  protected com.zallalix.sthome.vm.notice.NoticeModel mVm;

  /**
   * Read when the clear button is tapped.
   */
  @Bindable
  protected com.zallalix.sthome.page.notice.NoticeFragment.ClickProxy mClick;

  protected FragmentNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.tabs.TabLayout noticeTab,
      androidx.viewpager2.widget.ViewPager2 noticePager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noticeTab = noticeTab;
    this.noticePager = noticePager;
  }

  public abstract void setVm(@Nullable com.zallalix.sthome.vm.notice.NoticeModel vm);

  @Nullable
  public com.zallalix.sthome.vm.notice.NoticeModel getVm() {
    return mVm;
  }

  public abstract void setClick(@Nullable com.zallalix.sthome.page.notice.NoticeFragment.ClickProxy click);

  @Nullable
  public com.zallalix.sthome.page.notice.NoticeFragment.ClickProxy getClick() {
    return mClick;
  }
}
