package com.example.common.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for layout_float_logcat, the floating log window. It has no views with ids and binds no variables.
 */
public abstract class LayoutFloatLogcatBinding extends ViewDataBinding {
  protected LayoutFloatLogcatBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
