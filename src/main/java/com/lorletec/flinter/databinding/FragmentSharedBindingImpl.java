/*
 * Keeps the share list and its empty-state note in step with a SharedVModel. Setters and
 * observable callbacks only OR bits into mDirtyFlags and request a rebind; executeBindings then
 * claims the bits under the lock and updates just the affected views. Bit 0x1 is shareList, 0x2 is
 * isShareEmpty, 0x4 is vm, 0x8 is adapter and 0x10 is a full rebind. The two observables occupy
 * local slots 0 and 1 and are re-registered whenever vm may have changed.
 */
package com.lorletec.flinter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorletec.flinter.BR;

/**
 * Concrete binding: submits vm.shareList and shows the list or the empty note by vm.isShareEmpty.
 */
public class FragmentSharedBindingImpl extends FragmentSharedBinding {

    /**
     * Neither included layouts nor id-only views exist here, so every view is found through its
     * binding tag.
     */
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
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;

    /**
     * Three tagged views fill the array: 0 is the LinearLayout, 1 is the RecyclerView and 2 is the
     * empty note.
     */
    public FragmentSharedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentSharedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 reserves listener slots for shareList and isShareEmpty.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tags are cleared after capture because they were needed only to locate the views.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Without this first full bind, the views would show layout defaults until a setter ran.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is assigned rather than ORed. 0x10 appears in every mask (0x15, 0x16,
                // 0x18), so the next pass rewrites every view.
                mDirtyFlags = 0x10L;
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
        // Unknown ids leave variableSet false, telling the caller the variable does not belong to
        // this layout.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.zallalix.sthome.vm.notice.SharedVModel) variable);
        }
        else if (BR.adapter == variableId) {
            setAdapter((com.zallalix.sthome.page.adapter.device.DeviceShareAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.zallalix.sthome.vm.notice.SharedVModel Vm) {
        // Example: a new vm sets 0x4. The next pass refreshes the list and visibility (0x4 is in
        // 0x15 and 0x16) but does not reattach the adapter (0x4 & 0x18 == 0).
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    public void setAdapter(@Nullable com.zallalix.sthome.page.adapter.device.DeviceShareAdapter Adapter) {
        // Bit 0x8 matches only the 0x18 mask, so a new adapter alone is attached without
        // resubmitting the list.
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 routes to the shareList handler and slot 1 to the isShareEmpty handler. A true
        // result makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmShareList((androidx.databinding.ObservableField<java.util.List<com.zallalix.sthome.data.bean.DeviceShareBean>>) object, fieldId);
            case 1 :
                return onChangeVmIsShareEmpty((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmShareList(androidx.databinding.ObservableField<java.util.List<com.zallalix.sthome.data.bean.DeviceShareBean>> vmShareList, int fieldId) {
        // Only a whole-value change, BR._all, marks the list dirty; notifications for other
        // property ids return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsShareEmpty(androidx.databinding.ObservableBoolean vmIsShareEmpty, int fieldId) {
        // Same rule for isShareEmpty, marking bit 0x2.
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
        // Copying and zeroing the flags under one lock means a change during the pass leaves new
        // bits for a later pass rather than being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals fix vm and adapter for the whole pass.
        com.zallalix.sthome.vm.notice.SharedVModel vm = mVm;
        com.zallalix.sthome.page.adapter.device.DeviceShareAdapter adapter = mAdapter;
        java.util.List<com.zallalix.sthome.data.bean.DeviceShareBean> vmShareListGet = null;
        boolean vmIsShareEmptyGet = false;

        // 0x15 means a full rebind, a replaced vm or a changed list. A null vm registers null in
        // slot 0 and leaves vmShareListGet null.
        if ((dirtyFlags & 0x15L) != 0) {
            androidx.databinding.ObservableField<java.util.List<com.zallalix.sthome.data.bean.DeviceShareBean>> vmShareList = null;
            if (vm != null) {
                vmShareList = vm.shareList;
            }
            // Slot 0 is pointed at the current vm's field, so changes from a replaced model's list
            // no longer arrive.
            updateRegistration(0, vmShareList);
            if (vmShareList != null) {
                vmShareListGet = vmShareList.get();
            }
        }

        // 0x16 means a full rebind, a replaced vm or a changed emptiness flag. A null vm leaves
        // vmIsShareEmptyGet false.
        if ((dirtyFlags & 0x16L) != 0) {
            androidx.databinding.ObservableBoolean vmIsShareEmpty = null;
            if (vm != null) {
                vmIsShareEmpty = vm.isShareEmpty;
            }
            updateRegistration(1, vmIsShareEmpty);
            if (vmIsShareEmpty != null) {
                vmIsShareEmptyGet = vmIsShareEmpty.get();
            }
        }
        // Placed before submitList, so the adapter is on the RecyclerView before a list from the
        // same pass is submitted.
        if ((dirtyFlags & 0x18L) != 0) {
            com.zallalix.sthome.bind.CommonBindingAdapter.setAdapter(this.mboundView1, adapter);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            com.zallalix.sthome.bind.CommonBindingAdapter.submitList(this.mboundView1, vmShareListGet);
        }
        if ((dirtyFlags & 0x16L) != 0) {
            // Opposite values go to the two views. When empty is true, the note is visible and the
            // list hidden; when it is false, or there is no vm, the list is visible and the note
            // hidden.
            com.zallalix.sthome.bind.CommonBindingAdapter.visible(this.mboundView1, !vmIsShareEmptyGet);
            com.zallalix.sthome.bind.CommonBindingAdapter.visible(this.mboundView2, vmIsShareEmptyGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.shareList
        flag 1 (0x2L): vm.isShareEmpty
        flag 2 (0x4L): vm
        flag 3 (0x8L): adapter
        flag 4 (0x10L): null
    flag mapping end*/
}
