/*
 * Declares the view references and bindable variables for the monitor-picture screen. It holds
 * seven views that a subclass constructor passes in, plus four variables kept in protected fields:
 * the view model, two list adapters and a click proxy. Setters are abstract so the concrete
 * binding can mark what changed and schedule a rebind. Getters only return the stored field, which
 * stays null until its setter runs.
 */
package com.lorletec.flinter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding for activity_monitor_picture.
 */
public abstract class ActivityMonitorPictureBinding extends ViewDataBinding {
  @NonNull
  public final com.example.common.view.TopBarView pictureBar;

  @NonNull
  public final android.widget.RadioGroup pictureTabs;

  /**
   * A click on this button reaches ClickProxy.onLocalTab through the concrete binding's callback
   * 1.
   */
  @NonNull
  public final android.widget.RadioButton monitorPicPager;

  @NonNull
  public final android.widget.RadioButton monitorPicRemote;

  /**
   * Clicks on this text view reach ClickProxy.onSelectDate.
   */
  @NonNull
  public final android.widget.TextView pictureDay;

  /**
   * Receives whatever adapter is bound through setAdapter; pictureRemoteList below receives the
   * one from setDeviceAdapter.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView pictureLocalList;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView pictureRemoteList;

  /**
   * Supplies the isLocalEmpty and isCloudEmpty observables that drive the two empty-state labels.
   */
  @Bindable
  protected com.zallalix.sthome.vm.monitor.MonitorPictureModel mVm;

  @Bindable
  protected androidx.recyclerview.widget.RecyclerView.Adapter mAdapter;

  @Bindable
  protected androidx.recyclerview.widget.RecyclerView.Adapter mDeviceAdapter;

  /**
   * Read when a click happens rather than during binding, so a replacement takes effect on the
   * next click.
   */
  @Bindable
  protected com.zallalix.sthome.page.monitor.local.MonitorPictureActivity.ClickProxy mClick;

  /**
   * _localFieldCount is the number of observables the subclass watches; the picture binding passes
   * 2.
   */
  protected ActivityMonitorPictureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.example.common.view.TopBarView pictureBar,
      android.widget.RadioGroup pictureTabs,
      android.widget.RadioButton monitorPicPager,
      android.widget.RadioButton monitorPicRemote,
      android.widget.TextView pictureDay,
      androidx.recyclerview.widget.RecyclerView pictureLocalList,
      androidx.recyclerview.widget.RecyclerView pictureRemoteList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pictureBar = pictureBar;
    this.pictureTabs = pictureTabs;
    this.monitorPicPager = monitorPicPager;
    this.monitorPicRemote = monitorPicRemote;
    this.pictureDay = pictureDay;
    this.pictureLocalList = pictureLocalList;
    this.pictureRemoteList = pictureRemoteList;
  }

  public abstract void setVm(@Nullable com.zallalix.sthome.vm.monitor.MonitorPictureModel vm);

  @Nullable
  public com.zallalix.sthome.vm.monitor.MonitorPictureModel getVm() {
    return mVm;
  }

  public abstract void setAdapter(@Nullable androidx.recyclerview.widget.RecyclerView.Adapter adapter);

  @Nullable
  public androidx.recyclerview.widget.RecyclerView.Adapter getAdapter() {
    return mAdapter;
  }

  public abstract void setDeviceAdapter(@Nullable androidx.recyclerview.widget.RecyclerView.Adapter deviceAdapter);

  @Nullable
  public androidx.recyclerview.widget.RecyclerView.Adapter getDeviceAdapter() {
    return mDeviceAdapter;
  }

  public abstract void setClick(@Nullable com.zallalix.sthome.page.monitor.local.MonitorPictureActivity.ClickProxy click);

  @Nullable
  public com.zallalix.sthome.page.monitor.local.MonitorPictureActivity.ClickProxy getClick() {
    return mClick;
  }
}
