/*
 * Declares the view handles and bindable variables for a CO2 settings screen. Two SettingItem rows
 * are public fields. A model and a click proxy have abstract setters, which a subclass implements
 * by storing the value and scheduling a rebind. Each getter returns whatever the last setter
 * stored, or null until a setter has run.
 */
package com.lorletec.flinter.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.example.common.view.SettingItem;
import com.zallalix.sthome.page.device.subDevice.humiture.CO2SettingActivity;
import com.zallalix.sthome.vm.device.sub.humiture.CO2SettingModel;

public abstract class ActivityCo2SeettingBinding extends ViewDataBinding {
  @NonNull
  public final SettingItem co2AlarmWarning;

  @NonNull
  public final SettingItem co2EarlyWarning;

  /**
   * Protected so the subclass setter can assign it before marking it dirty.
   */
  @Bindable
  protected CO2SettingModel mVm;

  /**
   * The subclass reads this only when a row is tapped, not while binding.
   */
  @Bindable
  protected CO2SettingActivity.ClickProxy mClick;

  protected ActivityCo2SeettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SettingItem co2AlarmWarning,
      SettingItem co2EarlyWarning) {
    super(_bindingComponent, _root, _localFieldCount);
    this.co2AlarmWarning = co2AlarmWarning;
    this.co2EarlyWarning = co2EarlyWarning;
  }

  public abstract void setVm(@Nullable CO2SettingModel vm);

  @Nullable
  public CO2SettingModel getVm() {
    return mVm;
  }

  public abstract void setClick(@Nullable CO2SettingActivity.ClickProxy click);

  @Nullable
  public CO2SettingActivity.ClickProxy getClick() {
    return mClick;
  }
}
