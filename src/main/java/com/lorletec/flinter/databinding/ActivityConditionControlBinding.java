/*
 * Declares two NumberPicker handles and three bindable variables for the condition-control screen:
 * the model, a save listener and a click proxy. Each setter is abstract, and a subclass implements
 * it by storing the value and scheduling a rebind. Each getter returns the last stored value, or
 * null before its setter has run.
 */
package com.lorletec.flinter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for activity_condition_control: a setpoint as whole and tenth degrees, with an optional delay.
 */
public abstract class ActivityConditionControlBinding extends ViewDataBinding {
  /**
   * The subclass fills it from the model's integer field, or with 0 when there is no model.
   */
  @NonNull
  public final android.widget.NumberPicker controlInteger;

  /**
   * The subclass sets it from a LiveData value and leaves it unchanged while that value is null.
   */
  @NonNull
  public final android.widget.NumberPicker controlDecimal;

  @Bindable
  protected com.zallalix.sthome.vm.auto.ConditionControlModel mVm;

  /**
   * The subclass binds this to the top bar's right text, separately from mClick, which handles the
   * delay text.
   */
  @Bindable
  protected com.zallalix.sthome.page.auto.ConditionControlActivity.SaveClickListener mListener;

  @Bindable
  protected com.zallalix.sthome.page.auto.ConditionControlActivity.ClickProxy mClick;

  protected ActivityConditionControlBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.NumberPicker controlInteger, android.widget.NumberPicker controlDecimal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.controlInteger = controlInteger;
    this.controlDecimal = controlDecimal;
  }

  public abstract void setVm(@Nullable com.zallalix.sthome.vm.auto.ConditionControlModel vm);

  @Nullable
  public com.zallalix.sthome.vm.auto.ConditionControlModel getVm() {
    return mVm;
  }

  public abstract void setListener(@Nullable com.zallalix.sthome.page.auto.ConditionControlActivity.SaveClickListener listener);

  @Nullable
  public com.zallalix.sthome.page.auto.ConditionControlActivity.SaveClickListener getListener() {
    return mListener;
  }

  public abstract void setClick(@Nullable com.zallalix.sthome.page.auto.ConditionControlActivity.ClickProxy click);

  @Nullable
  public com.zallalix.sthome.page.auto.ConditionControlActivity.ClickProxy getClick() {
    return mClick;
  }
}
