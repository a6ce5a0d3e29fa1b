/*
 * Declares the typed surface of the automation detail screen's binding. It exposes three
 * id-bearing views as final fields and six bindable variables, each with an abstract setter and a
 * plain getter. The subclass decides what a setter triggers. Each getter just returns its stored
 * field, so a value reads back as soon as the subclass has stored it, before any rebind has
 * updated the views. All six variables are annotated as nullable.
 */
package com.lorletec.flinter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for activity_automated_detail: an automation's conditions, tasks and scene mapping, with save, rename and delete.
 */
public abstract class ActivityAutomatedDetailBinding extends ViewDataBinding {
  /**
   * Condition list view; the field is final and set once in the constructor, so it stays the same
   * view for the binding's whole life.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView autoDetailInput;

  /**
   * Tapping this image adds a task, and its visibility follows the same flag as other editing
   * controls, so changes made to it directly can be overwritten by the next rebind.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView autoDetailAddTask;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView autoDetailOutput;

  /**
   * Protected so the subclass can write it directly; getVm may return null, and the subclass then
   * falls back to null text and hidden views.
   */
  @Bindable
  protected com.zallalix.sthome.vm.auto.AutoDetailModel mVm;

  @Bindable
  protected com.zallalix.sthome.page.adapter.auto.ConditionAdapter mInputAdapter;

  @Bindable
  protected com.zallalix.sthome.page.adapter.auto.TaskActionAdapter mOutputAdapter;

  @Bindable
  protected com.zallalix.sthome.page.auto.base.BaseAutomatedActivity.BackClickListener mListener;

  @Bindable
  protected com.zallalix.sthome.page.auto.base.BaseAutomatedActivity.SaveClickListener mRightClick;

  @Bindable
  protected com.zallalix.sthome.page.auto.base.BaseAutomatedActivity.ClickProxy mClick;

  /**
   * The subclass passes views it has already located plus how many observables it watches; the
   * views are stored once and cannot be swapped later.
   */
  protected ActivityAutomatedDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView autoDetailInput, androidx.appcompat.widget.AppCompatImageView autoDetailAddTask, androidx.recyclerview.widget.RecyclerView autoDetailOutput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.autoDetailInput = autoDetailInput;
    this.autoDetailAddTask = autoDetailAddTask;
    this.autoDetailOutput = autoDetailOutput;
  }

  /**
   * Implementations store the model and schedule a rebind, so views do not change synchronously
   * with this call.
   */
  public abstract void setVm(@Nullable com.zallalix.sthome.vm.auto.AutoDetailModel vm);

  @Nullable
  public com.zallalix.sthome.vm.auto.AutoDetailModel getVm() {
    return mVm;
  }

  public abstract void setInputAdapter(@Nullable com.zallalix.sthome.page.adapter.auto.ConditionAdapter inputAdapter);

  @Nullable
  public com.zallalix.sthome.page.adapter.auto.ConditionAdapter getInputAdapter() {
    return mInputAdapter;
  }

  public abstract void setOutputAdapter(@Nullable com.zallalix.sthome.page.adapter.auto.TaskActionAdapter outputAdapter);

  @Nullable
  public com.zallalix.sthome.page.adapter.auto.TaskActionAdapter getOutputAdapter() {
    return mOutputAdapter;
  }

  public abstract void setListener(@Nullable com.zallalix.sthome.page.auto.base.BaseAutomatedActivity.BackClickListener listener);

  @Nullable
  public com.zallalix.sthome.page.auto.base.BaseAutomatedActivity.BackClickListener getListener() {
    return mListener;
  }

  public abstract void setRightClick(@Nullable com.zallalix.sthome.page.auto.base.BaseAutomatedActivity.SaveClickListener rightClick);

  @Nullable
  public com.zallalix.sthome.page.auto.base.BaseAutomatedActivity.SaveClickListener getRightClick() {
    return mRightClick;
  }

  public abstract void setClick(@Nullable com.zallalix.sthome.page.auto.base.BaseAutomatedActivity.ClickProxy click);

  @Nullable
  public com.zallalix.sthome.page.auto.base.BaseAutomatedActivity.ClickProxy getClick() {
    return mClick;
  }
}
