/*
 * Declares the question screen's three layout variables, a QuestionModel, a QuestionAdapter and a
 * QuestionActivity.ClickProxy, as protected @Bindable fields with getters, plus a public
 * questionBar top bar. The setters are abstract, so a subclass decides how each variable marks the
 * binding for rebinding.
 */
package com.lorletec.flinter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for activity_question.
 */
public abstract class ActivityQuestionBinding extends ViewDataBinding {
  /**
   * questionBar is supplied by the subclass constructor and stays fixed for the binding's
   * lifetime.
   */
  @NonNull
  public final com.example.common.view.TopBarView questionBar;

  @Bindable
  protected com.zallalix.sthome.vm.config.QuestionModel mVm;

  @Bindable
  protected com.zallalix.sthome.page.adapter.config.QuestionAdapter mAdapter;

  @Bindable
  protected com.zallalix.sthome.page.config.QuestionActivity.ClickProxy mClick;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observable fields a subclass may
   * register.
   */
  protected ActivityQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.example.common.view.TopBarView questionBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.questionBar = questionBar;
  }

  public abstract void setVm(@Nullable com.zallalix.sthome.vm.config.QuestionModel vm);

  @Nullable
  public com.zallalix.sthome.vm.config.QuestionModel getVm() {
    return mVm;
  }

  public abstract void setAdapter(@Nullable com.zallalix.sthome.page.adapter.config.QuestionAdapter adapter);

  @Nullable
  public com.zallalix.sthome.page.adapter.config.QuestionAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setClick(@Nullable com.zallalix.sthome.page.config.QuestionActivity.ClickProxy click);

  @Nullable
  public com.zallalix.sthome.page.config.QuestionActivity.ClickProxy getClick() {
    return mClick;
  }
}
