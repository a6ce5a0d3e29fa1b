/*
 * Holds the three variables the timer weeks layout binds: a view model, a list adapter and a save
 * listener. Getters return the stored fields, which are null until set, and the abstract setters
 * leave flagging and rebinding to the subclass.
 */
package com.lorletec.flinter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for activity_timer_weeks: the days a timer repeats on.
 */
public abstract class ActivityTimerWeeksBinding extends ViewDataBinding {
  @Bindable
  protected com.zallalix.sthome.vm.auto.dispose.TimerWeeksModel mVm;

  @Bindable
  protected com.zallalix.sthome.page.adapter.auto.TimerWeekAdapter mAdapter;

  @Bindable
  protected com.zallalix.sthome.page.auto.dispose.TimerWeeksActivity.SaveClickListener mListener;

  /**
   * The implementation passes 2 here, one slot per view model observable it watches.
   */
  protected ActivityTimerWeeksBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The implementation sets bit 0x4, so the next pass pushes both the title and the week list
   * again.
   */
  public abstract void setVm(@Nullable com.zallalix.sthome.vm.auto.dispose.TimerWeeksModel vm);

  @Nullable
  public com.zallalix.sthome.vm.auto.dispose.TimerWeeksModel getVm() {
    return mVm;
  }

  public abstract void setAdapter(@Nullable com.zallalix.sthome.page.adapter.auto.TimerWeekAdapter adapter);

  @Nullable
  public com.zallalix.sthome.page.adapter.auto.TimerWeekAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setListener(@Nullable com.zallalix.sthome.page.auto.dispose.TimerWeeksActivity.SaveClickListener listener);

  @Nullable
  public com.zallalix.sthome.page.auto.dispose.TimerWeeksActivity.SaveClickListener getListener() {
    return mListener;
  }
}
