package com.lorletec.flinter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding for dialog_edit_input: a text field with cancel and confirm. No code shows it yet.
 */
public abstract class DialogEditInputBinding extends ViewDataBinding {
  protected DialogEditInputBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
