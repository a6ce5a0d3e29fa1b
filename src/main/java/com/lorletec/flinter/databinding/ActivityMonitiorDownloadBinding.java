/*
 * Declares the download screen binding: the RecyclerView list, set once through the constructor
 * and never null, plus bindable slots for a MonitorDownloadModel and a plain RecyclerView adapter.
 * The setters are abstract, left for the concrete subclass to implement. The getters return what
 * those setters last stored, or null before that.
 */
package com.lorletec.flinter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding for activity_monitior_download.
 */
public abstract class ActivityMonitiorDownloadBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView downloadList;

  @Bindable
  protected com.zallalix.sthome.vm.monitor.MonitorDownloadModel mVm;

  /**
   * Typed as the generic RecyclerView adapter, so any adapter subclass can be bound here.
   */
  @Bindable
  protected androidx.recyclerview.widget.RecyclerView.Adapter mAdapter;

  protected ActivityMonitiorDownloadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView downloadList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.downloadList = downloadList;
  }

  public abstract void setVm(@Nullable com.zallalix.sthome.vm.monitor.MonitorDownloadModel vm);

  @Nullable
  public com.zallalix.sthome.vm.monitor.MonitorDownloadModel getVm() {
    return mVm;
  }

  public abstract void setAdapter(@Nullable androidx.recyclerview.widget.RecyclerView.Adapter adapter);

  @Nullable
  public androidx.recyclerview.widget.RecyclerView.Adapter getAdapter() {
    return mAdapter;
  }
}
