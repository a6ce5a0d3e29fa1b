/*
 * Binds a SocketDeviceModel and a ClickProxy to the socket screen: a background, a title bar,
 * signal and quantity images, quantity and state texts, the socketSwitch image and a power-state
 * text. Setters and observable callbacks set bits in mDirtyFlags and request a rebind, and
 * executeBindings consumes those bits and updates just the affected views. powerOn alone feeds
 * three views: the mboundView1 background, socketSwitch's image and mboundView8's text. Taps on
 * socketSwitch reach _internalCallbackOnClick through mCallback1 and call onSwitch on the current
 * ClickProxy.
 */
package com.lorletec.flinter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorletec.flinter.R;

public class ActivityDeviceSocketBindingImpl extends ActivityDeviceSocketBinding implements com.lorletec.flinter.generated.callback.OnClickListener.Listener {

    /**
     * Both are null because there are no included layouts and no id-only views. mapBindings
     * returns nine views, and index 7 is socketSwitch.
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
    private final androidx.appcompat.widget.AppCompatTextView mboundView8;
    /**
     * Created once in the constructor with source id 1. It is attached to socketSwitch and reads
     * mClick only when tapped.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ActivityDeviceSocketBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    /**
     * Index 7 is not kept in a private field; it goes to the base constructor and becomes the
     * public socketSwitch field. super gets 7 observable slots, one for each of flags 0 to 6.
     */
    private ActivityDeviceSocketBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 7
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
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
        // socketSwitch was already assigned by the base constructor, so only its tag is cleared
        // here.
        this.socketSwitch.setTag(null);
        this.mboundView8 = (androidx.appcompat.widget.AppCompatTextView) bindings[8];
        this.mboundView8.setTag(null);
        setRootTag(root);
        mCallback1 = new com.lorletec.flinter.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Sets only bit 9 (0x200), which every tested mask contains. This forces a full pass,
     * including attaching the click listener.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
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
     * Id 45 goes to setVm and id 39 to setClick; any other id returns false. A mismatched type
     * fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (45 == variableId) {
            setVm((com.zallalix.sthome.vm.device.sub.socket.SocketDeviceModel) variable);
        }
        else if (39 == variableId) {
            setClick((com.zallalix.sthome.page.device.subDevice.socket.SocketDeviceActivity.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 7 (0x80) is in all seven value masks, so swapping the model re-reads and re-registers
     * every observable on the next pass.
     */
    public void setVm(@Nullable com.zallalix.sthome.vm.device.sub.socket.SocketDeviceModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    /**
     * Bit 8 (0x100) appears in no tested mask, so no view is rewritten. The click callback picks
     * up the new proxy when the next tap happens.
     */
    public void setClick(@Nullable com.zallalix.sthome.page.device.subDevice.socket.SocketDeviceActivity.ClickProxy Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field i is the observable of flag i (see the flag mapping); only a whole-field change counts.
        if (fieldId != 0 || localFieldId < 0 || localFieldId >= 7) return false;
        synchronized(this) {
            // Example: powerOn changes as local field 0 and sets 0x1. The next pass matches mask
            // 0x281 four times: once to read powerOn, then to update mboundView1, socketSwitch and
            // mboundView8.
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change arriving mid-update schedules another
        // pass instead of being erased.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zallalix.sthome.vm.device.sub.socket.SocketDeviceModel vm = mVm;
        com.zallalix.sthome.page.device.subDevice.socket.SocketDeviceActivity.ClickProxy click = mClick;
        // With no model, powerOn reads as false, and all three power-driven views receive false.
        boolean vmPowerOnGet = false;
        if ((dirtyFlags & 0x281L) != 0) {
            androidx.databinding.ObservableBoolean vmPowerOn = vm != null ? vm.powerOn : null;
            updateRegistration(0, vmPowerOn);
            if (vmPowerOn != null) vmPowerOnGet = vmPowerOn.get();
        }
        java.lang.String vmBarTitleGet = null;
        if ((dirtyFlags & 0x282L) != 0) {
            androidx.databinding.ObservableField<java.lang.String> vmBarTitle = vm != null ? vm.barTitle : null;
            updateRegistration(1, vmBarTitle);
            if (vmBarTitle != null) vmBarTitleGet = vmBarTitle.get();
        }
        int vmSignalGet = 0;
        if ((dirtyFlags & 0x284L) != 0) {
            androidx.databinding.ObservableInt vmSignal = vm != null ? vm.signal : null;
            updateRegistration(2, vmSignal);
            if (vmSignal != null) vmSignalGet = vmSignal.get();
        }
        int vmQuantityImageGet = 0;
        if ((dirtyFlags & 0x288L) != 0) {
            androidx.databinding.ObservableInt vmQuantityImage = vm != null ? vm.quantityImage : null;
            updateRegistration(3, vmQuantityImage);
            if (vmQuantityImage != null) vmQuantityImageGet = vmQuantityImage.get();
        }
        boolean vmQuantityVisibleGet = false;
        if ((dirtyFlags & 0x290L) != 0) {
            androidx.databinding.ObservableBoolean vmQuantityVisible = vm != null ? vm.quantityVisible : null;
            updateRegistration(4, vmQuantityVisible);
            if (vmQuantityVisible != null) vmQuantityVisibleGet = vmQuantityVisible.get();
        }
        java.lang.String vmQuantityTextGet = null;
        if ((dirtyFlags & 0x2a0L) != 0) {
            androidx.databinding.ObservableField<java.lang.String> vmQuantityText = vm != null ? vm.quantityText : null;
            updateRegistration(5, vmQuantityText);
            if (vmQuantityText != null) vmQuantityTextGet = vmQuantityText.get();
        }
        java.lang.String vmStateTextGet = null;
        if ((dirtyFlags & 0x2c0L) != 0) {
            androidx.databinding.ObservableField<java.lang.String> vmStateText = vm != null ? vm.stateText : null;
            updateRegistration(6, vmStateText);
            if (vmStateText != null) vmStateTextGet = vmStateText.get();
        }
        // Keyed only on bit 9, so the listener is attached on the first pass and after
        // invalidateAll, not on value changes.
        if ((dirtyFlags & 0x200L) != 0) {
            this.socketSwitch.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x281L) != 0) com.zallalix.sthome.bind.DeviceBindingAdapter.setSocketGround(this.mboundView1, vmPowerOnGet);
        if ((dirtyFlags & 0x282L) != 0) com.zallalix.sthome.bind.DeviceBindingAdapter.setDeviceTitle(this.mboundView2, vmBarTitleGet);
        if ((dirtyFlags & 0x284L) != 0) com.zallalix.sthome.bind.CommonBindingAdapter.setSrc(this.mboundView3, vmSignalGet);
        if ((dirtyFlags & 0x288L) != 0) com.zallalix.sthome.bind.CommonBindingAdapter.setSrc(this.mboundView4, vmQuantityImageGet);
        // quantityVisible (mask 0x290) drives both mboundView4 and mboundView5 with the same
        // value.
        if ((dirtyFlags & 0x290L) != 0) com.zallalix.sthome.bind.CommonBindingAdapter.visible(this.mboundView4, vmQuantityVisibleGet);
        if ((dirtyFlags & 0x2a0L) != 0) androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, vmQuantityTextGet);
        if ((dirtyFlags & 0x290L) != 0) com.zallalix.sthome.bind.CommonBindingAdapter.visible(this.mboundView5, vmQuantityVisibleGet);
        if ((dirtyFlags & 0x2c0L) != 0) androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, vmStateTextGet);
        // The switch image and its label share mask 0x281 with the background, so all three are
        // refreshed together whenever powerOn or the model changes.
        if ((dirtyFlags & 0x281L) != 0) com.zallalix.sthome.bind.DeviceBindingAdapter.setSocketState(this.socketSwitch, vmPowerOnGet);
        if ((dirtyFlags & 0x281L) != 0) com.zallalix.sthome.bind.DeviceBindingAdapter.setSocketStateText(this.mboundView8, vmPowerOnGet);
    }
    /**
     * Dispatches clicks by source id. Only id 1, from mCallback1, is handled, and a null mClick
     * makes the tap do nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                com.zallalix.sthome.page.device.subDevice.socket.SocketDeviceActivity.ClickProxy click = mClick;
                if (click != null) {
                    click.onSwitch();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.powerOn
        flag 1 (0x2L): vm.barTitle
        flag 2 (0x4L): vm.signal
        flag 3 (0x8L): vm.quantityImage
        flag 4 (0x10L): vm.quantityVisible
        flag 5 (0x20L): vm.quantityText
        flag 6 (0x40L): vm.stateText
        flag 7 (0x80L): vm
        flag 8 (0x100L): click
        flag 9 (0x200L): null
    flag mapping end*/
}
