/*
 * Declares the base for a download row binding. It exposes the download_name text view, the
 * download_progress bar and the download_state text view as final public fields, each set once
 * through the constructor. It has no bindable variable, so progress and state are set on these
 * views directly.
 */
package com.lorletec.flinter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding for item_monitor_download.
 */
public abstract class ItemMonitorDownloadBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView downloadName;

  @NonNull
  public final android.widget.ProgressBar downloadProgress;

  @NonNull
  public final android.widget.TextView downloadState;

  protected ItemMonitorDownloadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView downloadName,
      android.widget.ProgressBar downloadProgress,
      android.widget.TextView downloadState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.downloadName = downloadName;
    this.downloadProgress = downloadProgress;
    this.downloadState = downloadState;
  }
}
