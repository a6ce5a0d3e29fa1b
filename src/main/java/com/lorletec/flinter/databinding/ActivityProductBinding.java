/*
 * Declares the product screen's variables, a BaseModel and an OnSelectTypeListener, as protected
 * @Bindable fields with getters, plus a public productBar top bar. ActivityProductBindingImpl
 * supplies the setters and uses both values to set up the list view.
 */
package com.lorletec.flinter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for activity_product: the product list (ListContainer) set up once with the
 * listener that routes a tapped product.
 */
public abstract class ActivityProductBinding extends ViewDataBinding {
  /**
   * productBar is found by its view id rather than by a binding tag, and the subclass constructor
   * passes it in.
   */
  @NonNull
  public final com.example.common.view.TopBarView productBar;

  @Bindable
  protected com.zallalix.sthome.vm.base.BaseModel mVm;

  @Bindable
  protected com.example.common.view.product.OnSelectTypeListener mListener;

  protected ActivityProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.example.common.view.TopBarView productBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.productBar = productBar;
  }

  public abstract void setVm(@Nullable com.zallalix.sthome.vm.base.BaseModel vm);

  @Nullable
  public com.zallalix.sthome.vm.base.BaseModel getVm() {
    return mVm;
  }

  public abstract void setListener(@Nullable com.example.common.view.product.OnSelectTypeListener listener);

  @Nullable
  public com.example.common.view.product.OnSelectTypeListener getListener() {
    return mListener;
  }
}
