/*
 * Implements the socket linkage list binding. The top bar title, an empty-state view and the
 * linkage list follow three observables in the view model, the adapter is pushed into the
 * RecyclerView, and the add button forwards clicks to the click proxy. Setters and observable
 * changes each set one bit in mDirtyFlags and request a rebind. executeBindings snapshots and
 * clears the bits and updates only the views whose masks match, with 0x40 as the full-refresh bit.
 */
package com.lorletec.flinter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorletec.flinter.R;

public class ActivitySocketLinkageListBindingImpl extends ActivitySocketLinkageListBinding implements com.lorletec.flinter.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No views are looked up by id and nothing is included, so all five views are taken from
        // their tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.example.common.view.TopBarView mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView3;
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView4;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ActivitySocketLinkageListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivitySocketLinkageListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 reserves observer slots 0 to 2 for barTitle, isLinkageEmpty and linkageList;
        // mapBindings above fills five slots, indices 0 to 4.
        super(bindingComponent, root, 3
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each mapped view has its tag cleared right after it is stored.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.example.common.view.TopBarView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.recyclerview.widget.RecyclerView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatButton) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // The listener is created before invalidateAll, so the first pass can attach it to the add
        // button.
        mCallback1 = new com.lorletec.flinter.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is in every mask below, so it redraws everything and attaches the
                // add-button listener.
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
        boolean variableSet = true;
        // Unknown ids return false; a matched id given a value of the wrong type fails the cast.
        if (45 == variableId) {
            setVm((com.zallalix.sthome.vm.device.sub.socket.SocketLinkageListModel) variable);
        }
        else if (25 == variableId) {
            setAdapter((com.zallalix.sthome.page.adapter.device.sub.SocketLinkageAdapter) variable);
        }
        else if (39 == variableId) {
            setClick((com.zallalix.sthome.page.device.subDevice.socket.SocketLinkageListActivity.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.zallalix.sthome.vm.device.sub.socket.SocketLinkageListModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x8 is in the masks of all three observables, so a new vm re-registers each of them
            // against its own fields.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    public void setAdapter(@Nullable com.zallalix.sthome.page.adapter.device.sub.SocketLinkageAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    public void setClick(@Nullable com.zallalix.sthome.page.device.subDevice.socket.SocketLinkageListActivity.ClickProxy Click) {
        this.mClick = Click;
        synchronized(this) {
            // No step in executeBindings tests 0x20; the callback looks up mClick when the click
            // happens.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field i is the observable of flag i (see the flag mapping); only a whole-field change counts.
        if (fieldId != 0 || localFieldId < 0 || localFieldId >= 3) return false;
        synchronized(this) {
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so changes arriving during the pass stay pending
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zallalix.sthome.vm.device.sub.socket.SocketLinkageListModel vm = mVm;
        com.zallalix.sthome.page.adapter.device.sub.SocketLinkageAdapter adapter = mAdapter;
        com.zallalix.sthome.page.device.subDevice.socket.SocketLinkageListActivity.ClickProxy click = mClick;
        java.lang.String vmBarTitleGet = null;
        // 0x49 is 0x40 | 0x8 | 0x1. If only linkageList posts a new value, the flags are 0x4, so
        // only the 0x4c steps run: the list is re-read and resubmitted, while the title and the
        // empty view keep their state.
        if ((dirtyFlags & 0x49L) != 0) {
            androidx.databinding.ObservableField<java.lang.String> vmBarTitle = vm != null ? vm.barTitle : null;
            updateRegistration(0, vmBarTitle);
            if (vmBarTitle != null) vmBarTitleGet = vmBarTitle.get();
        }
        boolean vmIsLinkageEmptyGet = false;
        if ((dirtyFlags & 0x4aL) != 0) {
            androidx.databinding.ObservableBoolean vmIsLinkageEmpty = vm != null ? vm.isLinkageEmpty : null;
            updateRegistration(1, vmIsLinkageEmpty);
            if (vmIsLinkageEmpty != null) vmIsLinkageEmptyGet = vmIsLinkageEmpty.get();
        }
        java.util.List<com.zallalix.sthome.data.greendao.AutomationBean> vmLinkageListGet = null;
        if ((dirtyFlags & 0x4cL) != 0) {
            androidx.lifecycle.MutableLiveData<java.util.List<com.zallalix.sthome.data.greendao.AutomationBean>> vmLinkageList = vm != null ? vm.linkageList : null;
            updateLiveDataRegistration(2, vmLinkageList);
            // getValue gives null until the LiveData holds a value, and that null is what
            // submitList then receives.
            if (vmLinkageList != null) vmLinkageListGet = vmLinkageList.getValue();
        }
        if ((dirtyFlags & 0x40L) != 0) {
            this.mboundView4.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x49L) != 0) com.zallalix.sthome.bind.CommonBindingAdapter.topTitle(this.mboundView1, vmBarTitleGet);
        if ((dirtyFlags & 0x4aL) != 0) com.zallalix.sthome.bind.CommonBindingAdapter.visible(this.mboundView2, vmIsLinkageEmptyGet);
        // The adapter is rebound only when it is replaced or on a full refresh, since 0x50 is 0x40
        // | 0x10.
        if ((dirtyFlags & 0x50L) != 0) com.zallalix.sthome.bind.CommonBindingAdapter.setAdapter(this.mboundView3, adapter);
        if ((dirtyFlags & 0x4cL) != 0) com.zallalix.sthome.bind.CommonBindingAdapter.submitList(this.mboundView3, vmLinkageListGet);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                com.zallalix.sthome.page.device.subDevice.socket.SocketLinkageListActivity.ClickProxy click = mClick;
                if (click != null) {
                    click.onAddLinkage();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.barTitle
        flag 1 (0x2L): vm.isLinkageEmpty
        flag 2 (0x4L): vm.linkageList
        flag 3 (0x8L): vm
        flag 4 (0x10L): adapter
        flag 5 (0x20L): click
        flag 6 (0x40L): null
    flag mapping end*/
}
