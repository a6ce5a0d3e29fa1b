/*
 * Declares the variables the thermostat timing layout binds to: one view model and seven
 * listeners. Four of them serve the hour, minute, temperature and decimal wheels, two the top
 * bar's back and right text, and one is a click proxy. Values live in the protected fields, and
 * the getters only return them, so each is null until its setter runs. The setters are abstract
 * because storing a value here is not enough: the subclass must also mark the matching dirty flag
 * and request a rebind.
 */
package com.lorletec.flinter.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.zallalix.sthome.page.device.subDevice.base.BaseTimingActivity;
import com.zallalix.sthome.page.device.subDevice.thermostat.ThermostatTimingActivity;
import com.zallalix.sthome.vm.device.sub.thermostat.ThermostatTimingModel;

public abstract class ActivityThermostatTimingBinding extends ViewDataBinding {
  @Bindable
  protected ThermostatTimingModel mVm;

  @Bindable
  protected BaseTimingActivity.OnHourWheelChangeListener mHourWheel;

  @Bindable
  protected BaseTimingActivity.OnMinuteWheelChangeListener mMinuteWheel;

  @Bindable
  protected BaseTimingActivity.TopBarBackClickListener mBackClick;

  @Bindable
  protected BaseTimingActivity.TopBarRightTextClickListener mRightClick;

  @Bindable
  protected BaseTimingActivity.ClickProxy mClick;

  @Bindable
  protected ThermostatTimingActivity.OnTempWheelChangeListener mTempWheel;

  @Bindable
  protected ThermostatTimingActivity.OnDecimalWheelChangeListener mDecimalWheel;

  /**
   * The local field count sizes the slots for observables the subclass watches; the implementation
   * passes 6, one for each view model field it observes.
   */
  protected ActivityThermostatTimingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The implementation stores mVm, flags every value read from the view model as stale and
   * schedules a rebind; with null, those values fall back to their defaults (0, null or false) in
   * the next binding pass.
   */
  public abstract void setVm(@Nullable ThermostatTimingModel vm);

  @Nullable
  public ThermostatTimingModel getVm() {
    return mVm;
  }

  public abstract void setHourWheel(@Nullable BaseTimingActivity.OnHourWheelChangeListener hourWheel);

  @Nullable
  public BaseTimingActivity.OnHourWheelChangeListener getHourWheel() {
    return mHourWheel;
  }

  public abstract void setMinuteWheel(@Nullable BaseTimingActivity.OnMinuteWheelChangeListener minuteWheel);

  @Nullable
  public BaseTimingActivity.OnMinuteWheelChangeListener getMinuteWheel() {
    return mMinuteWheel;
  }

  public abstract void setBackClick(@Nullable BaseTimingActivity.TopBarBackClickListener backClick);

  @Nullable
  public BaseTimingActivity.TopBarBackClickListener getBackClick() {
    return mBackClick;
  }

  public abstract void setRightClick(@Nullable BaseTimingActivity.TopBarRightTextClickListener rightClick);

  @Nullable
  public BaseTimingActivity.TopBarRightTextClickListener getRightClick() {
    return mRightClick;
  }

  public abstract void setClick(@Nullable BaseTimingActivity.ClickProxy click);

  @Nullable
  public BaseTimingActivity.ClickProxy getClick() {
    return mClick;
  }

  public abstract void setTempWheel(@Nullable ThermostatTimingActivity.OnTempWheelChangeListener tempWheel);

  @Nullable
  public ThermostatTimingActivity.OnTempWheelChangeListener getTempWheel() {
    return mTempWheel;
  }

  public abstract void setDecimalWheel(@Nullable ThermostatTimingActivity.OnDecimalWheelChangeListener decimalWheel);

  @Nullable
  public ThermostatTimingActivity.OnDecimalWheelChangeListener getDecimalWheel() {
    return mDecimalWheel;
  }
}
