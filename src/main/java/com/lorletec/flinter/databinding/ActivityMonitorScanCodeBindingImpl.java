/*
 * Binds the scan-code layout: a frame holding a DecoratedBarcodeView and two text views that act
 * as buttons. Setters and observable-field callbacks only set bits in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits under the lock, then updates just the
 * views whose mask overlaps them. vm.finish and vm.states are watched as local fields 0 and 1 and
 * feed the scanner's resume and torch state. The two text views pass their clicks by id to
 * whatever ClickProxy is current.
 */
package com.lorletec.flinter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorletec.flinter.BR;
import com.lorletec.flinter.R;

/**
 * Concrete binding for activity_monitor_scan_code.
 */
public class ActivityMonitorScanCodeBindingImpl extends ActivityMonitorScanCodeBinding implements com.lorletec.flinter.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts and no id-only views, so mapBindings collects just the four
     * tagged views at slots 0 to 3.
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
    private final android.widget.FrameLayout mboundView0;
    /**
     * The scanner view is the target of all three MonitorBindingAdapter calls in executeBindings.
     */
    @NonNull
    private final com.journeyapps.barcodescanner.DecoratedBarcodeView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    // click callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public ActivityMonitorScanCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityMonitorScanCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local field slots: slot 0 watches vm.finish and slot 1 watches vm.states, matching
        // the cases in onFieldChange.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Each bound view's layout tag is cleared once the view is captured, and setRootTag then
        // records this binding on the root view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.journeyapps.barcodescanner.DecoratedBarcodeView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.lorletec.flinter.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.lorletec.flinter.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with only bit 0x20. Every mask in
                // executeBindings contains that bit, so a full pass reruns each branch, including
                // attaching the click listeners.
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
        // Unknown ids return false and change nothing; a known id with a value of the wrong type
        // fails at the cast.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.zallalix.sthome.vm.base.BaseModel) variable);
        }
        else if (BR.listener == variableId) {
            setListener((com.journeyapps.barcodescanner.BarcodeCallback) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.zallalix.sthome.page.monitor.ScanQRCodeActivity.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x4 lies in masks 0x25 and 0x26. A new vm therefore makes the next pass reread finish
     * and states, move both registrations to the new observables and reapply scan resume and
     * torch. The barcode callback (mask 0x28) is left alone.
     */
    public void setVm(@Nullable com.zallalix.sthome.vm.base.BaseModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    /**
     * Bit 0x8 lies only in mask 0x28, so the next pass reapplies just the barcode callback.
     */
    public void setListener(@Nullable com.journeyapps.barcodescanner.BarcodeCallback Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    /**
     * Bit 0x10 appears in no mask, so no view is touched. The click handlers read mClick at click
     * time, so the new proxy still takes effect.
     */
    public void setClick(@Nullable com.zallalix.sthome.page.monitor.ScanQRCodeActivity.ClickProxy Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmFinish((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeVmStates((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmFinish(androidx.databinding.ObservableBoolean vmfinish, int fieldId) {
        // Only the whole-object notification id sets the bit and returns true, which asks the base
        // class for a rebind; any other id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmStates(androidx.databinding.ObservableBoolean vmstates, int fieldId) {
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
        // Copying and zeroing the flags under the lock means a change that arrives while views are
        // being updated sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zallalix.sthome.vm.base.BaseModel vm = mVm;
        com.journeyapps.barcodescanner.BarcodeCallback listener = mListener;
        com.zallalix.sthome.page.monitor.ScanQRCodeActivity.ClickProxy click = mClick;
        androidx.databinding.ObservableBoolean vmFinish = null;
        boolean vmFinishGet = false;
        androidx.databinding.ObservableBoolean vmStates = null;
        boolean vmStatesGet = false;

        // Mask 0x25 covers vm.finish (0x1), vm (0x4) or the full-pass bit (0x20). Example: setVm
        // alone leaves 0x4, and 0x4 & 0x25 = 0x4, so this branch runs.
        if ((dirtyFlags & 0x25L) != 0) {

                if (vm != null) {
                    // read vm.finish
                    vmFinish = vm.finish;
                }
                // When vm or its finish field is null, null is passed here, which drops the old
                // registration so a replaced model stops triggering this binding; the value read
                // below then stays false.
                updateRegistration(0, vmFinish);

                if (vmFinish != null) {
                    vmFinishGet = vmFinish.get();
                }
        }

        if ((dirtyFlags & 0x26L) != 0) {

                if (vm != null) {
                    // read vm.states
                    vmStates = vm.states;
                }
                updateRegistration(1, vmStates);

                if (vmStates != null) {
                    vmStatesGet = vmStates.get();
                }
        }
        // Only invalidateAll sets bit 0x20, so listeners are attached on the first pass and after
        // a full invalidation, not on every change.
        if ((dirtyFlags & 0x20L) != 0) {

            this.mboundView2.setOnClickListener(mCallback1);
            this.mboundView3.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            com.zallalix.sthome.bind.MonitorBindingAdapter.setBarcodeCallback(this.mboundView1, listener);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            com.zallalix.sthome.bind.MonitorBindingAdapter.setScanResume(this.mboundView1, vmFinishGet);
        }
        if ((dirtyFlags & 0x26L) != 0) {

            com.zallalix.sthome.bind.MonitorBindingAdapter.setTorch(this.mboundView1, vmStatesGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.zallalix.sthome.page.monitor.ScanQRCodeActivity.ClickProxy click = mClick;
                if ((click) != (null)) {

                    click.onFinish();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.zallalix.sthome.page.monitor.ScanQRCodeActivity.ClickProxy click = mClick;
                if ((click) != (null)) {

                    click.onFlashlight();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.finish
        flag 1 (0x2L): vm.states
        flag 2 (0x4L): vm
        flag 3 (0x8L): listener
        flag 4 (0x10L): click
        flag 5 (0x20L): null
    flag mapping end*/
}
