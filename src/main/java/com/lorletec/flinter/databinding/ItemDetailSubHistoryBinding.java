/*
 * Declares the status and time text views of a sub-history row and the nullable HistoryBean that
 * subclasses store through setInfo and getInfo returns.
 */
package com.lorletec.flinter.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.zallalix.sthome.data.greendao.HistoryBean;

public abstract class ItemDetailSubHistoryBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvSubHistoryStatus;

  @NonNull
  public final AppCompatTextView tvSubHistoryTime;

  /**
   * Bindable, so changes made through setInfo reach observers; null until set.
   */
  @Bindable
  protected HistoryBean mInfo;

  protected ItemDetailSubHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvSubHistoryStatus,
      AppCompatTextView tvSubHistoryTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvSubHistoryStatus = tvSubHistoryStatus;
    this.tvSubHistoryTime = tvSubHistoryTime;
  }

  public abstract void setInfo(@Nullable HistoryBean info);

  @Nullable
  public HistoryBean getInfo() {
    return mInfo;
  }
}
