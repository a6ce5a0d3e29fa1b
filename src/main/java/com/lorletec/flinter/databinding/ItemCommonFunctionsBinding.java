/*
 * Declares the four views of a function row (a logo, a name, a check box and a change image) plus
 * the nullable FunctionBean that subclasses store through setInfo. The constructor only keeps the
 * views passed to it, so callers must pass them in the parameter order.
 */
package com.lorletec.flinter.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.zallalix.sthome.data.greendao.FunctionBean;

public abstract class ItemCommonFunctionsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView commonChange;

  @NonNull
  public final AppCompatCheckBox commonCheck;

  @NonNull
  public final AppCompatImageView commonLogo;

  @NonNull
  public final AppCompatTextView commonName;

  /**
   * Bindable; getInfo reads it back, and it stays null until setInfo runs.
   */
  @Bindable
  protected FunctionBean mInfo;

  /**
   * Parameters follow alphabetical field order rather than layout order, so the subclass must pass
   * the matching array slots.
   */
  protected ItemCommonFunctionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView commonChange,
      AppCompatCheckBox commonCheck,
      AppCompatImageView commonLogo,
      AppCompatTextView commonName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonChange = commonChange;
    this.commonCheck = commonCheck;
    this.commonLogo = commonLogo;
    this.commonName = commonName;
  }

  public abstract void setInfo(@Nullable FunctionBean info);

  @Nullable
  public FunctionBean getInfo() {
    return mInfo;
  }
}
