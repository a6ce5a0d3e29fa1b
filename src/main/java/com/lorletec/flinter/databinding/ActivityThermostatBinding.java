/*
 * Declares the thermostat screen's public view references and its three bindable inputs: model,
 * seek-arc listener and click proxy. The subclass constructor supplies every view, and the
 * subclass setters store the inputs and schedule rebinding. The getters here only return what was
 * stored, or null before any setter runs.
 */
package com.lorletec.flinter.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.zallalix.sthome.page.device.subDevice.thermostat.ThermostatActivity;
import com.zallalix.sthome.vm.device.sub.thermostat.ThermostatModel;
import com.zallalix.sthome.widget.view.ThermostatSettingView;

public abstract class ActivityThermostatBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView thermostatFreeze;

  @NonNull
  public final AppCompatImageView thermostatLock;

  @NonNull
  public final AppCompatImageView thermostatManual;

  /**
   * The one custom view among these fields. The subclass gives it the maximum, set and current
   * temperatures together with the seek listener.
   */
  @NonNull
  public final ThermostatSettingView thermostatSetting;

  @NonNull
  public final AppCompatImageView thermostatTiming;

  @NonNull
  public final AppCompatImageView thermostatValve;

  @NonNull
  public final AppCompatImageView thermostatWindow;

  /**
   * Protected so the subclass setters can write them directly before setting their dirty bits.
   */
  @Bindable
  protected ThermostatModel mVm;

  @Bindable
  protected ThermostatActivity.SeekArcChangeListener mSeekListener;

  @Bindable
  protected ThermostatActivity.ClickProxy mClick;

  /**
   * The parameters follow alphabetical order, not layout order. The subclass casts each one from
   * its own slot, so a new view must be added here and in that call at the same position.
   */
  protected ActivityThermostatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView thermostatFreeze,
      AppCompatImageView thermostatLock,
      AppCompatImageView thermostatManual,
      ThermostatSettingView thermostatSetting,
      AppCompatImageView thermostatTiming,
      AppCompatImageView thermostatValve,
      AppCompatImageView thermostatWindow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.thermostatFreeze = thermostatFreeze;
    this.thermostatLock = thermostatLock;
    this.thermostatManual = thermostatManual;
    this.thermostatSetting = thermostatSetting;
    this.thermostatTiming = thermostatTiming;
    this.thermostatValve = thermostatValve;
    this.thermostatWindow = thermostatWindow;
  }

  public abstract void setVm(@Nullable ThermostatModel vm);

  @Nullable
  public ThermostatModel getVm() {
    return mVm;
  }

  public abstract void setSeekListener(@Nullable ThermostatActivity.SeekArcChangeListener seekListener);

  @Nullable
  public ThermostatActivity.SeekArcChangeListener getSeekListener() {
    return mSeekListener;
  }

  public abstract void setClick(@Nullable ThermostatActivity.ClickProxy click);

  @Nullable
  public ThermostatActivity.ClickProxy getClick() {
    return mClick;
  }
}
