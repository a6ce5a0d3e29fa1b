/*
 * Binds a SubDeviceModel and a ClickProxy to the outdoor-device layout: a background colour, a
 * title bar, signal and quantity images, quantity and state texts, and one button. Model setters
 * and observable callbacks only set bits in mDirtyFlags and request a rebind, and executeBindings
 * then consumes those bits and updates just the affected views. Bits 0 to 7 follow the model's
 * observables, bit 8 the model, bit 9 the click proxy and bit 10 a full refresh. Taps on
 * mboundView8 go through mCallback1 to _internalCallbackOnClick, which calls onMuteOperation on
 * whichever ClickProxy is current at that moment.
 */
package com.lorletec.flinter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorletec.flinter.R;

/**
 * Implementing the callback Listener lets one listener object forward clicks here, tagged with a
 * source id.
 */
public class ActivityDeviceOutDoorBindingImpl extends ActivityDeviceOutDoorBinding implements com.lorletec.flinter.generated.callback.OnClickListener.Listener {

    /**
     * Both are null because there are no included layouts and no id-only views, so mapBindings
     * returns the nine bound views at indexes 0 to 8.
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
    private final com.zallalix.sthome.widget.view.device.DeviceTopBarView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView4;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView5;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView6;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView7;
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView8;
    /**
     * Created once in the constructor with source id 1. It stays attached to mboundView8 and looks
     * up mClick only when tapped.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ActivityDeviceOutDoorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    /**
     * Nine views come from the array, but super gets 8 observable slots, one for each of flags 0
     * to 7. The callback is built before invalidateAll so that the first pass can attach it.
     */
    private ActivityDeviceOutDoorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 8
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.zallalix.sthome.widget.view.device.DeviceTopBarView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.AppCompatTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (androidx.appcompat.widget.AppCompatTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (androidx.appcompat.widget.AppCompatButton) bindings[8];
        this.mboundView8.setTag(null);
        setRootTag(root);
        mCallback1 = new com.lorletec.flinter.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Sets only bit 10 (0x400), which every mask tested in executeBindings contains. The next pass
     * therefore rewrites every view and reattaches the click listener. No other method sets bit
     * 10.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    /**
     * True while any recorded change is still waiting for executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Id 45 goes to setVm and id 39 to setClick; any other id returns false. A value whose type
     * does not match its id fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (45 == variableId) {
            setVm((com.zallalix.sthome.vm.device.sub.SubDeviceModel) variable);
        }
        else if (39 == variableId) {
            setClick((com.zallalix.sthome.page.device.subDevice.common.OutDoorDeviceActivity.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 8 (0x100) is in all eight value masks, so a new model, or null, makes the next pass
     * re-read and re-register every observable.
     */
    public void setVm(@Nullable com.zallalix.sthome.vm.device.sub.SubDeviceModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    /**
     * Bit 9 (0x200) is in none of the masks tested in executeBindings, so no view is rewritten.
     * The new proxy still takes effect, because the click callback reads mClick at tap time.
     */
    public void setClick(@Nullable com.zallalix.sthome.page.device.subDevice.common.OutDoorDeviceActivity.ClickProxy Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field i is the observable of flag i (see the flag mapping); only a whole-field change counts.
        if (fieldId != 0 || localFieldId < 0 || localFieldId >= 8) return false;
        synchronized(this) {
            // Example: a change to signal arrives as local field 3 and sets 0x8. On the next pass
            // only mask 0x508 matches, so only mboundView4's image is set again.
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so changes arriving during the update set new bits
        // and cause another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zallalix.sthome.vm.device.sub.SubDeviceModel vm = mVm;
        com.zallalix.sthome.page.device.subDevice.common.OutDoorDeviceActivity.ClickProxy click = mClick;
        java.lang.Integer vmStateColorGet = null;
        // stateColor is a MutableLiveData, so it is watched through updateLiveDataRegistration
        // rather than updateRegistration. It is read with getValue, which can return null even
        // when the LiveData itself exists.
        if ((dirtyFlags & 0x501L) != 0) {
            androidx.lifecycle.MutableLiveData<java.lang.Integer> vmStateColor = vm != null ? vm.stateColor : null;
            updateLiveDataRegistration(0, vmStateColor);
            if (vmStateColor != null) vmStateColorGet = vmStateColor.getValue();
        }
        java.lang.String vmBarTitleGet = null;
        if ((dirtyFlags & 0x502L) != 0) {
            androidx.databinding.ObservableField<java.lang.String> vmBarTitle = vm != null ? vm.barTitle : null;
            updateRegistration(1, vmBarTitle);
            if (vmBarTitle != null) vmBarTitleGet = vmBarTitle.get();
        }
        boolean vmOutdoorQuantityVisibleGet = false;
        if ((dirtyFlags & 0x504L) != 0) {
            androidx.databinding.ObservableBoolean vmOutdoorQuantityVisible = vm != null ? vm.outdoorQuantityVisible : null;
            updateRegistration(2, vmOutdoorQuantityVisible);
            if (vmOutdoorQuantityVisible != null) vmOutdoorQuantityVisibleGet = vmOutdoorQuantityVisible.get();
        }
        int vmSignalGet = 0;
        if ((dirtyFlags & 0x508L) != 0) {
            androidx.databinding.ObservableInt vmSignal = vm != null ? vm.signal : null;
            updateRegistration(3, vmSignal);
            if (vmSignal != null) vmSignalGet = vmSignal.get();
        }
        int vmQuantityImageGet = 0;
        if ((dirtyFlags & 0x510L) != 0) {
            androidx.databinding.ObservableInt vmQuantityImage = vm != null ? vm.quantityImage : null;
            updateRegistration(4, vmQuantityImage);
            if (vmQuantityImage != null) vmQuantityImageGet = vmQuantityImage.get();
        }
        boolean vmQuantityVisibleGet = false;
        if ((dirtyFlags & 0x520L) != 0) {
            androidx.databinding.ObservableBoolean vmQuantityVisible = vm != null ? vm.quantityVisible : null;
            updateRegistration(5, vmQuantityVisible);
            if (vmQuantityVisible != null) vmQuantityVisibleGet = vmQuantityVisible.get();
        }
        java.lang.String vmQuantityTextGet = null;
        if ((dirtyFlags & 0x540L) != 0) {
            androidx.databinding.ObservableField<java.lang.String> vmQuantityText = vm != null ? vm.quantityText : null;
            updateRegistration(6, vmQuantityText);
            if (vmQuantityText != null) vmQuantityTextGet = vmQuantityText.get();
        }
        java.lang.String vmStateTextGet = null;
        if ((dirtyFlags & 0x580L) != 0) {
            androidx.databinding.ObservableField<java.lang.String> vmStateText = vm != null ? vm.stateText : null;
            updateRegistration(7, vmStateText);
            if (vmStateText != null) vmStateTextGet = vmStateText.get();
        }
        // Keyed only on bit 10, so the listener is attached on the first pass and after each
        // invalidateAll, never on ordinary value changes.
        if ((dirtyFlags & 0x400L) != 0) {
            this.mboundView8.setOnClickListener(mCallback1);
        }
        // A missing model, a missing LiveData and an unset value all reach setDeviceAlarmGround as
        // -1. Otherwise the Integer is unboxed.
        if ((dirtyFlags & 0x501L) != 0) com.zallalix.sthome.bind.DeviceBindingAdapter.setDeviceAlarmGround(this.mboundView1, vmStateColorGet == null ? -1 : vmStateColorGet);
        if ((dirtyFlags & 0x502L) != 0) com.zallalix.sthome.bind.DeviceBindingAdapter.setDeviceTitle(this.mboundView2, vmBarTitleGet);
        // outdoorQuantityVisible drives mboundView3 as a whole. quantityVisible (mask 0x520)
        // separately drives both mboundView5 and mboundView6, so those two always receive the same
        // visibility value.
        if ((dirtyFlags & 0x504L) != 0) com.zallalix.sthome.bind.CommonBindingAdapter.visible(this.mboundView3, vmOutdoorQuantityVisibleGet);
        // signal and quantityImage are ints passed to setSrc; with no model they arrive as 0.
        if ((dirtyFlags & 0x508L) != 0) com.zallalix.sthome.bind.CommonBindingAdapter.setSrc(this.mboundView4, vmSignalGet);
        if ((dirtyFlags & 0x510L) != 0) com.zallalix.sthome.bind.CommonBindingAdapter.setSrc(this.mboundView5, vmQuantityImageGet);
        if ((dirtyFlags & 0x520L) != 0) com.zallalix.sthome.bind.CommonBindingAdapter.visible(this.mboundView5, vmQuantityVisibleGet);
        if ((dirtyFlags & 0x540L) != 0) androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, vmQuantityTextGet);
        if ((dirtyFlags & 0x520L) != 0) com.zallalix.sthome.bind.CommonBindingAdapter.visible(this.mboundView6, vmQuantityVisibleGet);
        if ((dirtyFlags & 0x580L) != 0) androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, vmStateTextGet);
    }
    /**
     * Dispatches clicks by source id. Only id 1, from mCallback1, is handled, and a null mClick
     * turns the tap into a no-op.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                com.zallalix.sthome.page.device.subDevice.common.OutDoorDeviceActivity.ClickProxy click = mClick;
                if (click != null) {
                    click.onMuteOperation();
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
        flag 2 (0x4L): vm.outdoorQuantityVisible
        flag 3 (0x8L): vm.signal
        flag 4 (0x10L): vm.quantityImage
        flag 5 (0x20L): vm.quantityVisible
        flag 6 (0x40L): vm.quantityText
        flag 7 (0x80L): vm.stateText
        flag 8 (0x100L): vm
        flag 9 (0x200L): click
        flag 10 (0x400L): null
    flag mapping end*/
}
