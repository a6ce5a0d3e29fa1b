/*
 * Abstract binding for the history-detail screen that holds only the HistoryDetailModel as a
 * bindable field and exposes no views; setVm is left to the subclass, which marks the views for
 * rebinding.
 */
package com.lorletec.flinter.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.zallalix.sthome.vm.notice.HistoryDetailModel;

public abstract class ActivityHistoryDetailBinding extends ViewDataBinding {
  @Bindable
  protected HistoryDetailModel mVm;

  protected ActivityHistoryDetailBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setVm(@Nullable HistoryDetailModel vm);

  @Nullable
  public HistoryDetailModel getVm() {
    return mVm;
  }
}
