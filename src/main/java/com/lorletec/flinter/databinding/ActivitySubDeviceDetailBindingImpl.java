/*
 * Binds the sub-device detail screen: the model's bar title goes to the top bar, its device icon
 * to an image, and its share flag to the edit and delete views, while three click callbacks
 * forward taps to the click proxy. Setters and observed field changes set bits in mDirtyFlags and
 * ask the base class for a rebind. executeBindings then takes those bits and updates only the
 * views whose masks match. The flag mapping at the end of the class gives each bit's meaning, and
 * every mask is read against it.
 */
package com.lorletec.flinter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorletec.flinter.R;

/**
 * Also serves as the click listener target, so the shared callback objects can call back into
 * _internalCallbackOnClick.
 */
public class ActivitySubDeviceDetailBindingImpl extends ActivitySubDeviceDetailBinding implements com.lorletec.flinter.generated.callback.OnClickListener.Listener {

    /**
     * With no included layouts and, below, no id-mapped views, mapBindings resolves all six slots
     * from the layout itself.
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
    /**
     * Top bar that receives vm.barTitle through topTitle.
     */
    @NonNull
    private final com.example.common.view.TopBarView mboundView1;
    /**
     * Image that receives the int from vm.deviceIcon through setSrc, or 0 when there is no model.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView2;
    /**
     * Created once in the constructor and attached only in a full pass. Each callback carries the
     * source id that the switch in _internalCallbackOnClick uses.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    /**
     * Slots 0 to 2 are kept as local views. The button in slot 5 and the setting items in slots 3
     * and 4 go to the base class's view fields.
     */
    public ActivitySubDeviceDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivitySubDeviceDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three watchable fields, local ids 0 to 2, match flags 0 to 2 and the bound checked in
        // onFieldChange.
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (com.example.common.view.SettingItem) bindings[3]
            , (com.example.common.view.SettingItem) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag that mapBindings used to find the view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.example.common.view.TopBarView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.detailEdit.setTag(null);
        this.detailInfo.setTag(null);
        this.detailDelete.setTag(null);
        // Marks the root with this binding so it can be looked up from the view later.
        setRootTag(root);
        mCallback1 = new com.lorletec.flinter.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.lorletec.flinter.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.lorletec.flinter.generated.callback.OnClickListener(this, 3);
        // Replaces the all-ones starting value of mDirtyFlags with the single full-pass bit and
        // schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough, because every mask in executeBindings
                // contains 0x20. One pass then refreshes every view and attaches the click
                // listeners.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including the click bit that no view depends on.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // These ids match those the setters pass to notifyPropertyChanged. Any other id returns
        // false, so the caller can tell that this layout has no such variable.
        if (45 == variableId) {
            setVm((com.zallalix.sthome.vm.device.sub.setting.SubDeviceDetailModel) variable);
        }
        else if (39 == variableId) {
            setClick((com.zallalix.sthome.page.device.subDevice.setting.SubDeviceDetailActivity.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Flag 3 (0x8) is in masks 0x29, 0x2a and 0x2c, so a new model re-reads and re-registers all
     * three observables. With null, the views get a null title, icon 0 and false.
     */
    public void setVm(@Nullable com.zallalix.sthome.vm.device.sub.setting.SubDeviceDetailModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    /**
     * Flag 4 (0x10) is in no mask, so the pass this starts changes no view. The click handlers
     * read mClick at click time instead.
     */
    public void setClick(@Nullable com.zallalix.sthome.page.device.subDevice.setting.SubDeviceDetailActivity.ClickProxy Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field i is the observable of flag i (see the flag mapping); only a whole-field change counts.
        if (fieldId != 0 || localFieldId < 0 || localFieldId >= 3) return false;
        synchronized(this) {
            // Example: a change to vm.deviceIcon (local id 1) sets 1L << 1 = 0x2. That bit matches
            // only the 0x2a mask, so only the icon is rebound.
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock and the views are updated outside it. A
        // change that lands mid-pass sets fresh bits and leads to another pass instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zallalix.sthome.vm.device.sub.setting.SubDeviceDetailModel vm = mVm;
        com.zallalix.sthome.page.device.subDevice.setting.SubDeviceDetailActivity.ClickProxy click = mClick;
        java.lang.String vmBarTitleGet = null;
        // 0x29 = 0x20 | 0x8 | 0x1. updateRegistration moves the watch to the current observable,
        // or drops it when there is no model or field.
        if ((dirtyFlags & 0x29L) != 0) {
            androidx.databinding.ObservableField<java.lang.String> vmBarTitle = vm != null ? vm.barTitle : null;
            updateRegistration(0, vmBarTitle);
            if (vmBarTitle != null) vmBarTitleGet = vmBarTitle.get();
        }
        int vmDeviceIconGet = 0;
        // 0x2a = 0x20 | 0x8 | 0x2, the device icon bit.
        if ((dirtyFlags & 0x2aL) != 0) {
            androidx.databinding.ObservableInt vmDeviceIcon = vm != null ? vm.deviceIcon : null;
            updateRegistration(1, vmDeviceIcon);
            if (vmDeviceIcon != null) vmDeviceIconGet = vmDeviceIcon.get();
        }
        boolean vmIsNotShareDeviceGet = false;
        // 0x2c = 0x20 | 0x8 | 0x4. This one value is sent to both detailEdit and detailDelete.
        if ((dirtyFlags & 0x2cL) != 0) {
            androidx.databinding.ObservableBoolean vmIsNotShareDevice = vm != null ? vm.isNotShareDevice : null;
            updateRegistration(2, vmIsNotShareDevice);
            if (vmIsNotShareDevice != null) vmIsNotShareDeviceGet = vmIsNotShareDevice.get();
        }
        // Only the full-pass bit attaches the listeners. They are fixed objects, so later passes
        // leave them alone.
        if ((dirtyFlags & 0x20L) != 0) {
            this.detailEdit.setOnClickListener(mCallback1);
            this.detailInfo.setOnClickListener(mCallback2);
            this.detailDelete.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x29L) != 0) com.zallalix.sthome.bind.CommonBindingAdapter.topTitle(this.mboundView1, vmBarTitleGet);
        if ((dirtyFlags & 0x2aL) != 0) com.zallalix.sthome.bind.CommonBindingAdapter.setSrc(this.mboundView2, vmDeviceIconGet);
        if ((dirtyFlags & 0x2cL) != 0) com.zallalix.sthome.bind.CommonBindingAdapter.visible(this.detailEdit, vmIsNotShareDeviceGet);
        if ((dirtyFlags & 0x2cL) != 0) com.zallalix.sthome.bind.CommonBindingAdapter.visible(this.detailDelete, vmIsNotShareDeviceGet);
    }
    /**
     * Ids 1 to 3 call onSkipToEdit, onSkipToInfo and onDeleteDevice. If no click proxy is set,
     * nothing happens, and an unknown id matches no case.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                com.zallalix.sthome.page.device.subDevice.setting.SubDeviceDetailActivity.ClickProxy click = mClick;
                if (click != null) {
                    click.onSkipToEdit();
                }
                break;
            }
            case 2: {
                com.zallalix.sthome.page.device.subDevice.setting.SubDeviceDetailActivity.ClickProxy click = mClick;
                if (click != null) {
                    click.onSkipToInfo();
                }
                break;
            }
            case 3: {
                com.zallalix.sthome.page.device.subDevice.setting.SubDeviceDetailActivity.ClickProxy click = mClick;
                if (click != null) {
                    click.onDeleteDevice();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.barTitle
        flag 1 (0x2L): vm.deviceIcon
        flag 2 (0x4L): vm.isNotShareDevice
        flag 3 (0x8L): vm
        flag 4 (0x10L): click
        flag 5 (0x20L): null
    flag mapping end*/
}
