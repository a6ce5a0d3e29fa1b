/*
 * Keeps the device fragment's views in step with a DeviceModel, a list adapter and a type
 * listener, using an eight-bit dirty mask. Setters and observable callbacks each OR in their own
 * bit and request a rebind. executeBindings takes and clears the mask under the lock, then
 * re-reads and re-registers only those view-model values whose own bit or the vm bit is set. It
 * then pushes each value to the drop-down menu, the RecyclerView or the empty text through static
 * binding adapters. Bit 7 is part of every test mask, so invalidateAll refreshes everything.
 */
package com.lorletec.flinter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorletec.flinter.BR;

/**
 * Concrete binding: the menu's types, count and listener, and the device list or its empty note.
 */
public class FragmentDeviceBindingImpl extends FragmentDeviceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id table is needed, because mapBindings places all four views by their binding index
        // rather than by id.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The drop-down menu receives the listener, the type list and the current type.
     */
    @NonNull
    private final com.zallalix.sthome.widget.view.device.DropDownMenu mboundView1;
    /**
     * The device list receives the adapter, the submitted list, and visibility only while the list
     * is not empty.
     */
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView2;
    /**
     * The empty note, visible only while isDeviceEmpty is true.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;

    public FragmentDeviceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root and the menu, list and text at 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentDeviceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of tracked observables: deviceType, currentType, deviceList and
        // isDeviceEmpty. executeBindings registers them under local ids 0 to 3.
        super(bindingComponent, root, 4
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.zallalix.sthome.widget.view.device.DropDownMenu) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Sets bit 7 and schedules a pass that binds every value once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is bit 7, which every mask in executeBindings includes, so this one bit
                // reruns every block. Any bits already set are replaced, since bit 7 covers them.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // True while any of the eight bits is set.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches on the BR id of the layout variable. A value of the wrong type for a known id
        // throws ClassCastException, and an unknown id returns false.
        if (BR.vm == variableId) {
            setVm((com.zallalix.sthome.vm.device.DeviceModel) variable);
        }
        else if (BR.adapter == variableId) {
            setAdapter((com.zallalix.sthome.page.adapter.device.DeviceListAdapter) variable);
        }
        else if (BR.listener == variableId) {
            setListener((com.zallalix.sthome.widget.view.device.DropDownMenu.OnSelectDeviceType) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 4 (0x10), which is in the masks of all four view-model reads, so a new view model
     * re-reads every observable on it and moves the registrations to it.
     */
    public void setVm(@Nullable com.zallalix.sthome.vm.device.DeviceModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // Notifies listeners on this binding that the vm property changed, before the rebind is
        // requested.
        notifyPropertyChanged(BR.vm);
        // The rebind happens on a later frame, so several setters called in a row are bound in one
        // pass.
        super.requestRebind();
    }
    public void setAdapter(@Nullable com.zallalix.sthome.page.adapter.device.DeviceListAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Bit 5 (0x20) reaches only the setAdapter call, through mask 0xa0.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }
    public void setListener(@Nullable com.zallalix.sthome.widget.view.device.DropDownMenu.OnSelectDeviceType Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 6 (0x40) only re-applies the drop-down listener, through mask 0xc0.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given at registration: 0 deviceType, 1 currentType, 2
        // deviceList, 3 isDeviceEmpty. An unknown id returns false, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeVmDeviceType((androidx.databinding.ObservableField<java.util.List<java.lang.String>>) object, fieldId);
            case 1 :
                return onChangeVmCurrentType((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmDeviceList((androidx.lifecycle.MutableLiveData<java.util.List<com.zallalix.sthome.data.greendao.DeviceBean>>) object, fieldId);
            case 3 :
                return onChangeVmIsDeviceEmpty((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmDeviceType(androidx.databinding.ObservableField<java.util.List<java.lang.String>> vmDeviceType, int fieldId) {
        // Only a change reported for the whole object counts; returning true tells the base class
        // to schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0 sends the next pass into the 0x91 blocks.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCurrentType(androidx.lifecycle.MutableLiveData<java.lang.String> vmCurrentType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 1 sends the next pass into the 0x92 blocks.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDeviceList(androidx.lifecycle.MutableLiveData<java.util.List<com.zallalix.sthome.data.greendao.DeviceBean>> vmDeviceList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 2 sends the next pass into the 0x94 blocks.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsDeviceEmpty(androidx.databinding.ObservableBoolean vmIsDeviceEmpty, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 3 sends the next pass into the 0x98 blocks, which set both views'
                    // visibility.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and cleared in one locked step, so bits set by callbacks during
            // this pass are kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are copied to locals once, so every step below works from the same values
        // even if a setter runs meanwhile.
        com.zallalix.sthome.vm.device.DeviceModel vm = mVm;
        com.zallalix.sthome.page.adapter.device.DeviceListAdapter adapter = mAdapter;
        com.zallalix.sthome.widget.view.device.DropDownMenu.OnSelectDeviceType listener = mListener;
        // These defaults are what the views receive when vm or one of its observables is null:
        // null list, null text, empty flag false.
        java.util.List<java.lang.String> vmDeviceTypeGet = null;
        java.lang.String vmCurrentTypeGet = null;
        java.util.List<com.zallalix.sthome.data.greendao.DeviceBean> vmDeviceListGet = null;
        boolean vmIsDeviceEmptyGet = false;

        // 0x91 is bit 7 (all), bit 4 (vm) and bit 0 (deviceType). For example, after setVm alone
        // the mask is 0x10, so this block and the next three run, but the adapter (0xa0) and
        // listener (0xc0) blocks are skipped.
        if ((dirtyFlags & 0x91L) != 0) {
            androidx.databinding.ObservableField<java.util.List<java.lang.String>> vmDeviceType = null;
            if (vm != null) {
                vmDeviceType = vm.deviceType;
            }
            // Moves the slot-0 observer to the current deviceType field and drops the one on any
            // earlier field; with a null vm the slot is simply left unobserved.
            updateRegistration(0, vmDeviceType);
            if (vmDeviceType != null) {
                vmDeviceTypeGet = vmDeviceType.get();
            }
        }

        // 0x92 is bit 7, bit 4 and bit 1 (currentType).
        if ((dirtyFlags & 0x92L) != 0) {
            androidx.lifecycle.MutableLiveData<java.lang.String> vmCurrentType = null;
            if (vm != null) {
                vmCurrentType = vm.currentType;
            }
            // Slot 1 is a LiveData registration, so currentType is followed through value changes
            // rather than property callbacks.
            updateLiveDataRegistration(1, vmCurrentType);
            if (vmCurrentType != null) {
                vmCurrentTypeGet = vmCurrentType.getValue();
            }
        }

        // 0x94 is bit 7, bit 4 and bit 2 (deviceList).
        if ((dirtyFlags & 0x94L) != 0) {
            androidx.lifecycle.MutableLiveData<java.util.List<com.zallalix.sthome.data.greendao.DeviceBean>> vmDeviceList = null;
            if (vm != null) {
                vmDeviceList = vm.deviceList;
            }
            // Registers slot 2 on the current deviceList LiveData, or clears it when vm is null.
            updateLiveDataRegistration(2, vmDeviceList);
            if (vmDeviceList != null) {
                vmDeviceListGet = vmDeviceList.getValue();
            }
        }

        // 0x98 is bit 7, bit 4 and bit 3 (isDeviceEmpty).
        if ((dirtyFlags & 0x98L) != 0) {
            androidx.databinding.ObservableBoolean vmIsDeviceEmpty = null;
            if (vm != null) {
                vmIsDeviceEmpty = vm.isDeviceEmpty;
            }
            // Registers slot 3 on the current isDeviceEmpty observable, or clears it.
            updateRegistration(3, vmIsDeviceEmpty);
            if (vmIsDeviceEmpty != null) {
                vmIsDeviceEmptyGet = vmIsDeviceEmpty.get();
            }
        }
        // 0xc0 is bit 7 and bit 6 (listener). A null listener is passed through as null.
        if ((dirtyFlags & 0xc0L) != 0) {
            com.zallalix.sthome.bind.DeviceBindingAdapter.setDropDownListener(this.mboundView1, listener);
        }
        if ((dirtyFlags & 0x91L) != 0) {
            // Reuses the value read in the 0x91 block above; the identical mask ensures that read
            // ran in this pass.
            com.zallalix.sthome.bind.DeviceBindingAdapter.setDropDownList(this.mboundView1, vmDeviceTypeGet);
        }
        if ((dirtyFlags & 0x92L) != 0) {
            // The current type text, or null when vm or currentType is null.
            com.zallalix.sthome.bind.DeviceBindingAdapter.setDropDownText(this.mboundView1, vmCurrentTypeGet);
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            // 0xa0 is bit 7 and bit 5 (adapter).
            com.zallalix.sthome.bind.CommonBindingAdapter.setAdapter(this.mboundView2, adapter);
        }
        if ((dirtyFlags & 0x94L) != 0) {
            // Submits the list read under the same mask. It is null when vm or deviceList is null,
            // or when the LiveData holds no value.
            com.zallalix.sthome.bind.CommonBindingAdapter.submitList(this.mboundView2, vmDeviceListGet);
        }
        if ((dirtyFlags & 0x98L) != 0) {
            // Both views share bit 3, so they always switch together. When isDeviceEmpty is true
            // the list is hidden and the note shown; with a null vm the default false shows the
            // list and hides the note.
            com.zallalix.sthome.bind.CommonBindingAdapter.visible(this.mboundView2, !vmIsDeviceEmptyGet);
            com.zallalix.sthome.bind.CommonBindingAdapter.visible(this.mboundView3, vmIsDeviceEmptyGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.deviceType
        flag 1 (0x2L): vm.currentType
        flag 2 (0x4L): vm.deviceList
        flag 3 (0x8L): vm.isDeviceEmpty
        flag 4 (0x10L): vm
        flag 5 (0x20L): adapter
        flag 6 (0x40L): listener
        flag 7 (0x80L): null
    flag mapping end*/
}
