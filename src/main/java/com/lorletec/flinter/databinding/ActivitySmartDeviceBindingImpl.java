/*
 * Implements the smart device binding with a bit set of dirty flags, so only views whose inputs
 * changed are redrawn. setVm, setAdapter and changes to three observables inside the view model
 * each set their own bit and request a rebind. executeBindings then takes and clears the bits
 * under the lock and pushes the title, the adapter, the device list and the empty-state visibility
 * to the views. Bit 0x20 is the full-refresh bit that invalidateAll sets, so every view is drawn
 * once after construction.
 */
package com.lorletec.flinter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorletec.flinter.BR;
import com.lorletec.flinter.R;

public class ActivitySmartDeviceBindingImpl extends ActivitySmartDeviceBinding {
    /**
     * The list is found by its id and lands in slot 3 of the array that the private constructor
     * reads.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.smart_device_list, 3);
    }
    @NonNull private final com.example.common.view.TopBarView mboundView1;
    @NonNull private final androidx.appcompat.widget.AppCompatTextView mboundView2;

    public ActivitySmartDeviceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots cover indices 0 to 3; the private constructor casts slots 1 to 3 to their
        // view types.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ActivitySmartDeviceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 reserves observer slots 0 to 2, one each for barTitle, conditionList and
        // isConditionEmpty, matching the ids passed to the registration calls in executeBindings.
        super(bindingComponent, root, 3
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]);
        this.mboundView1 = (com.example.common.view.TopBarView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Runs last, after every view field is assigned, so the first binding pass finds them all
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x20 alone is enough, because every mask in executeBindings
            // includes it.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit, including the refresh bit, still waits for executeBindings.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.vm == variableId) {
            setVm((com.zallalix.sthome.vm.auto.SmartDeviceModel) variable);
        } else if (BR.adapter == variableId) {
            setAdapter((com.zallalix.sthome.page.adapter.auto.SmartDeviceAdapter) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setVm(@Nullable com.zallalix.sthome.vm.auto.SmartDeviceModel Vm) {
        this.mVm = Vm;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void setAdapter(@Nullable com.zallalix.sthome.page.adapter.auto.SmartDeviceAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each watched field owns the flag bit of its local id; only a whole-field change counts.
        if (fieldId != BR._all) return false;
        synchronized (this) {
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshotting and zeroing under the lock means a change that arrives during this pass
            // sets fresh bits and stays pending for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zallalix.sthome.vm.auto.SmartDeviceModel vm = mVm;
        com.zallalix.sthome.page.adapter.auto.SmartDeviceAdapter adapter = mAdapter;
        // The three observables are re-registered on every pass, so replacing the view model moves
        // the listeners onto the new model's fields. With vm null each registration is cleared,
        // and the values fall back to null or false.
        androidx.databinding.ObservableField<java.lang.String> vmBarTitle = vm != null ? vm.barTitle : null;
        updateRegistration(0, vmBarTitle);
        java.lang.String vmBarTitleValue = vmBarTitle != null ? vmBarTitle.get() : null;
        androidx.lifecycle.MutableLiveData<java.util.List<com.zallalix.sthome.data.greendao.DeviceBean>> vmConditionList = vm != null ? vm.conditionList : null;
        updateLiveDataRegistration(1, vmConditionList);
        java.util.List<com.zallalix.sthome.data.greendao.DeviceBean> vmConditionListValue = vmConditionList != null ? vmConditionList.getValue() : null;
        androidx.databinding.ObservableBoolean vmIsConditionEmpty = vm != null ? vm.isConditionEmpty : null;
        updateRegistration(2, vmIsConditionEmpty);
        boolean vmIsConditionEmptyValue = vmIsConditionEmpty != null ? vmIsConditionEmpty.get() : false;
        // 0x29 is 0x20 | 0x8 | 0x1, so the title is redrawn on a full refresh, a new vm or a
        // barTitle change. Likewise 0x30 is adapter or refresh, 0x2a covers vm, conditionList or
        // refresh, and 0x2c covers vm, isConditionEmpty or refresh.
        if ((dirtyFlags & 0x29L) != 0) {
            com.zallalix.sthome.bind.CommonBindingAdapter.topTitle(this.mboundView1, vmBarTitleValue);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            com.zallalix.sthome.bind.CommonBindingAdapter.setAdapter(this.smartDeviceList, adapter);
        }
        if ((dirtyFlags & 0x2aL) != 0) {
            com.zallalix.sthome.bind.CommonBindingAdapter.submitList(this.smartDeviceList, vmConditionListValue);
        }
        if ((dirtyFlags & 0x2cL) != 0) {
            // The empty-state text shows only when isConditionEmpty is true; with no vm the value
            // reads false, so the text is GONE.
            this.mboundView2.setVisibility(vmIsConditionEmptyValue ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Every bit is set until the constructor's invalidateAll narrows it to 0x20.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
