/*
 * Declares the base for a picture row binding. It exposes the picture_image image view and the
 * picture_name text view as final public fields set through the constructor, with no bindable
 * variable.
 */
package com.lorletec.flinter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding for item_monitor_picture.
 */
public abstract class ItemMonitorPictureBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView pictureImage;

  @NonNull
  public final android.widget.TextView pictureName;

  protected ItemMonitorPictureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView pictureImage,
      android.widget.TextView pictureName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pictureImage = pictureImage;
    this.pictureName = pictureName;
  }
}
