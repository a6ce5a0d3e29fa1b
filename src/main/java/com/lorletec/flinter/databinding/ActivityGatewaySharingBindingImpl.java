/*
 * Keeps the gateway-sharing screen in step with its view model. Setters and observable callbacks
 * set bits in mDirtyFlags and request a rebind, and executeBindings then takes those bits and
 * updates only the views whose masks match. The share list and the empty-state LiveData are
 * watched as local fields 0 and 1, while the adapter and click proxy are plain variables. The
 * share button's listener is attached once and forwards taps to whatever ClickProxy is current at
 * tap time.
 */
package com.lorletec.flinter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorletec.flinter.R;

public class ActivityGatewaySharingBindingImpl extends ActivityGatewaySharingBinding implements com.lorletec.flinter.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views that have ids but no binding expressions take the slots after the four tagged
        // views, 4 and 5, so mapBindings needs six slots.
        sViewsWithIds.put(R.id.sharing_bar, 4);
        sViewsWithIds.put(R.id.sharing_account, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.Button mboundView1;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Created once with source id 1; taps come back through _internalCallbackOnClick with that id.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback1;

    public ActivityGatewaySharingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityGatewaySharingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: 0 for vm.shareList and 1 for vm.isShareEmpty, matching the
        // registrations in executeBindings.
        super(bindingComponent, root, 2
            , (com.example.common.view.TopBarView) bindings[4]
            , (android.widget.EditText) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.Button) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.lorletec.flinter.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 5 is set, yet every mask in executeBindings includes 0x20, so a full
                // invalidate refreshes all views and attaches the button listener.
                mDirtyFlags = 0x20L;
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
        // Any unmatched id leaves every variable untouched and returns false.
        if (45 == variableId) {
            setVm((com.zallalix.sthome.vm.device.gateway.GatewaySharingModel) variable);
        }
        else if (40 == variableId) {
            setShareAdapter((com.zallalix.sthome.page.adapter.device.DeviceShareAdapter) variable);
        }
        else if (39 == variableId) {
            setClick((com.zallalix.sthome.page.device.gateway.GatewaySharingActivity.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.zallalix.sthome.vm.device.gateway.GatewaySharingModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x4 is in masks 0x2d and 0x26, so a new view model resubmits the list and recomputes
            // the empty label, while the top-bar and adapter bindings stay as they were.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    public void setShareAdapter(@Nullable com.zallalix.sthome.page.adapter.device.DeviceShareAdapter ShareAdapter) {
        this.mShareAdapter = ShareAdapter;
        synchronized(this) {
            // 0x8 matches both 0x28 and 0x2d, so the adapter is set first and the current list is
            // then submitted to it, in that order within one pass.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    public void setClick(@Nullable com.zallalix.sthome.page.device.gateway.GatewaySharingActivity.ClickProxy Click) {
        this.mClick = Click;
        synchronized(this) {
            // 0x10 matches only 0x30, so a new click proxy rebinds the top-bar action alone.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Every watched field (flag = its local id) reports a whole change.
        if (fieldId == 0 && localFieldId < 2) {
            synchronized(this) {
                // Local id 0 sets 0x1 and id 1 sets 0x2, the list and empty-state bits.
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
            // The flags are copied and cleared under the lock, so a change that arrives while
            // views are being set marks a new pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zallalix.sthome.vm.device.gateway.GatewaySharingModel vm = mVm;
        com.zallalix.sthome.page.adapter.device.DeviceShareAdapter shareAdapter = mShareAdapter;
        com.zallalix.sthome.page.device.gateway.GatewaySharingActivity.ClickProxy click = mClick;
        androidx.databinding.ObservableField<java.util.List<com.zallalix.sthome.data.bean.DeviceShareBean>> vmShareList = vm != null ? vm.shareList : null;
        // Registration runs on every pass, so replacing or clearing vm moves the observer to the
        // new list or drops it.
        updateRegistration(0, vmShareList);
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsShareEmpty = vm != null ? vm.isShareEmpty : null;
        // LiveData needs its own registration call; its change arrives as local field 1.
        updateLiveDataRegistration(1, vmIsShareEmpty);
        // The method reference captures the proxy present at bind time, so a new proxy must rebind
        // here, unlike the share button whose callback reads mClick when tapped.
        if ((dirtyFlags & 0x30L) != 0) {
            this.sharingBar.setClickRightText(click != null ? click::onClearAll : null);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            com.zallalix.sthome.bind.CommonBindingAdapter.setAdapter(this.mboundView2, shareAdapter);
        }
        if ((dirtyFlags & 0x2dL) != 0) {
            // A null vm or a null list value passes null to submitList.
            com.zallalix.sthome.bind.CommonBindingAdapter.submitList(this.mboundView2, vmShareList != null ? vmShareList.get() : null);
        }
        if ((dirtyFlags & 0x26L) != 0) {
            // Boolean.TRUE.equals treats an unset or null LiveData value as false, so the empty
            // label then gets false.
            com.zallalix.sthome.bind.CommonBindingAdapter.visible(this.mboundView3, vmIsShareEmpty != null && Boolean.TRUE.equals(vmIsShareEmpty.getValue()));
        }
        if ((dirtyFlags & 0x20L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.zallalix.sthome.page.device.gateway.GatewaySharingActivity.ClickProxy click = mClick;
        if (click == null) {
            return;
        }
        switch(sourceId) {
            // Source id 1 is the only callback, created in the constructor for the share button.
            case 1:
                click.onShare();
                break;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0x3fL;
    /* flag mapping
        flag 0 (0x1L): vm.shareList
        flag 1 (0x2L): vm.isShareEmpty
        flag 2 (0x4L): vm
        flag 3 (0x8L): share_adapter
        flag 4 (0x10L): click
        flag 5 (0x20L): null
    flag mapping end*/
}
