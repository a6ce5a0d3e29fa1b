package com.lorletec.flinter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding for dialog_bottom_list: a list of choices above a cancel button. No code shows it yet.
 */
public abstract class DialogBottomListBinding extends ViewDataBinding {
  protected DialogBottomListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
