/*
 * Binds the eight views of the thermostat timing layout (a linear layout, a top bar, four wheel
 * pickers, a setting item and a button) to the view model and listener variables held by its
 * parent. Each setter stores its value, sets one bit in mDirtyFlags and requests a rebind; changes
 * inside the six watched view model observables arrive through onFieldChange and set their own
 * bit. executeBindings later takes and clears the bits under the lock and touches only the views
 * whose mask meets them, with bit 0x4000 forcing every branch. Clicks on the setting item and the
 * button come back through _internalCallbackOnClick, which reads the current click proxy.
 */
package com.lorletec.flinter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorletec.flinter.R;

/**
 * Implements the callback listener interface so the two click listeners built in the constructor
 * route back to _internalCallbackOnClick with their source ids 1 and 2.
 */
public class ActivityThermostatTimingBindingImpl extends ActivityThermostatTimingBinding implements com.lorletec.flinter.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null tables tell mapBindings there are no included layouts and no id-only views to
        // collect, so the eight bound views are all the array holds.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.example.common.view.TopBarView mboundView1;
    @NonNull
    private final com.example.common.view.wheel.WheelPicker mboundView2;
    @NonNull
    private final com.example.common.view.wheel.WheelPicker mboundView3;
    @NonNull
    private final com.example.common.view.wheel.WheelPicker mboundView4;
    @NonNull
    private final com.example.common.view.wheel.WheelPicker mboundView5;
    @NonNull
    private final com.example.common.view.SettingItem mboundView6;
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView7;
    /**
     * Both are set once in the constructor; the listener objects never change, only the click
     * proxy they consult at click time.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public ActivityThermostatTimingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and returns an array of 8 views, indexed as the fields below
        // expect: slot 0 is the linear layout, up to slot 7, the button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityThermostatTimingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observable slots, matching flags 0 to 5 and the local ids used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 6
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each view's tag was only needed to find it, so it is cleared once the view is held in a
        // field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.example.common.view.TopBarView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.example.common.view.wheel.WheelPicker) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.example.common.view.wheel.WheelPicker) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.example.common.view.wheel.WheelPicker) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.example.common.view.wheel.WheelPicker) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.example.common.view.SettingItem) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (androidx.appcompat.widget.AppCompatButton) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // Source ids 1 and 2 are what _internalCallbackOnClick switches on; a new callback needs a
        // matching case there.
        mCallback1 = new com.lorletec.flinter.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.lorletec.flinter.generated.callback.OnClickListener(this, 2);
        // Must come last, after the views and callbacks exist: it sets the full-rebind flag so the
        // first executeBindings pushes every value and attaches the click listeners, which happens
        // only under 0x4000.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags, including the all-ones start value that the
                // field initializer set before this constructor body ran; 0x4000 is in every mask
                // in executeBindings, so this one bit runs all branches.
                mDirtyFlags = 0x4000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one from onFieldChange, means executeBindings still has work
            // to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The result tells callers whether this layout declares the id: for example 45 reaches
        // setVm and returns true, while an id not listed here changes nothing and returns false.
        boolean variableSet = true;
        if (45 == variableId) {
            setVm((com.zallalix.sthome.vm.device.sub.thermostat.ThermostatTimingModel) variable);
        }
        else if (6 == variableId) {
            setHourWheel((com.zallalix.sthome.page.device.subDevice.base.BaseTimingActivity.OnHourWheelChangeListener) variable);
        }
        else if (7 == variableId) {
            setMinuteWheel((com.zallalix.sthome.page.device.subDevice.base.BaseTimingActivity.OnMinuteWheelChangeListener) variable);
        }
        else if (38 == variableId) {
            setBackClick((com.zallalix.sthome.page.device.subDevice.base.BaseTimingActivity.TopBarBackClickListener) variable);
        }
        else if (36 == variableId) {
            setRightClick((com.zallalix.sthome.page.device.subDevice.base.BaseTimingActivity.TopBarRightTextClickListener) variable);
        }
        else if (39 == variableId) {
            setClick((com.zallalix.sthome.page.device.subDevice.base.BaseTimingActivity.ClickProxy) variable);
        }
        else if (5 == variableId) {
            setTempWheel((com.zallalix.sthome.page.device.subDevice.thermostat.ThermostatTimingActivity.OnTempWheelChangeListener) variable);
        }
        else if (29 == variableId) {
            setDecimalWheel((com.zallalix.sthome.page.device.subDevice.thermostat.ThermostatTimingActivity.OnDecimalWheelChangeListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.zallalix.sthome.vm.device.sub.thermostat.ThermostatTimingModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x40 is part of all six view model masks, 0x4041 through 0x4060, so a new vm
            // re-reads and re-registers every observable it exposes.
            mDirtyFlags |= 0x40L;
        }
        // notifyPropertyChanged informs observers of this binding object itself; requestRebind is
        // what schedules executeBindings.
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    public void setHourWheel(@Nullable com.zallalix.sthome.page.device.subDevice.base.BaseTimingActivity.OnHourWheelChangeListener HourWheel) {
        this.mHourWheel = HourWheel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    public void setMinuteWheel(@Nullable com.zallalix.sthome.page.device.subDevice.base.BaseTimingActivity.OnMinuteWheelChangeListener MinuteWheel) {
        this.mMinuteWheel = MinuteWheel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    public void setBackClick(@Nullable com.zallalix.sthome.page.device.subDevice.base.BaseTimingActivity.TopBarBackClickListener BackClick) {
        this.mBackClick = BackClick;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    public void setRightClick(@Nullable com.zallalix.sthome.page.device.subDevice.base.BaseTimingActivity.TopBarRightTextClickListener RightClick) {
        this.mRightClick = RightClick;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    public void setClick(@Nullable com.zallalix.sthome.page.device.subDevice.base.BaseTimingActivity.ClickProxy Click) {
        this.mClick = Click;
        synchronized(this) {
            // No branch in executeBindings tests 0x800: the click listeners read mClick when a
            // click happens, so a new proxy takes effect without re-attaching them.
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }
    public void setTempWheel(@Nullable com.zallalix.sthome.page.device.subDevice.thermostat.ThermostatTimingActivity.OnTempWheelChangeListener TempWheel) {
        this.mTempWheel = TempWheel;
        synchronized(this) {
            // 0x1000 joins 0x4000 in mask 0x5000, which re-sets only the temperature wheel's
            // listener.
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    public void setDecimalWheel(@Nullable com.zallalix.sthome.page.device.subDevice.thermostat.ThermostatTimingActivity.OnDecimalWheelChangeListener DecimalWheel) {
        this.mDecimalWheel = DecimalWheel;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field i is the observable of flag i (see the flag mapping); only a whole-field change counts.
        if (fieldId != 0 || localFieldId < 0 || localFieldId >= 6) return false;
        synchronized(this) {
            // For example, a change in vm.tempDecimal arrives with local id 3 and sets 0x8, so the
            // next pass runs only the branches masked 0x4048 and moves the decimal wheel.
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags in one locked step means a change landing during this
            // pass sets a fresh bit and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Variables are copied to locals once, so the whole pass works from one set of values even
        // if a setter runs meanwhile.
        com.zallalix.sthome.vm.device.sub.thermostat.ThermostatTimingModel vm = mVm;
        com.zallalix.sthome.page.device.subDevice.base.BaseTimingActivity.OnHourWheelChangeListener hourWheel = mHourWheel;
        com.zallalix.sthome.page.device.subDevice.base.BaseTimingActivity.OnMinuteWheelChangeListener minuteWheel = mMinuteWheel;
        com.zallalix.sthome.page.device.subDevice.base.BaseTimingActivity.TopBarBackClickListener backClick = mBackClick;
        com.zallalix.sthome.page.device.subDevice.base.BaseTimingActivity.TopBarRightTextClickListener rightClick = mRightClick;
        com.zallalix.sthome.page.device.subDevice.base.BaseTimingActivity.ClickProxy click = mClick;
        com.zallalix.sthome.page.device.subDevice.thermostat.ThermostatTimingActivity.OnTempWheelChangeListener tempWheel = mTempWheel;
        com.zallalix.sthome.page.device.subDevice.thermostat.ThermostatTimingActivity.OnDecimalWheelChangeListener decimalWheel = mDecimalWheel;
        int vmHourGet = 0;
        // Mask 0x4041 means a full rebind, a new vm or a change in vm.hour; each of the six blocks
        // below follows this pattern with its own bit.
        if ((dirtyFlags & 0x4041L) != 0) {
            androidx.databinding.ObservableInt vmHour = vm != null ? vm.hour : null;
            // Re-registering points slot 0 at the current vm's hour field, so a replaced vm's old
            // field stops being watched; with no vm the slot is given null.
            updateRegistration(0, vmHour);
            // With no vm or no field the value stays 0, which the hour wheel then shows as its
            // position.
            if (vmHour != null) vmHourGet = vmHour.get();
        }
        int vmMinuteGet = 0;
        if ((dirtyFlags & 0x4042L) != 0) {
            androidx.databinding.ObservableInt vmMinute = vm != null ? vm.minute : null;
            updateRegistration(1, vmMinute);
            if (vmMinute != null) vmMinuteGet = vmMinute.get();
        }
        int vmTempNumGet = 0;
        if ((dirtyFlags & 0x4044L) != 0) {
            androidx.databinding.ObservableInt vmTempNum = vm != null ? vm.tempNum : null;
            updateRegistration(2, vmTempNum);
            if (vmTempNum != null) vmTempNumGet = vmTempNum.get();
        }
        java.lang.Integer vmTempDecimalGet = null;
        if ((dirtyFlags & 0x4048L) != 0) {
            androidx.lifecycle.MutableLiveData<java.lang.Integer> vmTempDecimal = vm != null ? vm.tempDecimal : null;
            // LiveData needs its own registration call; slot 3 still maps to flag 0x8 in
            // onFieldChange.
            updateLiveDataRegistration(3, vmTempDecimal);
            // getValue can return null before any value is set, which is why this value is kept as
            // an Integer.
            if (vmTempDecimal != null) vmTempDecimalGet = vmTempDecimal.getValue();
        }
        java.lang.String vmRepeatGet = null;
        if ((dirtyFlags & 0x4050L) != 0) {
            androidx.databinding.ObservableField<java.lang.String> vmRepeat = vm != null ? vm.repeat : null;
            updateRegistration(4, vmRepeat);
            if (vmRepeat != null) vmRepeatGet = vmRepeat.get();
        }
        boolean vmDeleteVisibleGet = false;
        if ((dirtyFlags & 0x4060L) != 0) {
            androidx.databinding.ObservableBoolean vmDeleteVisible = vm != null ? vm.deleteVisible : null;
            updateRegistration(5, vmDeleteVisible);
            if (vmDeleteVisible != null) vmDeleteVisibleGet = vmDeleteVisible.get();
        }
        if ((dirtyFlags & 0x4000L) != 0) {
            // Attached only on a full rebind because mCallback1 and mCallback2 never change after
            // construction.
            this.mboundView6.setOnClickListener(mCallback1);
            this.mboundView7.setOnClickListener(mCallback2);
        }
        // The top bar's back and right-text listeners are passed to the shared adapters only when
        // their own flag or the full-rebind flag is set.
        if ((dirtyFlags & 0x4200L) != 0) com.zallalix.sthome.bind.CommonBindingAdapter.onVerificationToFinish(this.mboundView1, backClick);
        if ((dirtyFlags & 0x4400L) != 0) com.zallalix.sthome.bind.CommonBindingAdapter.setRightTextListener(this.mboundView1, rightClick);
        if ((dirtyFlags & 0x4041L) != 0) this.mboundView2.setCurrentPosition(vmHourGet);
        if ((dirtyFlags & 0x4080L) != 0) this.mboundView2.setOnWheelChangeListener(hourWheel);
        if ((dirtyFlags & 0x4042L) != 0) this.mboundView3.setCurrentPosition(vmMinuteGet);
        if ((dirtyFlags & 0x4100L) != 0) this.mboundView3.setOnWheelChangeListener(minuteWheel);
        // The temperature wheel's position is tempNum minus 5; for example tempNum 22 selects
        // position 17.
        if ((dirtyFlags & 0x4044L) != 0) this.mboundView4.setCurrentPosition(vmTempNumGet - 5);
        if ((dirtyFlags & 0x5000L) != 0) this.mboundView4.setOnWheelChangeListener(tempWheel);
        // A null decimal value, from no vm or an empty LiveData, maps to position 0 instead of
        // failing on unboxing.
        if ((dirtyFlags & 0x4048L) != 0) this.mboundView5.setCurrentPosition(vmTempDecimalGet == null ? 0 : vmTempDecimalGet);
        if ((dirtyFlags & 0x6000L) != 0) this.mboundView5.setOnWheelChangeListener(decimalWheel);
        if ((dirtyFlags & 0x4050L) != 0) com.zallalix.sthome.bind.CommonBindingAdapter.setItemText(this.mboundView6, vmRepeatGet);
        // deleteVisible, false when there is no vm, goes to the visibility adapter for the button.
        if ((dirtyFlags & 0x4060L) != 0) com.zallalix.sthome.bind.CommonBindingAdapter.visible(this.mboundView7, vmDeleteVisibleGet);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // mClick is read when the click happens, so a click before setClick, or after it
                // is set to null, does nothing.
                com.zallalix.sthome.page.device.subDevice.base.BaseTimingActivity.ClickProxy click = mClick;
                if (click != null) {
                    click.onSettingRepeat();
                }
                break;
            }
            case 2: {
                com.zallalix.sthome.page.device.subDevice.base.BaseTimingActivity.ClickProxy click = mClick;
                if (click != null) {
                    click.onDeleteTimer();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.hour
        flag 1 (0x2L): vm.minute
        flag 2 (0x4L): vm.tempNum
        flag 3 (0x8L): vm.tempDecimal
        flag 4 (0x10L): vm.repeat
        flag 5 (0x20L): vm.deleteVisible
        flag 6 (0x40L): vm
        flag 7 (0x80L): hour_wheel
        flag 8 (0x100L): minute_wheel
        flag 9 (0x200L): back_click
        flag 10 (0x400L): right_click
        flag 11 (0x800L): click
        flag 12 (0x1000L): temp_wheel
        flag 13 (0x2000L): decimal_wheel
        flag 14 (0x4000L): null
    flag mapping end*/
}
