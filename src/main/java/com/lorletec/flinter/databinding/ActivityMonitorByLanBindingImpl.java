/*
 * Binds the LAN-search screen: a TextView that is shown only while the model's isMonitorEmpty is
 * true, the monitorLanList adapter, and a Button routed to the click proxy's onSearch.
 * isMonitorEmpty is an ObservableBoolean, so executeBindings registers it in local field slot 0.
 * Later changes to it arrive through onFieldChange, which sets bit 0x1 and returns true so that
 * another pass is scheduled. Every change, whether from a setter or from the observable, ends in
 * executeBindings reading and clearing mDirtyFlags under the instance lock.
 */
package com.lorletec.flinter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorletec.flinter.BR;
import com.lorletec.flinter.R;

/**
 * Concrete binding for activity_monitor_by_lan.
 */
public class ActivityMonitorByLanBindingImpl extends ActivityMonitorByLanBinding implements com.lorletec.flinter.generated.callback.OnClickListener.Listener {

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
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.Button mboundView3;
    // click callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ActivityMonitorByLanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the LinearLayout at 0, the TextView at 1, the RecyclerView at 2 and the Button
        // at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityMonitorByLanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observable slot; slot 0 holds vm.isMonitorEmpty.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.monitorLanList.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.Button) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.lorletec.flinter.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 alone; each view test in executeBindings (0x13, 0x10, 0x14) contains
                // it, so the next pass refreshes everything.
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
        // Any other BR id returns false without touching the state; a value of the wrong type for
        // a known id fails the cast.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.zallalix.sthome.vm.monitor.MonitorBindInLANModel) variable);
        }
        else if (BR.adapter == variableId) {
            setAdapter((androidx.recyclerview.widget.RecyclerView.Adapter) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.zallalix.sthome.page.monitor.MonitorByLanActivity.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x2 is in the 0x13 test, so with a new model the next pass reads that model's
     * isMonitorEmpty and moves the slot-0 registration to it.
     */
    public void setVm(@Nullable com.zallalix.sthome.vm.monitor.MonitorBindInLANModel Vm) {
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
    /**
     * No view test uses bit 0x8; the proxy is read at tap time, so a new proxy applies to the next
     * tap.
     */
    public void setClick(@Nullable com.zallalix.sthome.page.monitor.MonitorByLanActivity.ClickProxy Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists; any other slot returns false and triggers no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsMonitorEmpty((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIsMonitorEmpty(androidx.databinding.ObservableBoolean vmisMonitorEmpty, int fieldId) {
        // Reacts only to BR._all, the id an ObservableBoolean reports when its value is set;
        // returning true makes the base class schedule a rebind.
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
        // The snapshot and clear happen under the lock, so a change that arrives meanwhile keeps
        // its bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zallalix.sthome.vm.monitor.MonitorBindInLANModel vm = mVm;
        androidx.recyclerview.widget.RecyclerView.Adapter adapter = mAdapter;
        com.zallalix.sthome.page.monitor.MonitorByLanActivity.ClickProxy click = mClick;
        androidx.databinding.ObservableBoolean vmIsMonitorEmpty = null;
        boolean vmIsMonitorEmptyGet = false;

        // 0x13 = 0x10 | 0x2 | 0x1, so the flag is read again on the first pass, after a new vm, or
        // when the observable itself changes.
        if ((dirtyFlags & 0x13L) != 0) {

                if (vm != null) {
                    // read vm.isMonitorEmpty
                    vmIsMonitorEmpty = vm.isMonitorEmpty;
                }
                // Called even when vmIsMonitorEmpty is null, so that slot 0 always tracks the
                // current model's field and not a previous one's.
                updateRegistration(0, vmIsMonitorEmpty);

                // With no vm or no field the value stays false, which hides mboundView1.
                if (vmIsMonitorEmpty != null) {
                    vmIsMonitorEmptyGet = vmIsMonitorEmpty.get();
                }
        }
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView3.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            // For example, isMonitorEmpty true gives VISIBLE; false or absent gives GONE.
            this.mboundView1.setVisibility(vmIsMonitorEmptyGet ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        // 0x14 = 0x10 | 0x4, so the adapter is applied only on the first pass or after setAdapter.
        if ((dirtyFlags & 0x14L) != 0) {

            this.monitorLanList.setAdapter(adapter);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // An unknown source id matches no case and does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.zallalix.sthome.page.monitor.MonitorByLanActivity.ClickProxy click = mClick;
                // A null proxy turns the tap into a no-op.
                if ((click) != (null)) {

                    click.onSearch();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.isMonitorEmpty
        flag 1 (0x2L): vm
        flag 2 (0x4L): adapter
        flag 3 (0x8L): click
        flag 4 (0x10L): null
    flag mapping end*/
}
