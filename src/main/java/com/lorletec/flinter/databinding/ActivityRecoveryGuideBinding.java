/*
 * Abstract base for the recovery guide binding: it keeps only the top bar that the subclass finds
 * by id, and passes the component, root and local field count on to ViewDataBinding.
 */
package com.lorletec.flinter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for activity_recovery_guide: a static guide.
 */
public abstract class ActivityRecoveryGuideBinding extends ViewDataBinding {
  @NonNull
  public final com.example.common.view.TopBarView recoveryBar;

  protected ActivityRecoveryGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.example.common.view.TopBarView recoveryBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recoveryBar = recoveryBar;
  }
}
