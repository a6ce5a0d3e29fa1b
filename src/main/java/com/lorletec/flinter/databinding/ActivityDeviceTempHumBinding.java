/*
 * Declares the temperature-humidity screen's binding contract: it exposes the temperature and
 * humidity text views as public fields, holds the TempHumDeviceModel in mVm for getVm, and leaves
 * setVm to the subclass, which marks its bindings dirty.
 */
package com.lorletec.flinter.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.zallalix.sthome.vm.device.sub.humiture.TempHumDeviceModel;

public abstract class ActivityDeviceTempHumBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tempHumHum;

  @NonNull
  public final AppCompatTextView tempHumTemp;

  @Bindable
  protected TempHumDeviceModel mVm;

  /**
   * The subclass passes in the two text views taken from its slot array; this constructor only
   * stores them.
   */
  protected ActivityDeviceTempHumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tempHumHum,
      AppCompatTextView tempHumTemp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tempHumHum = tempHumHum;
    this.tempHumTemp = tempHumTemp;
  }

  public abstract void setVm(@Nullable TempHumDeviceModel vm);

  @Nullable
  public TempHumDeviceModel getVm() {
    return mVm;
  }
}
