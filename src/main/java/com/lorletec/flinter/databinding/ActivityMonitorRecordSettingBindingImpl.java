/*
 * Binds three SettingItem rows under a LinearLayout to a MonitorRecordSetModel and sends their
 * clicks to a ClickProxy. Row 1 shows interval, row 2 shows audioState as a switch and row 3 shows
 * definition. Setters and observable changes set bits in a dirty mask and schedule a rebind.
 * executeBindings then clears the mask, re-reads and re-registers only the flagged fields, and
 * updates the matching rows. Clicks pass through numbered callbacks to _internalCallbackOnClick,
 * which reads the current ClickProxy.
 */
package com.lorletec.flinter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorletec.flinter.BR;
import com.lorletec.flinter.R;

/**
 * Concrete binding for activity_monitor_record_setting.
 */
public class ActivityMonitorRecordSettingBindingImpl extends ActivityMonitorRecordSettingBinding implements com.lorletec.flinter.generated.callback.OnClickListener.Listener {

    /**
     * Both are null, so only the four tagged views are collected.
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
    private final com.example.common.view.SettingItem mboundView1;
    @NonNull
    private final com.example.common.view.SettingItem mboundView2;
    @NonNull
    private final com.example.common.view.SettingItem mboundView3;
    // click callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public ActivityMonitorRecordSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the view count (the root plus three rows). The private constructor's 3 is the
        // number of observable slots, 0 to 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityMonitorRecordSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.example.common.view.SettingItem) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.example.common.view.SettingItem) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.example.common.view.SettingItem) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.lorletec.flinter.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.lorletec.flinter.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.lorletec.flinter.generated.callback.OnClickListener(this, 3);
        // Runs last so the first pass is a full one, which also attaches callbacks 1 to 3.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites the all-ones initial value. Bit 0x20 is in every field mask, so
                // it alone refreshes all rows and the listeners.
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
        // Unknown ids return false; a value of the wrong type fails the cast.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.zallalix.sthome.vm.monitor.MonitorRecordSetModel) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.zallalix.sthome.page.monitor.setting.MonitorRecordSettingActivity.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.zallalix.sthome.vm.monitor.MonitorRecordSetModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x8 is in all three field masks, so a new model re-reads every field and
            // re-points each registration.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    public void setClick(@Nullable com.zallalix.sthome.page.monitor.setting.MonitorRecordSettingActivity.ClickProxy Click) {
        this.mClick = Click;
        synchronized(this) {
            // No mask tests 0x10, so the rebind changes no view; callbacks read mClick at click
            // time.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is interval, slot 1 is audioState and slot 2 is definition. true means a rebind
        // is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeVmInterval((androidx.databinding.ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeVmAudioState((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeVmDefinition((androidx.databinding.ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmInterval(androidx.databinding.ObservableField<String> vminterval, int fieldId) {
        // Only a BR._all notification marks bit 0x1; other field ids return false. The next two
        // handlers use bits 0x2 and 0x4 in the same way.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmAudioState(androidx.databinding.ObservableBoolean vmaudioState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDefinition(androidx.databinding.ObservableField<String> vmdefinition, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            // The mask is taken and cleared under the lock, so changes made during binding
            // schedule a new pass.
            mDirtyFlags = 0;
        }
        com.zallalix.sthome.vm.monitor.MonitorRecordSetModel vm = mVm;
        com.zallalix.sthome.page.monitor.setting.MonitorRecordSettingActivity.ClickProxy click = mClick;
        androidx.databinding.ObservableField<String> vmInterval = null;
        String vmIntervalGet = null;
        androidx.databinding.ObservableBoolean vmAudioState = null;
        boolean vmAudioStateGet = false;
        androidx.databinding.ObservableField<String> vmDefinition = null;
        String vmDefinitionGet = null;

        // 0x29 is 0x20, 0x8 and 0x1. An interval change alone (0x1) fails the 0x2a and 0x2c tests,
        // so only row 1 is touched. With no model, the row texts become null and the switch
        // becomes unchecked.
        if ((dirtyFlags & 0x29L) != 0) {

                if (vm != null) {
                    // read vm.interval
                    vmInterval = vm.interval;
                }
                // A null observable leaves slot 0 unwatched. Registering before get keeps later
                // changes from being missed.
                updateRegistration(0, vmInterval);

                if (vmInterval != null) {
                    vmIntervalGet = vmInterval.get();
                }
        }

        if ((dirtyFlags & 0x2aL) != 0) {

                if (vm != null) {
                    // read vm.audioState
                    vmAudioState = vm.audioState;
                }
                updateRegistration(1, vmAudioState);

                if (vmAudioState != null) {
                    vmAudioStateGet = vmAudioState.get();
                }
        }

        if ((dirtyFlags & 0x2cL) != 0) {

                if (vm != null) {
                    // read vm.definition
                    vmDefinition = vm.definition;
                }
                updateRegistration(2, vmDefinition);

                if (vmDefinition != null) {
                    vmDefinitionGet = vmDefinition.get();
                }
        }
        // Listeners are set only on full invalidation.
        if ((dirtyFlags & 0x20L) != 0) {

            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
            this.mboundView3.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            this.mboundView1.setDetailText(vmIntervalGet);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            this.mboundView2.setChecked(vmAudioStateGet);
        }
        if ((dirtyFlags & 0x2cL) != 0) {

            this.mboundView3.setDetailText(vmDefinitionGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // A click on row n calls the nth handler: interval, audio or definition. Nothing happens
        // while no ClickProxy is set.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.zallalix.sthome.page.monitor.setting.MonitorRecordSettingActivity.ClickProxy click = mClick;
                if ((click) != (null)) {

                    click.onInterval();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.zallalix.sthome.page.monitor.setting.MonitorRecordSettingActivity.ClickProxy click = mClick;
                if ((click) != (null)) {

                    click.onAudio();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.zallalix.sthome.page.monitor.setting.MonitorRecordSettingActivity.ClickProxy click = mClick;
                if ((click) != (null)) {

                    click.onDefinition();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.interval
        flag 1 (0x2L): vm.audioState
        flag 2 (0x4L): vm.definition
        flag 3 (0x8L): vm
        flag 4 (0x10L): click
        flag 5 (0x20L): null
    flag mapping end*/
}
