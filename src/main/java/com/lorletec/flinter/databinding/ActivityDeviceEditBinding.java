/*
 * Declares the base binding for the device edit screen: it exposes an icon, a nickname edit field,
 * a room SettingItem and a save button. It also holds two bindable variables, a DeviceEditModel
 * and a click proxy. The subclass supplies the four views through the constructor and implements
 * both setters.
 */
package com.lorletec.flinter.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.example.common.view.SettingItem;
import com.zallalix.sthome.page.device.navigate.DeviceEditActivity;
import com.zallalix.sthome.vm.device.navigate.DeviceEditModel;

public abstract class ActivityDeviceEditBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView editIcon;

  @NonNull
  public final AppCompatEditText editNickname;

  @NonNull
  public final SettingItem editRoom;

  @NonNull
  public final AppCompatButton editSave;

  @Bindable
  protected DeviceEditModel mVm;

  @Bindable
  protected DeviceEditActivity.ClickProxy mClick;

  /**
   * The four views arrive already cast from bindings[1] to bindings[4] in the subclass, in that
   * order. _localFieldCount sets how many observable slots the base binding tracks.
   * ActivityDeviceEditBindingImpl passes 4.
   */
  protected ActivityDeviceEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView editIcon,
      AppCompatEditText editNickname,
      SettingItem editRoom,
      AppCompatButton editSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editIcon = editIcon;
    this.editNickname = editNickname;
    this.editRoom = editRoom;
    this.editSave = editSave;
  }

  public abstract void setVm(@Nullable DeviceEditModel vm);

  @Nullable
  public DeviceEditModel getVm() {
    return mVm;
  }

  public abstract void setClick(@Nullable DeviceEditActivity.ClickProxy click);

  @Nullable
  public DeviceEditActivity.ClickProxy getClick() {
    return mClick;
  }
}
