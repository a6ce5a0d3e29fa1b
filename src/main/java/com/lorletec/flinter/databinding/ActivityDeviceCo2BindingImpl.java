/*
 * Binds a CO2DeviceModel and a click proxy onto a fixed tree of fourteen views. Each setter,
 * observable change or invalidateAll ORs a bit into mDirtyFlags and asks for a rebind.
 * executeBindings then takes the flags and clears them under the lock. It reads each observable
 * whose own bit, the vm bit or the full-rebind bit is set, re-registers a listener on it and
 * pushes the value through an adapter to its view. Bits 0 to 11 stand for the vm observables, 12
 * for vm, 13 for click and 14 for a full rebind, as the mapping at the end lists. Three buttons
 * route their clicks through _internalCallbackOnClick to the proxy by source id.
 */
package com.lorletec.flinter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorletec.flinter.R;

public class ActivityDeviceCo2BindingImpl extends ActivityDeviceCo2Binding implements com.lorletec.flinter.generated.callback.OnClickListener.Listener {

    /**
     * Both are null because the layout has no included layouts and no views reached by id alone.
     * mapBindings therefore collects only the views that carry binding tags.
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
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView6;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView7;
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView11;
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView12;
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView13;
    /**
     * Each of the three listeners is built with this binding and a source id from 1 to 3.
     * _internalCallbackOnClick switches on that id to choose the proxy method.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public ActivityDeviceCo2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and collects the fourteen tagged views into an array indexed
        // by tag number. The private constructor then casts each slot to its view type, so the
        // array size must match the highest tag plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityDeviceCo2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The constructor reserves twelve local observable slots, one for each of flags 0 to 11.
        // The superclass receives bindings[9] as co2Hum, bindings[8] as co2Temp and bindings[10]
        // as co2Value, so those array indices are tied to these fields.
        super(bindingComponent, root, 12
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each call clears the tag that marked the view for mapBindings, and the same step repeats
        // for every bound view below.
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
        this.mboundView7 = (androidx.appcompat.widget.AppCompatTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.co2Temp.setTag(null);
        this.co2Hum.setTag(null);
        this.co2Value.setTag(null);
        this.mboundView11 = (androidx.appcompat.widget.AppCompatButton) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (androidx.appcompat.widget.AppCompatButton) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (androidx.appcompat.widget.AppCompatButton) bindings[13];
        this.mboundView13.setTag(null);
        // setRootTag stores this binding on the root view, so the binding can be looked up again
        // from that view.
        setRootTag(root);
        mCallback1 = new com.lorletec.flinter.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.lorletec.flinter.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.lorletec.flinter.generated.callback.OnClickListener(this, 3);
        // This runs after the callbacks are created because the first pass attaches them to the
        // buttons. A listener created later would be missing from that pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The method overwrites the flags instead of ORing into them. The bit 0x4000 is
                // part of every mask in executeBindings, so it alone makes the next pass bind
                // every view and attach the click listeners.
                mDirtyFlags = 0x4000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This returns true from the moment any setter, observable change or invalidateAll
            // sets a bit until executeBindings zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than 45 or 39 returns false, which tells the caller this layout has no such
        // variable. A value of the wrong class fails at the cast with a ClassCastException.
        boolean variableSet = true;
        if (45 == variableId) {
            setVm((com.zallalix.sthome.vm.device.sub.humiture.CO2DeviceModel) variable);
        }
        else if (39 == variableId) {
            setClick((com.zallalix.sthome.page.device.subDevice.humiture.CO2DeviceActivity.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.zallalix.sthome.vm.device.sub.humiture.CO2DeviceModel Vm) {
        // mVm is written before the flag is set, so a pass that starts after the flag is set reads
        // the new model. The bit 0x1000 is part of all twelve observable masks, so a new model
        // makes the pass re-read and re-register every observable.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        // notifyPropertyChanged alerts listeners of this binding's own bindable property.
        // requestRebind only schedules executeBindings and does not run it immediately.
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    public void setClick(@Nullable com.zallalix.sthome.page.device.subDevice.humiture.CO2DeviceActivity.ClickProxy Click) {
        // The bit 0x2000 appears in no mask in executeBindings. The click callbacks read mClick
        // when a click happens, so swapping the proxy needs no view update.
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field i is the observable of flag i (see the flag mapping); only a whole-field change counts.
        if (fieldId != 0 || localFieldId < 0 || localFieldId >= 12) return false;
        synchronized(this) {
            // For example, a change on local field 6 (vm.stateText) sets 0x40, so the next pass
            // runs only the two 0x5040 branches. Returning true lets the base binding request that
            // rebind.
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed inside one lock. A change that arrives during this
            // pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // vm and click are read once, after the flags are taken, so the whole pass works from one
        // snapshot of each.
        com.zallalix.sthome.vm.device.sub.humiture.CO2DeviceModel vm = mVm;
        com.zallalix.sthome.page.device.subDevice.humiture.CO2DeviceActivity.ClickProxy click = mClick;
        java.lang.Integer vmStateColorGet = null;
        // The mask 0x5001 combines the full-rebind bit 0x4000, the new-vm bit 0x1000 and the
        // stateColor bit 0x1. Each later observable block follows the same pattern with its own
        // low bit.
        if ((dirtyFlags & 0x5001L) != 0) {
            androidx.lifecycle.MutableLiveData<java.lang.Integer> vmStateColor = vm != null ? vm.stateColor : null;
            // The LiveData goes into slot 0 and replaces whatever was registered there before.
            // Passing null when vm is null empties the slot, so an old model stops driving this
            // view.
            updateLiveDataRegistration(0, vmStateColor);
            if (vmStateColor != null) vmStateColorGet = vmStateColor.getValue();
        }
        java.lang.String vmBarTitleGet = null;
        if ((dirtyFlags & 0x5002L) != 0) {
            androidx.databinding.ObservableField<java.lang.String> vmBarTitle = vm != null ? vm.barTitle : null;
            // The slot number equals the flag bit, which is how onFieldChange maps a change back
            // onto the right flag.
            updateRegistration(1, vmBarTitle);
            if (vmBarTitle != null) vmBarTitleGet = vmBarTitle.get();
        }
        int vmSignalGet = 0;
        if ((dirtyFlags & 0x5004L) != 0) {
            androidx.databinding.ObservableInt vmSignal = vm != null ? vm.signal : null;
            updateRegistration(2, vmSignal);
            if (vmSignal != null) vmSignalGet = vmSignal.get();
        }
        int vmQuantityImageGet = 0;
        if ((dirtyFlags & 0x5008L) != 0) {
            androidx.databinding.ObservableInt vmQuantityImage = vm != null ? vm.quantityImage : null;
            updateRegistration(3, vmQuantityImage);
            if (vmQuantityImage != null) vmQuantityImageGet = vmQuantityImage.get();
        }
        boolean vmQuantityVisibleGet = false;
        if ((dirtyFlags & 0x5010L) != 0) {
            androidx.databinding.ObservableBoolean vmQuantityVisible = vm != null ? vm.quantityVisible : null;
            updateRegistration(4, vmQuantityVisible);
            if (vmQuantityVisible != null) vmQuantityVisibleGet = vmQuantityVisible.get();
        }
        java.lang.String vmQuantityTextGet = null;
        if ((dirtyFlags & 0x5020L) != 0) {
            androidx.databinding.ObservableField<java.lang.String> vmQuantityText = vm != null ? vm.quantityText : null;
            updateRegistration(5, vmQuantityText);
            if (vmQuantityText != null) vmQuantityTextGet = vmQuantityText.get();
        }
        java.lang.String vmStateTextGet = null;
        if ((dirtyFlags & 0x5040L) != 0) {
            androidx.databinding.ObservableField<java.lang.String> vmStateText = vm != null ? vm.stateText : null;
            updateRegistration(6, vmStateText);
            if (vmStateText != null) vmStateTextGet = vmStateText.get();
        }
        int vmTempUnitGet = 0;
        if ((dirtyFlags & 0x5080L) != 0) {
            androidx.databinding.ObservableInt vmTempUnit = vm != null ? vm.tempUnit : null;
            updateRegistration(7, vmTempUnit);
            if (vmTempUnit != null) vmTempUnitGet = vmTempUnit.get();
        }
        java.lang.String vmTempNumGet = null;
        if ((dirtyFlags & 0x5100L) != 0) {
            androidx.databinding.ObservableField<java.lang.String> vmTempNum = vm != null ? vm.tempNum : null;
            updateRegistration(8, vmTempNum);
            if (vmTempNum != null) vmTempNumGet = vmTempNum.get();
        }
        java.lang.String vmHumNumGet = null;
        if ((dirtyFlags & 0x5200L) != 0) {
            androidx.databinding.ObservableField<java.lang.String> vmHumNum = vm != null ? vm.humNum : null;
            updateRegistration(9, vmHumNum);
            if (vmHumNum != null) vmHumNumGet = vmHumNum.get();
        }
        java.lang.String vmCo2NumGet = null;
        if ((dirtyFlags & 0x5400L) != 0) {
            androidx.databinding.ObservableField<java.lang.String> vmCo2Num = vm != null ? vm.co2Num : null;
            updateRegistration(10, vmCo2Num);
            if (vmCo2Num != null) vmCo2NumGet = vmCo2Num.get();
        }
        int vmCo2TextColorGet = 0;
        if ((dirtyFlags & 0x5800L) != 0) {
            androidx.databinding.ObservableInt vmCo2TextColor = vm != null ? vm.co2TextColor : null;
            updateRegistration(11, vmCo2TextColor);
            if (vmCo2TextColor != null) vmCo2TextColorGet = vmCo2TextColor.get();
        }
        // The listeners are attached only on a full rebind and stay set afterwards. They look up
        // mClick at click time, so a later setClick still takes effect.
        if ((dirtyFlags & 0x4000L) != 0) {
            this.mboundView11.setOnClickListener(mCallback1);
            this.mboundView12.setOnClickListener(mCallback2);
            this.mboundView13.setOnClickListener(mCallback3);
        }
        // A null stateColor passes -1 to the adapter. This happens when vm is null, when its
        // LiveData is null or when the LiveData holds no value.
        if ((dirtyFlags & 0x5001L) != 0) com.zallalix.sthome.bind.DeviceBindingAdapter.setDeviceAlarmGround(this.mboundView1, vmStateColorGet == null ? -1 : vmStateColorGet);
        if ((dirtyFlags & 0x5002L) != 0) com.zallalix.sthome.bind.DeviceBindingAdapter.setDeviceTitle(this.mboundView2, vmBarTitleGet);
        if ((dirtyFlags & 0x5004L) != 0) com.zallalix.sthome.bind.CommonBindingAdapter.setSrc(this.mboundView3, vmSignalGet);
        if ((dirtyFlags & 0x5008L) != 0) com.zallalix.sthome.bind.CommonBindingAdapter.setSrc(this.mboundView4, vmQuantityImageGet);
        // quantityVisible is read once and applied here to image view 4 and again below to text
        // view 5, so the two show or hide together.
        if ((dirtyFlags & 0x5010L) != 0) com.zallalix.sthome.bind.CommonBindingAdapter.visible(this.mboundView4, vmQuantityVisibleGet);
        if ((dirtyFlags & 0x5020L) != 0) androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, vmQuantityTextGet);
        if ((dirtyFlags & 0x5010L) != 0) com.zallalix.sthome.bind.CommonBindingAdapter.visible(this.mboundView5, vmQuantityVisibleGet);
        if ((dirtyFlags & 0x5040L) != 0) androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, vmStateTextGet);
        // The int goes to TextView.setText(int), which treats it as a string resource id, not as
        // text to display.
        if ((dirtyFlags & 0x5080L) != 0) this.mboundView7.setText(vmTempUnitGet);
        if ((dirtyFlags & 0x5100L) != 0) androidx.databinding.adapters.TextViewBindingAdapter.setText(this.co2Temp, vmTempNumGet);
        if ((dirtyFlags & 0x5200L) != 0) androidx.databinding.adapters.TextViewBindingAdapter.setText(this.co2Hum, vmHumNumGet);
        if ((dirtyFlags & 0x5400L) != 0) androidx.databinding.adapters.TextViewBindingAdapter.setText(this.co2Value, vmCo2NumGet);
        // A color of 0 skips the adapter call, so co2Value keeps whatever color it had before. A
        // null vm or observable also yields 0.
        if ((dirtyFlags & 0x5800L) != 0) if (vmCo2TextColorGet != 0) com.zallalix.sthome.bind.CommonBindingAdapter.setTextColor(this.co2Value, vmCo2TextColorGet);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                com.zallalix.sthome.page.device.subDevice.humiture.CO2DeviceActivity.ClickProxy click = mClick;
                if (click != null) {
                    click.onSkipToChart();
                }
                break;
            }
            case 2: {
                com.zallalix.sthome.page.device.subDevice.humiture.CO2DeviceActivity.ClickProxy click = mClick;
                if (click != null) {
                    click.onSilence();
                }
                break;
            }
            case 3: {
                com.zallalix.sthome.page.device.subDevice.humiture.CO2DeviceActivity.ClickProxy click = mClick;
                if (click != null) {
                    click.onSkipToSetting();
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
        flag 2 (0x4L): vm.signal
        flag 3 (0x8L): vm.quantityImage
        flag 4 (0x10L): vm.quantityVisible
        flag 5 (0x20L): vm.quantityText
        flag 6 (0x40L): vm.stateText
        flag 7 (0x80L): vm.tempUnit
        flag 8 (0x100L): vm.tempNum
        flag 9 (0x200L): vm.humNum
        flag 10 (0x400L): vm.co2Num
        flag 11 (0x800L): vm.co2TextColor
        flag 12 (0x1000L): vm
        flag 13 (0x2000L): click
        flag 14 (0x4000L): null
    flag mapping end*/
}
