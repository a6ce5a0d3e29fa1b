/*
 * Holds the setCo2 dialog's title, number input and cancel and confirm buttons as final AppCompat
 * fields. These fields are the only way this binding exposes those views to the code that shows
 * the dialog.
 */
package com.lorletec.flinter.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class DialogSetCo2Binding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton setCo2Cancel;

  @NonNull
  public final AppCompatButton setCo2Confirm;

  @NonNull
  public final AppCompatEditText setCo2Input;

  @NonNull
  public final AppCompatTextView setCo2Title;

  /**
   * The parameter order is cancel, confirm, input, title, which differs from the slot order, so
   * the subclass reorders its array slots to match.
   */
  protected DialogSetCo2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton setCo2Cancel,
      AppCompatButton setCo2Confirm,
      AppCompatEditText setCo2Input,
      AppCompatTextView setCo2Title) {
    // The local field count is passed through unchanged; the subclass uses 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.setCo2Cancel = setCo2Cancel;
    this.setCo2Confirm = setCo2Confirm;
    this.setCo2Input = setCo2Input;
    this.setCo2Title = setCo2Title;
  }
}
