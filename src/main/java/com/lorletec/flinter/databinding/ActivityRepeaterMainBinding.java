/*
 * Exposes the activity_repeater_main layout as a typed binding. It holds nine views fixed at
 * construction and four bindable variables: view model, device adapter, click proxy and bar offset
 * listener. The factory methods pass this layout id through ViewDataBinding and return the
 * concrete subclass that implements the abstract setters. The getters return the protected fields
 * directly, so they reflect only what the setters last stored and are null before the first call.
 */
package com.lorletec.flinter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zallalix.sthome.page.adapter.device.sub.RepeaterDeviceAdapter;
import com.zallalix.sthome.page.device.subDevice.repeater.RepeaterMainActivity;
import com.zallalix.sthome.vm.device.sub.repeater.RepeaterMainModel;
import com.lorletec.flinter.R;

public abstract class ActivityRepeaterMainBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivRepeaterAdd;

  @NonNull
  public final AppCompatImageView repeaterMainBack;

  @NonNull
  public final ConstraintLayout repeaterMainBar;

  @NonNull
  public final RelativeLayout repeaterMainDevices;

  @NonNull
  public final ConstraintLayout repeaterMainGround;

  @NonNull
  public final AppCompatImageView repeaterMainHistory;

  @NonNull
  public final RelativeLayout repeaterMainIcon;

  /**
   * Typed as a plain View, so a caller that needs a specific widget must cast it.
   */
  @NonNull
  public final View repeaterMainLine;

  @NonNull
  public final LinearLayout repeaterMainName;

  @Bindable
  protected RepeaterMainModel mVm;

  @Bindable
  protected RepeaterDeviceAdapter mAdapter;

  @Bindable
  protected RepeaterMainActivity.ClickProxy mClick;

  @Bindable
  protected RepeaterMainActivity.RepeaterBarOffsetListener mListener;

  /**
   * The nine views must be passed in exactly this order. Two arguments of the same type, such as
   * the two ConstraintLayouts or the three AppCompatImageViews, would compile if swapped yet wire
   * the wrong views.
   */
  protected ActivityRepeaterMainBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivRepeaterAdd, AppCompatImageView repeaterMainBack,
      ConstraintLayout repeaterMainBar, RelativeLayout repeaterMainDevices,
      ConstraintLayout repeaterMainGround, AppCompatImageView repeaterMainHistory,
      RelativeLayout repeaterMainIcon, View repeaterMainLine, LinearLayout repeaterMainName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRepeaterAdd = ivRepeaterAdd;
    this.repeaterMainBack = repeaterMainBack;
    this.repeaterMainBar = repeaterMainBar;
    this.repeaterMainDevices = repeaterMainDevices;
    this.repeaterMainGround = repeaterMainGround;
    this.repeaterMainHistory = repeaterMainHistory;
    this.repeaterMainIcon = repeaterMainIcon;
    this.repeaterMainLine = repeaterMainLine;
    this.repeaterMainName = repeaterMainName;
  }

  /**
   * Callers should go through this setter rather than the field, so the concrete binding can react
   * to the change.
   */
  public abstract void setVm(@Nullable RepeaterMainModel vm);

  @Nullable
  public RepeaterMainModel getVm() {
    return mVm;
  }

  /**
   * A null adapter is accepted, and getAdapter then returns null.
   */
  public abstract void setAdapter(@Nullable RepeaterDeviceAdapter adapter);

  @Nullable
  public RepeaterDeviceAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setClick(@Nullable RepeaterMainActivity.ClickProxy click);

  @Nullable
  public RepeaterMainActivity.ClickProxy getClick() {
    return mClick;
  }

  /**
   * Takes the bar offset listener type nested in RepeaterMainActivity; null is accepted.
   */
  public abstract void setListener(
      @Nullable RepeaterMainActivity.RepeaterBarOffsetListener listener);

  @Nullable
  public RepeaterMainActivity.RepeaterBarOffsetListener getListener() {
    return mListener;
  }

  @NonNull
  public static ActivityRepeaterMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. attachToRoot decides whether the inflated tree is
    // added to root immediately.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use
   * {@link #inflate(LayoutInflater, ViewGroup, boolean)} if you don't need a custom component.
   */
  @Deprecated
  @NonNull
  public static ActivityRepeaterMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // ViewDataBinding inflates this layout id and returns the binding for the new tree.
    return ViewDataBinding.<ActivityRepeaterMainBinding>inflateInternal(inflater, R.layout.activity_repeater_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRepeaterMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root view for the caller to attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use
   * {@link #inflate(LayoutInflater)} if you don't need a custom component.
   */
  @Deprecated
  @NonNull
  public static ActivityRepeaterMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRepeaterMainBinding>inflateInternal(inflater, R.layout.activity_repeater_main, null, false, component);
  }

  @NonNull
  public static ActivityRepeaterMainBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use
   * {@link #bind(View)} if you don't need a custom component.
   */
  @Deprecated
  @NonNull
  public static ActivityRepeaterMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of an activity_repeater_main layout for this cast to hold.
    return (ActivityRepeaterMainBinding)bind(component, view, R.layout.activity_repeater_main);
  }
}
