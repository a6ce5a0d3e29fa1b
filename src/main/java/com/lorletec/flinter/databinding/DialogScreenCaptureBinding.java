/*
 * Gives typed, final access to the screenshot dialog's image, path text and confirm button. A
 * subclass constructor fills these fields once, and callers then work on the views directly.
 */
package com.lorletec.flinter.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for dialog_screen_capture, which shows a saved screenshot. It binds no variables.
 */
public abstract class DialogScreenCaptureBinding extends ViewDataBinding {
  @NonNull
  public final ImageView captureImage;

  @NonNull
  public final TextView capturePath;

  @NonNull
  public final Button dialogConfirm;

  /**
   * _localFieldCount tells the base class how many observables to track; the only subclass shown
   * passes 0.
   */
  protected DialogScreenCaptureBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView captureImage, TextView capturePath, Button dialogConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.captureImage = captureImage;
    this.capturePath = capturePath;
    this.dialogConfirm = dialogConfirm;
  }
}
