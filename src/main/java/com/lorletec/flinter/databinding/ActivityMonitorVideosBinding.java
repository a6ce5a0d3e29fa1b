/*
 * Declares the videos-list layout's binding: the RecyclerView is exposed as a public final field
 * handed in by the subclass. Two bindable variables, a model and an adapter, are written through
 * abstract setters and read back by getters.
 */
package com.lorletec.flinter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding for activity_monitor_videos.
 */
public abstract class ActivityMonitorVideosBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView videosList;

  @Bindable
  protected com.zallalix.sthome.vm.monitor.MonitorPictureModel mVm;

  /**
   * Raw Adapter type, so any adapter can be bound; it is null until setAdapter runs.
   */
  @Bindable
  protected androidx.recyclerview.widget.RecyclerView.Adapter mAdapter;

  protected ActivityMonitorVideosBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView videosList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.videosList = videosList;
  }

  public abstract void setVm(@Nullable com.zallalix.sthome.vm.monitor.MonitorPictureModel vm);

  @Nullable
  public com.zallalix.sthome.vm.monitor.MonitorPictureModel getVm() {
    return mVm;
  }

  /**
   * The subclass sets the list's adapter from this value on the next bind.
   */
  public abstract void setAdapter(@Nullable androidx.recyclerview.widget.RecyclerView.Adapter adapter);

  @Nullable
  public androidx.recyclerview.widget.RecyclerView.Adapter getAdapter() {
    return mAdapter;
  }
}
