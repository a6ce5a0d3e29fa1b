/*
 * Declares the unlocking screen's bindable view model, password listener and click proxy, plus the
 * unlockPassword view exposed as a public field. The constructor receives that view from the
 * subclass and keeps it. Getters return the stored variables, and the abstract setters leave dirty
 * flags and rebinding to the subclass.
 */
package com.lorletec.flinter.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.zallalix.sthome.page.device.subDevice.lock.UnlockingActivity;
import com.zallalix.sthome.vm.device.sub.lock.UnlockingModel;
import com.zallalix.sthome.widget.view.UnlockPasswordView;

public abstract class ActivityUnlockingBinding extends ViewDataBinding {
  /**
   * Public so screen code can reach the password view directly; it is set once in the constructor.
   */
  @NonNull
  public final UnlockPasswordView unlockPassword;

  @Bindable
  protected UnlockingModel mVm;

  @Bindable
  protected UnlockingActivity.PasswordListener mListener;

  @Bindable
  protected UnlockingActivity.ClickProxy mClick;

  protected ActivityUnlockingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      UnlockPasswordView unlockPassword) {
    super(_bindingComponent, _root, _localFieldCount);
    this.unlockPassword = unlockPassword;
  }

  public abstract void setVm(@Nullable UnlockingModel vm);

  @Nullable
  public UnlockingModel getVm() {
    return mVm;
  }

  public abstract void setListener(@Nullable UnlockingActivity.PasswordListener listener);

  @Nullable
  public UnlockingActivity.PasswordListener getListener() {
    return mListener;
  }

  public abstract void setClick(@Nullable UnlockingActivity.ClickProxy click);

  @Nullable
  public UnlockingActivity.ClickProxy getClick() {
    return mClick;
  }
}
