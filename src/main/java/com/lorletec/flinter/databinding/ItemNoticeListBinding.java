/*
 * Holds the views and the AlarmNotice variable of one notice list row. The generated subclass
 * supplies the two views through the constructor and stores the notice in setInfo, and getInfo
 * reads it back.
 */
package com.lorletec.flinter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for item_notice_list.
 */
public abstract class ItemNoticeListBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView itemSetUpName;

  @NonNull
  public final android.widget.ImageView itemSetUpState;

  /**
   * Only the subclass setInfo writes this field, and getInfo returns it as is, so it may be null.
   */
  @Bindable
  protected com.zallalix.sthome.data.bean.AlarmNotice mInfo;

  protected ItemNoticeListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView itemSetUpName,
      android.widget.ImageView itemSetUpState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemSetUpName = itemSetUpName;
    this.itemSetUpState = itemSetUpState;
  }

  public abstract void setInfo(@Nullable com.zallalix.sthome.data.bean.AlarmNotice info);

  @Nullable
  public com.zallalix.sthome.data.bean.AlarmNotice getInfo() {
    return mInfo;
  }
}
