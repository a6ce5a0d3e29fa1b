/*
 * Holds the thermostat dialog's message text and confirm button, and adds a static inflate that
 * builds the binding straight from the layout resource. A subclass supplies the views through the
 * constructor.
 */
package com.lorletec.flinter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.lorletec.flinter.R;

public abstract class DialogThermostatBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton dialogThermostatConfirm;

  @NonNull
  public final AppCompatTextView dialogThermostatMessage;

  /**
   * The arguments come confirm first, then message; the subclass swaps its slots to fit.
   */
  protected DialogThermostatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton dialogThermostatConfirm,
      AppCompatTextView dialogThermostatMessage) {
    // The base class receives the local observable count chosen by the subclass.
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogThermostatConfirm = dialogThermostatConfirm;
    this.dialogThermostatMessage = dialogThermostatMessage;
  }

  /**
   * root may be null; when attachToRoot is false, a non-null root only supplies layout parameters
   * to the inflated view, following LayoutInflater rules.
   */
  @NonNull
  public static DialogThermostatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates R.layout.dialog_thermostat with the app's default binding component and returns the
    // binding created for it.
    return ViewDataBinding.<DialogThermostatBinding>inflateInternal(inflater, R.layout.dialog_thermostat, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
