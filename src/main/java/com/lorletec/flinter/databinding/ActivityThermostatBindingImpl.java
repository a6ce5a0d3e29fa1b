/*
 * Drives the thermostat screen from its model. Seventeen model observables, one LiveData and the
 * rest observable fields, each own one bit of mDirtyFlags, and the model, seek listener, click
 * proxy and a full-pass bit take bits 17 to 20. Setters, field changes and invalidateAll set bits
 * and request a rebind. executeBindings takes the word, re-reads and re-registers only the
 * observables whose masks match, and then pushes the values to the views through the shared
 * binding adapters. Six image views get click callbacks that call the click proxy by source id.
 */
package com.lorletec.flinter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorletec.flinter.R;

public class ActivityThermostatBindingImpl extends ActivityThermostatBinding implements com.lorletec.flinter.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts and no id lookups, so all fourteen slots are resolved by mapBindings
     * from the layout.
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
    /**
     * Receives vm.stateColor through setDeviceAlarmGround.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Receives both vm.barTitle and vm.saveEnable, each under its own mask.
     */
    @NonNull
    private final com.zallalix.sthome.widget.view.device.DeviceTopBarView mboundView2;
    /**
     * Image set from vm.signal, or 0 when there is no model.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView3;
    /**
     * Image set from vm.quantityImage. It shares the vm.quantityVisible value with mboundView5.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView4;
    /**
     * Text from vm.quantityText.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView5;
    /**
     * Text from vm.stateText.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView6;
    /**
     * Callbacks 1 to 6 attach to the timing, manual, freeze, valve, lock and window views in that
     * order, and their ids select the case in _internalCallbackOnClick.
     */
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

    /**
     * Fourteen slots: 0 to 6 are kept here as the mboundView fields, and 7 to 13 go to the base
     * class.
     */
    public ActivityThermostatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityThermostatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Seventeen watched fields, local ids 0 to 16, one per model observable in the flag
        // mapping. Following the base constructor's order, slot 10 is freeze, 12 lock, 9 manual, 7
        // setting, 8 timing, 11 valve and 13 window.
        super(bindingComponent, root, 17
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (com.zallalix.sthome.widget.view.ThermostatSettingView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag that mapBindings used to find each view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.zallalix.sthome.widget.view.device.DeviceTopBarView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.AppCompatTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.thermostatSetting.setTag(null);
        this.thermostatTiming.setTag(null);
        this.thermostatManual.setTag(null);
        this.thermostatFreeze.setTag(null);
        this.thermostatValve.setTag(null);
        this.thermostatLock.setTag(null);
        this.thermostatWindow.setTag(null);
        // Marks the root with this binding so it can be looked up from the view later.
        setRootTag(root);
        mCallback1 = new com.lorletec.flinter.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.lorletec.flinter.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.lorletec.flinter.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.lorletec.flinter.generated.callback.OnClickListener(this, 4);
        mCallback5 = new com.lorletec.flinter.generated.callback.OnClickListener(this, 5);
        mCallback6 = new com.lorletec.flinter.generated.callback.OnClickListener(this, 6);
        // Replaces the all-ones starting value of mDirtyFlags with the full-pass bit and schedules
        // the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100000 is flag 20. Every mask in executeBindings contains this bit, so a full
                // pass re-reads all seventeen observables and attaches the six listeners.
                mDirtyFlags = 0x100000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the click bit that no view depends on.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids are the same ones the setters pass to notifyPropertyChanged. Any other id
        // returns false.
        if (45 == variableId) {
            setVm((com.zallalix.sthome.vm.device.sub.thermostat.ThermostatModel) variable);
        }
        else if (16 == variableId) {
            setSeekListener((com.zallalix.sthome.page.device.subDevice.thermostat.ThermostatActivity.SeekArcChangeListener) variable);
        }
        else if (39 == variableId) {
            setClick((com.zallalix.sthome.page.device.subDevice.thermostat.ThermostatActivity.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Flag 17 (0x20000) is in every observable mask, so a new model re-registers all seventeen
     * observables. With null, each view gets null, 0, 0f or false, and the state color becomes -1.
     */
    public void setVm(@Nullable com.zallalix.sthome.vm.device.sub.thermostat.ThermostatModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    /**
     * Flag 18 (0x40000) appears only in mask 0x160700. A new listener therefore re-reads the three
     * temperature values and sends them again with it to setMaxValues.
     */
    public void setSeekListener(@Nullable com.zallalix.sthome.page.device.subDevice.thermostat.ThermostatActivity.SeekArcChangeListener SeekListener) {
        this.mSeekListener = SeekListener;
        synchronized(this) {
            mDirtyFlags |= 0x40000L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    /**
     * Flag 19 (0x80000) is in no mask, so the pass this starts changes no view. The click handlers
     * read mClick when a click arrives.
     */
    public void setClick(@Nullable com.zallalix.sthome.page.device.subDevice.thermostat.ThermostatActivity.ClickProxy Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x80000L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field i is the observable of flag i (see the flag mapping); only a whole-field change counts.
        if (fieldId != 0 || localFieldId < 0 || localFieldId >= 17) return false;
        synchronized(this) {
            // Example: a tempCurrentNum change (local id 10) sets 0x400, which lies only in mask
            // 0x160700. All three temperatures and the seek listener are then sent again together.
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are swapped out under the lock and the views are updated outside it. A change
        // that lands mid-pass sets new bits and leads to another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zallalix.sthome.vm.device.sub.thermostat.ThermostatModel vm = mVm;
        com.zallalix.sthome.page.device.subDevice.thermostat.ThermostatActivity.SeekArcChangeListener seekListener = mSeekListener;
        com.zallalix.sthome.page.device.subDevice.thermostat.ThermostatActivity.ClickProxy click = mClick;
        java.lang.Integer vmStateColorGet = null;
        // stateColor is LiveData, so it is registered with updateLiveDataRegistration and read
        // with getValue. That value can be null even when the LiveData exists.
        if ((dirtyFlags & 0x120001L) != 0) {
            androidx.lifecycle.MutableLiveData<java.lang.Integer> vmStateColor = vm != null ? vm.stateColor : null;
            updateLiveDataRegistration(0, vmStateColor);
            if (vmStateColor != null) vmStateColorGet = vmStateColor.getValue();
        }
        java.lang.String vmBarTitleGet = null;
        if ((dirtyFlags & 0x120002L) != 0) {
            androidx.databinding.ObservableField<java.lang.String> vmBarTitle = vm != null ? vm.barTitle : null;
            updateRegistration(1, vmBarTitle);
            if (vmBarTitle != null) vmBarTitleGet = vmBarTitle.get();
        }
        boolean vmSaveEnableGet = false;
        // Each single-observable mask is its own flag plus 0x20000 (model) and 0x100000 (full
        // pass). For example, 0x120004 is saveEnable.
        if ((dirtyFlags & 0x120004L) != 0) {
            androidx.databinding.ObservableBoolean vmSaveEnable = vm != null ? vm.saveEnable : null;
            updateRegistration(2, vmSaveEnable);
            if (vmSaveEnable != null) vmSaveEnableGet = vmSaveEnable.get();
        }
        int vmSignalGet = 0;
        if ((dirtyFlags & 0x120008L) != 0) {
            androidx.databinding.ObservableInt vmSignal = vm != null ? vm.signal : null;
            updateRegistration(3, vmSignal);
            if (vmSignal != null) vmSignalGet = vmSignal.get();
        }
        int vmQuantityImageGet = 0;
        if ((dirtyFlags & 0x120010L) != 0) {
            androidx.databinding.ObservableInt vmQuantityImage = vm != null ? vm.quantityImage : null;
            updateRegistration(4, vmQuantityImage);
            if (vmQuantityImage != null) vmQuantityImageGet = vmQuantityImage.get();
        }
        boolean vmQuantityVisibleGet = false;
        if ((dirtyFlags & 0x120020L) != 0) {
            androidx.databinding.ObservableBoolean vmQuantityVisible = vm != null ? vm.quantityVisible : null;
            updateRegistration(5, vmQuantityVisible);
            if (vmQuantityVisible != null) vmQuantityVisibleGet = vmQuantityVisible.get();
        }
        java.lang.String vmQuantityTextGet = null;
        if ((dirtyFlags & 0x120040L) != 0) {
            androidx.databinding.ObservableField<java.lang.String> vmQuantityText = vm != null ? vm.quantityText : null;
            updateRegistration(6, vmQuantityText);
            if (vmQuantityText != null) vmQuantityTextGet = vmQuantityText.get();
        }
        java.lang.String vmStateTextGet = null;
        if ((dirtyFlags & 0x120080L) != 0) {
            androidx.databinding.ObservableField<java.lang.String> vmStateText = vm != null ? vm.stateText : null;
            updateRegistration(7, vmStateText);
            if (vmStateText != null) vmStateTextGet = vmStateText.get();
        }
        float vmThermostatMaxGet = 0f;
        // Mask 0x160700 covers flags 8, 9 and 10 plus the model, seek listener and full-pass bits.
        // The three float reads share it, so a change to any one re-reads all three for the single
        // setMaxValues call.
        if ((dirtyFlags & 0x160700L) != 0) {
            androidx.databinding.ObservableFloat vmThermostatMax = vm != null ? vm.thermostatMax : null;
            updateRegistration(8, vmThermostatMax);
            if (vmThermostatMax != null) vmThermostatMaxGet = vmThermostatMax.get();
        }
        float vmTempSettingNumGet = 0f;
        if ((dirtyFlags & 0x160700L) != 0) {
            androidx.databinding.ObservableFloat vmTempSettingNum = vm != null ? vm.tempSettingNum : null;
            updateRegistration(9, vmTempSettingNum);
            if (vmTempSettingNum != null) vmTempSettingNumGet = vmTempSettingNum.get();
        }
        float vmTempCurrentNumGet = 0f;
        if ((dirtyFlags & 0x160700L) != 0) {
            androidx.databinding.ObservableFloat vmTempCurrentNum = vm != null ? vm.tempCurrentNum : null;
            updateRegistration(10, vmTempCurrentNum);
            if (vmTempCurrentNum != null) vmTempCurrentNumGet = vmTempCurrentNum.get();
        }
        boolean vmTimeEnableGet = false;
        // Flags 11 to 16 each guard one control's state: timing, manual, freeze, valve, lock and
        // window.
        if ((dirtyFlags & 0x120800L) != 0) {
            androidx.databinding.ObservableBoolean vmTimeEnable = vm != null ? vm.timeEnable : null;
            updateRegistration(11, vmTimeEnable);
            if (vmTimeEnable != null) vmTimeEnableGet = vmTimeEnable.get();
        }
        boolean vmHandEnableGet = false;
        if ((dirtyFlags & 0x121000L) != 0) {
            androidx.databinding.ObservableBoolean vmHandEnable = vm != null ? vm.handEnable : null;
            updateRegistration(12, vmHandEnable);
            if (vmHandEnable != null) vmHandEnableGet = vmHandEnable.get();
        }
        boolean vmFreezeEnableGet = false;
        if ((dirtyFlags & 0x122000L) != 0) {
            androidx.databinding.ObservableBoolean vmFreezeEnable = vm != null ? vm.freezeEnable : null;
            updateRegistration(13, vmFreezeEnable);
            if (vmFreezeEnable != null) vmFreezeEnableGet = vmFreezeEnable.get();
        }
        int vmValveViewGet = 0;
        if ((dirtyFlags & 0x124000L) != 0) {
            androidx.databinding.ObservableInt vmValveView = vm != null ? vm.valveView : null;
            updateRegistration(14, vmValveView);
            if (vmValveView != null) vmValveViewGet = vmValveView.get();
        }
        int vmLockViewGet = 0;
        if ((dirtyFlags & 0x128000L) != 0) {
            androidx.databinding.ObservableInt vmLockView = vm != null ? vm.lockView : null;
            updateRegistration(15, vmLockView);
            if (vmLockView != null) vmLockViewGet = vmLockView.get();
        }
        int vmWindowViewGet = 0;
        if ((dirtyFlags & 0x130000L) != 0) {
            androidx.databinding.ObservableInt vmWindowView = vm != null ? vm.windowView : null;
            updateRegistration(16, vmWindowView);
            if (vmWindowView != null) vmWindowViewGet = vmWindowView.get();
        }
        // Only the full-pass bit attaches the listeners. They are fixed objects from the
        // constructor, so later passes leave them alone.
        if ((dirtyFlags & 0x100000L) != 0) {
            this.thermostatTiming.setOnClickListener(mCallback1);
            this.thermostatManual.setOnClickListener(mCallback2);
            this.thermostatFreeze.setOnClickListener(mCallback3);
            this.thermostatValve.setOnClickListener(mCallback4);
            this.thermostatLock.setOnClickListener(mCallback5);
            this.thermostatWindow.setOnClickListener(mCallback6);
        }
        // Unboxes the LiveData value. With no model, no LiveData or no value yet, -1 is passed.
        if ((dirtyFlags & 0x120001L) != 0) com.zallalix.sthome.bind.DeviceBindingAdapter.setDeviceAlarmGround(this.mboundView1, vmStateColorGet == null ? -1 : vmStateColorGet);
        if ((dirtyFlags & 0x120002L) != 0) com.zallalix.sthome.bind.DeviceBindingAdapter.setDeviceTitle(this.mboundView2, vmBarTitleGet);
        if ((dirtyFlags & 0x120004L) != 0) com.zallalix.sthome.bind.DeviceBindingAdapter.setThermostatSave(this.mboundView2, vmSaveEnableGet);
        if ((dirtyFlags & 0x120008L) != 0) com.zallalix.sthome.bind.CommonBindingAdapter.setSrc(this.mboundView3, vmSignalGet);
        if ((dirtyFlags & 0x120010L) != 0) com.zallalix.sthome.bind.CommonBindingAdapter.setSrc(this.mboundView4, vmQuantityImageGet);
        // quantityVisible is sent to both the quantity image and, with the same mask, to
        // mboundView5, so the two always get the same value.
        if ((dirtyFlags & 0x120020L) != 0) com.zallalix.sthome.bind.CommonBindingAdapter.visible(this.mboundView4, vmQuantityVisibleGet);
        if ((dirtyFlags & 0x120040L) != 0) androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, vmQuantityTextGet);
        if ((dirtyFlags & 0x120020L) != 0) com.zallalix.sthome.bind.CommonBindingAdapter.visible(this.mboundView5, vmQuantityVisibleGet);
        if ((dirtyFlags & 0x120080L) != 0) androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, vmStateTextGet);
        // Receives all three temperatures and the seek listener at once. Before a model is set,
        // all three are 0f.
        if ((dirtyFlags & 0x160700L) != 0) com.zallalix.sthome.bind.DeviceBindingAdapter.setMaxValues(this.thermostatSetting, vmThermostatMaxGet, vmTempSettingNumGet, vmTempCurrentNumGet, seekListener);
        if ((dirtyFlags & 0x120800L) != 0) com.zallalix.sthome.bind.DeviceBindingAdapter.setTimerState(this.thermostatTiming, vmTimeEnableGet);
        if ((dirtyFlags & 0x121000L) != 0) com.zallalix.sthome.bind.DeviceBindingAdapter.setManualState(this.thermostatManual, vmHandEnableGet);
        if ((dirtyFlags & 0x122000L) != 0) com.zallalix.sthome.bind.DeviceBindingAdapter.setFreezeState(this.thermostatFreeze, vmFreezeEnableGet);
        // Valve, lock and window images each take an int from their own observable, or 0 with no
        // model.
        if ((dirtyFlags & 0x124000L) != 0) com.zallalix.sthome.bind.CommonBindingAdapter.setSrc(this.thermostatValve, vmValveViewGet);
        if ((dirtyFlags & 0x128000L) != 0) com.zallalix.sthome.bind.CommonBindingAdapter.setSrc(this.thermostatLock, vmLockViewGet);
        if ((dirtyFlags & 0x130000L) != 0) com.zallalix.sthome.bind.CommonBindingAdapter.setSrc(this.thermostatWindow, vmWindowViewGet);
    }
    /**
     * Ids 1 to 6 call onTimingMode, onManualMode, onFreezeMode, onValve, onLock and onWindow.
     * Without a click proxy, a click does nothing, and an unknown id matches no case.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                com.zallalix.sthome.page.device.subDevice.thermostat.ThermostatActivity.ClickProxy click = mClick;
                if (click != null) {
                    click.onTimingMode();
                }
                break;
            }
            case 2: {
                com.zallalix.sthome.page.device.subDevice.thermostat.ThermostatActivity.ClickProxy click = mClick;
                if (click != null) {
                    click.onManualMode();
                }
                break;
            }
            case 3: {
                com.zallalix.sthome.page.device.subDevice.thermostat.ThermostatActivity.ClickProxy click = mClick;
                if (click != null) {
                    click.onFreezeMode();
                }
                break;
            }
            case 4: {
                com.zallalix.sthome.page.device.subDevice.thermostat.ThermostatActivity.ClickProxy click = mClick;
                if (click != null) {
                    click.onValve();
                }
                break;
            }
            case 5: {
                com.zallalix.sthome.page.device.subDevice.thermostat.ThermostatActivity.ClickProxy click = mClick;
                if (click != null) {
                    click.onLock();
                }
                break;
            }
            case 6: {
                com.zallalix.sthome.page.device.subDevice.thermostat.ThermostatActivity.ClickProxy click = mClick;
                if (click != null) {
                    click.onWindow();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.stateColor
        flag 1 (0x2L): vm.barTitle
        flag 2 (0x4L): vm.saveEnable
        flag 3 (0x8L): vm.signal
        flag 4 (0x10L): vm.quantityImage
        flag 5 (0x20L): vm.quantityVisible
        flag 6 (0x40L): vm.quantityText
        flag 7 (0x80L): vm.stateText
        flag 8 (0x100L): vm.thermostatMax
        flag 9 (0x200L): vm.tempSettingNum
        flag 10 (0x400L): vm.tempCurrentNum
        flag 11 (0x800L): vm.timeEnable
        flag 12 (0x1000L): vm.handEnable
        flag 13 (0x2000L): vm.freezeEnable
        flag 14 (0x4000L): vm.valveView
        flag 15 (0x8000L): vm.lockView
        flag 16 (0x10000L): vm.windowView
        flag 17 (0x20000L): vm
        flag 18 (0x40000L): seek_listener
        flag 19 (0x80000L): click
        flag 20 (0x100000L): null
    flag mapping end*/
}
