/*
 * Binds one DeviceInfoModel to a LinearLayout holding six SettingItem rows. Five rows show the
 * device name, product name, gateway name, device id and room name. The sixth shows the Wi-Fi
 * name, and isGateway is passed to CommonBindingAdapter.visible for that same row. Setters and
 * observable callbacks only set bits in mDirtyFlags and request a rebind; executeBindings later
 * snapshots and clears those bits and updates only the rows whose bits are set. Bits 0 to 6 follow
 * the seven observables, bit 7 the model reference and bit 8 a full refresh, and every mask tested
 * includes bits 7 and 8.
 */
package com.lorletec.flinter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorletec.flinter.R;

public class ActivityDeviceInfoBindingImpl extends ActivityDeviceInfoBinding {

    /**
     * Both are null because there are no included layouts and no id-only views, so mapBindings
     * returns just the seven bound views, indexed 0 to 6.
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
    private final com.example.common.view.SettingItem mboundView1;
    @NonNull
    private final com.example.common.view.SettingItem mboundView2;
    @NonNull
    private final com.example.common.view.SettingItem mboundView3;
    @NonNull
    private final com.example.common.view.SettingItem mboundView4;
    @NonNull
    private final com.example.common.view.SettingItem mboundView5;
    @NonNull
    private final com.example.common.view.SettingItem mboundView6;

    /**
     * The 7 given to mapBindings is the number of bound views; the resulting array is handed to
     * the private constructor.
     */
    public ActivityDeviceInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    /**
     * Takes each bound view out of the array by its index and casts it. The 7 passed to super is
     * the number of observable slots, matching flags 0 to 6. Each view's tag is cleared once the
     * view is taken, and the final invalidateAll queues the first full bind.
     */
    private ActivityDeviceInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 7
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.example.common.view.SettingItem) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.example.common.view.SettingItem) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.example.common.view.SettingItem) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.example.common.view.SettingItem) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.example.common.view.SettingItem) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.example.common.view.SettingItem) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Overwrites rather than ORs: bit 8 (0x100) alone forces a full pass, because every mask
     * tested in executeBindings contains 0x100. When called from the constructor it also replaces
     * the all-ones starting value of mDirtyFlags.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set, meaning a change has been recorded that executeBindings has not
     * yet consumed.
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
     * Routes a variable by its numeric id: 45 goes to setVm. Any other id is left alone and
     * reported as false, so the caller can tell this layout does not declare it. A value of the
     * wrong type for id 45 fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (45 == variableId) {
            setVm((com.zallalix.sthome.vm.device.navigate.DeviceInfoModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 7 (0x80) is in every value mask, so the next pass re-reads and re-registers all seven
     * observables of the new model, or drops them when the model is null.
     * notifyPropertyChanged(45) tells this binding's own listeners that vm changed.
     */
    public void setVm(@Nullable com.zallalix.sthome.vm.device.navigate.DeviceInfoModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field i is the observable of flag i (see the flag mapping); only a whole-field change counts.
        if (fieldId != 0 || localFieldId < 0 || localFieldId >= 7) return false;
        synchronized(this) {
            // Example: a change to deviceId arrives as local field 3 and sets 0x8. On the next
            // pass only mask 0x188 matches, so only mboundView4 is rewritten.
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change that arrives while views are being
        // updated sets fresh bits and schedules another pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each block below runs when its own bit, bit 7 or bit 8 is set. With a null model the
        // observable is null, its registration is dropped and the row receives null or false.
        com.zallalix.sthome.vm.device.navigate.DeviceInfoModel vm = mVm;
        java.lang.String vmDeviceNameGet = null;
        if ((dirtyFlags & 0x181L) != 0) {
            androidx.databinding.ObservableField<java.lang.String> vmDeviceName = vm != null ? vm.deviceName : null;
            updateRegistration(0, vmDeviceName);
            if (vmDeviceName != null) vmDeviceNameGet = vmDeviceName.get();
        }
        java.lang.String vmProductNameGet = null;
        if ((dirtyFlags & 0x182L) != 0) {
            androidx.databinding.ObservableField<java.lang.String> vmProductName = vm != null ? vm.productName : null;
            updateRegistration(1, vmProductName);
            if (vmProductName != null) vmProductNameGet = vmProductName.get();
        }
        java.lang.String vmGatewayNameGet = null;
        if ((dirtyFlags & 0x184L) != 0) {
            androidx.databinding.ObservableField<java.lang.String> vmGatewayName = vm != null ? vm.gatewayName : null;
            updateRegistration(2, vmGatewayName);
            if (vmGatewayName != null) vmGatewayNameGet = vmGatewayName.get();
        }
        java.lang.String vmDeviceIdGet = null;
        if ((dirtyFlags & 0x188L) != 0) {
            androidx.databinding.ObservableField<java.lang.String> vmDeviceId = vm != null ? vm.deviceId : null;
            updateRegistration(3, vmDeviceId);
            if (vmDeviceId != null) vmDeviceIdGet = vmDeviceId.get();
        }
        java.lang.String vmRoomNameGet = null;
        if ((dirtyFlags & 0x190L) != 0) {
            androidx.databinding.ObservableField<java.lang.String> vmRoomName = vm != null ? vm.roomName : null;
            updateRegistration(4, vmRoomName);
            if (vmRoomName != null) vmRoomNameGet = vmRoomName.get();
        }
        java.lang.String vmWifiNameGet = null;
        if ((dirtyFlags & 0x1a0L) != 0) {
            androidx.databinding.ObservableField<java.lang.String> vmWifiName = vm != null ? vm.wifiName : null;
            updateRegistration(5, vmWifiName);
            if (vmWifiName != null) vmWifiNameGet = vmWifiName.get();
        }
        boolean vmIsGatewayGet = false;
        // isGateway targets mboundView6, the same row whose text comes from wifiName. The two use
        // separate masks (0x1c0 and 0x1a0), so a change to one leaves the other's update
        // untouched.
        if ((dirtyFlags & 0x1c0L) != 0) {
            androidx.databinding.ObservableBoolean vmIsGateway = vm != null ? vm.isGateway : null;
            updateRegistration(6, vmIsGateway);
            if (vmIsGateway != null) vmIsGatewayGet = vmIsGateway.get();
        }
        // Views are written only after all values have been read, each under the same mask as its
        // read, so a row is touched only when its input may have changed.
        if ((dirtyFlags & 0x181L) != 0) com.zallalix.sthome.bind.CommonBindingAdapter.setItemText(this.mboundView1, vmDeviceNameGet);
        if ((dirtyFlags & 0x182L) != 0) com.zallalix.sthome.bind.CommonBindingAdapter.setItemText(this.mboundView2, vmProductNameGet);
        if ((dirtyFlags & 0x184L) != 0) com.zallalix.sthome.bind.CommonBindingAdapter.setItemText(this.mboundView3, vmGatewayNameGet);
        if ((dirtyFlags & 0x188L) != 0) com.zallalix.sthome.bind.CommonBindingAdapter.setItemText(this.mboundView4, vmDeviceIdGet);
        if ((dirtyFlags & 0x190L) != 0) com.zallalix.sthome.bind.CommonBindingAdapter.setItemText(this.mboundView5, vmRoomNameGet);
        if ((dirtyFlags & 0x1a0L) != 0) com.zallalix.sthome.bind.CommonBindingAdapter.setItemText(this.mboundView6, vmWifiNameGet);
        if ((dirtyFlags & 0x1c0L) != 0) com.zallalix.sthome.bind.CommonBindingAdapter.visible(this.mboundView6, vmIsGatewayGet);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.deviceName
        flag 1 (0x2L): vm.productName
        flag 2 (0x4L): vm.gatewayName
        flag 3 (0x8L): vm.deviceId
        flag 4 (0x10L): vm.roomName
        flag 5 (0x20L): vm.wifiName
        flag 6 (0x40L): vm.isGateway
        flag 7 (0x80L): vm
        flag 8 (0x100L): null
    flag mapping end*/
}
