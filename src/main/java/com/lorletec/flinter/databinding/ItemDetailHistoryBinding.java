/*
 * Declares the views of one history entry (an image between two line views, plus a name text and a
 * time text) and the nullable HistoryBean that subclasses store through setInfo. The two line
 * views are typed as plain View, so any view kind fits them; getInfo returns the bean, or null.
 */
package com.lorletec.flinter.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.zallalix.sthome.data.greendao.HistoryBean;

public abstract class ItemDetailHistoryBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivHistoryImage;

  /**
   * Typed as View rather than a widget class, so the constructor accepts whatever view the layout
   * has in that place.
   */
  @NonNull
  public final View ivHistoryLine0;

  @NonNull
  public final View ivHistoryLine1;

  @NonNull
  public final AppCompatTextView tvHistoryName;

  @NonNull
  public final AppCompatTextView tvHistoryTime;

  @Bindable
  protected HistoryBean mInfo;

  /**
   * Parameters run in alphabetical field order (image, line0, line1, name, time), and the subclass
   * maps its slots to that order.
   */
  protected ItemDetailHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivHistoryImage,
      View ivHistoryLine0,
      View ivHistoryLine1,
      AppCompatTextView tvHistoryName,
      AppCompatTextView tvHistoryTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHistoryImage = ivHistoryImage;
    this.ivHistoryLine0 = ivHistoryLine0;
    this.ivHistoryLine1 = ivHistoryLine1;
    this.tvHistoryName = tvHistoryName;
    this.tvHistoryTime = tvHistoryTime;
  }

  public abstract void setInfo(@Nullable HistoryBean info);

  @Nullable
  public HistoryBean getInfo() {
    return mInfo;
  }
}
