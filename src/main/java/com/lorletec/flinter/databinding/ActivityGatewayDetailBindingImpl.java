/*
 * Keeps a gateway detail layout in step with a GatewayDetailModel, a DeviceNoticeAdapter and a
 * GatewayDetailActivity.ClickProxy. The layout has a ScrollView root, four TextViews, a
 * RecyclerView, two ImageViews and a Button. Setters and observable-field callbacks OR bits into
 * mDirtyFlags under synchronized(this) and request a rebind. executeBindings takes and clears the
 * bits, re-registers on seven model fields, and runs only the update blocks whose mask meets them.
 * Five views forward taps through numbered listeners to _internalCallbackOnClick, which calls the
 * proxy read at tap time.
 */
package com.lorletec.flinter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorletec.flinter.R;

public class ActivityGatewayDetailBindingImpl extends ActivityGatewayDetailBinding implements com.lorletec.flinter.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The top bar is the only view found by id, and it takes slot 9, after the nine tagged
        // views in slots 0 to 8.
        sViewsWithIds.put(R.id.detail_bar, 9);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.Button mboundView8;
    @NonNull
    private final android.view.View.OnClickListener mCallback1;
    @NonNull
    private final android.view.View.OnClickListener mCallback2;
    @NonNull
    private final android.view.View.OnClickListener mCallback3;
    @NonNull
    private final android.view.View.OnClickListener mCallback4;
    @NonNull
    private final android.view.View.OnClickListener mCallback5;

    public ActivityGatewayDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 matches the slots 0 to 9 that the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityGatewayDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 observable slots, one per model field registered in executeBindings, from 0 (barTitle)
        // through 6 (isShared).
        super(bindingComponent, root, 7
            , (com.example.common.view.TopBarView) bindings[9]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.Button) bindings[8];
        this.mboundView8.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.lorletec.flinter.generated.callback.OnClickListener(this, 1);
        // Numbers 1 to 5 select the cases in _internalCallbackOnClick: rename, sub-device push,
        // voice, share and unbind, in that order.
        mCallback2 = new com.lorletec.flinter.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.lorletec.flinter.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.lorletec.flinter.generated.callback.OnClickListener(this, 4);
        mCallback5 = new com.lorletec.flinter.generated.callback.OnClickListener(this, 5);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x400 is kept; every update mask below includes it, so one full pass
                // rewrites all views and attaches all five listeners. The field starts at 0x7ff
                // (all eleven bits), and the constructor's call narrows it to 0x400.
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
        // Accepts ids 45, 25 and 39; any other id returns false and changes nothing.
        if (45 == variableId) {
            setVm((com.zallalix.sthome.vm.device.gateway.GatewayDetailModel) variable);
        }
        else if (25 == variableId) {
            setAdapter((com.zallalix.sthome.page.adapter.device.DeviceNoticeAdapter) variable);
        }
        else if (39 == variableId) {
            setClick((com.zallalix.sthome.page.device.gateway.GatewayDetailActivity.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.zallalix.sthome.vm.device.gateway.GatewayDetailModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x80 is in every model-backed mask, 0x481 through 0x4c0, so a new model reruns
            // all seven blocks that read its fields.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    public void setAdapter(@Nullable com.zallalix.sthome.page.adapter.device.DeviceNoticeAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Bit 0x100 reruns both setAdapter (0x500) and submitList (0x582), and submitList
            // comes after setAdapter in executeBindings, so the current notice list is resubmitted
            // once a new adapter is set.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    public void setClick(@Nullable com.zallalix.sthome.page.device.gateway.GatewayDetailActivity.ClickProxy Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x200 is in no update mask; taps use a new proxy because
            // _internalCallbackOnClick reads mClick when it runs.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Every watched field (flag = its local id) reports a whole change.
        if (fieldId == 0 && localFieldId < 7) {
            // Example: a change in slot 4, vm.version, sets 1 << 4 = 0x10, which meets only mask
            // 0x490 and so refreshes only the version text.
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
            // The bits are taken and cleared in one locked step, so a change that arrives
            // mid-update sets bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zallalix.sthome.vm.device.gateway.GatewayDetailModel vm = mVm;
        com.zallalix.sthome.page.adapter.device.DeviceNoticeAdapter adapter = mAdapter;
        com.zallalix.sthome.page.device.gateway.GatewayDetailActivity.ClickProxy click = mClick;
        androidx.databinding.ObservableField<java.lang.String> vmBarTitle = vm != null ? vm.barTitle : null;
        // Registrations run on every pass so observers follow whichever model is current; with a
        // null model each slot gets null and its old listener is dropped.
        updateRegistration(0, vmBarTitle);
        androidx.databinding.ObservableField<java.util.List<com.zallalix.sthome.data.bean.AlarmNotice>> vmNoticeList = vm != null ? vm.noticeList : null;
        updateRegistration(1, vmNoticeList);
        androidx.databinding.ObservableBoolean vmSubPushState = vm != null ? vm.subPushState : null;
        updateRegistration(2, vmSubPushState);
        androidx.databinding.ObservableBoolean vmVoiceState = vm != null ? vm.voiceState : null;
        updateRegistration(3, vmVoiceState);
        androidx.databinding.ObservableField<java.lang.String> vmVersion = vm != null ? vm.version : null;
        updateRegistration(4, vmVersion);
        androidx.databinding.ObservableBoolean vmNewVersion = vm != null ? vm.newVersion : null;
        updateRegistration(5, vmNewVersion);
        androidx.databinding.ObservableBoolean vmIsShared = vm != null ? vm.isShared : null;
        updateRegistration(6, vmIsShared);
        // 0x481 = 0x400 (full) + 0x80 (vm) + 0x1 (barTitle); a missing title sets null text.
        if ((dirtyFlags & 0x481L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, vmBarTitle != null ? vmBarTitle.get() : null);
        }
        if ((dirtyFlags & 0x500L) != 0) {
            // Runs on a full rebind or a new adapter (0x500), before the list is submitted in the
            // next block.
            com.zallalix.sthome.bind.CommonBindingAdapter.setAdapter(this.mboundView2, adapter);
        }
        // 0x582 adds the adapter bit 0x100 to vm (0x80) and noticeList (0x2), so the list is sent
        // again whenever the adapter is replaced; a missing model or list passes null.
        if ((dirtyFlags & 0x582L) != 0) {
            com.zallalix.sthome.bind.CommonBindingAdapter.submitList(this.mboundView2, vmNoticeList != null ? vmNoticeList.get() : null);
        }
        if ((dirtyFlags & 0x484L) != 0) {
            // A missing model or field reads as false and shows btn_off_48.
            this.mboundView3.setImageResource(vmSubPushState != null && vmSubPushState.get() ? com.example.common.R.mipmap.btn_on_48 : com.example.common.R.mipmap.btn_off_48);
        }
        if ((dirtyFlags & 0x488L) != 0) {
            // Follows the same rule as the push image, driven by voiceState through bit 0x8.
            this.mboundView4.setImageResource(vmVoiceState != null && vmVoiceState.get() ? com.example.common.R.mipmap.btn_on_48 : com.example.common.R.mipmap.btn_off_48);
        }
        if ((dirtyFlags & 0x490L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, vmVersion != null ? vmVersion.get() : null);
        }
        if ((dirtyFlags & 0x4a0L) != 0) {
            // 0x4a0 = 0x400 + 0x80 + 0x20 (newVersion); true is passed only when newVersion is
            // present and set.
            com.zallalix.sthome.bind.CommonBindingAdapter.visible(this.mboundView6, vmNewVersion != null && vmNewVersion.get());
        }
        // Here, unlike the other flags, a missing model or isShared field counts as not shared.
        if ((dirtyFlags & 0x4c0L) != 0) {
            // A shared gateway can't be shared on, and its sharee only unbinds it.
            com.zallalix.sthome.bind.CommonBindingAdapter.visible(this.mboundView7, vmIsShared == null || !vmIsShared.get());
        }
        // The five listeners are final, so they are attached only on a full rebind.
        if ((dirtyFlags & 0x400L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView3.setOnClickListener(mCallback2);
            this.mboundView4.setOnClickListener(mCallback3);
            this.mboundView7.setOnClickListener(mCallback4);
            this.mboundView8.setOnClickListener(mCallback5);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // With no proxy set, taps do nothing; sourceIds outside 1 to 5 match no case.
        com.zallalix.sthome.page.device.gateway.GatewayDetailActivity.ClickProxy click = mClick;
        if (click == null) {
            return;
        }
        switch(sourceId) {
            case 1:
                click.onRename();
                break;
            case 2:
                click.onSubDevicePush();
                break;
            case 3:
                click.onVoice();
                break;
            case 4:
                click.onShare();
                break;
            case 5:
                click.onUnbind();
                break;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0x7ffL;
    /* flag mapping
        flag 0 (0x1L): vm.barTitle
        flag 1 (0x2L): vm.noticeList
        flag 2 (0x4L): vm.subPushState
        flag 3 (0x8L): vm.voiceState
        flag 4 (0x10L): vm.version
        flag 5 (0x20L): vm.newVersion
        flag 6 (0x40L): vm.isShared
        flag 7 (0x80L): vm
        flag 8 (0x100L): adapter
        flag 9 (0x200L): click
        flag 10 (0x400L): null
    flag mapping end*/
}
