/*
 * Declares the video-play layout's binding: the VideoView is exposed as a public final field
 * handed in by the subclass through the constructor. The one bindable model field is written by
 * the abstract setVm and read by getVm.
 */
package com.lorletec.flinter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding for activity_monitor_video_play.
 */
public abstract class ActivityMonitorVideoPlayBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.VideoView videoPlayView;

  /**
   * Null until setVm is called.
   */
  @Bindable
  protected com.zallalix.sthome.vm.base.BaseModel mVm;

  protected ActivityMonitorVideoPlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.VideoView videoPlayView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.videoPlayView = videoPlayView;
  }

  public abstract void setVm(@Nullable com.zallalix.sthome.vm.base.BaseModel vm);

  @Nullable
  public com.zallalix.sthome.vm.base.BaseModel getVm() {
    return mVm;
  }
}
