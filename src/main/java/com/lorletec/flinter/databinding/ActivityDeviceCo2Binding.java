/*
 * Declares the base binding for the CO2 device screen: it holds three text views and two bindable
 * variables, a CO2DeviceModel and a click proxy. The subclass supplies the views through the
 * constructor and implements both setters, which store the value and schedule a rebind. The
 * getters return the stored field and do nothing else.
 */
package com.lorletec.flinter.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.zallalix.sthome.page.device.subDevice.humiture.CO2DeviceActivity;
import com.zallalix.sthome.vm.device.sub.humiture.CO2DeviceModel;

public abstract class ActivityDeviceCo2Binding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView co2Hum;

  @NonNull
  public final AppCompatTextView co2Temp;

  @NonNull
  public final AppCompatTextView co2Value;

  @Bindable
  protected CO2DeviceModel mVm;

  @Bindable
  protected CO2DeviceActivity.ClickProxy mClick;

  /**
   * The subclass casts these three views out of its bindings array, so each one must already be
   * the declared type. _localFieldCount sets how many observable slots the base binding tracks.
   * ActivityDeviceCo2BindingImpl passes 12.
   */
  protected ActivityDeviceCo2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView co2Hum,
      AppCompatTextView co2Temp,
      AppCompatTextView co2Value) {
    super(_bindingComponent, _root, _localFieldCount);
    this.co2Hum = co2Hum;
    this.co2Temp = co2Temp;
    this.co2Value = co2Value;
  }

  public abstract void setVm(@Nullable CO2DeviceModel vm);

  @Nullable
  public CO2DeviceModel getVm() {
    return mVm;
  }

  public abstract void setClick(@Nullable CO2DeviceActivity.ClickProxy click);

  @Nullable
  public CO2DeviceActivity.ClickProxy getClick() {
    return mClick;
  }
}
