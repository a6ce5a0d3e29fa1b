/*
 * Implements the add-timing binding. The two wheel positions, the repeat text and the delete
 * button's visibility follow four observables in the view model, while the listener inputs are
 * pushed into the top bar and the wheels. Each setter, and each observable change reported through
 * onFieldChange, sets one bit in mDirtyFlags and requests a rebind. executeBindings takes the
 * bits, re-reads only the observables whose masks match and updates only the matching views.
 * Clicks on the repeat item and the delete button arrive through two callback objects that forward
 * to whatever click proxy is current.
 */
package com.lorletec.flinter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorletec.flinter.R;

public class ActivitySocketAddTimingBindingImpl extends ActivitySocketAddTimingBinding implements com.lorletec.flinter.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the RadioGroup is looked up by id, into slot 6; there are no included layouts.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.timing_action, 6);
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
    private final com.example.common.view.SettingItem mboundView4;
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView5;
    /**
     * Both listeners are built once in the constructor: source id 1 carries repeat-item clicks and
     * id 2 carries delete-button clicks into _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public ActivitySocketAddTimingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots match indices 0 to 6, which the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivitySocketAddTimingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 reserves observer slots 0 to 3 for hour, minute, repeat and deleteVisible, as in the
        // flag mapping.
        super(bindingComponent, root, 4
            , (android.widget.RadioGroup) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each mapped view has its tag cleared right after it is stored.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.example.common.view.TopBarView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.example.common.view.wheel.WheelPicker) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.example.common.view.wheel.WheelPicker) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.example.common.view.SettingItem) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatButton) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // The listeners are created before invalidateAll, so the first pass, which tests 0x400,
        // has them ready to attach.
        mCallback1 = new com.lorletec.flinter.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.lorletec.flinter.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x400 is set; it is part of every mask in executeBindings, and it alone
                // gates attaching the two click listeners.
                mDirtyFlags = 0x400L;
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
        boolean variableSet = true;
        // Ids are matched against fixed numbers. An id that matches none returns false, telling
        // the caller the variable is not part of this layout; a value of the wrong type for a
        // matched id fails the cast.
        if (45 == variableId) {
            setVm((com.zallalix.sthome.vm.device.sub.socket.SocketAddTimingModel) variable);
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
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.zallalix.sthome.vm.device.sub.socket.SocketAddTimingModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x10 is in the masks of all four observables, so a new vm re-registers each one
            // against its own fields, which moves the observers off the previous vm.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    public void setHourWheel(@Nullable com.zallalix.sthome.page.device.subDevice.base.BaseTimingActivity.OnHourWheelChangeListener HourWheel) {
        this.mHourWheel = HourWheel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    public void setMinuteWheel(@Nullable com.zallalix.sthome.page.device.subDevice.base.BaseTimingActivity.OnMinuteWheelChangeListener MinuteWheel) {
        this.mMinuteWheel = MinuteWheel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    public void setBackClick(@Nullable com.zallalix.sthome.page.device.subDevice.base.BaseTimingActivity.TopBarBackClickListener BackClick) {
        this.mBackClick = BackClick;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    public void setRightClick(@Nullable com.zallalix.sthome.page.device.subDevice.base.BaseTimingActivity.TopBarRightTextClickListener RightClick) {
        this.mRightClick = RightClick;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    public void setClick(@Nullable com.zallalix.sthome.page.device.subDevice.base.BaseTimingActivity.ClickProxy Click) {
        this.mClick = Click;
        synchronized(this) {
            // No binding step tests 0x200; the callbacks read mClick when a click happens, so a
            // new proxy takes effect without re-attaching the listeners.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field i is the observable of flag i (see the flag mapping); only a whole-field change counts.
        if (fieldId != 0 || localFieldId < 0 || localFieldId >= 4) return false;
        synchronized(this) {
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock; a change arriving afterwards sets new bits and
            // triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zallalix.sthome.vm.device.sub.socket.SocketAddTimingModel vm = mVm;
        com.zallalix.sthome.page.device.subDevice.base.BaseTimingActivity.OnHourWheelChangeListener hourWheel = mHourWheel;
        com.zallalix.sthome.page.device.subDevice.base.BaseTimingActivity.OnMinuteWheelChangeListener minuteWheel = mMinuteWheel;
        com.zallalix.sthome.page.device.subDevice.base.BaseTimingActivity.TopBarBackClickListener backClick = mBackClick;
        com.zallalix.sthome.page.device.subDevice.base.BaseTimingActivity.TopBarRightTextClickListener rightClick = mRightClick;
        com.zallalix.sthome.page.device.subDevice.base.BaseTimingActivity.ClickProxy click = mClick;
        int vmHourGet = 0;
        // 0x411 means refresh, vm or hour. For example, a minute change sets only 0x2, so this
        // block is skipped and vmHourGet stays 0, and the hour wheel's position step uses the same
        // mask, so it is left untouched.
        if ((dirtyFlags & 0x411L) != 0) {
            androidx.databinding.ObservableInt vmHour = vm != null ? vm.hour : null;
            updateRegistration(0, vmHour);
            // With no vm or no hour field, the position defaults to 0; minute, repeat and
            // deleteVisible fall back the same way to 0, null and false.
            if (vmHour != null) vmHourGet = vmHour.get();
        }
        int vmMinuteGet = 0;
        if ((dirtyFlags & 0x412L) != 0) {
            androidx.databinding.ObservableInt vmMinute = vm != null ? vm.minute : null;
            updateRegistration(1, vmMinute);
            if (vmMinute != null) vmMinuteGet = vmMinute.get();
        }
        java.lang.String vmRepeatGet = null;
        if ((dirtyFlags & 0x414L) != 0) {
            androidx.databinding.ObservableField<java.lang.String> vmRepeat = vm != null ? vm.repeat : null;
            updateRegistration(2, vmRepeat);
            if (vmRepeat != null) vmRepeatGet = vmRepeat.get();
        }
        boolean vmDeleteVisibleGet = false;
        if ((dirtyFlags & 0x418L) != 0) {
            androidx.databinding.ObservableBoolean vmDeleteVisible = vm != null ? vm.deleteVisible : null;
            updateRegistration(3, vmDeleteVisible);
            if (vmDeleteVisible != null) vmDeleteVisibleGet = vmDeleteVisible.get();
        }
        // The listeners are attached only on a full refresh; they never need replacing, because
        // they dispatch through mClick.
        if ((dirtyFlags & 0x400L) != 0) {
            this.mboundView4.setOnClickListener(mCallback1);
            this.mboundView5.setOnClickListener(mCallback2);
        }
        // Each remaining step tests its own source bit plus 0x400: 0x480 for the back click, 0x500
        // for the right text, and 0x420 and 0x440 for the two wheel listeners.
        if ((dirtyFlags & 0x480L) != 0) com.zallalix.sthome.bind.CommonBindingAdapter.onVerificationToFinish(this.mboundView1, backClick);
        if ((dirtyFlags & 0x500L) != 0) com.zallalix.sthome.bind.CommonBindingAdapter.setRightTextListener(this.mboundView1, rightClick);
        if ((dirtyFlags & 0x411L) != 0) this.mboundView2.setCurrentPosition(vmHourGet);
        if ((dirtyFlags & 0x420L) != 0) this.mboundView2.setOnWheelChangeListener(hourWheel);
        if ((dirtyFlags & 0x412L) != 0) this.mboundView3.setCurrentPosition(vmMinuteGet);
        if ((dirtyFlags & 0x440L) != 0) this.mboundView3.setOnWheelChangeListener(minuteWheel);
        if ((dirtyFlags & 0x414L) != 0) com.zallalix.sthome.bind.CommonBindingAdapter.setItemText(this.mboundView4, vmRepeatGet);
        if ((dirtyFlags & 0x418L) != 0) com.zallalix.sthome.bind.CommonBindingAdapter.visible(this.mboundView5, vmDeleteVisibleGet);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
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
        flag 2 (0x4L): vm.repeat
        flag 3 (0x8L): vm.deleteVisible
        flag 4 (0x10L): vm
        flag 5 (0x20L): hour_wheel
        flag 6 (0x40L): minute_wheel
        flag 7 (0x80L): back_click
        flag 8 (0x100L): right_click
        flag 9 (0x200L): click
        flag 10 (0x400L): null
    flag mapping end*/
}
