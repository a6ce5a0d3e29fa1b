/*
 * Ties activity_monitor_dispose to its model through a bitmask of dirty flags. The setters and the
 * observable callbacks only set bits and request a rebind. executeBindings later takes the mask
 * and clears it under the lock, then re-reads only the fields whose bit, or the model bit or
 * full-refresh bit, is set. It re-registers listeners on those fields and writes them to the
 * views. A tap on the button returns through a numbered callback into this class, which forwards
 * it to the current ClickProxy.
 */
package com.lorletec.flinter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorletec.flinter.BR;
import com.lorletec.flinter.R;

/**
 * Concrete binding for activity_monitor_dispose.
 */
public class ActivityMonitorDisposeBindingImpl extends ActivityMonitorDisposeBinding implements com.lorletec.flinter.generated.callback.OnClickListener.Listener {

    /**
     * Both tables are null because nothing is included and no view is found by id alone, so all
     * five views come from their binding tags.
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
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.Button mboundView4;
    // click callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    /**
     * Collects the five tagged views into an array whose slots match the mboundView numbers. Slot
     * 2 is the password EditText that is passed up to the parent.
     */
    public ActivityMonitorDisposeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityMonitorDisposeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots, one for each model field watched in executeBindings.
        super(bindingComponent, root, 3
            , (android.widget.EditText) bindings[2]
            );
        this.monitorWifiPwd.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.Button) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.lorletec.flinter.generated.callback.OnClickListener(this, 1);
        // Sets the start flag, so the first pass writes every view and attaches the click
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the mask instead of ORing into it. Bit 0x20 alone is enough
                // because every mask tested in executeBindings contains it.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from a setter or field change until the next executeBindings clears the mask.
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
            setVm((com.zallalix.sthome.vm.monitor.MonitorDisposeModel) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.zallalix.sthome.page.monitor.MonitorDisposeActivity.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.zallalix.sthome.vm.monitor.MonitorDisposeModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x8 is part of all three field masks, so a new model re-reads the SSID, password
            // and error state and moves the listeners onto its observables.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    public void setClick(@Nullable com.zallalix.sthome.page.monitor.MonitorDisposeActivity.ClickProxy Click) {
        this.mClick = Click;
        synchronized(this) {
            // No block in executeBindings tests 0x10, because the click callback reads mClick at
            // tap time. Swapping the proxy therefore needs no view update.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls. An unknown slot returns false, so no
        // rebind is scheduled.
        switch (localFieldId) {
            case 0 :
                return onChangeVmWifiSSid((androidx.databinding.ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeVmWifiPwd((androidx.databinding.ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeVmNetworkError((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmWifiSSid(androidx.databinding.ObservableField<String> vmwifiSSid, int fieldId) {
        // Only whole-value notifications count, which is what ObservableField and
        // ObservableBoolean send on set. Returning true makes the base class schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmWifiPwd(androidx.databinding.ObservableField<String> vmwifiPwd, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmNetworkError(androidx.databinding.ObservableBoolean vmnetworkError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is taken and cleared under the lock, so a change that arrives during
            // binding sets fresh bits and gets another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zallalix.sthome.vm.monitor.MonitorDisposeModel vm = mVm;
        com.zallalix.sthome.page.monitor.MonitorDisposeActivity.ClickProxy click = mClick;
        androidx.databinding.ObservableField<String> vmWifiSSid = null;
        String vmWifiSSidGet = null;
        androidx.databinding.ObservableField<String> vmWifiPwd = null;
        String vmWifiPwdGet = null;
        androidx.databinding.ObservableBoolean vmNetworkError = null;
        boolean vmNetworkErrorGet = false;

        // 0x29 is 0x20 | 0x8 | 0x1: the first bind, a new model, or an SSID change. For example, a
        // password change sets only 0x2, and 0x2 & 0x29 is 0, so the SSID is left alone.
        if ((dirtyFlags & 0x29L) != 0) {

                if (vm != null) {
                    // read vm.wifiSSid
                    vmWifiSSid = vm.wifiSSid;
                }
                // Called even when the model or field is null, so slot 0 follows the current
                // model's observable and its changes come back as local field 0.
                updateRegistration(0, vmWifiSSid);

                if (vmWifiSSid != null) {
                    vmWifiSSidGet = vmWifiSSid.get();
                }
        }

        // 0x2a has the same triggers, with the password bit 0x2 in place of 0x1.
        if ((dirtyFlags & 0x2aL) != 0) {

                if (vm != null) {
                    // read vm.wifiPwd
                    vmWifiPwd = vm.wifiPwd;
                }
                updateRegistration(1, vmWifiPwd);

                if (vmWifiPwd != null) {
                    vmWifiPwdGet = vmWifiPwd.get();
                }
        }

        // 0x2c adds the error bit 0x4. With no model or observable, the flag stays false.
        if ((dirtyFlags & 0x2cL) != 0) {

                if (vm != null) {
                    // read vm.networkError
                    vmNetworkError = vm.networkError;
                }
                updateRegistration(2, vmNetworkError);

                if (vmNetworkError != null) {
                    vmNetworkErrorGet = vmNetworkError.get();
                }
        }
        // The listener object never changes, so it is attached only on the full-refresh bit.
        if ((dirtyFlags & 0x20L) != 0) {

            this.mboundView4.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, vmWifiSSidGet);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            // One-way only: the model's password is written into the EditText, and typing in the
            // field does not update vm.wifiPwd from here.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.monitorWifiPwd, vmWifiPwdGet);
        }
        if ((dirtyFlags & 0x2cL) != 0) {

            // True shows the error text. False, or no model, removes it from the layout with GONE.
            this.mboundView3.setVisibility(vmNetworkErrorGet ? android.view.View.VISIBLE : android.view.View.GONE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.zallalix.sthome.page.monitor.MonitorDisposeActivity.ClickProxy click = mClick;
                // With no proxy set, the tap is a no-op.
                if ((click) != (null)) {

                    click.onNext();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.wifiSSid
        flag 1 (0x2L): vm.wifiPwd
        flag 2 (0x4L): vm.networkError
        flag 3 (0x8L): vm
        flag 4 (0x10L): click
        flag 5 (0x20L): null
    flag mapping end*/
}
