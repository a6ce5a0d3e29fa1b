/*
 * Abstract binding for a question row that has no view fields of its own and only carries a
 * QuestionBean, which the subclass setInfo stores and getInfo reads back.
 */
package com.lorletec.flinter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for item_question_list.
 */
public abstract class ItemQuestionListBinding extends ViewDataBinding {
  /**
   * May be null, in which case the subclass binds null text.
   */
  @Bindable
  protected com.zallalix.sthome.data.bean.QuestionBean mInfo;

  protected ItemQuestionListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setInfo(@Nullable com.zallalix.sthome.data.bean.QuestionBean info);

  @Nullable
  public com.zallalix.sthome.data.bean.QuestionBean getInfo() {
    return mInfo;
  }
}
