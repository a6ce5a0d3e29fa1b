/*
 * Declares the typed handle for the monitor main layout: six views exposed as public finals and
 * nine bindable variables. Those variables are one view model and eight listener or proxy objects
 * from MonitorMainActivity. Every setter is abstract, so a concrete subclass decides how each
 * value reaches the views. No getters are declared, so code that needs a variable back must keep
 * its own reference.
 */
package com.lorletec.flinter.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.example.common.view.TopBarView;
import com.xm.ui.media.MultiWinLayout;
import com.zallalix.sthome.page.monitor.MonitorMainActivity;
import com.zallalix.sthome.vm.monitor.MonitorMainModel;

/**
 * Abstract binding for activity_monitor_main: the live-view page with its play window, menu,
 * function panel and top bar, and the page's listeners as bindable variables.
 */
public abstract class ActivityMonitorMainBinding extends ViewDataBinding {
  /**
   * These six views are set once by the constructor and never reassigned, which lets the activity
   * use them without lookups.
   */
  @NonNull
  public final LinearLayout layoutMonitorImage;

  @NonNull
  public final LinearLayout layoutMonitorVideos;

  @NonNull
  public final MultiWinLayout layoutPlayWnd;

  @NonNull
  public final ConstraintLayout monitorControl;

  @NonNull
  public final ConstraintLayout monitorLayout;

  @NonNull
  public final TopBarView monitorMainBar;

  /**
   * The bindable fields are protected, and this class itself never reads or writes them.
   */
  @Bindable
  protected MonitorMainActivity.TopBarRightIconClickListener mSetting;

  @Bindable
  protected MonitorMainActivity.OnVerificationFinish mVerification;

  @Bindable
  protected MonitorMainModel mVm;

  @Bindable
  protected MonitorMainActivity.OnMultiWndListener mListener;

  @Bindable
  protected MonitorMainActivity.TalkEventListener mEvent;

  @Bindable
  protected MonitorMainActivity.RockerViewShakeListener mShake;

  @Bindable
  protected MonitorMainActivity.TalkTouchListener mTouch;

  @Bindable
  protected MonitorMainActivity.FunctionDismissListener mDismiss;

  @Bindable
  protected MonitorMainActivity.ClickProxy mClick;

  /**
   * Forwards the component, root and observable slot count to ViewDataBinding, then stores each of
   * the six views in its own field.
   */
  protected ActivityMonitorMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutMonitorImage, LinearLayout layoutMonitorVideos, MultiWinLayout layoutPlayWnd,
      ConstraintLayout monitorControl, ConstraintLayout monitorLayout, TopBarView monitorMainBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutMonitorImage = layoutMonitorImage;
    this.layoutMonitorVideos = layoutMonitorVideos;
    this.layoutPlayWnd = layoutPlayWnd;
    this.monitorControl = monitorControl;
    this.monitorLayout = monitorLayout;
    this.monitorMainBar = monitorMainBar;
  }

  /**
   * None of these setters has a body here, so a value reaches the layout only through a concrete
   * subclass's implementation.
   */
  public abstract void setSetting(@Nullable MonitorMainActivity.TopBarRightIconClickListener setting);

  public abstract void setVerification(@Nullable MonitorMainActivity.OnVerificationFinish verification);

  public abstract void setVm(@Nullable MonitorMainModel vm);

  public abstract void setListener(@Nullable MonitorMainActivity.OnMultiWndListener listener);

  public abstract void setEvent(@Nullable MonitorMainActivity.TalkEventListener event);

  public abstract void setShake(@Nullable MonitorMainActivity.RockerViewShakeListener shake);

  public abstract void setTouch(@Nullable MonitorMainActivity.TalkTouchListener touch);

  public abstract void setDismiss(@Nullable MonitorMainActivity.FunctionDismissListener dismiss);

  public abstract void setClick(@Nullable MonitorMainActivity.ClickProxy click);
}
