/*
 * Binds the select-date layout. Three observable strings on the view model fill three text views,
 * and two other text views act as previous-month and next-month buttons. The month_date_view is
 * handed to the base class for direct access. Setters and the observers of vm.currentDay,
 * vm.hasFile and vm.noFile only set bits in mDirtyFlags and request a rebind. executeBindings then
 * takes the bits and updates only the text views whose masks they hit.
 */
package com.lorletec.flinter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorletec.flinter.BR;
import com.lorletec.flinter.R;

/**
 * Concrete binding for activity_monitor_select_date.
 */
public class ActivityMonitorSelectDateBindingImpl extends ActivityMonitorSelectDateBinding implements com.lorletec.flinter.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // month_date_view has an id but no binding expression, so it goes to slot 6, after the six
        // tagged views at 0 to 5; that gives the seven slots passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.month_date_view, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    // click callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public ActivityMonitorSelectDateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityMonitorSelectDateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local field slots watch vm.currentDay (0), vm.hasFile (1) and vm.noFile (2).
        super(bindingComponent, root, 3
            , (com.zallalix.funsdk.time.MonthDateView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.lorletec.flinter.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.lorletec.flinter.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with bit 0x20. Every mask in executeBindings
                // contains that bit, so a full pass refreshes all three texts and attaches both
                // click listeners.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including the click bit 0x10 that no view branch tests.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids this layout does not declare; a value of the wrong type fails at
        // the cast.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.zallalix.sthome.vm.monitor.MonitorSelectDateModel) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.zallalix.sthome.page.monitor.local.MonitorSelectDateActivity.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.zallalix.sthome.vm.monitor.MonitorSelectDateModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x8 lies in masks 0x29, 0x2a and 0x2c, so a new vm makes the next pass reread
            // and re-register all three observable fields and reset all three texts.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    public void setClick(@Nullable com.zallalix.sthome.page.monitor.local.MonitorSelectDateActivity.ClickProxy Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x10 lies in no mask, so no view changes; the new proxy is picked up at the next
            // click.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The object is cast without a check. It is whatever updateRegistration stored in that
        // slot, and executeBindings fills each slot only from the matching
        // ObservableField<String>.
        switch (localFieldId) {
            case 0 :
                return onChangeVmCurrentDay((androidx.databinding.ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeVmHasFile((androidx.databinding.ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeVmNoFile((androidx.databinding.ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmCurrentDay(androidx.databinding.ObservableField<String> vmcurrentDay, int fieldId) {
        // Only the whole-object notification id sets the bit; returning true tells the base class
        // to schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmHasFile(androidx.databinding.ObservableField<String> vmhasFile, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmNoFile(androidx.databinding.ObservableField<String> vmnoFile, int fieldId) {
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
        // Snapshot, then clear, under the lock, so updates arriving mid-pass set bits for the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zallalix.sthome.vm.monitor.MonitorSelectDateModel vm = mVm;
        com.zallalix.sthome.page.monitor.local.MonitorSelectDateActivity.ClickProxy click = mClick;
        androidx.databinding.ObservableField<String> vmCurrentDay = null;
        String vmCurrentDayGet = null;
        androidx.databinding.ObservableField<String> vmHasFile = null;
        String vmHasFileGet = null;
        androidx.databinding.ObservableField<String> vmNoFile = null;
        String vmNoFileGet = null;

        // Mask 0x29 covers currentDay (0x1), vm (0x8) or full pass (0x20). Example: vm.currentDay
        // changing sets 0x1. Since 0x1 & 0x29 is nonzero but 0x1 & 0x2a and 0x1 & 0x2c are zero,
        // only mboundView2's text is reset.
        if ((dirtyFlags & 0x29L) != 0) {

                if (vm != null) {
                    // read vm.currentDay
                    vmCurrentDay = vm.currentDay;
                }
                // When the observable is null, this removes the earlier registration in slot 0, so
                // a discarded model no longer drives this text.
                updateRegistration(0, vmCurrentDay);

                if (vmCurrentDay != null) {
                    vmCurrentDayGet = vmCurrentDay.get();
                }
        }

        // Mask 0x2a covers hasFile (0x2), vm (0x8) or full pass (0x20).
        if ((dirtyFlags & 0x2aL) != 0) {

                if (vm != null) {
                    // read vm.hasFile
                    vmHasFile = vm.hasFile;
                }
                updateRegistration(1, vmHasFile);

                if (vmHasFile != null) {
                    vmHasFileGet = vmHasFile.get();
                }
        }

        // Mask 0x2c covers noFile (0x4), vm (0x8) or full pass (0x20).
        if ((dirtyFlags & 0x2cL) != 0) {

                if (vm != null) {
                    // read vm.noFile
                    vmNoFile = vm.noFile;
                }
                updateRegistration(2, vmNoFile);

                if (vmNoFile != null) {
                    vmNoFileGet = vmNoFile.get();
                }
        }
        // Listeners are set only on the first pass or after invalidateAll, since no other path
        // raises 0x20.
        if ((dirtyFlags & 0x20L) != 0) {

            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView3.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            // Receives null when vm or vm.currentDay is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmCurrentDayGet);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, vmHasFileGet);
        }
        if ((dirtyFlags & 0x2cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, vmNoFileGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Id 1 was given to mCallback1 on mboundView1, and id 2 to mCallback2 on mboundView3.
            case 1: {
                // localize variables for thread safety
                com.zallalix.sthome.page.monitor.local.MonitorSelectDateActivity.ClickProxy click = mClick;
                if ((click) != (null)) {

                    click.onLastMonth();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.zallalix.sthome.page.monitor.local.MonitorSelectDateActivity.ClickProxy click = mClick;
                if ((click) != (null)) {

                    click.onNextMonth();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.currentDay
        flag 1 (0x2L): vm.hasFile
        flag 2 (0x4L): vm.noFile
        flag 3 (0x8L): vm
        flag 4 (0x10L): click
        flag 5 (0x20L): null
    flag mapping end*/
}
