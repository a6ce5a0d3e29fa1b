/*
 * Declares the four views of a timing row, a check box, an image, and time and week texts, along
 * with the automation the row shows. A subclass passes the views in that order and implements
 * setInfo, and getInfo returns the stored value.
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
import com.zallalix.sthome.data.greendao.AutomationBean;

public abstract class ItemSocketTimingBinding extends ViewDataBinding {
  /**
   * The check box comes first in the constructor even though the id table gives it the last slot.
   */
  @NonNull
  public final AppCompatCheckBox itemTimingCheck;

  @NonNull
  public final AppCompatImageView itemTimingInput3;

  @NonNull
  public final AppCompatTextView itemTimingTime;

  @NonNull
  public final AppCompatTextView itemTimingWeek;

  /**
   * Null until a subclass stores an automation.
   */
  @Bindable
  protected AutomationBean mInfo;

  protected ItemSocketTimingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatCheckBox itemTimingCheck,
      AppCompatImageView itemTimingInput3,
      AppCompatTextView itemTimingTime,
      AppCompatTextView itemTimingWeek) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemTimingCheck = itemTimingCheck;
    this.itemTimingInput3 = itemTimingInput3;
    this.itemTimingTime = itemTimingTime;
    this.itemTimingWeek = itemTimingWeek;
  }

  public abstract void setInfo(@Nullable AutomationBean info);

  @Nullable
  public AutomationBean getInfo() {
    return mInfo;
  }
}
