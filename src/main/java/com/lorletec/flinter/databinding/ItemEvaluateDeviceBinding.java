/*
 * Declares the holder for one device inside a product group: an icon, a name, a tick text view and
 * a plain View line. All are final and set once, and a nullable EvaluateBean.DeviceBen is kept in
 * mInfo, stored by the subclass's setInfo and returned by getInfo.
 */
package com.lorletec.flinter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding for item_evaluate_device: one device of a product group (installed or not), filled by EvaluateDeviceAdapter.
 */
public abstract class ItemEvaluateDeviceBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView itemChildIcon;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView itemChildName;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView itemChildTick;

  /**
   * This is typed only as View, so the layout may use any view class for it.
   */
  @NonNull
  public final android.view.View itemChildLine;

  /**
   * Null until setInfo runs, and holds the last value passed in.
   */
  @Bindable
  protected com.zallalix.sthome.data.bean.EvaluateBean.DeviceBen mInfo;

  /**
   * Views are assigned once, and _localFieldCount passes straight through to ViewDataBinding.
   */
  protected ItemEvaluateDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatImageView itemChildIcon,
      androidx.appcompat.widget.AppCompatTextView itemChildName,
      androidx.appcompat.widget.AppCompatTextView itemChildTick,
      android.view.View itemChildLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemChildIcon = itemChildIcon;
    this.itemChildName = itemChildName;
    this.itemChildTick = itemChildTick;
    this.itemChildLine = itemChildLine;
  }

  /**
   * The subclass stores info, sets its dirty bit and requests a rebind.
   */
  public abstract void setInfo(@Nullable com.zallalix.sthome.data.bean.EvaluateBean.DeviceBen info);

  @Nullable
  public com.zallalix.sthome.data.bean.EvaluateBean.DeviceBen getInfo() {
    return mInfo;
  }
}
