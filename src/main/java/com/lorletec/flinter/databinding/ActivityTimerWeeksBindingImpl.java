/*
 * Binds the timer weeks top bar and recycler view to the view model's title and week list, the
 * adapter and the save listener. Setters and onFieldChange set bits in mDirtyFlags and request a
 * rebind; executeBindings takes the bits, refreshes both observable registrations on every pass
 * and calls only the adapters whose mask is hit. 0x20 is the full-rebind bit present in every
 * mask.
 */
package com.lorletec.flinter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorletec.flinter.BR;

public class ActivityTimerWeeksBindingImpl extends ActivityTimerWeeksBinding {
    @NonNull private final com.example.common.view.TopBarView mboundView1;
    @NonNull private final androidx.recyclerview.widget.RecyclerView mboundView2;

    public ActivityTimerWeeksBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns 3 slots with no include or id tables; only slots 1 and 2 are kept in
        // fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private ActivityTimerWeeksBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observable slots: 0 for vm.barTitle and 1 for vm.weekList, giving flags 0x1 and 0x2.
        super(bindingComponent, root, 2);
        this.mboundView1 = (com.example.common.view.TopBarView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // The field initializer's all-ones value is already in place and is replaced by 0x20, so
        // the first pass runs every branch through that bit alone.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        // Matches by BR constant; an id matching none returns false without touching any state.
        if (BR.vm == variableId) {
            setVm((com.zallalix.sthome.vm.auto.dispose.TimerWeeksModel) variable);
        } else if (BR.adapter == variableId) {
            setAdapter((com.zallalix.sthome.page.adapter.auto.TimerWeekAdapter) variable);
        } else if (BR.listener == variableId) {
            setListener((com.zallalix.sthome.page.auto.dispose.TimerWeeksActivity.SaveClickListener) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setVm(@Nullable com.zallalix.sthome.vm.auto.dispose.TimerWeeksModel Vm) {
        this.mVm = Vm;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void setAdapter(@Nullable com.zallalix.sthome.page.adapter.auto.TimerWeekAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }

    @Override
    public void setListener(@Nullable com.zallalix.sthome.page.auto.dispose.TimerWeeksActivity.SaveClickListener Listener) {
        this.mListener = Listener;
        synchronized (this) {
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
            // Slot 0 sets 0x1 and slot 1 sets 0x2, the only slots registered in executeBindings.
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
        com.zallalix.sthome.vm.auto.dispose.TimerWeeksModel vm = mVm;
        com.zallalix.sthome.page.adapter.auto.TimerWeekAdapter adapter = mAdapter;
        com.zallalix.sthome.page.auto.dispose.TimerWeeksActivity.SaveClickListener listener = mListener;
        // These reads and registrations run on every pass, not only when vm changed, so both slots
        // always follow the current vm.
        androidx.databinding.ObservableField<java.lang.String> vmBarTitle = vm != null ? vm.barTitle : null;
        updateRegistration(0, vmBarTitle);
        java.lang.String vmBarTitleValue = vmBarTitle != null ? vmBarTitle.get() : null;
        androidx.databinding.ObservableField<java.util.List<java.lang.String>> vmWeekList = vm != null ? vm.weekList : null;
        updateRegistration(1, vmWeekList);
        java.util.List<java.lang.String> vmWeekListValue = vmWeekList != null ? vmWeekList.get() : null;
        // Mask 0x25 means a full rebind, a new vm or a title change; for example a barTitle change
        // sets 0x1, and this is the only branch it triggers.
        if ((dirtyFlags & 0x25L) != 0) {
            com.zallalix.sthome.bind.CommonBindingAdapter.topTitle(this.mboundView1, vmBarTitleValue);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            com.zallalix.sthome.bind.CommonBindingAdapter.setRightTextListener(this.mboundView1, listener);
        }
        // When both run, the adapter is set before submitList because this branch comes first in
        // the pass.
        if ((dirtyFlags & 0x28L) != 0) {
            com.zallalix.sthome.bind.CommonBindingAdapter.setAdapter(this.mboundView2, adapter);
        }
        if ((dirtyFlags & 0x26L) != 0) {
            // Mask 0x26 means a full rebind, a new vm or a week list change; with no vm, null is
            // passed.
            com.zallalix.sthome.bind.CommonBindingAdapter.submitList(this.mboundView2, vmWeekListValue);
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
