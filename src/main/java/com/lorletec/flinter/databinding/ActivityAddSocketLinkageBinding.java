/*
 * Declares the binding for the socket add-linkage layout. It holds typed handles to eight of the
 * layout's views and four bindable variables: a view model, a condition adapter, a task-action
 * adapter and a click proxy. It also provides static factories that inflate the layout or bind an
 * existing view. Each setter is abstract, so a concrete subclass stores the value and schedules
 * the rebind. The getters only return the protected fields, which stay null until set.
 */
package com.lorletec.flinter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zallalix.sthome.page.adapter.auto.ConditionAdapter;
import com.zallalix.sthome.page.adapter.auto.TaskActionAdapter;
import com.zallalix.sthome.page.device.subDevice.socket.SocketAddLinkageActivity;
import com.zallalix.sthome.vm.device.sub.socket.SocketAddLinkageModel;
import com.lorletec.flinter.R;

public abstract class ActivityAddSocketLinkageBinding extends ViewDataBinding {
  /**
   * Each of the eight view fields is assigned once, from the constructor argument in the same
   * position.
   */
  @NonNull
  public final ConstraintLayout linkageAction;

  @NonNull
  public final ConstraintLayout linkageActionTitle;

  @NonNull
  public final RelativeLayout linkageBar;

  @NonNull
  public final ConstraintLayout linkageCondition;

  @NonNull
  public final ConstraintLayout linkageConditionTitle;

  @NonNull
  public final ConstraintLayout linkageName;

  @NonNull
  public final AppCompatImageView linkageNameRight;

  @NonNull
  public final AppCompatTextView linkageNameTitle;

  /**
   * These four fields are read by the getters below and assigned by the subclass implementations
   * of the abstract setters.
   */
  @Bindable
  protected SocketAddLinkageModel mVm;

  @Bindable
  protected ConditionAdapter mInputAdapter;

  @Bindable
  protected TaskActionAdapter mOutputAdapter;

  @Bindable
  protected SocketAddLinkageActivity.ClickProxy mClick;

  /**
   * _localFieldCount tells ViewDataBinding how many observed local fields the subclass registers;
   * the eight views follow in field order.
   */
  protected ActivityAddSocketLinkageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout linkageAction, ConstraintLayout linkageActionTitle,
      RelativeLayout linkageBar, ConstraintLayout linkageCondition,
      ConstraintLayout linkageConditionTitle, ConstraintLayout linkageName,
      AppCompatImageView linkageNameRight, AppCompatTextView linkageNameTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linkageAction = linkageAction;
    this.linkageActionTitle = linkageActionTitle;
    this.linkageBar = linkageBar;
    this.linkageCondition = linkageCondition;
    this.linkageConditionTitle = linkageConditionTitle;
    this.linkageName = linkageName;
    this.linkageNameRight = linkageNameRight;
    this.linkageNameTitle = linkageNameTitle;
  }

  /**
   * Abstract; in the about-us binding, the matching setter stores the value, sets a dirty bit,
   * notifies the change and requests a rebind.
   */
  public abstract void setVm(@Nullable SocketAddLinkageModel vm);

  @Nullable
  public SocketAddLinkageModel getVm() {
    return mVm;
  }

  public abstract void setInputAdapter(@Nullable ConditionAdapter inputAdapter);

  @Nullable
  public ConditionAdapter getInputAdapter() {
    return mInputAdapter;
  }

  public abstract void setOutputAdapter(@Nullable TaskActionAdapter outputAdapter);

  @Nullable
  public TaskActionAdapter getOutputAdapter() {
    return mOutputAdapter;
  }

  public abstract void setClick(@Nullable SocketAddLinkageActivity.ClickProxy click);

  @Nullable
  public SocketAddLinkageActivity.ClickProxy getClick() {
    return mClick;
  }

  @NonNull
  public static ActivityAddSocketLinkageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default binding component; the overloads that take a component are
    // deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddSocketLinkageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_add_socket_linkage and returns the binding for
    // its root view.
    return ViewDataBinding.<ActivityAddSocketLinkageBinding>inflateInternal(inflater, R.layout.activity_add_socket_linkage, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddSocketLinkageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddSocketLinkageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root to
    // a view hierarchy.
    return ViewDataBinding.<ActivityAddSocketLinkageBinding>inflateInternal(inflater, R.layout.activity_add_socket_linkage, null, false, component);
  }

  @NonNull
  public static ActivityAddSocketLinkageBinding bind(@NonNull View view) {
    // Binds a view that is already inflated instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddSocketLinkageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was built from R.layout.activity_add_socket_linkage.
    return (ActivityAddSocketLinkageBinding)bind(component, view, R.layout.activity_add_socket_linkage);
  }
}
