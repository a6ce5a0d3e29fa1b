/*
 * Exposes the seven views of one automation row as public final fields, so outside code fills the
 * icons, name, number, run text and switch directly. The layout also declares an AutomationBean
 * variable, info, kept in mInfo. The subclass implements its setter, and the getter returns the
 * last value set.
 */
package com.lorletec.flinter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * One automation: its trigger and task icons, name, run button and switch.
 */
public abstract class ItemAutomatedListBinding extends ViewDataBinding {
  /**
   * All seven views are taken from the layout by id and passed in by the subclass constructor in
   * this order.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView autoInput1;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView autoName;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView autoInput3;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView autoInput4;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView autoNumber;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView autoClick;

  @NonNull
  public final androidx.appcompat.widget.SwitchCompat autoCheck;

  /**
   * No observable inside it is watched; the subclass passes a local field count of 0.
   */
  @Bindable
  protected com.zallalix.sthome.data.greendao.AutomationBean mInfo;

  /**
   * The arguments arrive in the order of slots 1 to 7 of the mapped view array.
   */
  protected ItemAutomatedListBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatImageView autoInput1, androidx.appcompat.widget.AppCompatTextView autoName, androidx.appcompat.widget.AppCompatImageView autoInput3, androidx.appcompat.widget.AppCompatImageView autoInput4, androidx.appcompat.widget.AppCompatTextView autoNumber, androidx.appcompat.widget.AppCompatTextView autoClick, androidx.appcompat.widget.SwitchCompat autoCheck) {
    super(_bindingComponent, _root, _localFieldCount);
    this.autoInput1 = autoInput1;
    this.autoName = autoName;
    this.autoInput3 = autoInput3;
    this.autoInput4 = autoInput4;
    this.autoNumber = autoNumber;
    this.autoClick = autoClick;
    this.autoCheck = autoCheck;
  }

  public abstract void setInfo(@Nullable com.zallalix.sthome.data.greendao.AutomationBean info);

  @Nullable
  public com.zallalix.sthome.data.greendao.AutomationBean getInfo() {
    return mInfo;
  }
}
