/*
 * Fills seven SettingItem rows of the history-detail screen from HistoryDetailModel. The model's
 * nine observables are watched as local fields 0 to 8, each with its own dirty bit; setVm sets bit
 * 9 and invalidateAll sets bit 10. executeBindings reads, re-registers and applies each observable
 * only when its mask matches, passing texts to CommonBindingAdapter.setItemText and two booleans
 * to CommonBindingAdapter.visible.
 */
package com.lorletec.flinter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorletec.flinter.R;

public class ActivityHistoryDetailBindingImpl extends ActivityHistoryDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no bare ids, the root and seven rows are all located by tag, so mapBindings is
        // asked for eight slots.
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
    @NonNull
    private final com.example.common.view.SettingItem mboundView7;

    public ActivityHistoryDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityHistoryDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Nine local fields, one per observable listed as flags 0 to 8.
        super(bindingComponent, root, 9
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
        this.mboundView7 = (com.example.common.view.SettingItem) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // The first pass is full; until it runs hasPendingBindings reports true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 10 (0x400) is in every mask, since each mask is 0x600 plus one field bit,
                // so a full invalidate reads and applies all nine observables.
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
        // Only id 45 is accepted, routed to setVm; any other id returns false.
        if (45 == variableId) {
            setVm((com.zallalix.sthome.vm.notice.HistoryDetailModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.zallalix.sthome.vm.notice.HistoryDetailModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x200 is likewise in every mask, so swapping the view model re-registers all nine
            // observables; with vm null, texts become null and both visibility flags false.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field i is the observable of flag i (see the flag mapping); only a whole-field change counts.
        if (fieldId != 0 || localFieldId < 0 || localFieldId >= 9) return false;
        synchronized(this) {
            // Example: a change to vm.roomName arrives as local id 2 and sets 0x4, which matches
            // only mask 0x604, so just the room row's text is rewritten.
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock: a change that lands while rows are being set
            // marks a new pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zallalix.sthome.vm.notice.HistoryDetailModel vm = mVm;
        java.lang.String vmNoticeTimeGet = null;
        // Each read block and its apply line below use the same mask, so a value left at its null
        // or false default is never applied; the two must stay in step if a mask changes.
        if ((dirtyFlags & 0x601L) != 0) {
            androidx.databinding.ObservableField<java.lang.String> vmNoticeTime = vm != null ? vm.noticeTime : null;
            // Registration is skipped while bit 0 and the vm and full bits are clear, so the
            // existing observer on vm.noticeTime stays in place.
            updateRegistration(0, vmNoticeTime);
            if (vmNoticeTime != null) vmNoticeTimeGet = vmNoticeTime.get();
        }
        java.lang.String vmGatewayNameGet = null;
        if ((dirtyFlags & 0x602L) != 0) {
            androidx.databinding.ObservableField<java.lang.String> vmGatewayName = vm != null ? vm.gatewayName : null;
            updateRegistration(1, vmGatewayName);
            if (vmGatewayName != null) vmGatewayNameGet = vmGatewayName.get();
        }
        java.lang.String vmRoomNameGet = null;
        if ((dirtyFlags & 0x604L) != 0) {
            androidx.databinding.ObservableField<java.lang.String> vmRoomName = vm != null ? vm.roomName : null;
            updateRegistration(2, vmRoomName);
            if (vmRoomName != null) vmRoomNameGet = vmRoomName.get();
        }
        boolean vmIsSubDeviceGet = false;
        // vm.isSubDevice has its own bit 3 and drives visibility of both the room row
        // (mboundView3) and the device row (mboundView4).
        if ((dirtyFlags & 0x608L) != 0) {
            androidx.databinding.ObservableBoolean vmIsSubDevice = vm != null ? vm.isSubDevice : null;
            updateRegistration(3, vmIsSubDevice);
            if (vmIsSubDevice != null) vmIsSubDeviceGet = vmIsSubDevice.get();
        }
        java.lang.String vmDeviceNameGet = null;
        if ((dirtyFlags & 0x610L) != 0) {
            androidx.databinding.ObservableField<java.lang.String> vmDeviceName = vm != null ? vm.deviceName : null;
            updateRegistration(4, vmDeviceName);
            if (vmDeviceName != null) vmDeviceNameGet = vmDeviceName.get();
        }
        java.lang.String vmSomethingGet = null;
        if ((dirtyFlags & 0x620L) != 0) {
            androidx.databinding.ObservableField<java.lang.String> vmSomething = vm != null ? vm.something : null;
            updateRegistration(5, vmSomething);
            if (vmSomething != null) vmSomethingGet = vmSomething.get();
        }
        java.lang.String vmNoticeTriggerGet = null;
        if ((dirtyFlags & 0x640L) != 0) {
            androidx.databinding.ObservableField<java.lang.String> vmNoticeTrigger = vm != null ? vm.noticeTrigger : null;
            updateRegistration(6, vmNoticeTrigger);
            if (vmNoticeTrigger != null) vmNoticeTriggerGet = vmNoticeTrigger.get();
        }
        boolean vmIsAutomationGet = false;
        // vm.isAutomation, bit 7, shows or hides both the trigger row (mboundView6) and the action
        // row (mboundView7).
        if ((dirtyFlags & 0x680L) != 0) {
            androidx.databinding.ObservableBoolean vmIsAutomation = vm != null ? vm.isAutomation : null;
            updateRegistration(7, vmIsAutomation);
            if (vmIsAutomation != null) vmIsAutomationGet = vmIsAutomation.get();
        }
        java.lang.String vmNoticeActionGet = null;
        // Bit 8 (0x100) plus 0x600 gives 0x700, the highest mask here.
        if ((dirtyFlags & 0x700L) != 0) {
            androidx.databinding.ObservableField<java.lang.String> vmNoticeAction = vm != null ? vm.noticeAction : null;
            updateRegistration(8, vmNoticeAction);
            if (vmNoticeAction != null) vmNoticeActionGet = vmNoticeAction.get();
        }
        // Example: when only noticeTime changed, dirtyFlags is 0x1 and only mask 0x601 matches;
        // the other rows keep their text and visibility.
        if ((dirtyFlags & 0x601L) != 0) com.zallalix.sthome.bind.CommonBindingAdapter.setItemText(this.mboundView1, vmNoticeTimeGet);
        if ((dirtyFlags & 0x602L) != 0) com.zallalix.sthome.bind.CommonBindingAdapter.setItemText(this.mboundView2, vmGatewayNameGet);
        if ((dirtyFlags & 0x604L) != 0) com.zallalix.sthome.bind.CommonBindingAdapter.setItemText(this.mboundView3, vmRoomNameGet);
        // Text and visibility of one row are driven by different bits, so a change to isSubDevice
        // resets visibility alone and leaves the text set earlier.
        if ((dirtyFlags & 0x608L) != 0) com.zallalix.sthome.bind.CommonBindingAdapter.visible(this.mboundView3, vmIsSubDeviceGet);
        if ((dirtyFlags & 0x610L) != 0) com.zallalix.sthome.bind.CommonBindingAdapter.setItemText(this.mboundView4, vmDeviceNameGet);
        if ((dirtyFlags & 0x608L) != 0) com.zallalix.sthome.bind.CommonBindingAdapter.visible(this.mboundView4, vmIsSubDeviceGet);
        if ((dirtyFlags & 0x620L) != 0) com.zallalix.sthome.bind.CommonBindingAdapter.setItemText(this.mboundView5, vmSomethingGet);
        if ((dirtyFlags & 0x640L) != 0) com.zallalix.sthome.bind.CommonBindingAdapter.setItemText(this.mboundView6, vmNoticeTriggerGet);
        // Same split for the trigger row: bit 7 toggles visibility while bit 6 alone rewrites its
        // text.
        if ((dirtyFlags & 0x680L) != 0) com.zallalix.sthome.bind.CommonBindingAdapter.visible(this.mboundView6, vmIsAutomationGet);
        if ((dirtyFlags & 0x700L) != 0) com.zallalix.sthome.bind.CommonBindingAdapter.setItemText(this.mboundView7, vmNoticeActionGet);
        if ((dirtyFlags & 0x680L) != 0) com.zallalix.sthome.bind.CommonBindingAdapter.visible(this.mboundView7, vmIsAutomationGet);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.noticeTime
        flag 1 (0x2L): vm.gatewayName
        flag 2 (0x4L): vm.roomName
        flag 3 (0x8L): vm.isSubDevice
        flag 4 (0x10L): vm.deviceName
        flag 5 (0x20L): vm.something
        flag 6 (0x40L): vm.noticeTrigger
        flag 7 (0x80L): vm.isAutomation
        flag 8 (0x100L): vm.noticeAction
        flag 9 (0x200L): vm
        flag 10 (0x400L): null
    flag mapping end*/
}
