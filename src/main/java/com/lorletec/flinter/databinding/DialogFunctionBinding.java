/*
 * Exposes a function dialog's RecyclerView and its cancel text view as final fields that a
 * concrete subclass sets once.
 */
package com.lorletec.flinter.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DialogFunctionBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView dialogCancel;

  @NonNull
  public final RecyclerView dialogList;

  /**
   * The constructor takes cancel before list, the reverse of their slot numbers, so callers pass
   * slot 2 first.
   */
  protected DialogFunctionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView dialogCancel,
      RecyclerView dialogList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogCancel = dialogCancel;
    this.dialogList = dialogList;
  }
}
