/*
 * Connects activity_monitor_password to its model and click proxy. The setters and the four
 * observable callbacks only OR bits into mDirtyFlags and request a rebind. executeBindings takes
 * and clears the mask under the lock, then re-reads each model field whose own bit, the model bit
 * 0x10 or the full-refresh bit 0x40 is set. It re-registers that field's listener and writes the
 * result to the views. The checkbox and the save button route taps through two numbered callbacks
 * to whatever ClickProxy is current at tap time.
 */
package com.lorletec.flinter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorletec.flinter.BR;
import com.lorletec.flinter.R;

/**
 * Concrete binding for activity_monitor_password.
 */
public class ActivityMonitorPasswordBindingImpl extends ActivityMonitorPasswordBinding implements com.lorletec.flinter.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The old password field is found by its id rather than by a tag and placed in slot 7,
        // after the tagged views 0 to 6, so the array needs 8 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.monitor_old_pwd, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.CheckBox mboundView5;
    @NonNull
    private final android.widget.Button mboundView6;
    // click callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public ActivityMonitorPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Locates the eight views: 0 the root, 1 the new password, 2 and 4 the error texts, 3 the
        // confirm password, 5 the checkbox, 6 the button and 7 the old password.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityMonitorPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observable slots, one per watched model field. The three EditTexts are passed in
        // old, new, confirm order.
        super(bindingComponent, root, 4
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[3]
            );
        // monitorOldPwd keeps its tag because it came from the id table, and executeBindings never
        // writes to it.
        this.monitorNewPwd.setTag(null);
        this.monitorConfirmPwd.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.CheckBox) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.Button) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.lorletec.flinter.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.lorletec.flinter.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is in every mask used by executeBindings, so this bit alone refreshes all
                // views and attaches both listeners.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.zallalix.sthome.vm.monitor.MonitorPasswordModel) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.zallalix.sthome.page.monitor.setting.MonitorPasswordActivity.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.zallalix.sthome.vm.monitor.MonitorPasswordModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x10 is in all four field masks, so a new model re-reads every field and moves the
            // four listeners onto its observables.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    public void setClick(@Nullable com.zallalix.sthome.page.monitor.setting.MonitorPasswordActivity.ClickProxy Click) {
        this.mClick = Click;
        synchronized(this) {
            // No block tests 0x20, because both callbacks read mClick at tap time. A new proxy
            // therefore takes effect without touching the views.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls. An unknown slot returns false and
        // schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsCancelPwd((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeVmNewPwdError((androidx.databinding.ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeVmConfirmPwdError((androidx.databinding.ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeVmButtonName((androidx.databinding.ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIsCancelPwd(androidx.databinding.ObservableBoolean vmisCancelPwd, int fieldId) {
        // Only whole-value notifications, as ObservableBoolean and ObservableField send on set,
        // mark the field. Returning true makes the base class request a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmNewPwdError(androidx.databinding.ObservableField<String> vmnewPwdError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmConfirmPwdError(androidx.databinding.ObservableField<String> vmconfirmPwdError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmButtonName(androidx.databinding.ObservableField<String> vmbuttonName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset under the lock, so a change during binding sets new bits and gets
            // its own pass instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zallalix.sthome.vm.monitor.MonitorPasswordModel vm = mVm;
        com.zallalix.sthome.page.monitor.setting.MonitorPasswordActivity.ClickProxy click = mClick;
        androidx.databinding.ObservableBoolean vmIsCancelPwd = null;
        boolean vmIsCancelPwdGet = false;
        androidx.databinding.ObservableField<String> vmNewPwdError = null;
        String vmNewPwdErrorGet = null;
        androidx.databinding.ObservableField<String> vmConfirmPwdError = null;
        String vmConfirmPwdErrorGet = null;
        androidx.databinding.ObservableField<String> vmButtonName = null;
        String vmButtonNameGet = null;

        // 0x51 is 0x40 | 0x10 | 0x1, so isCancelPwd is re-read on full refresh, on a new model, or
        // on its own change. For example, a new error text sets only 0x2, and 0x2 & 0x51 is 0, so
        // the visibility and checkbox stay as they are.
        if ((dirtyFlags & 0x51L) != 0) {

                if (vm != null) {
                    // read vm.isCancelPwd
                    vmIsCancelPwd = vm.isCancelPwd;
                }
                // Registered even when null, so slot 0 tracks whichever observable the current
                // model holds.
                updateRegistration(0, vmIsCancelPwd);

                if (vmIsCancelPwd != null) {
                    vmIsCancelPwdGet = vmIsCancelPwd.get();
                }
        }

        // Masks 0x52, 0x54 and 0x58 repeat this pattern with bits 0x2, 0x4 and 0x8, for the two
        // error texts and the button label.
        if ((dirtyFlags & 0x52L) != 0) {

                if (vm != null) {
                    // read vm.newPwdError
                    vmNewPwdError = vm.newPwdError;
                }
                updateRegistration(1, vmNewPwdError);

                if (vmNewPwdError != null) {
                    vmNewPwdErrorGet = vmNewPwdError.get();
                }
        }

        if ((dirtyFlags & 0x54L) != 0) {

                if (vm != null) {
                    // read vm.confirmPwdError
                    vmConfirmPwdError = vm.confirmPwdError;
                }
                updateRegistration(2, vmConfirmPwdError);

                if (vmConfirmPwdError != null) {
                    vmConfirmPwdErrorGet = vmConfirmPwdError.get();
                }
        }

        if ((dirtyFlags & 0x58L) != 0) {

                if (vm != null) {
                    // read vm.buttonName
                    vmButtonName = vm.buttonName;
                }
                updateRegistration(3, vmButtonName);

                if (vmButtonName != null) {
                    vmButtonNameGet = vmButtonName.get();
                }
        }
        // The listener objects never change, so both are attached only on the full-refresh bit.
        if ((dirtyFlags & 0x40L) != 0) {

            this.mboundView5.setOnClickListener(mCallback1);
            this.mboundView6.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            // When isCancelPwd is true, the new password field is removed with GONE. False, or no
            // model, shows it. Setting it to true raises 0x1, and this field, the confirm field
            // and the checkbox all update in the same pass.
            this.monitorNewPwd.setVisibility(!vmIsCancelPwdGet ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        if ((dirtyFlags & 0x52L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmNewPwdErrorGet);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            this.monitorConfirmPwd.setVisibility(!vmIsCancelPwdGet ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        if ((dirtyFlags & 0x54L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, vmConfirmPwdErrorGet);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            // The box is re-set from the model on every pass that matches 0x51, so its checked
            // state follows isCancelPwd rather than only the user's tap.
            this.mboundView5.setChecked(vmIsCancelPwdGet);
        }
        if ((dirtyFlags & 0x58L) != 0) {

            // The label comes from vm.buttonName and is null when there is no model or observable.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, vmButtonNameGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Case 1 is the checkbox callback and case 2 the save button callback, matching the ids
        // given when mCallback1 and mCallback2 were built.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.zallalix.sthome.page.monitor.setting.MonitorPasswordActivity.ClickProxy click = mClick;
                // With no proxy set, the tap is a no-op.
                if ((click) != (null)) {

                    click.onCancelPwd();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.zallalix.sthome.page.monitor.setting.MonitorPasswordActivity.ClickProxy click = mClick;
                if ((click) != (null)) {

                    click.onSave();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.isCancelPwd
        flag 1 (0x2L): vm.newPwdError
        flag 2 (0x4L): vm.confirmPwdError
        flag 3 (0x8L): vm.buttonName
        flag 4 (0x10L): vm
        flag 5 (0x20L): click
        flag 6 (0x40L): null
    flag mapping end*/
}
