/*
 * Binds the history screen. It puts the refresh delegate on the root XGRefreshLayout, puts the
 * adapter and the list from vm.historyList on the RecyclerView, and uses vm.isHistoryEmpty to set
 * the visibility of the list and of the empty text. Setters and observed changes set bits in
 * mDirtyFlags and request a rebind; executeBindings takes the bits and calls only the adapters
 * whose masks match. historyList is a MutableLiveData watched with updateLiveDataRegistration,
 * while isHistoryEmpty is an ObservableBoolean watched with updateRegistration.
 */
package com.lorletec.flinter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorletec.flinter.BR;

/**
 * Concrete binding: the refresh delegate, the history list from vm.historyList and the empty note.
 */
public class FragmentHistoryBindingImpl extends FragmentHistoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.example.common.view.refresh.XGRefreshLayout mboundView0;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;

    public FragmentHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root refresh layout, the list and the empty text, at indices 0 to 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local field ids: 0 for historyList and 1 for isHistoryEmpty.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (com.example.common.view.refresh.XGRefreshLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 is part of every mask below, so the first pass after construction sets
                // the delegate, adapter, list and visibility.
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

    /**
     * Returns false for any id other than vm, adapter and refresh.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.zallalix.sthome.vm.notice.HistoryVModel) variable);
        }
        else if (BR.adapter == variableId) {
            setAdapter((com.zallalix.sthome.page.adapter.device.DeviceHistoryAdapter) variable);
        }
        else if (BR.refresh == variableId) {
            setRefresh((com.example.common.view.refresh.XGRefreshLayout.XGRefreshLayoutDelegate) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x4 is in both the list mask 0x25 and the empty mask 0x26, so a new model re-reads both
     * values and re-registers both observers.
     */
    public void setVm(@Nullable com.zallalix.sthome.vm.notice.HistoryVModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    /**
     * Bit 0x8 matches only mask 0x28, so a new adapter on its own reaches setAdapter and nothing
     * else.
     */
    public void setAdapter(@Nullable com.zallalix.sthome.page.adapter.device.DeviceHistoryAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }
    /**
     * Bit 0x10 matches only mask 0x30, which hands the delegate to the root layout.
     */
    public void setRefresh(@Nullable com.example.common.view.refresh.XGRefreshLayout.XGRefreshLayoutDelegate Refresh) {
        this.mRefresh = Refresh;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.refresh);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmHistoryList((androidx.lifecycle.MutableLiveData<java.util.List<com.zallalix.sthome.data.bean.DeviceHistoryBean>>) object, fieldId);
            case 1 :
                return onChangeVmIsHistoryEmpty((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmHistoryList(androidx.lifecycle.MutableLiveData<java.util.List<com.zallalix.sthome.data.bean.DeviceHistoryBean>> vmHistoryList, int fieldId) {
        // Only BR._all marks the bit; any other field id returns false and leaves the flags
        // unchanged.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsHistoryEmpty(androidx.databinding.ObservableBoolean vmIsHistoryEmpty, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
            // The snapshot-and-clear keeps changes made during the pass for a later pass.
            mDirtyFlags = 0;
        }
        com.zallalix.sthome.vm.notice.HistoryVModel vm = mVm;
        com.zallalix.sthome.page.adapter.device.DeviceHistoryAdapter adapter = mAdapter;
        com.example.common.view.refresh.XGRefreshLayout.XGRefreshLayoutDelegate refresh = mRefresh;
        java.util.List<com.zallalix.sthome.data.bean.DeviceHistoryBean> vmHistoryListGet = null;
        boolean vmIsHistoryEmptyGet = false;

        // Mask 0x25 covers full invalidate, vm and historyList (0x1). Example: when historyList
        // gets a new value only 0x1 is set, so the list is resubmitted while the adapter, delegate
        // and visibility are left alone.
        if ((dirtyFlags & 0x25L) != 0) {
            androidx.lifecycle.MutableLiveData<java.util.List<com.zallalix.sthome.data.bean.DeviceHistoryBean>> vmHistoryList = null;
            if (vm != null) {
                vmHistoryList = vm.historyList;
            }
            // Observes the LiveData under local id 0, and a null vm clears the observer; LiveData
            // changes reach onFieldChange only while a lifecycle owner is set on the binding.
            updateLiveDataRegistration(0, vmHistoryList);
            if (vmHistoryList != null) {
                vmHistoryListGet = vmHistoryList.getValue();
            }
        }

        // Mask 0x26 covers full invalidate, vm and isHistoryEmpty (0x2); with no vm the value
        // stays false.
        if ((dirtyFlags & 0x26L) != 0) {
            androidx.databinding.ObservableBoolean vmIsHistoryEmpty = null;
            if (vm != null) {
                vmIsHistoryEmpty = vm.isHistoryEmpty;
            }
            updateRegistration(1, vmIsHistoryEmpty);
            if (vmIsHistoryEmpty != null) {
                vmIsHistoryEmptyGet = vmIsHistoryEmpty.get();
            }
        }
        // Mask 0x30 is full invalidate or a new refresh delegate.
        if ((dirtyFlags & 0x30L) != 0) {
            com.zallalix.sthome.bind.CommonBindingAdapter.setDelegate(this.mboundView0, refresh);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            com.zallalix.sthome.bind.CommonBindingAdapter.setAdapter(this.mboundView1, adapter);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            com.zallalix.sthome.bind.CommonBindingAdapter.submitList(this.mboundView1, vmHistoryListGet);
        }
        if ((dirtyFlags & 0x26L) != 0) {
            // The list and the empty text always receive opposite values; with no vm the flag is
            // false, so the list gets true and the text gets false.
            com.zallalix.sthome.bind.CommonBindingAdapter.visible(this.mboundView1, !vmIsHistoryEmptyGet);
            com.zallalix.sthome.bind.CommonBindingAdapter.visible(this.mboundView2, vmIsHistoryEmptyGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.historyList
        flag 1 (0x2L): vm.isHistoryEmpty
        flag 2 (0x4L): vm
        flag 3 (0x8L): adapter
        flag 4 (0x10L): refresh
        flag 5 (0x20L): null
    flag mapping end*/
}
