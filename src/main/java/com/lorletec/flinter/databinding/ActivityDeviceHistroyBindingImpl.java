/*
 * Binds a HistoryVModel, a list adapter and a click proxy onto five views: two buttons, an
 * empty-state text, a RecyclerView and the root. Bits 0 and 1 stand for the vm observables
 * isHistoryEmpty and historyList, 2 for vm, 3 for adapter, 4 for click and 5 for a full rebind.
 * executeBindings reads only the observables whose masks match, shows the empty text, sets the
 * adapter and submits the list to the RecyclerView. The two buttons reach the proxy through
 * _internalCallbackOnClick.
 */
package com.lorletec.flinter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorletec.flinter.R;

public class ActivityDeviceHistroyBindingImpl extends ActivityDeviceHistroyBinding implements com.lorletec.flinter.generated.callback.OnClickListener.Listener {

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
    private final androidx.appcompat.widget.AppCompatButton mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView4;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public ActivityDeviceHistroyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers five tagged views, indices 0 to 4, and the private constructor keeps
        // each one in a private field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityDeviceHistroyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The constructor reserves two local observable slots, slot 0 for isHistoryEmpty and slot
        // 1 for historyList.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatButton) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatButton) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.recyclerview.widget.RecyclerView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        mCallback1 = new com.lorletec.flinter.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.lorletec.flinter.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The bit 0x20 is part of every mask below, so it alone drives a complete first
                // pass.
                mDirtyFlags = 0x20L;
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
        // Ids 45, 25 and 39 map to setVm, setAdapter and setClick. Any other id returns false.
        if (45 == variableId) {
            setVm((com.zallalix.sthome.vm.notice.HistoryVModel) variable);
        }
        else if (25 == variableId) {
            setAdapter((com.zallalix.sthome.page.adapter.device.DeviceHistoryAdapter) variable);
        }
        else if (39 == variableId) {
            setClick((com.zallalix.sthome.page.device.navigate.DeviceHistoryActivity.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.zallalix.sthome.vm.notice.HistoryVModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // The bit 0x4 is in masks 0x25 and 0x26, so a new model re-registers both observables.
            // It does not re-set the adapter.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    public void setAdapter(@Nullable com.zallalix.sthome.page.adapter.device.DeviceHistoryAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // The bit 0x8 appears only in mask 0x28, so replacing the adapter re-runs setAdapter
            // without re-reading the model.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    public void setClick(@Nullable com.zallalix.sthome.page.device.navigate.DeviceHistoryActivity.ClickProxy Click) {
        this.mClick = Click;
        synchronized(this) {
            // The bit 0x10 is in no mask, because the click callbacks read mClick when a click
            // happens.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field i is the observable of flag i (see the flag mapping); only a whole-field change counts.
        if (fieldId != 0 || localFieldId < 0 || localFieldId >= 2) return false;
        synchronized(this) {
            // For example, a new historyList value fires local field 1 and sets 0x2. Only the 0x26
            // submitList branch then runs.
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change during the pass is kept
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zallalix.sthome.vm.notice.HistoryVModel vm = mVm;
        com.zallalix.sthome.page.adapter.device.DeviceHistoryAdapter adapter = mAdapter;
        com.zallalix.sthome.page.device.navigate.DeviceHistoryActivity.ClickProxy click = mClick;
        boolean vmIsHistoryEmptyGet = false;
        // The mask 0x25 combines the full-rebind bit 0x20, the vm bit 0x4 and the isHistoryEmpty
        // bit 0x1. A null vm leaves the value false.
        if ((dirtyFlags & 0x25L) != 0) {
            androidx.databinding.ObservableBoolean vmIsHistoryEmpty = vm != null ? vm.isHistoryEmpty : null;
            updateRegistration(0, vmIsHistoryEmpty);
            if (vmIsHistoryEmpty != null) vmIsHistoryEmptyGet = vmIsHistoryEmpty.get();
        }
        java.util.List<com.zallalix.sthome.data.bean.DeviceHistoryBean> vmHistoryListGet = null;
        if ((dirtyFlags & 0x26L) != 0) {
            androidx.lifecycle.MutableLiveData<java.util.List<com.zallalix.sthome.data.bean.DeviceHistoryBean>> vmHistoryList = vm != null ? vm.historyList : null;
            // historyList is LiveData, so it is registered through updateLiveDataRegistration in
            // slot 1. Null empties the slot.
            updateLiveDataRegistration(1, vmHistoryList);
            if (vmHistoryList != null) vmHistoryListGet = vmHistoryList.getValue();
        }
        // Both button listeners are attached only on a full rebind. Id 1 goes to mboundView1 and
        // id 2 to mboundView2.
        if ((dirtyFlags & 0x20L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x25L) != 0) com.zallalix.sthome.bind.CommonBindingAdapter.visible(this.mboundView3, vmIsHistoryEmptyGet);
        // This line runs before submitList. On a pass where both are dirty, such as a full rebind,
        // the RecyclerView therefore already has the new adapter when the list is submitted.
        if ((dirtyFlags & 0x28L) != 0) com.zallalix.sthome.bind.CommonBindingAdapter.setAdapter(this.mboundView4, adapter);
        // When vm or its LiveData is null, or the LiveData holds no value, null is submitted.
        if ((dirtyFlags & 0x26L) != 0) com.zallalix.sthome.bind.CommonBindingAdapter.submitList(this.mboundView4, vmHistoryListGet);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                com.zallalix.sthome.page.device.navigate.DeviceHistoryActivity.ClickProxy click = mClick;
                if (click != null) {
                    click.onSync();
                }
                break;
            }
            case 2: {
                com.zallalix.sthome.page.device.navigate.DeviceHistoryActivity.ClickProxy click = mClick;
                if (click != null) {
                    click.onClear();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.isHistoryEmpty
        flag 1 (0x2L): vm.historyList
        flag 2 (0x4L): vm
        flag 3 (0x8L): adapter
        flag 4 (0x10L): click
        flag 5 (0x20L): null
    flag mapping end*/
}
