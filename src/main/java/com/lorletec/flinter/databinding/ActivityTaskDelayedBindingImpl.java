/*
 * Binds the task delay layout: the model's bar title goes to the top bar, the save listener to the
 * bar's right text, and the model's minute and second values into the two NumberPickers. Setters
 * and observed field changes set bits in mDirtyFlags and request a rebind. executeBindings then
 * consumes those bits, re-registers all three model observables and writes only the views whose
 * masks match.
 */
package com.lorletec.flinter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorletec.flinter.BR;
import com.lorletec.flinter.R;

public class ActivityTaskDelayedBindingImpl extends ActivityTaskDelayedBinding {
    /**
     * The pickers are found by id in slots 2 and 3. Slot 1 is the top bar, out of four slots in
     * all.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.delay_minute, 2);
        sViewsWithIds.put(R.id.delay_second, 3);
    }
    @NonNull private final com.example.common.view.TopBarView mboundView1;

    public ActivityTaskDelayedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ActivityTaskDelayedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three watched fields, local ids 0 to 2: the bar title, the minute and the second, in the
        // order they are registered in executeBindings.
        super(bindingComponent, root, 3
            , (android.widget.NumberPicker) bindings[2]
            , (android.widget.NumberPicker) bindings[3]);
        this.mboundView1 = (com.example.common.view.TopBarView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 is the full-pass bit, and each mask in executeBindings contains it.
            mDirtyFlags = 0x20L;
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
            setVm((com.zallalix.sthome.vm.auto.dispose.TaskDelayModel) variable);
        } else if (BR.listener == variableId) {
            setListener((com.zallalix.sthome.page.auto.dispose.TaskDelayedActivity.SaveClickListener) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setVm(@Nullable com.zallalix.sthome.vm.auto.dispose.TaskDelayModel Vm) {
        this.mVm = Vm;
        synchronized (this) {
            // 0x8 is in the title, minute and second masks (0x29, 0x2a, 0x2c) but not in the
            // listener mask 0x30.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void setListener(@Nullable com.zallalix.sthome.page.auto.dispose.TaskDelayedActivity.SaveClickListener Listener) {
        this.mListener = Listener;
        synchronized (this) {
            // Together with 0x20 this forms mask 0x30, so only the top bar's right-text listener
            // is applied again.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each watched field owns the flag bit of its local id; only a whole-field change counts.
        if (fieldId != BR._all) return false;
        synchronized (this) {
            // Example: a minute change (local id 1) sets 0x2, which matches only the 0x2a mask, so
            // only delayMinute is written.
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
        com.zallalix.sthome.vm.auto.dispose.TaskDelayModel vm = mVm;
        com.zallalix.sthome.page.auto.dispose.TaskDelayedActivity.SaveClickListener listener = mListener;
        // Unlike the masked writes below, all three observables are read and re-registered on
        // every pass. A null model gives a null title and 0 for both pickers.
        androidx.databinding.ObservableField<java.lang.String> vmBarTitle = vm != null ? vm.barTitle : null;
        updateRegistration(0, vmBarTitle);
        java.lang.String vmBarTitleValue = vmBarTitle != null ? vmBarTitle.get() : null;
        androidx.databinding.ObservableInt vmMinuteCurrent = vm != null ? vm.minuteCurrent : null;
        updateRegistration(1, vmMinuteCurrent);
        int vmMinuteCurrentValue = vmMinuteCurrent != null ? vmMinuteCurrent.get() : 0;
        androidx.databinding.ObservableInt vmSecondCurrent = vm != null ? vm.secondCurrent : null;
        updateRegistration(2, vmSecondCurrent);
        int vmSecondCurrentValue = vmSecondCurrent != null ? vmSecondCurrent.get() : 0;
        // 0x29 = 0x20 | 0x8 | 0x1, that is, a full pass, a new model or a title change.
        if ((dirtyFlags & 0x29L) != 0) {
            com.zallalix.sthome.bind.CommonBindingAdapter.topTitle(this.mboundView1, vmBarTitleValue);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            com.zallalix.sthome.bind.CommonBindingAdapter.setRightTextListener(this.mboundView1, listener);
        }
        if ((dirtyFlags & 0x2aL) != 0) {
            // 0x2a adds flag 1, and 0x2c below adds flag 2, so each picker is written only for its
            // own value, a new model or a full pass.
            this.delayMinute.setValue(vmMinuteCurrentValue);
        }
        if ((dirtyFlags & 0x2cL) != 0) {
            this.delaySecond.setValue(vmSecondCurrentValue);
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
