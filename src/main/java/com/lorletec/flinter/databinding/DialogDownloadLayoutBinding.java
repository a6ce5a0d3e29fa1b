/*
 * Exposes three views, two AppCompatTextViews and a ProgressBar, as final fields that a concrete
 * subclass sets once at construction.
 */
package com.lorletec.flinter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding for dialog_download_layout: the file being downloaded, its progress and the cancel button.
 */
public abstract class DialogDownloadLayoutBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView downloadTitle;

  @NonNull
  public final android.widget.ProgressBar downloadProgress;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView downloadCancel;

  /**
   * The views arrive from the subclass in slot order 1, 2, 3. The ProgressBar in the middle is the
   * only one that is not a text view.
   */
  protected DialogDownloadLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatTextView downloadTitle,
      android.widget.ProgressBar downloadProgress,
      androidx.appcompat.widget.AppCompatTextView downloadCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.downloadTitle = downloadTitle;
    this.downloadProgress = downloadProgress;
    this.downloadCancel = downloadCancel;
  }
}
