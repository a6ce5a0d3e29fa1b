/*
 * Binds the manuals screen's root layout, top bar and RecyclerView, and keeps the list in step
 * with the view model and adapter. The setters and the observable-field callback each set one bit
 * of mDirtyFlags under the lock and request a rebind. executeBindings swaps the mask out
 * atomically and reruns only the blocks whose bits are set. The model's manualList is watched
 * through local field slot 0, so replacing its value alone resubmits the list without touching the
 * adapter.
 */
package com.lorletec.flinter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorletec.flinter.BR;

/**
 * Concrete binding: gives the list its adapter and submits vm.manualList.
 */
public class ActivityManualBindingImpl extends ActivityManualBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id map, mapBindings finds the three views by their binding tags alone and places
        // them in slots 0 to 2.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.example.common.view.TopBarView mboundView1;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView2;

    public ActivityManualBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityManualBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves one local field slot, used for watching vm.manualList.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.example.common.view.TopBarView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 3 alone, which both masks in executeBindings include, so the adapter
                // and the list are both reapplied.
                mDirtyFlags = 0x8L;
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
            setVm((com.zallalix.sthome.vm.menu.ManualModel) variable);
        }
        else if (BR.adapter == variableId) {
            setAdapter((com.zallalix.sthome.page.adapter.menu.ManualAdapter) variable);
        }
        else {
            // Unknown ids return false, so the caller can tell the variable is not part of this
            // layout.
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.zallalix.sthome.vm.menu.ManualModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    public void setAdapter(@Nullable com.zallalix.sthome.page.adapter.menu.ManualAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmManualList((androidx.databinding.ObservableField<java.util.List<com.zallalix.sthome.data.bean.ManualBean>>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-value change marks bit 0; any other property id is ignored and reports that no
     * rebind is needed.
     */
    private boolean onChangeVmManualList(androidx.databinding.ObservableField<java.util.List<com.zallalix.sthome.data.bean.ManualBean>> vmManualList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zallalix.sthome.vm.menu.ManualModel vm = mVm;
        com.zallalix.sthome.page.adapter.menu.ManualAdapter adapter = mAdapter;
        java.util.List<com.zallalix.sthome.data.bean.ManualBean> vmManualListGet = null;

        // 0xb covers bits 0, 1 and 3: the list changed, vm changed, or a full invalidate happened.
        if ((dirtyFlags & 0xbL) != 0) {
            androidx.databinding.ObservableField<java.util.List<com.zallalix.sthome.data.bean.ManualBean>> vmManualList = null;
            if (vm != null) {
                vmManualList = vm.manualList;
            }
            // Re-registers slot 0 on each such pass, so once vm is replaced, the old model's list
            // stops triggering updates. A null vm registers null and leads to a null list being
            // submitted.
            updateRegistration(0, vmManualList);
            if (vmManualList != null) {
                vmManualListGet = vmManualList.get();
            }
        }
        // 0xc covers bits 2 and 3, so a new adapter is attached without resubmitting the list
        // unless one of the 0xb bits is also set.
        if ((dirtyFlags & 0xcL) != 0) {
            com.zallalix.sthome.bind.CommonBindingAdapter.setAdapter(this.mboundView2, adapter);
        }
        // Runs after the adapter step, so when both are dirty the list goes to the adapter just
        // attached. For example, setVm alone gives 0x2, which passes this 0xb test but fails the
        // 0xc test.
        if ((dirtyFlags & 0xbL) != 0) {
            com.zallalix.sthome.bind.CommonBindingAdapter.submitList(this.mboundView2, vmManualListGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.manualList
        flag 1 (0x2L): vm
        flag 2 (0x4L): adapter
        flag 3 (0x8L): null
    flag mapping end*/
}
