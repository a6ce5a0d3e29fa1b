/*
 * Declares a scene row's four views, an icon image, a name text, a current-scene image and an
 * automations text, and holds the scene the row shows. A subclass passes the views in that order
 * through the constructor and implements setInfo, and getInfo returns whatever was last stored.
 */
package com.lorletec.flinter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * One scene row: icon, name, the current-scene mark and the automations button.
 */
public abstract class ItemSubSceneBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView itemSceneIcon;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView itemSceneName;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView itemSceneCurrent;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView itemSceneAuto;

  /**
   * Null before the first setInfo. The four view fields are final, while this one changes with
   * each scene bound.
   */
  @Bindable
  protected com.zallalix.sthome.data.greendao.SceneBean mInfo;

  protected ItemSubSceneBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatImageView itemSceneIcon, androidx.appcompat.widget.AppCompatTextView itemSceneName, androidx.appcompat.widget.AppCompatImageView itemSceneCurrent, androidx.appcompat.widget.AppCompatTextView itemSceneAuto) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemSceneIcon = itemSceneIcon;
    this.itemSceneName = itemSceneName;
    this.itemSceneCurrent = itemSceneCurrent;
    this.itemSceneAuto = itemSceneAuto;
  }

  public abstract void setInfo(@Nullable com.zallalix.sthome.data.greendao.SceneBean info);

  @Nullable
  public com.zallalix.sthome.data.greendao.SceneBean getInfo() {
    return mInfo;
  }
}
