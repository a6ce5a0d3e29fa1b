/*
 * Binding base for the socket add-timing screen: it exposes the action RadioGroup and holds six
 * bound inputs. These are the view model, the hour and minute wheel listeners, the top bar back
 * and right-text listeners, and a click proxy. Each setter is abstract, and each getter only
 * returns the field its setter is expected to store.
 */
package com.lorletec.flinter.databinding;

import android.view.View;
import android.widget.RadioGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.zallalix.sthome.page.device.subDevice.base.BaseTimingActivity;
import com.zallalix.sthome.vm.device.sub.socket.SocketAddTimingModel;

public abstract class ActivitySocketAddTimingBinding extends ViewDataBinding {
  @NonNull
  public final RadioGroup timingAction;

  @Bindable
  protected SocketAddTimingModel mVm;

  /**
   * The hour and minute wheel listeners are held apart, and each owns its own dirty bit in the
   * subclass, so each wheel's listener can be rebound on its own.
   */
  @Bindable
  protected BaseTimingActivity.OnHourWheelChangeListener mHourWheel;

  @Bindable
  protected BaseTimingActivity.OnMinuteWheelChangeListener mMinuteWheel;

  @Bindable
  protected BaseTimingActivity.TopBarBackClickListener mBackClick;

  @Bindable
  protected BaseTimingActivity.TopBarRightTextClickListener mRightClick;

  /**
   * The subclass reads this proxy when a click happens and routes repeat-setting and delete-timer
   * clicks to it.
   */
  @Bindable
  protected BaseTimingActivity.ClickProxy mClick;

  /**
   * The RadioGroup is the only view made public; the other bound views stay private to the
   * subclass.
   */
  protected ActivitySocketAddTimingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioGroup timingAction) {
    super(_bindingComponent, _root, _localFieldCount);
    this.timingAction = timingAction;
  }

  public abstract void setVm(@Nullable SocketAddTimingModel vm);

  @Nullable
  public SocketAddTimingModel getVm() {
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
}
