/*
 * Holds two final Button fields that a concrete subclass fills once at construction. Nothing here
 * reads or changes them.
 */
package com.lorletec.flinter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for dialog_privacy_policy: the agree and disagree buttons that PrivacyDialogFragment
 * wires. It binds no variables.
 */
public abstract class DialogPrivacyPolicyBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button privacyDisagree;

  @NonNull
  public final android.widget.Button privacyAgree;

  /**
   * Disagree comes before agree in the argument list, so a subclass must pass them in that order
   * or the two buttons end up swapped.
   */
  protected DialogPrivacyPolicyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button privacyDisagree,
      android.widget.Button privacyAgree) {
    super(_bindingComponent, _root, _localFieldCount);
    this.privacyDisagree = privacyDisagree;
    this.privacyAgree = privacyAgree;
  }
}
