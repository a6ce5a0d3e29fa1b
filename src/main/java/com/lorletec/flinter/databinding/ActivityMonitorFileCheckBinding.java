/*
 * Exposes the image view as a public final field and keeps one bindable MonitorFileCheckModel. The
 * setter is left to a concrete subclass, and the getter returns the stored model.
 */
package com.lorletec.flinter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding for activity_monitor_file_check.
 */
public abstract class ActivityMonitorFileCheckBinding extends ViewDataBinding {
  /**
   * Passed in by the constructor, so the page can reach the image without a lookup.
   */
  @NonNull
  public final android.widget.ImageView fileCheckImage;

  @Bindable
  protected com.zallalix.sthome.vm.monitor.MonitorFileCheckModel mVm;

  protected ActivityMonitorFileCheckBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView fileCheckImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fileCheckImage = fileCheckImage;
  }

  public abstract void setVm(@Nullable com.zallalix.sthome.vm.monitor.MonitorFileCheckModel vm);

  @Nullable
  public com.zallalix.sthome.vm.monitor.MonitorFileCheckModel getVm() {
    return mVm;
  }
}
