/*
 * Holds the two views of a row for picking a scene, a name text and a state image, and the scene
 * the row shows. A subclass passes the views in through the constructor and implements setInfo to
 * store the scene, and getInfo reads it back.
 */
package com.lorletec.flinter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * One scene to pick, with its selected mark.
 */
public abstract class ItemSelectSceneBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView itemSelectName;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView itemSelectState;

  /**
   * Null until setInfo stores a scene. It is marked bindable so a change to it can be reported as
   * a property change.
   */
  @Bindable
  protected com.zallalix.sthome.data.greendao.SceneBean mInfo;

  protected ItemSelectSceneBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatTextView itemSelectName, androidx.appcompat.widget.AppCompatImageView itemSelectState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemSelectName = itemSelectName;
    this.itemSelectState = itemSelectState;
  }

  public abstract void setInfo(@Nullable com.zallalix.sthome.data.greendao.SceneBean info);

  @Nullable
  public com.zallalix.sthome.data.greendao.SceneBean getInfo() {
    return mInfo;
  }
}
