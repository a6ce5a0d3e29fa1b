/*
 * Keeps the temperature-humidity screen's views in step with a TempHumDeviceModel. setVm and
 * onFieldChange set bits in mDirtyFlags and request a rebind. executeBindings takes a snapshot of
 * those bits, clears them, re-reads and re-registers only the observables whose masks match, then
 * applies the values through binding adapters. Bits 0 to 8 belong to the nine observables, bit 9
 * (0x200) to the model and bit 10 (0x400) to a full invalidate, so each mask is 0x600 plus one
 * observable bit. Two of the bound views are held by the parent as tempHumTemp and tempHumHum; the
 * others are private fields.
 */
package com.lorletec.flinter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorletec.flinter.R;

public class ActivityDeviceTempHumBindingImpl extends ActivityDeviceTempHumBinding {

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
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView6;

    public ActivityDeviceTempHumBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: indexes 0 to 6 fill the private views, and indexes 7 and 8 go to the parent.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityDeviceTempHumBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Nine local fields cover observable slots 0 to 8. Slot 8 is passed first because the
        // parent's parameter order is humidity then temperature, so bindings[8] becomes tempHumHum
        // and bindings[7] becomes tempHumTemp.
        super(bindingComponent, root, 9
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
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
        // The parent-held text views also receive bound values, so their tags are cleared here the
        // same way as the private views.
        this.tempHumTemp.setTag(null);
        this.tempHumHum.setTag(null);
        setRootTag(root);
        // Called last, so every field exists before the first rebind; it replaces the all-ones
        // start value of mDirtyFlags with 0x400.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask contains 0x400 (for example, 0x400 & 0x680 is nonzero), so the first
                // pass reads and applies everything.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 45 is the only id accepted; any other id returns false and changes nothing.
        if (45 == variableId) {
            setVm((com.zallalix.sthome.vm.device.sub.humiture.TempHumDeviceModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.zallalix.sthome.vm.device.sub.humiture.TempHumDeviceModel Vm) {
        // Sets bit 9 (0x200), which every mask contains, so a new or null model re-reads all nine
        // fields and moves their registrations.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field i is the observable of flag i (see the flag mapping); only a whole-field change counts.
        if (fieldId != 0 || localFieldId < 0 || localFieldId >= 9) return false;
        // Example: humNum in slot 8 sets 1 << 8 = 0x100, which only mask 0x700 matches, so only
        // tempHumHum gets its text reapplied.
        synchronized(this) {
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot is taken and cleared under the lock, so changes made during this pass set
        // bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zallalix.sthome.vm.device.sub.humiture.TempHumDeviceModel vm = mVm;
        // Each value starts at a default (null, 0 or false), and that default is applied when the
        // model or its field is null.
        java.lang.Integer vmStateColorGet = null;
        if ((dirtyFlags & 0x601L) != 0) {
            // stateColor is LiveData and goes through the LiveData registration path; registering
            // null when there is no model drops the slot's earlier observer.
            androidx.lifecycle.MutableLiveData<java.lang.Integer> vmStateColor = vm != null ? vm.stateColor : null;
            updateLiveDataRegistration(0, vmStateColor);
            if (vmStateColor != null) vmStateColorGet = vmStateColor.getValue();
        }
        java.lang.String vmBarTitleGet = null;
        if ((dirtyFlags & 0x602L) != 0) {
            androidx.databinding.ObservableField<java.lang.String> vmBarTitle = vm != null ? vm.barTitle : null;
            updateRegistration(1, vmBarTitle);
            if (vmBarTitle != null) vmBarTitleGet = vmBarTitle.get();
        }
        int vmSignalGet = 0;
        if ((dirtyFlags & 0x604L) != 0) {
            androidx.databinding.ObservableInt vmSignal = vm != null ? vm.signal : null;
            updateRegistration(2, vmSignal);
            if (vmSignal != null) vmSignalGet = vmSignal.get();
        }
        int vmQuantityImageGet = 0;
        if ((dirtyFlags & 0x608L) != 0) {
            androidx.databinding.ObservableInt vmQuantityImage = vm != null ? vm.quantityImage : null;
            updateRegistration(3, vmQuantityImage);
            if (vmQuantityImage != null) vmQuantityImageGet = vmQuantityImage.get();
        }
        boolean vmQuantityVisibleGet = false;
        if ((dirtyFlags & 0x610L) != 0) {
            androidx.databinding.ObservableBoolean vmQuantityVisible = vm != null ? vm.quantityVisible : null;
            updateRegistration(4, vmQuantityVisible);
            if (vmQuantityVisible != null) vmQuantityVisibleGet = vmQuantityVisible.get();
        }
        java.lang.String vmQuantityTextGet = null;
        if ((dirtyFlags & 0x620L) != 0) {
            androidx.databinding.ObservableField<java.lang.String> vmQuantityText = vm != null ? vm.quantityText : null;
            updateRegistration(5, vmQuantityText);
            if (vmQuantityText != null) vmQuantityTextGet = vmQuantityText.get();
        }
        java.lang.String vmStateTextGet = null;
        if ((dirtyFlags & 0x640L) != 0) {
            androidx.databinding.ObservableField<java.lang.String> vmStateText = vm != null ? vm.stateText : null;
            updateRegistration(6, vmStateText);
            if (vmStateText != null) vmStateTextGet = vmStateText.get();
        }
        java.lang.String vmTempNumGet = null;
        if ((dirtyFlags & 0x680L) != 0) {
            androidx.databinding.ObservableField<java.lang.String> vmTempNum = vm != null ? vm.tempNum : null;
            updateRegistration(7, vmTempNum);
            if (vmTempNum != null) vmTempNumGet = vmTempNum.get();
        }
        java.lang.String vmHumNumGet = null;
        if ((dirtyFlags & 0x700L) != 0) {
            androidx.databinding.ObservableField<java.lang.String> vmHumNum = vm != null ? vm.humNum : null;
            updateRegistration(8, vmHumNum);
            if (vmHumNum != null) vmHumNumGet = vmHumNum.get();
        }
        // A null stateColor is passed to the alarm background as -1.
        if ((dirtyFlags & 0x601L) != 0) com.zallalix.sthome.bind.DeviceBindingAdapter.setDeviceAlarmGround(this.mboundView1, vmStateColorGet == null ? -1 : vmStateColorGet);
        if ((dirtyFlags & 0x602L) != 0) com.zallalix.sthome.bind.DeviceBindingAdapter.setDeviceTitle(this.mboundView2, vmBarTitleGet);
        if ((dirtyFlags & 0x604L) != 0) com.zallalix.sthome.bind.CommonBindingAdapter.setSrc(this.mboundView3, vmSignalGet);
        if ((dirtyFlags & 0x608L) != 0) com.zallalix.sthome.bind.CommonBindingAdapter.setSrc(this.mboundView4, vmQuantityImageGet);
        if ((dirtyFlags & 0x610L) != 0) com.zallalix.sthome.bind.CommonBindingAdapter.visible(this.mboundView4, vmQuantityVisibleGet);
        if ((dirtyFlags & 0x620L) != 0) androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, vmQuantityTextGet);
        // The same quantityVisible value already drives mboundView4, so the quantity image and its
        // text show or hide together.
        if ((dirtyFlags & 0x610L) != 0) com.zallalix.sthome.bind.CommonBindingAdapter.visible(this.mboundView5, vmQuantityVisibleGet);
        if ((dirtyFlags & 0x640L) != 0) androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, vmStateTextGet);
        // tempNum and humNum are written to the public parent fields, so code that holds the
        // binding can reach these two text views directly.
        if ((dirtyFlags & 0x680L) != 0) androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tempHumTemp, vmTempNumGet);
        if ((dirtyFlags & 0x700L) != 0) androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tempHumHum, vmHumNumGet);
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
        flag 6 (0x40L): vm.stateText
        flag 7 (0x80L): vm.tempNum
        flag 8 (0x100L): vm.humNum
        flag 9 (0x200L): vm
        flag 10 (0x400L): null
    flag mapping end*/
}
