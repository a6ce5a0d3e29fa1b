/*
 * Declares the five views of an automation row, two input images, a name and a number text and an
 * output image, together with the automation the row shows. A subclass gives the views to the
 * constructor in that order and implements setInfo, and getInfo returns the stored automation.
 */
package com.lorletec.flinter.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.zallalix.sthome.data.greendao.AutomationBean;

public abstract class ItemSocketLinkageBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView linkageInput1;

  @NonNull
  public final AppCompatImageView linkageInput2;

  @NonNull
  public final AppCompatTextView linkageName;

  @NonNull
  public final AppCompatTextView linkageNumber;

  @NonNull
  public final AppCompatImageView linkageOutput;

  /**
   * Stays null until setInfo runs. The views are final and set once, while this field can be
   * replaced any number of times.
   */
  @Bindable
  protected AutomationBean mInfo;

  protected ItemSocketLinkageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView linkageInput1,
      AppCompatImageView linkageInput2,
      AppCompatTextView linkageName,
      AppCompatTextView linkageNumber,
      AppCompatImageView linkageOutput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linkageInput1 = linkageInput1;
    this.linkageInput2 = linkageInput2;
    this.linkageName = linkageName;
    this.linkageNumber = linkageNumber;
    this.linkageOutput = linkageOutput;
  }

  public abstract void setInfo(@Nullable AutomationBean info);

  @Nullable
  public AutomationBean getInfo() {
    return mInfo;
  }
}
