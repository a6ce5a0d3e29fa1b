/*
 * Declares the base for a manual row binding: the row's icon image view and title text view are
 * exposed as final public fields, set once in the constructor. It also holds the bindable
 * ManualBean, which the subclass's setInfo stores and getInfo returns.
 */
package com.lorletec.flinter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding for item_manual_detail: one manual row (icon and title), filled by ManualAdapter.
 */
public abstract class ItemManualDetailBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivInstructionIcon;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvInstructionTitle;

  @Bindable
  protected com.zallalix.sthome.data.bean.ManualBean mInfo;

  protected ItemManualDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatImageView ivInstructionIcon,
      androidx.appcompat.widget.AppCompatTextView tvInstructionTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivInstructionIcon = ivInstructionIcon;
    this.tvInstructionTitle = tvInstructionTitle;
  }

  public abstract void setInfo(@Nullable com.zallalix.sthome.data.bean.ManualBean info);

  @Nullable
  public com.zallalix.sthome.data.bean.ManualBean getInfo() {
    return mInfo;
  }
}
