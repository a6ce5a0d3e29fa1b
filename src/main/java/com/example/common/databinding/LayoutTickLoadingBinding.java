package com.example.common.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for layout_tick_loading, the tick loading view. It has no views with ids and binds no variables.
 */
public abstract class LayoutTickLoadingBinding extends ViewDataBinding {
  protected LayoutTickLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
