/*
 * Gives typed access to the views and variables of the activity_repeater_guide layout. Static
 * inflate and bind methods pass that layout id to ViewDataBinding, which builds the concrete
 * subclass. The public final fields hold the bar, boot and tips views captured by the constructor.
 * The vm and click variables sit in protected fields that the getters return directly. Their
 * setters are abstract, so the subclass decides whether a change marks the binding dirty and
 * schedules a rebind.
 */
package com.lorletec.flinter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zallalix.sthome.page.device.subDevice.repeater.RepeaterGuideActivity;
import com.zallalix.sthome.vm.base.BaseModel;
import com.lorletec.flinter.R;

public abstract class ActivityRepeaterGuideBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout guideBar;

  @NonNull
  public final LinearLayout guideBoot;

  @NonNull
  public final LinearLayout guideTips;

  /**
   * Written only through the subclass's setVm; getVm returns whatever was stored last, or null
   * before any call.
   */
  @Bindable
  protected BaseModel mVm;

  @Bindable
  protected RepeaterGuideActivity.ClickProxy mClick;

  /**
   * _localFieldCount tells the base class how many observable fields to track. The three views
   * arrive already located, so the fields can be final.
   */
  protected ActivityRepeaterGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout guideBar, LinearLayout guideBoot, LinearLayout guideTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideBar = guideBar;
    this.guideBoot = guideBoot;
    this.guideTips = guideTips;
  }

  public abstract void setVm(@Nullable BaseModel vm);

  @Nullable
  public BaseModel getVm() {
    return mVm;
  }

  public abstract void setClick(@Nullable RepeaterGuideActivity.ClickProxy click);

  @Nullable
  public RepeaterGuideActivity.ClickProxy getClick() {
    return mClick;
  }

  @NonNull
  public static ActivityRepeaterGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is the normal path when no custom DataBindingComponent is
    // needed. With attachToRoot true the inflated tree is added to root, as with LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use
   * {@link #inflate(LayoutInflater, ViewGroup, boolean)} if you don't need a custom component.
   */
  @Deprecated
  @NonNull
  public static ActivityRepeaterGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation goes through ViewDataBinding with this layout id, and the result is cast to this
    // binding type.
    return ViewDataBinding.<ActivityRepeaterGuideBinding>inflateInternal(inflater, R.layout.activity_repeater_guide, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRepeaterGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use
   * {@link #inflate(LayoutInflater)} if you don't need a custom component.
   */
  @Deprecated
  @NonNull
  public static ActivityRepeaterGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the inflated root stays detached until the caller adds it to a
    // container.
    return ViewDataBinding.<ActivityRepeaterGuideBinding>inflateInternal(inflater, R.layout.activity_repeater_guide, null, false, component);
  }

  @NonNull
  public static ActivityRepeaterGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use
   * {@link #bind(View)} if you don't need a custom component.
   */
  @Deprecated
  @NonNull
  public static ActivityRepeaterGuideBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of an activity_repeater_guide layout, so the returned
    // binding can be cast to this type.
    return (ActivityRepeaterGuideBinding)bind(component, view, R.layout.activity_repeater_guide);
  }
}
