/*
 * Declares the typed binding for the room editor layout. It holds four bindable variables and
 * exposes getters for them, while the setters are left abstract for a concrete subclass. The
 * static inflate and bind methods create a binding for R.layout.activity_room_editor or attach one
 * to an existing view. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones, so every path ends in
 * inflateInternal or the base bind call.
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

import com.zallalix.sthome.page.adapter.room.RoomRecommendAdapter;
import com.zallalix.sthome.page.room.RoomEditorActivity;
import com.zallalix.sthome.vm.room.RoomEditorModel;
import com.lorletec.flinter.R;

public abstract class ActivityRoomEditorBinding extends ViewDataBinding {
  @Bindable
  protected RoomRecommendAdapter mAdapter;

  @Bindable
  protected RoomEditorActivity.ClickProxy mClick;

  @Bindable
  protected RoomEditorModel mVm;

  @Bindable
  protected RoomEditorActivity.RoomNameEditTextWatcher mWatcher;

  /**
   * _localFieldCount is passed to ViewDataBinding as the number of observable local ids the
   * subclass may register.
   */
  protected ActivityRoomEditorBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setVm(@Nullable RoomEditorModel vm);

  @Nullable
  public RoomEditorModel getVm() {
    return mVm;
  }

  public abstract void setAdapter(@Nullable RoomRecommendAdapter adapter);

  @Nullable
  public RoomRecommendAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setClick(@Nullable RoomEditorActivity.ClickProxy click);

  @Nullable
  public RoomEditorActivity.ClickProxy getClick() {
    return mClick;
  }

  public abstract void setWatcher(@Nullable RoomEditorActivity.RoomNameEditTextWatcher watcher);

  @Nullable
  public RoomEditorActivity.RoomNameEditTextWatcher getWatcher() {
    return mWatcher;
  }

  /**
   * root supplies layout parameters for the inflated view and, when attachToRoot is true, becomes
   * its parent.
   */
  @NonNull
  public static ActivityRoomEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRoomEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRoomEditorBinding>inflateInternal(inflater, R.layout.activity_room_editor, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRoomEditorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRoomEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller adds the returned root view itself.
    return ViewDataBinding.<ActivityRoomEditorBinding>inflateInternal(inflater, R.layout.activity_room_editor, null, false, component);
  }

  @NonNull
  public static ActivityRoomEditorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRoomEditorBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was already inflated from this layout through the base class and casts the
    // result to this type.
    return (ActivityRoomEditorBinding)bind(component, view, R.layout.activity_room_editor);
  }
}
