/*
 * Holds the test button, MAC text and status text of one repeater row, plus the DeviceBean shown
 * in it. The subclass passes the three views to the constructor in that order and stores the bean
 * in setInfo, which getInfo returns.
 */
package com.lorletec.flinter.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.zallalix.sthome.data.greendao.DeviceBean;

public abstract class ItemRepeaterDeviceBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btRepeaterTest;

  @NonNull
  public final AppCompatTextView tvRepeaterMac;

  @NonNull
  public final AppCompatTextView tvRepeaterStatus;

  /**
   * This is null until setInfo is first called, and it is set back to null if setInfo receives
   * null.
   */
  @Bindable
  protected DeviceBean mInfo;

  protected ItemRepeaterDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btRepeaterTest,
      AppCompatTextView tvRepeaterMac,
      AppCompatTextView tvRepeaterStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btRepeaterTest = btRepeaterTest;
    this.tvRepeaterMac = tvRepeaterMac;
    this.tvRepeaterStatus = tvRepeaterStatus;
  }

  public abstract void setInfo(@Nullable DeviceBean info);

  @Nullable
  public DeviceBean getInfo() {
    return mInfo;
  }
}
