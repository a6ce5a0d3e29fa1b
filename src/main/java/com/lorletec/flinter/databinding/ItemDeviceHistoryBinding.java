/*
 * Declares the holder for one history row: three text views (itemHistoryDay, itemHistoryMonth,
 * itemHistoryMum) and a nested RecyclerView, itemHistoryDetail. All four are final and set once,
 * and a nullable DeviceHistoryBean is kept in mInfo, written by the subclass's setInfo and read by
 * getInfo.
 */
package com.lorletec.flinter.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.zallalix.sthome.data.bean.DeviceHistoryBean;

public abstract class ItemDeviceHistoryBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView itemHistoryDay;

  @NonNull
  public final RecyclerView itemHistoryDetail;

  @NonNull
  public final AppCompatTextView itemHistoryMonth;

  @NonNull
  public final AppCompatTextView itemHistoryMum;

  /**
   * This is null until setInfo runs, and getInfo returns whatever was stored last.
   */
  @Bindable
  protected DeviceHistoryBean mInfo;

  /**
   * The parameters come in name order (day, detail, month, mum), not in the slot order the
   * subclass reads them from.
   */
  protected ItemDeviceHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView itemHistoryDay,
      RecyclerView itemHistoryDetail,
      AppCompatTextView itemHistoryMonth,
      AppCompatTextView itemHistoryMum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemHistoryDay = itemHistoryDay;
    this.itemHistoryDetail = itemHistoryDetail;
    this.itemHistoryMonth = itemHistoryMonth;
    this.itemHistoryMum = itemHistoryMum;
  }

  public abstract void setInfo(@Nullable DeviceHistoryBean info);

  @Nullable
  public DeviceHistoryBean getInfo() {
    return mInfo;
  }
}
