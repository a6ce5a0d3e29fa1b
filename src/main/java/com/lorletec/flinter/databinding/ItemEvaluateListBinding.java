/*
 * Declares the holder for one product group row: an icon, a title and a nested RecyclerView,
 * itemDetectionList, for the group's devices. All three are final and set once, and a nullable
 * EvaluateBean is kept in mInfo, written by the subclass's setInfo and returned by getInfo.
 */
package com.lorletec.flinter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding for item_evaluate_list: one product group with its devices, filled by EvaluateAdapter.
 */
public abstract class ItemEvaluateListBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView itemEvaluateIcon;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView itemEvaluateTitle;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView itemDetectionList;

  /**
   * Null until setInfo is called, and holds the most recent bean.
   */
  @Bindable
  protected com.zallalix.sthome.data.bean.EvaluateBean mInfo;

  /**
   * Views are assigned once, and _localFieldCount goes unchanged to ViewDataBinding.
   */
  protected ItemEvaluateListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatImageView itemEvaluateIcon,
      androidx.appcompat.widget.AppCompatTextView itemEvaluateTitle,
      androidx.recyclerview.widget.RecyclerView itemDetectionList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemEvaluateIcon = itemEvaluateIcon;
    this.itemEvaluateTitle = itemEvaluateTitle;
    this.itemDetectionList = itemDetectionList;
  }

  /**
   * The subclass stores info, marks it dirty and requests a rebind.
   */
  public abstract void setInfo(@Nullable com.zallalix.sthome.data.bean.EvaluateBean info);

  @Nullable
  public com.zallalix.sthome.data.bean.EvaluateBean getInfo() {
    return mInfo;
  }
}
