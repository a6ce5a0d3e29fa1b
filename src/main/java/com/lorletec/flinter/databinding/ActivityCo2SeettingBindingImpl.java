/*
 * Keeps a CO2 settings screen in step with its model. setVm and setClick store a variable and set
 * its dirty bit, and observable model fields set their own bits through onFieldChange.
 * executeBindings then reads and clears the bits and pushes only the affected values into the
 * views. Five observable model fields drive the visibility of the inner layout and the text of
 * four SettingItem rows. The two warning rows get their click callbacks during the full refresh
 * that the constructor triggers, and those callbacks look up the click proxy only when tapped.
 */
package com.lorletec.flinter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorletec.flinter.R;

public class ActivityCo2SeettingBindingImpl extends ActivityCo2SeettingBinding implements com.lorletec.flinter.generated.callback.OnClickListener.Listener {

    /**
     * Both are null: no included layouts and no views looked up by id, so all six bound views come
     * from their binding tags.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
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
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final com.example.common.view.SettingItem mboundView4;
    @NonNull
    private final com.example.common.view.SettingItem mboundView5;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public ActivityCo2SeettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills six slots, indexes 0 to 5, which the private
        // constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityCo2SeettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of watched model fields, local ids 0 to 4. Slot 3 becomes
        // co2AlarmWarning and slot 2 becomes co2EarlyWarning.
        super(bindingComponent, root, 5
            , (com.example.common.view.SettingItem) bindings[3]
            , (com.example.common.view.SettingItem) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing each tag removes the binding marker mapBindings used to find the view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.co2EarlyWarning.setTag(null);
        this.co2AlarmWarning.setTag(null);
        this.mboundView4 = (com.example.common.view.SettingItem) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.example.common.view.SettingItem) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // The ids 1 and 2 come back as sourceId in _internalCallbackOnClick, which picks the early
        // or alarm handler by them.
        mCallback1 = new com.lorletec.flinter.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.lorletec.flinter.generated.callback.OnClickListener(this, 2);
        // Replaces the all-ones initial value with the single full-refresh bit 0x80, which every
        // mask in executeBindings contains, so the first pass binds everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one from an observed field change, means a binding pass is
            // still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 45 and 39 are the same ids setVm and setClick send to notifyPropertyChanged. Any other
        // id changes nothing and returns false.
        if (45 == variableId) {
            setVm((com.zallalix.sthome.vm.device.sub.humiture.CO2SettingModel) variable);
        }
        else if (39 == variableId) {
            setClick((com.zallalix.sthome.page.device.subDevice.humiture.CO2SettingActivity.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.zallalix.sthome.vm.device.sub.humiture.CO2SettingModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x20 is part of all five model-field masks (0xa1 to 0xb0), so a new model, or null,
            // re-reads and re-registers every field.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    public void setClick(@Nullable com.zallalix.sthome.page.device.subDevice.humiture.CO2SettingActivity.ClickProxy Click) {
        this.mClick = Click;
        synchronized(this) {
            // 0x40 is in no mask of executeBindings, because the callbacks fetch mClick at tap
            // time and no view needs rebinding.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field i is the observable of flag i (see the flag mapping); only a whole-field change counts.
        if (fieldId != 0 || localFieldId < 0 || localFieldId >= 5) return false;
        synchronized(this) {
            // Example: a change to vm.alarmWarning arrives as local id 2 and sets 0x4. That
            // matches only mask 0xa4, so just co2AlarmWarning's text is redone.
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change during the pass sets fresh bits and
        // triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zallalix.sthome.vm.device.sub.humiture.CO2SettingModel vm = mVm;
        com.zallalix.sthome.page.device.subDevice.humiture.CO2SettingActivity.ClickProxy click = mClick;
        // With a null model or field this stays false, and false is what visible receives.
        boolean vmIsNotShareDeviceGet = false;
        if ((dirtyFlags & 0xa1L) != 0) {
            androidx.databinding.ObservableBoolean vmIsNotShareDevice = vm != null ? vm.isNotShareDevice : null;
            // updateRegistration ties local id 0 to this observable, replacing any earlier one, so
            // its later changes reach onFieldChange as id 0.
            updateRegistration(0, vmIsNotShareDevice);
            if (vmIsNotShareDevice != null) vmIsNotShareDeviceGet = vmIsNotShareDevice.get();
        }
        // Each string stays null when the model or its field is null, and setItemText then
        // receives null.
        java.lang.String vmEarlyWarningGet = null;
        if ((dirtyFlags & 0xa2L) != 0) {
            androidx.databinding.ObservableField<java.lang.String> vmEarlyWarning = vm != null ? vm.earlyWarning : null;
            updateRegistration(1, vmEarlyWarning);
            if (vmEarlyWarning != null) vmEarlyWarningGet = vmEarlyWarning.get();
        }
        java.lang.String vmAlarmWarningGet = null;
        if ((dirtyFlags & 0xa4L) != 0) {
            androidx.databinding.ObservableField<java.lang.String> vmAlarmWarning = vm != null ? vm.alarmWarning : null;
            updateRegistration(2, vmAlarmWarning);
            if (vmAlarmWarning != null) vmAlarmWarningGet = vmAlarmWarning.get();
        }
        java.lang.String vmDisplayModeGet = null;
        if ((dirtyFlags & 0xa8L) != 0) {
            androidx.databinding.ObservableField<java.lang.String> vmDisplayMode = vm != null ? vm.displayMode : null;
            updateRegistration(3, vmDisplayMode);
            if (vmDisplayMode != null) vmDisplayModeGet = vmDisplayMode.get();
        }
        java.lang.String vmLanguageGet = null;
        if ((dirtyFlags & 0xb0L) != 0) {
            androidx.databinding.ObservableField<java.lang.String> vmLanguage = vm != null ? vm.language : null;
            updateRegistration(4, vmLanguage);
            if (vmLanguage != null) vmLanguageGet = vmLanguage.get();
        }
        // Only the full refresh installs the listeners. A later setClick needs none, since each
        // tap reads mClick afresh.
        if ((dirtyFlags & 0x80L) != 0) {
            this.co2EarlyWarning.setOnClickListener(mCallback1);
            this.co2AlarmWarning.setOnClickListener(mCallback2);
        }
        // Each view update repeats the mask of the read above it, so a value is pushed only when
        // it was also freshly read.
        if ((dirtyFlags & 0xa1L) != 0) com.zallalix.sthome.bind.CommonBindingAdapter.visible(this.mboundView1, vmIsNotShareDeviceGet);
        if ((dirtyFlags & 0xa2L) != 0) com.zallalix.sthome.bind.CommonBindingAdapter.setItemText(this.co2EarlyWarning, vmEarlyWarningGet);
        if ((dirtyFlags & 0xa4L) != 0) com.zallalix.sthome.bind.CommonBindingAdapter.setItemText(this.co2AlarmWarning, vmAlarmWarningGet);
        if ((dirtyFlags & 0xa8L) != 0) com.zallalix.sthome.bind.CommonBindingAdapter.setItemText(this.mboundView4, vmDisplayModeGet);
        if ((dirtyFlags & 0xb0L) != 0) com.zallalix.sthome.bind.CommonBindingAdapter.setItemText(this.mboundView5, vmLanguageGet);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // Read at tap time, so a tap before setClick, or after setClick(null), does
                // nothing.
                com.zallalix.sthome.page.device.subDevice.humiture.CO2SettingActivity.ClickProxy click = mClick;
                if (click != null) {
                    click.onEarlyWarning();
                }
                break;
            }
            case 2: {
                com.zallalix.sthome.page.device.subDevice.humiture.CO2SettingActivity.ClickProxy click = mClick;
                if (click != null) {
                    click.onAlarmWarning();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.isNotShareDevice
        flag 1 (0x2L): vm.earlyWarning
        flag 2 (0x4L): vm.alarmWarning
        flag 3 (0x8L): vm.displayMode
        flag 4 (0x10L): vm.language
        flag 5 (0x20L): vm
        flag 6 (0x40L): click
        flag 7 (0x80L): null
    flag mapping end*/
}
