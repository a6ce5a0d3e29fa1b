/*
 * Keeps the room screen's device grid and empty-state note in step with a RoomViewModel. Setters
 * and observable callbacks only set bits in mDirtyFlags and ask for a rebind. executeBindings
 * later takes and clears those bits under the object lock and rewrites only the views whose inputs
 * changed. The two watched observables, deviceList and isDeviceEmpty, sit in local slots 0 and 1.
 * They are re-registered whenever vm may have changed, so the change listeners follow the current
 * model's fields.
 */
package com.lorletec.flinter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorletec.flinter.BR;

/**
 * Concrete binding: submits vm.deviceList to the grid and shows the grid or the empty note by vm.isDeviceEmpty.
 */
public class FragmentRoomBindingImpl extends FragmentRoomBinding {

    /**
     * Both are null because the layout has no included layouts and no views found only by id, so
     * mapBindings locates every view by its binding tag.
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
     * mapBindings walks the root and fills an array of 3 views by tag index: 0 is the
     * LinearLayout, 1 is the grid and 2 is the note.
     */
    public FragmentRoomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentRoomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 reserves listener slots for the two watched observable fields.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tags were needed only to find the views in mapBindings, so they are reset once each
        // view is held.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        // Marks the root so this binding can later be retrieved from the view.
        setRootTag(root);
        // Forces a full first bind; without it the views would keep their layout defaults until
        // some setter ran.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR. The bit 0x10 alone is enough because every
                // mask in executeBindings (0x15, 0x16, 0x18) includes it, so all views are
                // rewritten.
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
        // Returns false for ids this layout does not declare, so a caller can tell that the
        // variable was ignored.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.zallalix.sthome.vm.room.RoomViewModel) variable);
        }
        else if (BR.adapter == variableId) {
            setAdapter((com.zallalix.sthome.page.adapter.device.DeviceGridAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.zallalix.sthome.vm.room.RoomViewModel Vm) {
        // Example: flags 0 become 0x4. The next pass rereads both fields of the new vm, since 0x4
        // is in masks 0x15 and 0x16. It leaves the adapter alone, since 0x4 & 0x18 == 0.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    public void setAdapter(@Nullable com.zallalix.sthome.page.adapter.device.DeviceGridAdapter Adapter) {
        // Bit 0x8 is tested only by the 0x18 mask, so a new adapter on its own does not resubmit
        // the list in that pass.
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 for deviceList and 1 for
        // isDeviceEmpty. Returning true tells the base class that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeVmDeviceList((androidx.databinding.ObservableField<java.util.List<com.zallalix.sthome.data.greendao.DeviceBean>>) object, fieldId);
            case 1 :
                return onChangeVmIsDeviceEmpty((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmDeviceList(androidx.databinding.ObservableField<java.util.List<com.zallalix.sthome.data.greendao.DeviceBean>> vmDeviceList, int fieldId) {
        // Only BR._all, the whole-value change an observable reports from set(), marks the list
        // dirty; any other property id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsDeviceEmpty(androidx.databinding.ObservableBoolean vmIsDeviceEmpty, int fieldId) {
        // The same rule applies to isDeviceEmpty, but it sets bit 0x2.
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
        // The flags are copied and zeroed in one locked step. A change arriving during the pass
        // therefore sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, so the whole pass works on one vm and one adapter.
        com.zallalix.sthome.vm.room.RoomViewModel vm = mVm;
        com.zallalix.sthome.page.adapter.device.DeviceGridAdapter adapter = mAdapter;
        java.util.List<com.zallalix.sthome.data.greendao.DeviceBean> vmDeviceListGet = null;
        boolean vmIsDeviceEmptyGet = false;

        // 0x15 means a full rebind, a replaced vm or a changed list. With a null vm, vmDeviceList
        // is null, slot 0 is registered to null and vmDeviceListGet stays null.
        if ((dirtyFlags & 0x15L) != 0) {
            androidx.databinding.ObservableField<java.util.List<com.zallalix.sthome.data.greendao.DeviceBean>> vmDeviceList = null;
            if (vm != null) {
                vmDeviceList = vm.deviceList;
            }
            // Re-pointing slot 0 at the current field moves the change listener off the list of a
            // vm that was replaced.
            updateRegistration(0, vmDeviceList);
            if (vmDeviceList != null) {
                vmDeviceListGet = vmDeviceList.get();
            }
        }

        // 0x16 means a full rebind, a replaced vm or a changed emptiness flag. A null vm leaves
        // vmIsDeviceEmptyGet false.
        if ((dirtyFlags & 0x16L) != 0) {
            androidx.databinding.ObservableBoolean vmIsDeviceEmpty = null;
            if (vm != null) {
                vmIsDeviceEmpty = vm.isDeviceEmpty;
            }
            updateRegistration(1, vmIsDeviceEmpty);
            if (vmIsDeviceEmpty != null) {
                vmIsDeviceEmptyGet = vmIsDeviceEmpty.get();
            }
        }
        // This runs before submitList, so a list submitted in the same pass goes to the
        // RecyclerView after its adapter is set.
        if ((dirtyFlags & 0x18L) != 0) {
            com.zallalix.sthome.bind.CommonBindingAdapter.setAdapter(this.mboundView1, adapter);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            com.zallalix.sthome.bind.CommonBindingAdapter.submitList(this.mboundView1, vmDeviceListGet);
        }
        if ((dirtyFlags & 0x16L) != 0) {
            // The two calls get opposite values. When empty is true, the note is shown and the
            // grid hidden; when it is false, including when there is no vm, the grid is shown and
            // the note hidden.
            com.zallalix.sthome.bind.CommonBindingAdapter.visible(this.mboundView1, !vmIsDeviceEmptyGet);
            com.zallalix.sthome.bind.CommonBindingAdapter.visible(this.mboundView2, vmIsDeviceEmptyGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.deviceList
        flag 1 (0x2L): vm.isDeviceEmpty
        flag 2 (0x4L): vm
        flag 3 (0x8L): adapter
        flag 4 (0x10L): null
    flag mapping end*/
}
