/*
 * Binds a view model's title, picture and message onto three views. setVm sets the model bit, and
 * a change in any of the three observables sets the bit of its slot. executeBindings then takes
 * and clears the flags, re-registers each observable and updates a view only where that view's
 * mask overlaps the taken bits. Bits: 0x1 title, 0x2 picture, 0x4 message, 0x8 model, 0x10 full
 * refresh.
 */
package com.lorletec.flinter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorletec.flinter.BR;

public class ActivityExecuteDetailBindingImpl extends ActivityExecuteDetailBinding {
    @NonNull private final com.example.common.view.TopBarView mboundView1;
    @NonNull private final androidx.appcompat.widget.AppCompatImageView mboundView2;
    @NonNull private final androidx.appcompat.widget.AppCompatTextView mboundView3;

    public ActivityExecuteDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: index 0 is the root and 1 to 3 are the bound views; no includes or id-only
        // views are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }

    private ActivityExecuteDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields, matching observable slots 0 to 2 registered in executeBindings.
        super(bindingComponent, root, 3);
        this.mboundView1 = (com.example.common.view.TopBarView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. 0x10 sits in every view mask, so it alone refreshes all
            // three views, and it overwrites the all-ones start value from the constructor onward.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.vm == variableId) {
            setVm((com.zallalix.sthome.vm.auto.ExecuteDetailModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setVm(@Nullable com.zallalix.sthome.vm.auto.ExecuteDetailModel Vm) {
        this.mVm = Vm;
        synchronized (this) {
            // 0x8 is in all three masks, so a new model refreshes the title, the picture and the
            // message.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each watched field owns the flag bit of its local id; only a whole-field change counts.
        if (fieldId != BR._all) return false;
        // Example: a message change arrives as local id 2 and sets 0x4, which only the 0x1c mask
        // matches.
        synchronized (this) {
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zallalix.sthome.vm.auto.ExecuteDetailModel vm = mVm;
        // Registrations are refreshed on every pass, whatever the flags are. A new model's
        // observables replace the old ones, and a null model drops all three listeners.
        androidx.databinding.ObservableField<java.lang.String> vmBarTitle = vm != null ? vm.barTitle : null;
        updateRegistration(0, vmBarTitle);
        java.lang.String vmBarTitleValue = vmBarTitle != null ? vmBarTitle.get() : null;
        androidx.databinding.ObservableInt vmDisplayImg = vm != null ? vm.displayImg : null;
        updateRegistration(1, vmDisplayImg);
        // A missing picture observable yields 0, and that 0 is still passed to setSrc when the
        // picture mask is dirty.
        int vmDisplayImgValue = vmDisplayImg != null ? vmDisplayImg.get() : 0;
        androidx.databinding.ObservableField<java.lang.String> vmDisplayMsg = vm != null ? vm.displayMsg : null;
        updateRegistration(2, vmDisplayMsg);
        java.lang.String vmDisplayMsgValue = vmDisplayMsg != null ? vmDisplayMsg.get() : null;
        // Example: a new model adds 0x8, which hits all three masks. A title change alone sets 0x1
        // and updates only the top bar, because 0x1 & 0x1a and 0x1 & 0x1c are both zero.
        if ((dirtyFlags & 0x19L) != 0) {
            com.zallalix.sthome.bind.CommonBindingAdapter.topTitle(this.mboundView1, vmBarTitleValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            com.zallalix.sthome.bind.CommonBindingAdapter.setSrc(this.mboundView2, vmDisplayImgValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            this.mboundView3.setText(vmDisplayMsgValue);
        }
    }

    /**
     * Starts with all bits set, but the constructor's invalidateAll overwrites it with 0x10 before
     * any binding pass.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
