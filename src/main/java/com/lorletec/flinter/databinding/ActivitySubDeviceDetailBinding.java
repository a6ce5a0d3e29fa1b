/*
 * Declares the sub-device detail screen binding: public references to a delete button and two
 * setting items, passed in by a subclass constructor, plus the vm and click variables with
 * abstract setters and getters that return the current value or null.
 */
package com.lorletec.flinter.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.example.common.view.SettingItem;
import com.zallalix.sthome.page.device.subDevice.setting.SubDeviceDetailActivity;
import com.zallalix.sthome.vm.device.sub.setting.SubDeviceDetailModel;

public abstract class ActivitySubDeviceDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton detailDelete;

  @NonNull
  public final SettingItem detailEdit;

  @NonNull
  public final SettingItem detailInfo;

  @Bindable
  protected SubDeviceDetailModel mVm;

  @Bindable
  protected SubDeviceDetailActivity.ClickProxy mClick;

  /**
   * The three views are stored exactly as given, and _localFieldCount goes straight to
   * ViewDataBinding; nothing here checks the views for null.
   */
  protected ActivitySubDeviceDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton detailDelete,
      SettingItem detailEdit,
      SettingItem detailInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.detailDelete = detailDelete;
    this.detailEdit = detailEdit;
    this.detailInfo = detailInfo;
  }

  public abstract void setVm(@Nullable SubDeviceDetailModel vm);

  @Nullable
  public SubDeviceDetailModel getVm() {
    return mVm;
  }

  public abstract void setClick(@Nullable SubDeviceDetailActivity.ClickProxy click);

  @Nullable
  public SubDeviceDetailActivity.ClickProxy getClick() {
    return mClick;
  }
}
