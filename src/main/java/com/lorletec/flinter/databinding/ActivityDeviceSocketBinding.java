/*
 * Declares the binding contract for the socket sub-device screen. socketSwitch is an image view
 * exposed as a public final field and supplied through the constructor. A SocketDeviceModel and a
 * SocketDeviceActivity.ClickProxy sit in the bindable slots mVm and mClick. Getters return the
 * slots directly, and the abstract setters are where ActivityDeviceSocketBindingImpl records a
 * dirty bit and requests a rebind.
 */
package com.lorletec.flinter.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.zallalix.sthome.page.device.subDevice.socket.SocketDeviceActivity;
import com.zallalix.sthome.vm.device.sub.socket.SocketDeviceModel;

public abstract class ActivityDeviceSocketBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView socketSwitch;

  @Bindable
  protected SocketDeviceModel mVm;

  @Bindable
  protected SocketDeviceActivity.ClickProxy mClick;

  protected ActivityDeviceSocketBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView socketSwitch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.socketSwitch = socketSwitch;
  }

  public abstract void setVm(@Nullable SocketDeviceModel vm);

  @Nullable
  public SocketDeviceModel getVm() {
    return mVm;
  }

  public abstract void setClick(@Nullable SocketDeviceActivity.ClickProxy click);

  @Nullable
  public SocketDeviceActivity.ClickProxy getClick() {
    return mClick;
  }
}
