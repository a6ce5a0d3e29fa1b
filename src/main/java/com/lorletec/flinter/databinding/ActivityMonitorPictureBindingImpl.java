/*
 * Binds the monitor-picture layout to its view model, two RecyclerView adapters and a click proxy.
 * Each setter stores its value, ORs one bit into mDirtyFlags and requests a rebind. Changes to the
 * view model's observables arrive through onFieldChange and set bit 0x1 or 0x2. executeBindings
 * takes and clears the bits under the lock, then updates only the views whose mask overlaps them:
 * two empty-state labels, two list adapters and, on a full invalidation, three click listeners.
 * Clicks come back through _internalCallbackOnClick and go to the current click proxy.
 */
package com.lorletec.flinter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorletec.flinter.BR;
import com.lorletec.flinter.R;

/**
 * Concrete binding for activity_monitor_picture.
 */
public class ActivityMonitorPictureBindingImpl extends ActivityMonitorPictureBinding implements com.lorletec.flinter.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id rather than by binding tag, with their slot in the bindings array:
        // picture_bar goes to slot 8 and picture_tabs to slot 9.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.picture_bar, 8);
        sViewsWithIds.put(R.id.picture_tabs, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView6;
    // click callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    /**
     * mapBindings fills a 10-slot array (indices 0 to 9) with the layout's views, which the
     * private constructor then casts into place.
     */
    public ActivityMonitorPictureBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityMonitorPictureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of watched observable fields, local ids 0 and 1 as used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (com.example.common.view.TopBarView) bindings[8]
            , (android.widget.RadioGroup) bindings[9]
            , (android.widget.RadioButton) bindings[1]
            , (android.widget.RadioButton) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            );
        // Clears the tags of views found by binding tag; pictureBar and pictureTabs are found by
        // id and keep theirs.
        this.monitorPicPager.setTag(null);
        this.monitorPicRemote.setTag(null);
        this.pictureDay.setTag(null);
        this.pictureLocalList.setTag(null);
        this.pictureRemoteList.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.lorletec.flinter.generated.callback.OnClickListener(this, 1);
        // The number given to each listener comes back as sourceId in _internalCallbackOnClick: 1
        // for the local tab, 2 for the remote tab, 3 for the date view.
        mCallback2 = new com.lorletec.flinter.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.lorletec.flinter.generated.callback.OnClickListener(this, 3);
        // mDirtyFlags starts as all ones at its declaration; this call replaces that with 0x40, so
        // the first executeBindings reads everything and attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x40 is part of every mask in executeBindings
                // and already forces each update.
                mDirtyFlags = 0x40L;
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
        // Unknown ids change nothing and return false; a value of the wrong type throws
        // ClassCastException from the cast.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.zallalix.sthome.vm.monitor.MonitorPictureModel) variable);
        }
        else if (BR.adapter == variableId) {
            setAdapter((androidx.recyclerview.widget.RecyclerView.Adapter) variable);
        }
        else if (BR.device_adapter == variableId) {
            setDeviceAdapter((androidx.recyclerview.widget.RecyclerView.Adapter) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.zallalix.sthome.page.monitor.local.MonitorPictureActivity.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.zallalix.sthome.vm.monitor.MonitorPictureModel Vm) {
        // The field is stored first, then the dirty bit, then the notifications, so the pass that
        // requestRebind schedules sees the new vm. Example: a new vm sets 0x4, which overlaps
        // masks 0x45 and 0x46, so both empty flags are re-read from it.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    public void setAdapter(@Nullable androidx.recyclerview.widget.RecyclerView.Adapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }
    public void setDeviceAdapter(@Nullable androidx.recyclerview.widget.RecyclerView.Adapter DeviceAdapter) {
        this.mDeviceAdapter = DeviceAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.device_adapter);
        super.requestRebind();
    }
    public void setClick(@Nullable com.zallalix.sthome.page.monitor.local.MonitorPictureActivity.ClickProxy Click) {
        this.mClick = Click;
        synchronized(this) {
            // No branch of executeBindings tests 0x20; the click callbacks read mClick when a
            // click happens, so a new proxy needs no view update.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids match the updateRegistration calls: 0 is vm.isLocalEmpty and 1 is
        // vm.isCloudEmpty; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsLocalEmpty((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeVmIsCloudEmpty((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIsLocalEmpty(androidx.databinding.ObservableBoolean vmisLocalEmpty, int fieldId) {
        // An ObservableBoolean reports a new value with BR._all; returning true tells the base
        // class the binding is dirty and needs a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsCloudEmpty(androidx.databinding.ObservableBoolean vmisCloudEmpty, int fieldId) {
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
            // Reading and zeroing the bits in one locked step means a setter that runs during this
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied to locals once, so every branch sees the same values even if a setter
        // runs meanwhile.
        com.zallalix.sthome.vm.monitor.MonitorPictureModel vm = mVm;
        androidx.recyclerview.widget.RecyclerView.Adapter adapter = mAdapter;
        androidx.recyclerview.widget.RecyclerView.Adapter deviceAdapter = mDeviceAdapter;
        com.zallalix.sthome.page.monitor.local.MonitorPictureActivity.ClickProxy click = mClick;
        androidx.databinding.ObservableBoolean vmIsLocalEmpty = null;
        boolean vmIsLocalEmptyGet = false;
        androidx.databinding.ObservableBoolean vmIsCloudEmpty = null;
        boolean vmIsCloudEmptyGet = false;

        // Runs when the vm was replaced (0x4), isLocalEmpty fired (0x1) or everything was
        // invalidated (0x40).
        if ((dirtyFlags & 0x45L) != 0) {

                if (vm != null) {
                    // read vm.isLocalEmpty
                    vmIsLocalEmpty = vm.isLocalEmpty;
                }
                // Called even when vm is null, so the listener follows the current vm's observable
                // rather than an old one.
                updateRegistration(0, vmIsLocalEmpty);

                if (vmIsLocalEmpty != null) {
                    vmIsLocalEmptyGet = vmIsLocalEmpty.get();
                }
        }

        // Mask 0x46 mirrors 0x45 for isCloudEmpty, whose own bit is 0x2.
        if ((dirtyFlags & 0x46L) != 0) {

                if (vm != null) {
                    // read vm.isCloudEmpty
                    vmIsCloudEmpty = vm.isCloudEmpty;
                }
                updateRegistration(1, vmIsCloudEmpty);

                if (vmIsCloudEmpty != null) {
                    vmIsCloudEmptyGet = vmIsCloudEmpty.get();
                }
        }
        // The listeners never change, so they are attached only on a full invalidation.
        if ((dirtyFlags & 0x40L) != 0) {

            this.monitorPicPager.setOnClickListener(mCallback1);
            this.monitorPicRemote.setOnClickListener(mCallback2);
            this.pictureDay.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x45L) != 0) {

            // With a null vm or observable the value stays false and the label is GONE. Example:
            // isLocalEmpty set to true gives bits 0x1; 0x1 & 0x45 is nonzero so this label shows,
            // while 0x1 & 0x46 is 0 and the cloud label is left alone.
            this.mboundView4.setVisibility(vmIsLocalEmptyGet ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        if ((dirtyFlags & 0x48L) != 0) {

            // Runs on setAdapter (0x8) or a full invalidation; a null adapter is passed straight
            // through.
            this.pictureLocalList.setAdapter(adapter);
        }
        if ((dirtyFlags & 0x46L) != 0) {

            this.mboundView6.setVisibility(vmIsCloudEmptyGet ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        if ((dirtyFlags & 0x50L) != 0) {

            // Same rule, using setDeviceAdapter's bit 0x10.
            this.pictureRemoteList.setAdapter(deviceAdapter);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number given to the listener in the constructor; an unknown id does
        // nothing, and a null click proxy drops the click.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.zallalix.sthome.page.monitor.local.MonitorPictureActivity.ClickProxy click = mClick;
                if ((click) != (null)) {

                    click.onLocalTab();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.zallalix.sthome.page.monitor.local.MonitorPictureActivity.ClickProxy click = mClick;
                if ((click) != (null)) {

                    click.onRemoteTab();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.zallalix.sthome.page.monitor.local.MonitorPictureActivity.ClickProxy click = mClick;
                if ((click) != (null)) {

                    click.onSelectDate();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.isLocalEmpty
        flag 1 (0x2L): vm.isCloudEmpty
        flag 2 (0x4L): vm
        flag 3 (0x8L): adapter
        flag 4 (0x10L): device_adapter
        flag 5 (0x20L): click
        flag 6 (0x40L): null
    flag mapping end*/
}
