/*
 * Binds the unlocking layout's linear layout, image, two text views and password view to the view
 * model's title, toast message, toast color and state, and to the password listener and click
 * proxy. Setters and onFieldChange set bits in mDirtyFlags and request a rebind. executeBindings
 * takes and clears the bits and refreshes only views whose mask is hit, with 0x80 forcing all of
 * them. A tap on the image goes through callback source 1 to the click proxy's onFinish.
 */
package com.lorletec.flinter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorletec.flinter.R;

public class ActivityUnlockingBindingImpl extends ActivityUnlockingBinding implements com.lorletec.flinter.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ActivityUnlockingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 5 views; slot 4 is the password view, handed to the parent
        // constructor as unlockPassword.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityUnlockingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 observable slots, one each for barTitle, toastMessage, toastColor and state, giving
        // flags 0x1 to 0x8.
        super(bindingComponent, root, 4
            , (com.zallalix.sthome.widget.view.UnlockPasswordView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        // The password view's tag is cleared too, although the view is held in the parent's field.
        this.unlockPassword.setTag(null);
        setRootTag(root);
        mCallback1 = new com.lorletec.flinter.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is in every mask in executeBindings, so this single bit reruns all
                // branches.
                mDirtyFlags = 0x80L;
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
        // Id 45 goes to setVm, 4 to setListener and 39 to setClick; any other id returns false.
        if (45 == variableId) {
            setVm((com.zallalix.sthome.vm.device.sub.lock.UnlockingModel) variable);
        }
        else if (4 == variableId) {
            setListener((com.zallalix.sthome.page.device.subDevice.lock.UnlockingActivity.PasswordListener) variable);
        }
        else if (39 == variableId) {
            setClick((com.zallalix.sthome.page.device.subDevice.lock.UnlockingActivity.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.zallalix.sthome.vm.device.sub.lock.UnlockingModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x10 is in the four view model masks 0x91 to 0x98, so a new vm refreshes the title,
            // toast text, toast color and state.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    public void setListener(@Nullable com.zallalix.sthome.page.device.subDevice.lock.UnlockingActivity.PasswordListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public void setClick(@Nullable com.zallalix.sthome.page.device.subDevice.lock.UnlockingActivity.ClickProxy Click) {
        this.mClick = Click;
        synchronized(this) {
            // No branch tests 0x40; the image listener reads mClick when tapped, so a new proxy
            // needs no rebinding.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field i is the observable of flag i (see the flag mapping); only a whole-field change counts.
        if (fieldId != 0 || localFieldId < 0 || localFieldId >= 4) return false;
        synchronized(this) {
            // For example, a new toastColor value arrives on slot 2 and sets 0x4, so only the 0x94
            // branch reapplies the text color.
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zallalix.sthome.vm.device.sub.lock.UnlockingModel vm = mVm;
        com.zallalix.sthome.page.device.subDevice.lock.UnlockingActivity.PasswordListener listener = mListener;
        com.zallalix.sthome.page.device.subDevice.lock.UnlockingActivity.ClickProxy click = mClick;
        java.lang.String vmBarTitleGet = null;
        // Mask 0x91 means a full rebind, a new vm or a title change; the three blocks after it
        // follow the same pattern with bits 0x2, 0x4 and 0x8.
        if ((dirtyFlags & 0x91L) != 0) {
            androidx.databinding.ObservableField<java.lang.String> vmBarTitle = vm != null ? vm.barTitle : null;
            updateRegistration(0, vmBarTitle);
            if (vmBarTitle != null) vmBarTitleGet = vmBarTitle.get();
        }
        java.lang.String vmToastMessageGet = null;
        if ((dirtyFlags & 0x92L) != 0) {
            androidx.databinding.ObservableField<java.lang.String> vmToastMessage = vm != null ? vm.toastMessage : null;
            updateRegistration(1, vmToastMessage);
            if (vmToastMessage != null) vmToastMessageGet = vmToastMessage.get();
        }
        java.lang.Integer vmToastColorGet = null;
        if ((dirtyFlags & 0x94L) != 0) {
            androidx.databinding.ObservableField<java.lang.Integer> vmToastColor = vm != null ? vm.toastColor : null;
            updateRegistration(2, vmToastColor);
            if (vmToastColor != null) vmToastColorGet = vmToastColor.get();
        }
        java.lang.Boolean vmStateGet = null;
        if ((dirtyFlags & 0x98L) != 0) {
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmState = vm != null ? vm.state : null;
            // state is LiveData, so it uses the LiveData registration, and its value can be null
            // before anything is set.
            updateLiveDataRegistration(3, vmState);
            if (vmState != null) vmStateGet = vmState.getValue();
        }
        if ((dirtyFlags & 0x80L) != 0) {
            // Attached only on a full rebind, since mCallback1 never changes.
            this.mboundView1.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x91L) != 0) androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmBarTitleGet);
        if ((dirtyFlags & 0x92L) != 0) androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmToastMessageGet);
        // A missing toast color becomes 0 before it reaches the adapter.
        if ((dirtyFlags & 0x94L) != 0) com.zallalix.sthome.bind.CommonBindingAdapter.setTextColor(this.mboundView3, vmToastColorGet == null ? 0 : vmToastColorGet);
        // Mask 0xa0 means a full rebind or a new listener.
        if ((dirtyFlags & 0xa0L) != 0) com.zallalix.sthome.bind.DeviceBindingAdapter.setOnPasswordListener(this.unlockPassword, listener);
        // Passes true only when state is exactly false; Boolean.FALSE.equals gives false for both
        // null and true, so a missing vm or unset state passes false.
        if ((dirtyFlags & 0x98L) != 0) com.zallalix.sthome.bind.DeviceBindingAdapter.setOnPasswordClear(this.unlockPassword, java.lang.Boolean.FALSE.equals(vmStateGet));
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // Reads the current proxy; with none set, the tap is ignored.
                com.zallalix.sthome.page.device.subDevice.lock.UnlockingActivity.ClickProxy click = mClick;
                if (click != null) {
                    click.onFinish();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.barTitle
        flag 1 (0x2L): vm.toastMessage
        flag 2 (0x4L): vm.toastColor
        flag 3 (0x8L): vm.state
        flag 4 (0x10L): vm
        flag 5 (0x20L): listener
        flag 6 (0x40L): click
        flag 7 (0x80L): null
    flag mapping end*/
}
