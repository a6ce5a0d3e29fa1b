/*
 * Keeps six SettingItem rows inside a LinearLayout in step with a MonitorAlarmRecordModel, and
 * sends their clicks to a ClickProxy. Setters and observable changes only set bits in a shared
 * dirty mask and schedule a rebind. executeBindings later takes and clears that mask, re-reads
 * only the model fields whose bits are set, re-registers their listeners and pushes the values
 * into the rows. Each row's click goes through a numbered callback into _internalCallbackOnClick,
 * which reads the current ClickProxy at click time.
 */
package com.lorletec.flinter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorletec.flinter.BR;
import com.lorletec.flinter.R;

/**
 * Concrete binding for activity_monitor_record_alarm.
 */
public class ActivityMonitorRecordAlarmBindingImpl extends ActivityMonitorRecordAlarmBinding implements com.lorletec.flinter.generated.callback.OnClickListener.Listener {

    /**
     * Both are null, so mapBindings gets no included layouts and no id-only views; only the seven
     * tagged views are collected.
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
    /**
     * Rows 1 to 6 map, in order, to open mode, sensitivity, record, snap, interval and alarm
     * period, both for the values they show and for the click handler they call.
     */
    @NonNull
    private final com.example.common.view.SettingItem mboundView1;
    @NonNull
    private final com.example.common.view.SettingItem mboundView2;
    @NonNull
    private final com.example.common.view.SettingItem mboundView3;
    @NonNull
    private final com.example.common.view.SettingItem mboundView4;
    @NonNull
    private final com.example.common.view.SettingItem mboundView5;
    @NonNull
    private final com.example.common.view.SettingItem mboundView6;
    // click callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;

    public ActivityMonitorRecordAlarmBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings finds the 7 views (the root plus six rows) by their binding tags and returns
        // them in the array the private constructor indexes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityMonitorRecordAlarmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observable slots, 0 to 5, one for each model field watched through
        // updateRegistration.
        super(bindingComponent, root, 6
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each tag is cleared once its view has been collected, and setRootTag then marks the root
        // with this binding.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.example.common.view.SettingItem) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.example.common.view.SettingItem) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.example.common.view.SettingItem) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.example.common.view.SettingItem) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.example.common.view.SettingItem) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.example.common.view.SettingItem) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.lorletec.flinter.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.lorletec.flinter.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.lorletec.flinter.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.lorletec.flinter.generated.callback.OnClickListener(this, 4);
        mCallback5 = new com.lorletec.flinter.generated.callback.OnClickListener(this, 5);
        mCallback6 = new com.lorletec.flinter.generated.callback.OnClickListener(this, 6);
        // invalidateAll runs last, so the first executeBindings performs the full pass, including
        // attaching the six callbacks created above. Their ids 1 to 6 are the sourceId values
        // _internalCallbackOnClick switches on.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The mask is replaced, not ORed, and this overwrites the all-ones initial value
                // when the constructor calls it. Every field mask in executeBindings contains
                // 0x100, so this bit alone refreshes every row and also reattaches the listeners.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending, including the 0x100 left by the constructor, until
        // executeBindings zeroes the mask.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for a variable id this layout does not declare. A value of the wrong type
        // for vm or click fails the cast with a ClassCastException.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.zallalix.sthome.vm.monitor.MonitorAlarmRecordModel) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.zallalix.sthome.page.monitor.setting.MonitorAlarmRecordActivity.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.zallalix.sthome.vm.monitor.MonitorAlarmRecordModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x40 is part of all six field masks, so replacing the model re-reads every field
            // and moves each registration to the new model's observables.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    public void setClick(@Nullable com.zallalix.sthome.page.monitor.setting.MonitorAlarmRecordActivity.ClickProxy Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x80 appears in no mask in executeBindings, so a new ClickProxy leads to a pass
            // that changes no view. The callbacks still use it, because they read mClick on each
            // click.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: slot 0 is openMode and slot 5 is
        // alarmPeriod. Returning true tells the base class a rebind is needed; an unknown slot
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmOpenMode((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeVmSensitivity((androidx.databinding.ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeVmRecordEnable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeVmSnapEnable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeVmInterval((androidx.databinding.ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeVmAlarmPeriod((androidx.databinding.ObservableField<String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object notification (BR._all, which ObservableBoolean and ObservableField send
     * on set) marks bit 0x1. Any other field id returns false and leaves the mask alone. The five
     * handlers below follow the same pattern with bits 0x2 to 0x20.
     */
    private boolean onChangeVmOpenMode(androidx.databinding.ObservableBoolean vmopenMode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSensitivity(androidx.databinding.ObservableField<String> vmsensitivity, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmRecordEnable(androidx.databinding.ObservableBoolean vmrecordEnable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSnapEnable(androidx.databinding.ObservableBoolean vmsnapEnable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmInterval(androidx.databinding.ObservableField<String> vminterval, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmAlarmPeriod(androidx.databinding.ObservableField<String> vmalarmPeriod, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and zeroed under the lock, so a change that arrives while the views
        // are updated sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zallalix.sthome.vm.monitor.MonitorAlarmRecordModel vm = mVm;
        com.zallalix.sthome.page.monitor.setting.MonitorAlarmRecordActivity.ClickProxy click = mClick;
        // The locals start as null or false. With no model, every detail text is set to null,
        // every switch is unchecked and rows 2 to 6 are hidden.
        androidx.databinding.ObservableBoolean vmOpenMode = null;
        boolean vmOpenModeGet = false;
        androidx.databinding.ObservableField<String> vmSensitivity = null;
        String vmSensitivityGet = null;
        androidx.databinding.ObservableBoolean vmRecordEnable = null;
        boolean vmRecordEnableGet = false;
        androidx.databinding.ObservableBoolean vmSnapEnable = null;
        boolean vmSnapEnableGet = false;
        androidx.databinding.ObservableField<String> vmInterval = null;
        String vmIntervalGet = null;
        androidx.databinding.ObservableField<String> vmAlarmPeriod = null;
        String vmAlarmPeriodGet = null;

        // 0x141 combines full invalidation (0x100), a new model (0x40) and an openMode change
        // (0x1). For example, toggling openMode sets only 0x1: 0x1 & 0x141 is non-zero but 0x1 &
        // 0x142 is zero, so only this read and the updates guarded by 0x141 run.
        if ((dirtyFlags & 0x141L) != 0) {

                if (vm != null) {
                    // read vm.openMode
                    vmOpenMode = vm.openMode;
                }
                // Points slot 0 at the current observable and drops the listener on any earlier
                // one; with null, the slot is left unwatched. Registering before get means a later
                // change is not missed.
                updateRegistration(0, vmOpenMode);

                if (vmOpenMode != null) {
                    vmOpenModeGet = vmOpenMode.get();
                }
        }

        // The remaining five blocks repeat this read, register and get sequence for slots 1 to 5.
        // Each is guarded by 0x100, 0x40 and that field's own bit.
        if ((dirtyFlags & 0x142L) != 0) {

                if (vm != null) {
                    // read vm.sensitivity
                    vmSensitivity = vm.sensitivity;
                }
                updateRegistration(1, vmSensitivity);

                if (vmSensitivity != null) {
                    vmSensitivityGet = vmSensitivity.get();
                }
        }

        if ((dirtyFlags & 0x144L) != 0) {

                if (vm != null) {
                    // read vm.recordEnable
                    vmRecordEnable = vm.recordEnable;
                }
                updateRegistration(2, vmRecordEnable);

                if (vmRecordEnable != null) {
                    vmRecordEnableGet = vmRecordEnable.get();
                }
        }

        if ((dirtyFlags & 0x148L) != 0) {

                if (vm != null) {
                    // read vm.snapEnable
                    vmSnapEnable = vm.snapEnable;
                }
                updateRegistration(3, vmSnapEnable);

                if (vmSnapEnable != null) {
                    vmSnapEnableGet = vmSnapEnable.get();
                }
        }

        if ((dirtyFlags & 0x150L) != 0) {

                if (vm != null) {
                    // read vm.interval
                    vmInterval = vm.interval;
                }
                updateRegistration(4, vmInterval);

                if (vmInterval != null) {
                    vmIntervalGet = vmInterval.get();
                }
        }

        if ((dirtyFlags & 0x160L) != 0) {

                if (vm != null) {
                    // read vm.alarmPeriod
                    vmAlarmPeriod = vm.alarmPeriod;
                }
                updateRegistration(5, vmAlarmPeriod);

                if (vmAlarmPeriod != null) {
                    vmAlarmPeriodGet = vmAlarmPeriod.get();
                }
        }
        // Listeners are attached only on full invalidation. They never need resetting, because
        // they look up mClick when clicked.
        if ((dirtyFlags & 0x100L) != 0) {

            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
            this.mboundView3.setOnClickListener(mCallback3);
            this.mboundView4.setOnClickListener(mCallback4);
            this.mboundView5.setOnClickListener(mCallback5);
            this.mboundView6.setOnClickListener(mCallback6);
        }
        // openMode drives two things: the checked state of row 1 here, and the visibility of rows
        // 2 to 6 below, each set to GONE when it is false.
        if ((dirtyFlags & 0x141L) != 0) {

            this.mboundView1.setChecked(vmOpenModeGet);
        }
        if ((dirtyFlags & 0x142L) != 0) {

            this.mboundView2.setDetailText(vmSensitivityGet);
        }
        if ((dirtyFlags & 0x141L) != 0) {

            this.mboundView2.setVisibility(vmOpenModeGet ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        if ((dirtyFlags & 0x144L) != 0) {

            this.mboundView3.setChecked(vmRecordEnableGet);
        }
        if ((dirtyFlags & 0x141L) != 0) {

            this.mboundView3.setVisibility(vmOpenModeGet ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        if ((dirtyFlags & 0x148L) != 0) {

            this.mboundView4.setChecked(vmSnapEnableGet);
        }
        if ((dirtyFlags & 0x141L) != 0) {

            this.mboundView4.setVisibility(vmOpenModeGet ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        if ((dirtyFlags & 0x150L) != 0) {

            this.mboundView5.setDetailText(vmIntervalGet);
        }
        if ((dirtyFlags & 0x141L) != 0) {

            this.mboundView5.setVisibility(vmOpenModeGet ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        if ((dirtyFlags & 0x160L) != 0) {

            this.mboundView6.setDetailText(vmAlarmPeriodGet);
        }
        if ((dirtyFlags & 0x141L) != 0) {

            this.mboundView6.setVisibility(vmOpenModeGet ? android.view.View.VISIBLE : android.view.View.GONE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id each callback was created with, so a click on row n calls the nth
        // handler. With no ClickProxy set, the click does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.zallalix.sthome.page.monitor.setting.MonitorAlarmRecordActivity.ClickProxy click = mClick;
                if ((click) != (null)) {

                    click.onOpenMode();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.zallalix.sthome.page.monitor.setting.MonitorAlarmRecordActivity.ClickProxy click = mClick;
                if ((click) != (null)) {

                    click.onSensitivity();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.zallalix.sthome.page.monitor.setting.MonitorAlarmRecordActivity.ClickProxy click = mClick;
                if ((click) != (null)) {

                    click.onRecord();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                com.zallalix.sthome.page.monitor.setting.MonitorAlarmRecordActivity.ClickProxy click = mClick;
                if ((click) != (null)) {

                    click.onSnap();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                com.zallalix.sthome.page.monitor.setting.MonitorAlarmRecordActivity.ClickProxy click = mClick;
                if ((click) != (null)) {

                    click.onInterval();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                com.zallalix.sthome.page.monitor.setting.MonitorAlarmRecordActivity.ClickProxy click = mClick;
                if ((click) != (null)) {

                    click.onPeriod();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.openMode
        flag 1 (0x2L): vm.sensitivity
        flag 2 (0x4L): vm.recordEnable
        flag 3 (0x8L): vm.snapEnable
        flag 4 (0x10L): vm.interval
        flag 5 (0x20L): vm.alarmPeriod
        flag 6 (0x40L): vm
        flag 7 (0x80L): click
        flag 8 (0x100L): null
    flag mapping end*/
}
