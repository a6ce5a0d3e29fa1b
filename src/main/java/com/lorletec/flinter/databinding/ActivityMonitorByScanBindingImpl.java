/*
 * Drives the QR-config screen from four observables on MonitorConfigModel. configTitle and
 * toastMessage become the text of the two TextViews, resultFail shows or hides the message view,
 * and isTimeOut switches between a start button (onStartConfig) and a retry button (onTryAgain).
 * Each observable has its own local field slot, 0 to 3, and a change arrives in onFieldChange,
 * which sets that slot's bit and asks for a rebind. executeBindings snapshots and clears
 * mDirtyFlags under the lock. It then reads and registers again only those observables whose own
 * bit, the vm bit 0x10 or the first-pass bit 0x40 is set, and finally writes the views.
 */
package com.lorletec.flinter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorletec.flinter.BR;
import com.lorletec.flinter.R;

/**
 * Concrete binding for activity_monitor_by_scan.
 */
public class ActivityMonitorByScanBindingImpl extends ActivityMonitorByScanBinding implements com.lorletec.flinter.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // monitor_qr_code is found through its id and stored in slot 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.monitor_qr_code, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.Button mboundView3;
    @NonNull
    private final android.widget.Button mboundView4;
    // click callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public ActivityMonitorByScanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the LinearLayout at 0, the TextViews at 1 and 2, the Buttons at 3 and 4, and
        // the ImageView at 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityMonitorByScanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 observable slots: 0 configTitle, 1 toastMessage, 2 resultFail, 3 isTimeOut.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.Button) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.Button) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.lorletec.flinter.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.lorletec.flinter.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is part of every test in executeBindings (0x51, 0x52, 0x54, 0x58, 0x40), so
                // the first pass reads all four observables and attaches both listeners.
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
        // Any other BR id returns false with no change; a value of the wrong type for a known id
        // fails the cast.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.zallalix.sthome.vm.monitor.MonitorConfigModel) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.zallalix.sthome.page.monitor.MonitorByScanActivity.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.zallalix.sthome.vm.monitor.MonitorConfigModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x10 is in the 0x51, 0x52, 0x54 and 0x58 tests, so with a new model the next pass
            // reads and registers all four of its observables again.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    public void setClick(@Nullable com.zallalix.sthome.page.monitor.MonitorByScanActivity.ClickProxy Click) {
        // No view test uses bit 0x20; the proxy is read at tap time.
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot number picks the handler and the cast. Slots must match the updateRegistration
        // calls in executeBindings; for example, slot 2 is registered with resultFail and handled
        // as an ObservableBoolean. Any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmConfigTitle((androidx.databinding.ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeVmToastMessage((androidx.databinding.ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeVmResultFail((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeVmIsTimeOut((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmConfigTitle(androidx.databinding.ObservableField<String> vmconfigTitle, int fieldId) {
        // Only BR._all, the id reported when the field's value is set, marks bit 0x1 and returns
        // true so that a rebind is scheduled; any other id returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for slot 1, marking bit 0x2.
     */
    private boolean onChangeVmToastMessage(androidx.databinding.ObservableField<String> vmtoastMessage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for slot 2, marking bit 0x4.
     */
    private boolean onChangeVmResultFail(androidx.databinding.ObservableBoolean vmresultFail, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for slot 3, marking bit 0x8.
     */
    private boolean onChangeVmIsTimeOut(androidx.databinding.ObservableBoolean vmisTimeOut, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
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
        com.zallalix.sthome.vm.monitor.MonitorConfigModel vm = mVm;
        com.zallalix.sthome.page.monitor.MonitorByScanActivity.ClickProxy click = mClick;
        androidx.databinding.ObservableField<String> vmConfigTitle = null;
        String vmConfigTitleGet = null;
        androidx.databinding.ObservableField<String> vmToastMessage = null;
        String vmToastMessageGet = null;
        androidx.databinding.ObservableBoolean vmResultFail = null;
        boolean vmResultFailGet = false;
        androidx.databinding.ObservableBoolean vmIsTimeOut = null;
        boolean vmIsTimeOutGet = false;

        // 0x51 = 0x40 | 0x10 | 0x1, so the title is read on the first pass, after a new vm, or
        // after a title change. For example, flags of 0x8 (only isTimeOut changed) give 0x8 & 0x51
        // = 0, so the title is left alone.
        if ((dirtyFlags & 0x51L) != 0) {

                if (vm != null) {
                    // read vm.configTitle
                    vmConfigTitle = vm.configTitle;
                }
                // Called even when the field is null, so that slot 0 always follows the current
                // model rather than an earlier one.
                updateRegistration(0, vmConfigTitle);

                if (vmConfigTitle != null) {
                    vmConfigTitleGet = vmConfigTitle.get();
                }
        }

        // 0x52 = 0x40 | 0x10 | 0x2; the same read-and-register step for toastMessage in slot 1.
        if ((dirtyFlags & 0x52L) != 0) {

                if (vm != null) {
                    // read vm.toastMessage
                    vmToastMessage = vm.toastMessage;
                }
                updateRegistration(1, vmToastMessage);

                if (vmToastMessage != null) {
                    vmToastMessageGet = vmToastMessage.get();
                }
        }

        // 0x54 = 0x40 | 0x10 | 0x4; resultFail in slot 2, which stays false when there is no vm.
        if ((dirtyFlags & 0x54L) != 0) {

                if (vm != null) {
                    // read vm.resultFail
                    vmResultFail = vm.resultFail;
                }
                updateRegistration(2, vmResultFail);

                if (vmResultFail != null) {
                    vmResultFailGet = vmResultFail.get();
                }
        }

        // 0x58 = 0x40 | 0x10 | 0x8; isTimeOut in slot 3, which stays false when there is no vm.
        if ((dirtyFlags & 0x58L) != 0) {

                if (vm != null) {
                    // read vm.isTimeOut
                    vmIsTimeOut = vm.isTimeOut;
                }
                updateRegistration(3, vmIsTimeOut);

                if (vmIsTimeOut != null) {
                    vmIsTimeOutGet = vmIsTimeOut.get();
                }
        }
        // The listeners are final, so they are attached only on the first pass.
        if ((dirtyFlags & 0x40L) != 0) {

            this.mboundView3.setOnClickListener(mCallback1);
            this.mboundView4.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, vmConfigTitleGet);
        }
        if ((dirtyFlags & 0x52L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmToastMessageGet);
        }
        if ((dirtyFlags & 0x54L) != 0) {

            // mboundView2 takes its text from toastMessage, but its visibility follows resultFail
            // alone, so the message can change while the view is hidden.
            this.mboundView2.setVisibility(vmResultFailGet ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        if ((dirtyFlags & 0x58L) != 0) {

            // Both buttons use the same 0x58 test and the same value, so they always update
            // together with opposite visibility. For example, isTimeOut true hides the start
            // button and shows the retry button; false, or no vm, does the reverse.
            this.mboundView3.setVisibility(!vmIsTimeOutGet ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        if ((dirtyFlags & 0x58L) != 0) {

            this.mboundView4.setVisibility(vmIsTimeOutGet ? android.view.View.VISIBLE : android.view.View.GONE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // An unknown source id matches no case and does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.zallalix.sthome.page.monitor.MonitorByScanActivity.ClickProxy click = mClick;
                // A null proxy turns the tap into a no-op, here and in case 2.
                if ((click) != (null)) {

                    click.onStartConfig();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.zallalix.sthome.page.monitor.MonitorByScanActivity.ClickProxy click = mClick;
                if ((click) != (null)) {

                    click.onTryAgain();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.configTitle
        flag 1 (0x2L): vm.toastMessage
        flag 2 (0x4L): vm.resultFail
        flag 3 (0x8L): vm.isTimeOut
        flag 4 (0x10L): vm
        flag 5 (0x20L): click
        flag 6 (0x40L): null
    flag mapping end*/
}
