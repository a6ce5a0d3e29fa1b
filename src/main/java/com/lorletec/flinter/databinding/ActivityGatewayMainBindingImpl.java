/*
 * Keeps a gateway main layout in step with a GatewayMainModel, two RecyclerView adapters and a
 * GatewayMainActivity.ClickProxy. Setters and observable or LiveData callbacks OR bits into
 * mDirtyFlags under synchronized(this) and request a rebind. executeBindings takes and clears the
 * bits, re-registers on nine model fields, and runs only the update blocks whose mask meets them.
 * Besides the layout's own views, it drives the top bar's title and its back and right-icon
 * handlers. Two views forward taps through numbered listeners to _internalCallbackOnClick, which
 * calls the proxy read at tap time.
 */
package com.lorletec.flinter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorletec.flinter.R;

public class ActivityGatewayMainBindingImpl extends ActivityGatewayMainBinding implements com.lorletec.flinter.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The top bar is the only view found by id, and it takes slot 9, after the tagged views in
        // slots 0 to 8.
        sViewsWithIds.put(R.id.gateway_main_bar, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.Button mboundView8;
    @NonNull
    private final android.view.View.OnClickListener mCallback1;
    @NonNull
    private final android.view.View.OnClickListener mCallback2;

    public ActivityGatewayMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityGatewayMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 observable slots: slots 0 to 4 and slot 8 hold Observable fields, and slots 5 to 7
        // hold LiveData.
        super(bindingComponent, root, 9
            , (com.example.common.view.TopBarView) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.recyclerview.widget.RecyclerView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (androidx.recyclerview.widget.RecyclerView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.Button) bindings[8];
        this.mboundView8.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.lorletec.flinter.generated.callback.OnClickListener(this, 1);
        // Listener 1 runs onSynchronization and listener 2 runs onAddDevice, via
        // _internalCallbackOnClick.
        mCallback2 = new com.lorletec.flinter.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2000 is kept, and every update mask includes it, so one pass runs
                // every block, subject to the non-zero and non-null checks some blocks add. The
                // field starts at 0x3fff (all fourteen bits), and the constructor's call narrows
                // it to 0x2000.
                mDirtyFlags = 0x2000L;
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
        // Accepts ids 45, 15, 46 and 39; any other id returns false and changes nothing.
        if (45 == variableId) {
            setVm((com.zallalix.sthome.vm.device.gateway.GatewayMainModel) variable);
        }
        else if (15 == variableId) {
            setDeviceAdapter((com.zallalix.sthome.page.adapter.device.DeviceGridAdapter) variable);
        }
        else if (46 == variableId) {
            setSceneAdapter((com.zallalix.sthome.page.adapter.device.GatewaySceneAdapter) variable);
        }
        else if (39 == variableId) {
            setClick((com.zallalix.sthome.page.device.gateway.GatewayMainActivity.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.zallalix.sthome.vm.device.gateway.GatewayMainModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x200 is in every model-backed mask, so a new model reruns all blocks that read
            // its fields.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    public void setDeviceAdapter(@Nullable com.zallalix.sthome.page.adapter.device.DeviceGridAdapter DeviceAdapter) {
        this.mDeviceAdapter = DeviceAdapter;
        synchronized(this) {
            // Bit 0x400 reruns setAdapter on the device list (0x2400) and, after it, submitList
            // (0x2640).
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    public void setSceneAdapter(@Nullable com.zallalix.sthome.page.adapter.device.GatewaySceneAdapter SceneAdapter) {
        this.mSceneAdapter = SceneAdapter;
        synchronized(this) {
            // Bit 0x800 reruns setAdapter on the scene list (0x2800) and then submitList (0x2a20).
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    public void setClick(@Nullable com.zallalix.sthome.page.device.gateway.GatewayMainActivity.ClickProxy Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x1000 meets mask 0x3000, which rebinds the top bar handlers. Those method
            // references hold the proxy from bind time, while the tap listeners read mClick on
            // each tap.
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Every watched field (flag = its local id) reports a whole change.
        if (fieldId == 0 && localFieldId < 9) {
            // Example: when the LiveData in slot 6, vm.deviceList, changes, bit 1 << 6 = 0x40 is
            // set; it meets only mask 0x2640, so only the device list is resubmitted.
            synchronized(this) {
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the bits under the lock lets changes made mid-update mark the
            // next pass instead of being lost.
            mDirtyFlags = 0;
        }
        com.zallalix.sthome.vm.device.gateway.GatewayMainModel vm = mVm;
        com.zallalix.sthome.page.adapter.device.DeviceGridAdapter deviceAdapter = mDeviceAdapter;
        com.zallalix.sthome.page.adapter.device.GatewaySceneAdapter sceneAdapter = mSceneAdapter;
        com.zallalix.sthome.page.device.gateway.GatewayMainActivity.ClickProxy click = mClick;
        androidx.databinding.ObservableField<java.lang.String> vmBarTitle = vm != null ? vm.barTitle : null;
        // Registrations run on every pass so observers follow the current model; a null model
        // registers null in each slot and drops the old listener.
        updateRegistration(0, vmBarTitle);
        androidx.databinding.ObservableBoolean vmGatewayOffline = vm != null ? vm.gatewayOffline : null;
        updateRegistration(1, vmGatewayOffline);
        androidx.databinding.ObservableBoolean vmIsShareGateway = vm != null ? vm.isShareGateway : null;
        updateRegistration(2, vmIsShareGateway);
        androidx.databinding.ObservableInt vmGatewayGroundColor = vm != null ? vm.gatewayGroundColor : null;
        updateRegistration(3, vmGatewayGroundColor);
        androidx.databinding.ObservableInt vmSceneIcon = vm != null ? vm.sceneIcon : null;
        updateRegistration(4, vmSceneIcon);
        androidx.lifecycle.MutableLiveData<java.util.List<com.zallalix.sthome.data.greendao.SceneBean>> vmSceneList = vm != null ? vm.sceneList : null;
        // LiveData slots are observed only while the binding has a lifecycle owner; without one,
        // changes to sceneList, deviceList or notifyDevice set no bits.
        updateLiveDataRegistration(5, vmSceneList);
        androidx.lifecycle.MutableLiveData<java.util.List<com.zallalix.sthome.data.greendao.DeviceBean>> vmDeviceList = vm != null ? vm.deviceList : null;
        updateLiveDataRegistration(6, vmDeviceList);
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmNotifyDevice = vm != null ? vm.notifyDevice : null;
        updateLiveDataRegistration(7, vmNotifyDevice);
        androidx.databinding.ObservableBoolean vmIsDeviceEmpty = vm != null ? vm.isDeviceEmpty : null;
        updateRegistration(8, vmIsDeviceEmpty);
        // 0x2201 = 0x2000 (full) + 0x200 (vm) + 0x1 (barTitle); the title goes to the top bar
        // rather than to a layout text.
        if ((dirtyFlags & 0x2201L) != 0) {
            this.gatewayMainBar.setTitle(vmBarTitle != null ? vmBarTitle.get() : null);
        }
        if ((dirtyFlags & 0x3000L) != 0) {
            // With no proxy, both handlers are set to null.
            this.gatewayMainBar.setClickBack(click != null ? click::onFinishActivity : null);
            this.gatewayMainBar.setClickRightIcon(click != null ? click::onSkipToDetail : null);
        }
        if ((dirtyFlags & 0x2202L) != 0) {
            // A missing model or field passes false; the share label below follows the same rule.
            com.zallalix.sthome.bind.CommonBindingAdapter.visible(this.mboundView1, vmGatewayOffline != null && vmGatewayOffline.get());
        }
        if ((dirtyFlags & 0x2204L) != 0) {
            com.zallalix.sthome.bind.CommonBindingAdapter.visible(this.mboundView2, vmIsShareGateway != null && vmIsShareGateway.get());
        }
        // A value of 0 or a missing field skips the call, leaving the previous background resource
        // in place.
        if ((dirtyFlags & 0x2208L) != 0 && vmGatewayGroundColor != null && vmGatewayGroundColor.get() != 0) {
            this.mboundView0.setBackgroundResource(vmGatewayGroundColor.get());
        }
        // The same zero check applies to the scene icon: 0 leaves the previous image.
        if ((dirtyFlags & 0x2210L) != 0 && vmSceneIcon != null && vmSceneIcon.get() != 0) {
            this.mboundView3.setImageResource(vmSceneIcon.get());
        }
        if ((dirtyFlags & 0x2800L) != 0) {
            com.zallalix.sthome.bind.CommonBindingAdapter.setAdapter(this.mboundView4, sceneAdapter);
        }
        if ((dirtyFlags & 0x2a20L) != 0) {
            // 0x2a20 adds the sceneAdapter bit 0x800 to vm and sceneList, so the list is
            // resubmitted after the adapter changes; a missing value passes null.
            com.zallalix.sthome.bind.CommonBindingAdapter.submitList(this.mboundView4, vmSceneList != null ? vmSceneList.getValue() : null);
        }
        if ((dirtyFlags & 0x2400L) != 0) {
            com.zallalix.sthome.bind.CommonBindingAdapter.setAdapter(this.mboundView6, deviceAdapter);
        }
        if ((dirtyFlags & 0x2640L) != 0) {
            // 0x2640 combines full, deviceAdapter (0x400), vm and deviceList (0x40); a missing
            // list passes null.
            com.zallalix.sthome.bind.CommonBindingAdapter.submitList(this.mboundView6, vmDeviceList != null ? vmDeviceList.getValue() : null);
        }
        // Runs only when notifyDevice holds a value, so an empty LiveData sends no item-change
        // call.
        if ((dirtyFlags & 0x2280L) != 0 && vmNotifyDevice != null && vmNotifyDevice.getValue() != null) {
            com.zallalix.sthome.bind.CommonBindingAdapter.notifyItemChanged(this.mboundView6, vmNotifyDevice.getValue());
        }
        if ((dirtyFlags & 0x2300L) != 0) {
            // 0x2300 = 0x2000 + 0x200 + 0x100 (isDeviceEmpty); the value is false when the model
            // or field is missing.
            com.zallalix.sthome.bind.CommonBindingAdapter.visible(this.mboundView7, vmIsDeviceEmpty != null && vmIsDeviceEmpty.get());
        }
        if ((dirtyFlags & 0x2000L) != 0) {
            // The tap listeners are final and are attached only on a full rebind.
            this.mboundView5.setOnClickListener(mCallback1);
            this.mboundView8.setOnClickListener(mCallback2);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // With no proxy set, taps do nothing; sourceIds other than 1 and 2 match no case.
        com.zallalix.sthome.page.device.gateway.GatewayMainActivity.ClickProxy click = mClick;
        if (click == null) {
            return;
        }
        switch(sourceId) {
            case 1:
                click.onSynchronization();
                break;
            case 2:
                click.onAddDevice();
                break;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0x3fffL;
    /* flag mapping
        flag 0 (0x1L): vm.barTitle
        flag 1 (0x2L): vm.gatewayOffline
        flag 2 (0x4L): vm.isShareGateway
        flag 3 (0x8L): vm.gatewayGroundColor
        flag 4 (0x10L): vm.sceneIcon
        flag 5 (0x20L): vm.sceneList
        flag 6 (0x40L): vm.deviceList
        flag 7 (0x80L): vm.notifyDevice
        flag 8 (0x100L): vm.isDeviceEmpty
        flag 9 (0x200L): vm
        flag 10 (0x400L): deviceAdapter
        flag 11 (0x800L): sceneAdapter
        flag 12 (0x1000L): click
        flag 13 (0x2000L): null
    flag mapping end*/
}
