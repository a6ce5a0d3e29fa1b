/*
 * Declares the view references and bindable variables for the monitor-playback screen. It holds
 * four views set once by the subclass constructor, plus a view model, two list adapters and a
 * click proxy in protected fields. Setters are abstract and implemented by the concrete binding,
 * which marks a dirty bit and requests a rebind. Getters return the field, which is null until
 * set.
 */
package com.lorletec.flinter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding for activity_monitor_playback.
 */
public abstract class ActivityMonitorPlaybackBinding extends ViewDataBinding {
  /**
   * Shown only while vm.isFullScreen is false.
   */
  @NonNull
  public final com.example.common.view.TopBarView playbackBar;

  /**
   * Found by view id and never updated by a binding expression.
   */
  @NonNull
  public final com.xm.ui.media.MultiWinLayout playbackWnd;

  /**
   * Receives the adapter from setTimeAdapter.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView playbackTimeAxis;

  /**
   * Receives the adapter from setAdapter; vm.recycleVisible also sets its visibility.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView playbackFileList;

  @Bindable
  protected com.zallalix.sthome.vm.monitor.MonitorPlaybackModel mVm;

  @Bindable
  protected androidx.recyclerview.widget.RecyclerView.Adapter mTimeAdapter;

  @Bindable
  protected androidx.recyclerview.widget.RecyclerView.Adapter mAdapter;

  /**
   * Read when a click happens, not during binding.
   */
  @Bindable
  protected com.zallalix.sthome.page.monitor.local.MonitorPlaybackActivity.ClickProxy mClick;

  /**
   * _localFieldCount is 8 for the playback binding, one per watched observable.
   */
  protected ActivityMonitorPlaybackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.example.common.view.TopBarView playbackBar,
      com.xm.ui.media.MultiWinLayout playbackWnd,
      androidx.recyclerview.widget.RecyclerView playbackTimeAxis,
      androidx.recyclerview.widget.RecyclerView playbackFileList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.playbackBar = playbackBar;
    this.playbackWnd = playbackWnd;
    this.playbackTimeAxis = playbackTimeAxis;
    this.playbackFileList = playbackFileList;
  }

  public abstract void setVm(@Nullable com.zallalix.sthome.vm.monitor.MonitorPlaybackModel vm);

  @Nullable
  public com.zallalix.sthome.vm.monitor.MonitorPlaybackModel getVm() {
    return mVm;
  }

  public abstract void setTimeAdapter(@Nullable androidx.recyclerview.widget.RecyclerView.Adapter timeAdapter);

  @Nullable
  public androidx.recyclerview.widget.RecyclerView.Adapter getTimeAdapter() {
    return mTimeAdapter;
  }

  public abstract void setAdapter(@Nullable androidx.recyclerview.widget.RecyclerView.Adapter adapter);

  @Nullable
  public androidx.recyclerview.widget.RecyclerView.Adapter getAdapter() {
    return mAdapter;
  }

  public abstract void setClick(@Nullable com.zallalix.sthome.page.monitor.local.MonitorPlaybackActivity.ClickProxy click);

  @Nullable
  public com.zallalix.sthome.page.monitor.local.MonitorPlaybackActivity.ClickProxy getClick() {
    return mClick;
  }
}
