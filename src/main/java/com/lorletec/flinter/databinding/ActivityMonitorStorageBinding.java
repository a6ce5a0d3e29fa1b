/*
 * Declares the variables the storage-settings layout can be bound to: a storage model, two click
 * listeners and a click proxy. Each is held in a protected field that the subclass's setters write
 * and the getters here read back. Going through the abstract setters lets the subclass mark the
 * value dirty and schedule a rebind.
 */
package com.lorletec.flinter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding for activity_monitor_storage.
 */
public abstract class ActivityMonitorStorageBinding extends ViewDataBinding {
  @Bindable
  protected com.zallalix.sthome.vm.monitor.MonitorStorageModel mVm;

  @Bindable
  protected android.view.View.OnClickListener mListener;

  @Bindable
  protected android.view.View.OnClickListener mCheckListener;

  @Bindable
  protected com.zallalix.sthome.page.monitor.setting.MonitorStorageActivity.ClickProxy mClick;

  protected ActivityMonitorStorageBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setVm(@Nullable com.zallalix.sthome.vm.monitor.MonitorStorageModel vm);

  @Nullable
  public com.zallalix.sthome.vm.monitor.MonitorStorageModel getVm() {
    return mVm;
  }

  public abstract void setListener(@Nullable android.view.View.OnClickListener listener);

  @Nullable
  public android.view.View.OnClickListener getListener() {
    return mListener;
  }

  public abstract void setCheckListener(@Nullable android.view.View.OnClickListener checkListener);

  @Nullable
  public android.view.View.OnClickListener getCheckListener() {
    return mCheckListener;
  }

  /**
   * The proxy is not pushed into any view; the subclass reads it only when a click arrives.
   */
  public abstract void setClick(@Nullable com.zallalix.sthome.page.monitor.setting.MonitorStorageActivity.ClickProxy click);

  @Nullable
  public com.zallalix.sthome.page.monitor.setting.MonitorStorageActivity.ClickProxy getClick() {
    return mClick;
  }
}
