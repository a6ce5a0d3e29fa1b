/*
 * Carries one recommended room as a plain String along with the single name text view. The
 * subclass supplies the view and sets the string, which getInfo returns.
 */
package com.lorletec.flinter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * One recommended room name.
 */
public abstract class ItemRoomRecommendBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView itemRoomName;

  /**
   * A plain String, possibly null, written only by the subclass setInfo.
   */
  @Bindable
  protected java.lang.String mInfo;

  protected ItemRoomRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatTextView itemRoomName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemRoomName = itemRoomName;
  }

  public abstract void setInfo(@Nullable java.lang.String info);

  @Nullable
  public java.lang.String getInfo() {
    return mInfo;
  }
}
