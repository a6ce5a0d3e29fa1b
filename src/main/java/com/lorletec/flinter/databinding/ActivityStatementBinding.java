/*
 * Declares the statement screen binding: a public reference to the top bar view, and the vm and
 * click variables with abstract setters for the subclass and getters that return the current
 * value, possibly null.
 */
package com.lorletec.flinter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding for activity_statement: the agreement or privacy page in a web view, with the withdraw button that vm.isAgree shows.
 */
public abstract class ActivityStatementBinding extends ViewDataBinding {
  @NonNull
  public final com.example.common.view.TopBarView statementBar;

  @Bindable
  protected com.zallalix.sthome.vm.main.StatementModel mVm;

  @Bindable
  protected com.zallalix.sthome.page.main.StatementActivity.ClickProxy mClick;

  /**
   * statementBar arrives already found by mapBindings; ActivityStatementBindingImpl takes it from
   * bindings[3] and passes 2 observable fields.
   */
  protected ActivityStatementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.example.common.view.TopBarView statementBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.statementBar = statementBar;
  }

  public abstract void setVm(@Nullable com.zallalix.sthome.vm.main.StatementModel vm);

  @Nullable
  public com.zallalix.sthome.vm.main.StatementModel getVm() {
    return mVm;
  }

  public abstract void setClick(@Nullable com.zallalix.sthome.page.main.StatementActivity.ClickProxy click);

  @Nullable
  public com.zallalix.sthome.page.main.StatementActivity.ClickProxy getClick() {
    return mClick;
  }
}
