/*
 * Holds the icon and name views of one gateway scene row and the SceneBean bound to it. The
 * subclass passes the two views to the constructor and sets the bean through setInfo, and getInfo
 * returns the stored bean.
 */
package com.lorletec.flinter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for item_scene_in_gateway.
 */
public abstract class ItemSceneInGatewayBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView itemSceneIcon;

  @NonNull
  public final android.widget.TextView itemSceneName;

  /**
   * Holds whatever setInfo last received, including null.
   */
  @Bindable
  protected com.zallalix.sthome.data.greendao.SceneBean mInfo;

  protected ItemSceneInGatewayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView itemSceneIcon,
      android.widget.TextView itemSceneName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemSceneIcon = itemSceneIcon;
    this.itemSceneName = itemSceneName;
  }

  public abstract void setInfo(@Nullable com.zallalix.sthome.data.greendao.SceneBean info);

  @Nullable
  public com.zallalix.sthome.data.greendao.SceneBean getInfo() {
    return mInfo;
  }
}
