/*
 * Binds a DeviceEditModel and a click proxy onto a five-view layout. It uses the same scheme as
 * the CO2 screen: setters, invalidateAll and observable changes set bits in mDirtyFlags and
 * request a rebind. executeBindings then re-reads the observables whose masks match and pushes
 * their values into the icon, nickname, room item and room visibility. Bits 0 to 3 stand for the
 * four vm observables, 4 for vm, 5 for click and 6 for a full rebind. Clicks on the room item and
 * the save button reach the proxy through _internalCallbackOnClick.
 */
package com.lorletec.flinter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorletec.flinter.R;

public class ActivityDeviceEditBindingImpl extends ActivityDeviceEditBinding implements com.lorletec.flinter.generated.callback.OnClickListener.Listener {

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
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public ActivityDeviceEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects five tagged views, indices 0 to 4. Index 0 is the root
        // LinearLayout, and indices 1 to 4 go to the base class fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityDeviceEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The constructor reserves four local observable slots, one for each of flags 0 to 3
        // (deviceIcon, nickname, roomName, isShared).
        super(bindingComponent, root, 4
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (com.example.common.view.SettingItem) bindings[3]
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.editIcon.setTag(null);
        this.editNickname.setTag(null);
        this.editRoom.setTag(null);
        this.editSave.setTag(null);
        setRootTag(root);
        mCallback1 = new com.lorletec.flinter.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.lorletec.flinter.generated.callback.OnClickListener(this, 2);
        // The first pass needs the callbacks to exist, so they are created before this call.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The bit 0x40 is part of every mask in executeBindings, so setting it alone
                // rebinds all four views and attaches both listeners.
                mDirtyFlags = 0x40L;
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
        // Only ids 45 and 39 are accepted. Any other id returns false, and a mismatched object
        // type fails at the cast.
        if (45 == variableId) {
            setVm((com.zallalix.sthome.vm.device.navigate.DeviceEditModel) variable);
        }
        else if (39 == variableId) {
            setClick((com.zallalix.sthome.page.device.navigate.DeviceEditActivity.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.zallalix.sthome.vm.device.navigate.DeviceEditModel Vm) {
        // The bit 0x10 is part of all four observable masks, for example 0x51 = 0x40 | 0x10 | 0x1.
        // A new model therefore re-registers every observable on the next pass.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    public void setClick(@Nullable com.zallalix.sthome.page.device.navigate.DeviceEditActivity.ClickProxy Click) {
        // The bit 0x20 is in no executeBindings mask, because the listeners fetch mClick when a
        // click happens.
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field i is the observable of flag i (see the flag mapping); only a whole-field change counts.
        if (fieldId != 0 || localFieldId < 0 || localFieldId >= 4) return false;
        synchronized(this) {
            // For example, a change on local field 2 (roomName) sets 0x4, so only the 0x54
            // branches run and refresh the room item's text.
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking the flags and zeroing them in one lock means a change made during the pass
            // schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zallalix.sthome.vm.device.navigate.DeviceEditModel vm = mVm;
        com.zallalix.sthome.page.device.navigate.DeviceEditActivity.ClickProxy click = mClick;
        int vmDeviceIconGet = 0;
        // This block runs on a full rebind, a new vm or a deviceIcon change. When vm is null, slot
        // 0 is cleared and the icon gets 0.
        if ((dirtyFlags & 0x51L) != 0) {
            androidx.databinding.ObservableInt vmDeviceIcon = vm != null ? vm.deviceIcon : null;
            updateRegistration(0, vmDeviceIcon);
            if (vmDeviceIcon != null) vmDeviceIconGet = vmDeviceIcon.get();
        }
        java.lang.String vmNicknameGet = null;
        if ((dirtyFlags & 0x52L) != 0) {
            androidx.databinding.ObservableField<java.lang.String> vmNickname = vm != null ? vm.nickname : null;
            updateRegistration(1, vmNickname);
            if (vmNickname != null) vmNicknameGet = vmNickname.get();
        }
        java.lang.String vmRoomNameGet = null;
        if ((dirtyFlags & 0x54L) != 0) {
            androidx.databinding.ObservableField<java.lang.String> vmRoomName = vm != null ? vm.roomName : null;
            updateRegistration(2, vmRoomName);
            if (vmRoomName != null) vmRoomNameGet = vmRoomName.get();
        }
        boolean vmIsSharedGet = false;
        if ((dirtyFlags & 0x58L) != 0) {
            // When vm is null, the value stays false, so the room item is shown, because the
            // visibility call below inverts it.
            androidx.databinding.ObservableBoolean vmIsShared = vm != null ? vm.isShared : null;
            updateRegistration(3, vmIsShared);
            if (vmIsShared != null) vmIsSharedGet = vmIsShared.get();
        }
        // The listeners are attached only on a full rebind and then persist. Id 1 goes to editRoom
        // and id 2 to editSave.
        if ((dirtyFlags & 0x40L) != 0) {
            this.editRoom.setOnClickListener(mCallback1);
            this.editSave.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x51L) != 0) com.zallalix.sthome.bind.CommonBindingAdapter.setSrc(this.editIcon, vmDeviceIconGet);
        if ((dirtyFlags & 0x52L) != 0) com.zallalix.sthome.bind.CommonBindingAdapter.setEditText(this.editNickname, vmNicknameGet);
        if ((dirtyFlags & 0x54L) != 0) com.zallalix.sthome.bind.CommonBindingAdapter.setItemText(this.editRoom, vmRoomNameGet);
        // The room item is visible exactly when isShared is false.
        if ((dirtyFlags & 0x58L) != 0) com.zallalix.sthome.bind.CommonBindingAdapter.visible(this.editRoom, !vmIsSharedGet);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                com.zallalix.sthome.page.device.navigate.DeviceEditActivity.ClickProxy click = mClick;
                if (click != null) {
                    click.onSelectRoom();
                }
                break;
            }
            case 2: {
                com.zallalix.sthome.page.device.navigate.DeviceEditActivity.ClickProxy click = mClick;
                if (click != null) {
                    click.onSave();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.deviceIcon
        flag 1 (0x2L): vm.nickname
        flag 2 (0x4L): vm.roomName
        flag 3 (0x8L): vm.isShared
        flag 4 (0x10L): vm
        flag 5 (0x20L): click
        flag 6 (0x40L): null
    flag mapping end*/
}
