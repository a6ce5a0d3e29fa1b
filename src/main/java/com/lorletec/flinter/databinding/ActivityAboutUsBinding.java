/*
 * Declares the binding for the about-us layout: a typed handle to its top bar, a view model and a
 * click proxy held as bindable variables, and static factories that inflate the layout or bind an
 * existing view. The setters are abstract, so a concrete subclass stores each value and schedules
 * the rebind. The getters here only return the protected fields.
 */
package com.lorletec.flinter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.common.view.TopBarView;
import com.zallalix.sthome.page.menu.AboutUsActivity;
import com.zallalix.sthome.vm.menu.AboutUsViewModel;
import com.lorletec.flinter.R;

public abstract class ActivityAboutUsBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the view the subclass maps for R.id.about_bar.
   */
  @NonNull
  public final TopBarView aboutBar;

  @Bindable
  protected AboutUsViewModel mVm;

  @Bindable
  protected AboutUsActivity.ClickProxy mClick;

  protected ActivityAboutUsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TopBarView aboutBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aboutBar = aboutBar;
  }

  public abstract void setVm(@Nullable AboutUsViewModel vm);

  @Nullable
  public AboutUsViewModel getVm() {
    return mVm;
  }

  public abstract void setClick(@Nullable AboutUsActivity.ClickProxy click);

  @Nullable
  public AboutUsActivity.ClickProxy getClick() {
    return mClick;
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default binding component, as the other non-deprecated overloads do.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAboutUsBinding>inflateInternal(inflater, R.layout.activity_about_us, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the caller must add the returned root view to a
    // hierarchy itself.
    return ViewDataBinding.<ActivityAboutUsBinding>inflateInternal(inflater, R.layout.activity_about_us, null, false, component);
  }

  @NonNull
  public static ActivityAboutUsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAboutUsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was built from R.layout.activity_about_us.
    return (ActivityAboutUsBinding)bind(component, view, R.layout.activity_about_us);
  }
}
