/*
 * Attaches an adapter to downloadList and feeds it the value of the model's downloadList field.
 * The two setters and the observable-field callback set bits 1, 2 and 0 under the lock and request
 * a rebind. executeBindings swaps the mask out and reruns only the adapter and list steps whose
 * bits match. The base class holds the list view publicly, while the root LinearLayout is kept
 * privately here.
 */
package com.lorletec.flinter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorletec.flinter.BR;
import com.lorletec.flinter.R;

/**
 * Concrete binding for activity_monitior_download.
 */
public class ActivityMonitiorDownloadBindingImpl extends ActivityMonitiorDownloadBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Without an id map, both views are placed by their binding tags: the root in slot 0 and
        // the list in slot 1.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityMonitiorDownloadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActivityMonitiorDownloadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Uses one local field slot, 0, which watches vm.downloadList.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.downloadList.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 3 is set only here and is part of both masks, so a full invalidate reapplies
                // the adapter and resubmits the list.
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
            setVm((com.zallalix.sthome.vm.monitor.MonitorDownloadModel) variable);
        }
        else if (BR.adapter == variableId) {
            setAdapter((androidx.recyclerview.widget.RecyclerView.Adapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.zallalix.sthome.vm.monitor.MonitorDownloadModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    public void setAdapter(@Nullable androidx.recyclerview.widget.RecyclerView.Adapter Adapter) {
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
                return onChangeVmDownloadList((androidx.databinding.ObservableField<java.util.List<com.zallalix.sthome.page.monitor.download.MonitorDownloadBean>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmDownloadList(androidx.databinding.ObservableField<java.util.List<com.zallalix.sthome.page.monitor.download.MonitorDownloadBean>> vmdownloadList, int fieldId) {
        // Only a whole-value change of the field marks bit 0 and asks for a rebind.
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
        com.zallalix.sthome.vm.monitor.MonitorDownloadModel vm = mVm;
        androidx.recyclerview.widget.RecyclerView.Adapter adapter = mAdapter;
        androidx.databinding.ObservableField<java.util.List<com.zallalix.sthome.page.monitor.download.MonitorDownloadBean>> vmDownloadList = null;
        java.util.List<com.zallalix.sthome.page.monitor.download.MonitorDownloadBean> vmDownloadListGet = null;

        // 0xb is bits 0, 1 and 3: the list value changed, vm was replaced, or a full invalidate
        // happened.
        if ((dirtyFlags & 0xbL) != 0) {

                if (vm != null) {
                    // read vm.downloadList
                    vmDownloadList = vm.downloadList;
                }
                // Re-registering with the current field, or with null when vm is null, drops the
                // watch on a previous model's list.
                updateRegistration(0, vmDownloadList);

                if (vmDownloadList != null) {
                    vmDownloadListGet = vmDownloadList.get();
                }
        }
        // 0xc is bits 2 and 3, so swapping adapters alone leaves the list untouched. For example,
        // setAdapter gives 0x4, which fails the 0xb test.
        if ((dirtyFlags & 0xcL) != 0) {

            this.downloadList.setAdapter(adapter);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // Ordered after the adapter step, so when both are dirty the list goes to the adapter
            // just set. With no vm, the list submitted is null.
            com.zallalix.sthome.bind.CommonBindingAdapter.submitList(this.downloadList, vmDownloadListGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.downloadList
        flag 1 (0x2L): vm
        flag 2 (0x4L): adapter
        flag 3 (0x8L): null
    flag mapping end*/
}
