/*
 * Declares the name text and check box of one scene mapping row and the SceneBean bound to it. The
 * subclass passes both views to the constructor and stores the bean through setInfo, which getInfo
 * reads back.
 */
package com.lorletec.flinter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * One scene with its mapped mark.
 */
public abstract class ItemSceneMappingBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView itemMappingName;

  /**
   * The check box keeps its own checked state, and nothing in the binding writes it.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatCheckBox itemMappingCheck;

  @Bindable
  protected com.zallalix.sthome.data.greendao.SceneBean mInfo;

  protected ItemSceneMappingBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatTextView itemMappingName, androidx.appcompat.widget.AppCompatCheckBox itemMappingCheck) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemMappingName = itemMappingName;
    this.itemMappingCheck = itemMappingCheck;
  }

  public abstract void setInfo(@Nullable com.zallalix.sthome.data.greendao.SceneBean info);

  @Nullable
  public com.zallalix.sthome.data.greendao.SceneBean getInfo() {
    return mInfo;
  }
}
