/*
 * Binds a view model's bar title to a top bar, and its condition list and an adapter to a recycler
 * view. Setters and observable changes set bits in mDirtyFlags. executeBindings re-registers and
 * reads both observables on every pass, then writes each view only when its mask matches. Flags
 * 0x1 and 0x2 are the title and list, 0x4 the model, 0x8 the adapter, and 0x10 the full refresh.
 */
package com.lorletec.flinter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorletec.flinter.BR;

public class ActivityChoseHumitureBindingImpl extends ActivityChoseHumitureBinding {
    @NonNull private final com.example.common.view.TopBarView mboundView1;
    @NonNull private final androidx.recyclerview.widget.RecyclerView mboundView2;

    public ActivityChoseHumitureBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root at 0, the top bar at 1 and the list at 2; only slots 1 and 2 are
        // kept as fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private ActivityChoseHumitureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: the bar title at id 0 and the condition list at id 1.
        super(bindingComponent, root, 2);
        this.mboundView1 = (com.example.common.view.TopBarView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is in all three masks, so this refreshes every view.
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
        // An unknown id returns false and changes nothing.
        if (BR.vm == variableId) {
            setVm((com.zallalix.sthome.vm.auto.dispose.ChoseHumitureModel) variable);
        } else if (BR.adapter == variableId) {
            setAdapter((com.zallalix.sthome.page.adapter.auto.CommonListAdapter) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setVm(@Nullable com.zallalix.sthome.vm.auto.dispose.ChoseHumitureModel Vm) {
        this.mVm = Vm;
        synchronized (this) {
            // 0x4 is in masks 0x15 and 0x16, so a new model refreshes both the title and the list
            // contents.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void setAdapter(@Nullable com.zallalix.sthome.page.adapter.auto.CommonListAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized (this) {
            // 0x8 is only in mask 0x18, so only the adapter is reattached.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each watched field owns the flag bit of its local id; only a whole-field change counts.
        if (fieldId != BR._all) return false;
        synchronized (this) {
            // Example: a list change arrives with local id 1, giving 1L << 1 = 0x2, which matches
            // only mask 0x16, so only submitList runs.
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
        com.zallalix.sthome.vm.auto.dispose.ChoseHumitureModel vm = mVm;
        com.zallalix.sthome.page.adapter.auto.CommonListAdapter adapter = mAdapter;
        // Unlike the masked writes below, registration and reading happen on every pass, so after
        // a model swap both watches follow the current model.
        androidx.databinding.ObservableField<java.lang.String> vmBarTitle = vm != null ? vm.barTitle : null;
        updateRegistration(0, vmBarTitle);
        java.lang.String vmBarTitleValue = vmBarTitle != null ? vmBarTitle.get() : null;
        androidx.databinding.ObservableField<java.util.List<java.lang.String>> vmConditionList = vm != null ? vm.conditionList : null;
        updateRegistration(1, vmConditionList);
        java.util.List<java.lang.String> vmConditionListValue = vmConditionList != null ? vmConditionList.get() : null;
        // The mask 0x15 is 0x1 (title) | 0x4 (vm) | 0x10 (full).
        if ((dirtyFlags & 0x15L) != 0) {
            com.zallalix.sthome.bind.CommonBindingAdapter.topTitle(this.mboundView1, vmBarTitleValue);
        }
        // The mask 0x18 is 0x8 (adapter) | 0x10 (full).
        if ((dirtyFlags & 0x18L) != 0) {
            com.zallalix.sthome.bind.CommonBindingAdapter.setAdapter(this.mboundView2, adapter);
        }
        // The mask 0x16 is 0x2 (list) | 0x4 (vm) | 0x10 (full).
        if ((dirtyFlags & 0x16L) != 0) {
            com.zallalix.sthome.bind.CommonBindingAdapter.submitList(this.mboundView2, vmConditionListValue);
        }
    }

    /**
     * Starts with all bits set, but the constructor's invalidateAll overwrites it with 0x10.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
