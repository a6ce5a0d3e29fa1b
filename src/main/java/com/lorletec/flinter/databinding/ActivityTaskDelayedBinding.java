/*
 * Declares the view references and bindable state of the task delay screen. The two NumberPicker
 * fields are supplied by the subclass constructor. The model and save listener are written only by
 * the subclass setters and returned as stored by the getters.
 */
package com.lorletec.flinter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for activity_task_delayed: minutes and seconds of a task's delay.
 */
public abstract class ActivityTaskDelayedBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.NumberPicker delayMinute;

  @NonNull
  public final android.widget.NumberPicker delaySecond;

  /**
   * Protected so the subclass setters can store them before marking their dirty bits. Each is null
   * until its setter runs.
   */
  @Bindable
  protected com.zallalix.sthome.vm.auto.dispose.TaskDelayModel mVm;

  @Bindable
  protected com.zallalix.sthome.page.auto.dispose.TaskDelayedActivity.SaveClickListener mListener;

  /**
   * _localFieldCount goes straight to ViewDataBinding. The subclass passes 3, one for each model
   * field it watches.
   */
  protected ActivityTaskDelayedBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.NumberPicker delayMinute, android.widget.NumberPicker delaySecond) {
    super(_bindingComponent, _root, _localFieldCount);
    this.delayMinute = delayMinute;
    this.delaySecond = delaySecond;
  }

  public abstract void setVm(@Nullable com.zallalix.sthome.vm.auto.dispose.TaskDelayModel vm);

  @Nullable
  public com.zallalix.sthome.vm.auto.dispose.TaskDelayModel getVm() {
    return mVm;
  }

  public abstract void setListener(@Nullable com.zallalix.sthome.page.auto.dispose.TaskDelayedActivity.SaveClickListener listener);

  @Nullable
  public com.zallalix.sthome.page.auto.dispose.TaskDelayedActivity.SaveClickListener getListener() {
    return mListener;
  }
}
