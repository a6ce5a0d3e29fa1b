/*
 * Binding whose only view is an XMRecordTimeView, handed in by the subclass constructor and
 * exposed as a final field. It declares no bindable variable.
 */
package com.lorletec.flinter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding for item_record_time.
 */
public abstract class ItemRecordTimeBinding extends ViewDataBinding {
  /**
   * In the subclass this is also the layout root, taken from slot 0.
   */
  @NonNull
  public final com.zallalix.funsdk.widget.XMRecordTimeView recordTimeView;

  protected ItemRecordTimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.zallalix.funsdk.widget.XMRecordTimeView recordTimeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recordTimeView = recordTimeView;
  }
}
