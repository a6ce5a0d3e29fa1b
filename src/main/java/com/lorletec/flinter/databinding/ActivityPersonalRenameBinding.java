/*
 * Declares the rename screen's three layout variables, a PersonalRenameModel, a
 * PersonalRenameActivity.ClickProxy and a TextChangedListener, as protected @Bindable fields with
 * getters. ActivityPersonalRenameBindingImpl supplies the abstract setters, and each of them also
 * sets its own dirty bit and schedules a rebind.
 */
package com.lorletec.flinter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding for activity_personal_rename: the nickname field and the save button.
 */
public abstract class ActivityPersonalRenameBinding extends ViewDataBinding {
  @Bindable
  protected com.zallalix.sthome.vm.menu.personal.PersonalRenameModel mVm;

  @Bindable
  protected com.zallalix.sthome.page.menu.personal.PersonalRenameActivity.ClickProxy mClick;

  /**
   * mWatcher is handed to the edit field by the implementation's executeBindings; nothing here
   * calls it.
   */
  @Bindable
  protected com.example.common.view.listener.TextChangedListener mWatcher;

  /**
   * _localFieldCount is the number of observable fields a subclass may register; the
   * implementation passes 2, for nickName and saveEnable.
   */
  protected ActivityPersonalRenameBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setVm(@Nullable com.zallalix.sthome.vm.menu.personal.PersonalRenameModel vm);

  @Nullable
  public com.zallalix.sthome.vm.menu.personal.PersonalRenameModel getVm() {
    return mVm;
  }

  public abstract void setClick(@Nullable com.zallalix.sthome.page.menu.personal.PersonalRenameActivity.ClickProxy click);

  @Nullable
  public com.zallalix.sthome.page.menu.personal.PersonalRenameActivity.ClickProxy getClick() {
    return mClick;
  }

  public abstract void setWatcher(@Nullable com.example.common.view.listener.TextChangedListener watcher);

  @Nullable
  public com.example.common.view.listener.TextChangedListener getWatcher() {
    return mWatcher;
  }
}
