/*
 * Keeps the sub-device screen's ten views in step with a SubDeviceModel. setVm and onFieldChange
 * only set bits in mDirtyFlags and request a rebind. executeBindings later takes a snapshot of
 * those bits, clears them, re-reads and re-registers just the observables whose masks match, then
 * pushes the values into the views through binding adapters. Each of the thirteen observables owns
 * one low bit, bit 13 (0x2000) means the model itself changed and bit 14 (0x4000) means everything
 * is invalid, so most masks are 0x6000 plus one observable bit. The methods read and write
 * mDirtyFlags under the object's lock, since it is shared between the callers that mark changes
 * and the binding pass.
 */
package com.lorletec.flinter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorletec.flinter.R;

public class ActivityDeviceSubsetBindingImpl extends ActivityDeviceSubsetBinding {

    /**
     * There are no included layouts and no views listed by id alone, so mapBindings finds every
     * bound view by its binding tag.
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
    private final androidx.appcompat.widget.AppCompatImageView mboundView3;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView4;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView5;
    /**
     * Two adapters feed this view: one takes the center icon and states pair, and the other takes
     * the rotation value derived from stateColor.
     */
    @NonNull
    private final com.zallalix.sthome.widget.view.device.DeviceSuspensionView mboundView6;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView7;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView8;
    /**
     * Two adapters feed this view, one driven by testVisible and one by unlockView, each under its
     * own mask.
     */
    @NonNull
    private final com.zallalix.sthome.widget.view.device.DeviceBottomMenuView mboundView9;

    public ActivityDeviceSubsetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots, one per view from mboundView0 to mboundView9; mapBindings fills the array
        // before the private constructor casts each entry to its field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityDeviceSubsetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Thirteen local fields, matching observable slots 0 to 12 that executeBindings registers
        // and onFieldChange accepts.
        super(bindingComponent, root, 13
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tags were needed only for mapBindings to locate the views, so each one is cleared
        // once the view is held in its field.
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
        this.mboundView6 = (com.zallalix.sthome.widget.view.device.DeviceSuspensionView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (androidx.appcompat.widget.AppCompatTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (androidx.appcompat.widget.AppCompatTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (com.zallalix.sthome.widget.view.device.DeviceBottomMenuView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // Runs last, so every field is assigned before the first rebind is requested; it also
        // replaces the all-ones start value of mDirtyFlags with the single invalidate bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4000 is bit 14, which every mask in executeBindings contains, so the next pass
                // reads every observable and applies every adapter; for example, 0x4000 & 0x6008
                // is nonzero.
                mDirtyFlags = 0x4000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still owed; executeBindings zeroes the flags at the
            // start of its pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Variable id 45 is the only id this binding accepts; any other id leaves the state
        // untouched and returns false, so the caller can tell the variable does not belong here.
        boolean variableSet = true;
        if (45 == variableId) {
            setVm((com.zallalix.sthome.vm.device.sub.SubDeviceModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.zallalix.sthome.vm.device.sub.SubDeviceModel Vm) {
        // The field is written first and bit 13 (0x2000) is set next; because every mask contains
        // that bit, replacing or clearing the model re-reads all thirteen observables and moves
        // each registration onto the new model's fields.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        // Reports variable 45 to listeners of the binding itself, then asks the parent to schedule
        // executeBindings.
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field i is the observable of flag i (see the flag mapping); only a whole-field change counts.
        if (fieldId != 0 || localFieldId < 0 || localFieldId >= 13) return false;
        synchronized(this) {
            // Example: localFieldId 4 (quantityVisible) sets 0x10, which mask 0x6010 matches
            // twice, so the visibility of both mboundView4 and mboundView5 is reapplied.
            mDirtyFlags |= 1L << localFieldId;
        }
        // Returning true tells the parent that the change was recorded, so the parent requests a
        // rebind.
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot is taken and cleared under the lock, so a change that arrives during this
        // pass sets fresh bits and is handled by the next pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zallalix.sthome.vm.device.sub.SubDeviceModel vm = mVm;
        // Each value starts at a default (null, 0 or false), and that default is passed on when
        // the model or its field is null.
        java.lang.Integer vmStateColorGet = null;
        if ((dirtyFlags & 0x6001L) != 0) {
            // stateColor is LiveData, so it goes through the LiveData registration path instead of
            // updateRegistration; passing null when there is no model drops whatever that slot
            // held before.
            androidx.lifecycle.MutableLiveData<java.lang.Integer> vmStateColor = vm != null ? vm.stateColor : null;
            updateLiveDataRegistration(0, vmStateColor);
            if (vmStateColor != null) vmStateColorGet = vmStateColor.getValue();
        }
        java.lang.String vmBarTitleGet = null;
        if ((dirtyFlags & 0x6002L) != 0) {
            androidx.databinding.ObservableField<java.lang.String> vmBarTitle = vm != null ? vm.barTitle : null;
            // Registering in slot 1 links this field to bit 1 through onFieldChange, and
            // re-registering on each matching pass follows a swapped model.
            updateRegistration(1, vmBarTitle);
            if (vmBarTitle != null) vmBarTitleGet = vmBarTitle.get();
        }
        int vmSignalGet = 0;
        if ((dirtyFlags & 0x6004L) != 0) {
            androidx.databinding.ObservableInt vmSignal = vm != null ? vm.signal : null;
            updateRegistration(2, vmSignal);
            if (vmSignal != null) vmSignalGet = vmSignal.get();
        }
        int vmQuantityImageGet = 0;
        if ((dirtyFlags & 0x6008L) != 0) {
            androidx.databinding.ObservableInt vmQuantityImage = vm != null ? vm.quantityImage : null;
            updateRegistration(3, vmQuantityImage);
            if (vmQuantityImage != null) vmQuantityImageGet = vmQuantityImage.get();
        }
        boolean vmQuantityVisibleGet = false;
        if ((dirtyFlags & 0x6010L) != 0) {
            androidx.databinding.ObservableBoolean vmQuantityVisible = vm != null ? vm.quantityVisible : null;
            updateRegistration(4, vmQuantityVisible);
            if (vmQuantityVisible != null) vmQuantityVisibleGet = vmQuantityVisible.get();
        }
        java.lang.String vmQuantityTextGet = null;
        if ((dirtyFlags & 0x6020L) != 0) {
            androidx.databinding.ObservableField<java.lang.String> vmQuantityText = vm != null ? vm.quantityText : null;
            updateRegistration(5, vmQuantityText);
            if (vmQuantityText != null) vmQuantityTextGet = vmQuantityText.get();
        }
        int vmCenterIconGet = 0;
        // centerIcon and states share mask 0x60c0 because one adapter takes both values. A change
        // to states (0x80) therefore re-reads centerIcon as well, and setSubDeviceCenterView
        // receives two values that are both current.
        if ((dirtyFlags & 0x60c0L) != 0) {
            androidx.databinding.ObservableInt vmCenterIcon = vm != null ? vm.centerIcon : null;
            updateRegistration(6, vmCenterIcon);
            if (vmCenterIcon != null) vmCenterIconGet = vmCenterIcon.get();
        }
        boolean vmStatesGet = false;
        if ((dirtyFlags & 0x60c0L) != 0) {
            androidx.databinding.ObservableBoolean vmStates = vm != null ? vm.states : null;
            updateRegistration(7, vmStates);
            if (vmStates != null) vmStatesGet = vmStates.get();
        }
        java.lang.String vmStateTextGet = null;
        if ((dirtyFlags & 0x6100L) != 0) {
            androidx.databinding.ObservableField<java.lang.String> vmStateText = vm != null ? vm.stateText : null;
            updateRegistration(8, vmStateText);
            if (vmStateText != null) vmStateTextGet = vmStateText.get();
        }
        java.lang.String vmPpmNumGet = null;
        if ((dirtyFlags & 0x6200L) != 0) {
            androidx.databinding.ObservableField<java.lang.String> vmPpmNum = vm != null ? vm.ppmNum : null;
            updateRegistration(9, vmPpmNum);
            if (vmPpmNum != null) vmPpmNumGet = vmPpmNum.get();
        }
        boolean vmPpmVisibleGet = false;
        if ((dirtyFlags & 0x6400L) != 0) {
            androidx.databinding.ObservableBoolean vmPpmVisible = vm != null ? vm.ppmVisible : null;
            updateRegistration(10, vmPpmVisible);
            if (vmPpmVisible != null) vmPpmVisibleGet = vmPpmVisible.get();
        }
        boolean vmTestVisibleGet = false;
        if ((dirtyFlags & 0x6800L) != 0) {
            androidx.databinding.ObservableBoolean vmTestVisible = vm != null ? vm.testVisible : null;
            updateRegistration(11, vmTestVisible);
            if (vmTestVisible != null) vmTestVisibleGet = vmTestVisible.get();
        }
        boolean vmUnlockViewGet = false;
        // 0x7000 is 0x4000 | 0x2000 | 0x1000, the invalidate, model and unlockView bits.
        if ((dirtyFlags & 0x7000L) != 0) {
            androidx.databinding.ObservableBoolean vmUnlockView = vm != null ? vm.unlockView : null;
            updateRegistration(12, vmUnlockView);
            if (vmUnlockView != null) vmUnlockViewGet = vmUnlockView.get();
        }
        // The adapters run only after every read, and each is gated by the same mask as its read,
        // so a view is touched only when its inputs may have changed. A null stateColor becomes -1
        // here.
        if ((dirtyFlags & 0x6001L) != 0) com.zallalix.sthome.bind.DeviceBindingAdapter.setDeviceAlarmGround(this.mboundView1, vmStateColorGet == null ? -1 : vmStateColorGet);
        if ((dirtyFlags & 0x6002L) != 0) com.zallalix.sthome.bind.DeviceBindingAdapter.setDeviceTitle(this.mboundView2, vmBarTitleGet);
        if ((dirtyFlags & 0x6004L) != 0) com.zallalix.sthome.bind.CommonBindingAdapter.setSrc(this.mboundView3, vmSignalGet);
        if ((dirtyFlags & 0x6008L) != 0) com.zallalix.sthome.bind.CommonBindingAdapter.setSrc(this.mboundView4, vmQuantityImageGet);
        if ((dirtyFlags & 0x6010L) != 0) com.zallalix.sthome.bind.CommonBindingAdapter.visible(this.mboundView4, vmQuantityVisibleGet);
        if ((dirtyFlags & 0x6020L) != 0) androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, vmQuantityTextGet);
        // This uses the same quantityVisible value as mboundView4, so the quantity image and its
        // text show or hide together.
        if ((dirtyFlags & 0x6010L) != 0) com.zallalix.sthome.bind.CommonBindingAdapter.visible(this.mboundView5, vmQuantityVisibleGet);
        if ((dirtyFlags & 0x60c0L) != 0) com.zallalix.sthome.bind.DeviceBindingAdapter.setSubDeviceCenterView(this.mboundView6, vmCenterIconGet, vmStatesGet);
        // This uses the same stateColor as the alarm background, but a null value falls back to 0
        // here instead of -1.
        if ((dirtyFlags & 0x6001L) != 0) com.zallalix.sthome.bind.DeviceBindingAdapter.setRotateCenterView(this.mboundView6, vmStateColorGet == null ? 0 : vmStateColorGet);
        if ((dirtyFlags & 0x6100L) != 0) androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, vmStateTextGet);
        if ((dirtyFlags & 0x6200L) != 0) androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, vmPpmNumGet);
        if ((dirtyFlags & 0x6400L) != 0) com.zallalix.sthome.bind.CommonBindingAdapter.visible(this.mboundView8, vmPpmVisibleGet);
        // Two adapters with separate masks feed mboundView9, so a change to testVisible and a
        // change to unlockView each reapply only their own adapter.
        if ((dirtyFlags & 0x6800L) != 0) com.zallalix.sthome.bind.DeviceBindingAdapter.setDeviceTestVisible(this.mboundView9, vmTestVisibleGet);
        if ((dirtyFlags & 0x7000L) != 0) com.zallalix.sthome.bind.DeviceBindingAdapter.setDeviceMenuTest(this.mboundView9, vmUnlockViewGet);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.stateColor
        flag 1 (0x2L): vm.barTitle
        flag 2 (0x4L): vm.signal
        flag 3 (0x8L): vm.quantityImage
        flag 4 (0x10L): vm.quantityVisible
        flag 5 (0x20L): vm.quantityText
        flag 6 (0x40L): vm.centerIcon
        flag 7 (0x80L): vm.states
        flag 8 (0x100L): vm.stateText
        flag 9 (0x200L): vm.ppmNum
        flag 10 (0x400L): vm.ppmVisible
        flag 11 (0x800L): vm.testVisible
        flag 12 (0x1000L): vm.unlockView
        flag 13 (0x2000L): vm
        flag 14 (0x4000L): null
    flag mapping end*/
}
