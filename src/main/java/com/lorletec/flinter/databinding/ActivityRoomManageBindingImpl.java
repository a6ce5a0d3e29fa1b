/*
 * Binds the room management screen to a RoomManageModel, a room adapter, a save listener and a
 * ClickProxy. Setters and the four watched model fields set dirty bits; bit 0x100 means full
 * rebind. executeBindings reads and clears them, re-registers the fields, then updates the bar
 * title, the bar's right text and its listener, the tips text, the add button's visibility and the
 * room list. The add button's clicks reach the current click proxy through
 * _internalCallbackOnClick.
 */
package com.lorletec.flinter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorletec.flinter.BR;
import com.lorletec.flinter.R;

public class ActivityRoomManageBindingImpl extends ActivityRoomManageBinding implements com.lorletec.flinter.generated.callback.OnClickListener.Listener {
    /**
     * The bar and the list have ids but no binding expressions, so they are found by id at slots 3
     * and 4.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.room_manage_bar, 3);
        sViewsWithIds.put(R.id.room_manage_list, 4);
    }
    @NonNull private final androidx.appcompat.widget.AppCompatTextView mboundView1;
    @NonNull private final androidx.appcompat.widget.AppCompatButton mboundView2;
    private final View.OnClickListener mCallback1;

    public ActivityRoomManageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root, the two bound views at 1 and 2, then the bar and the list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ActivityRoomManageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local fields, for watched ids 0 to 3.
        super(bindingComponent, root, 4
            , (com.example.common.view.TopBarView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatButton) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Source id 1 is the add button.
        mCallback1 = new com.lorletec.flinter.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only the full-rebind bit 0x100, which every mask includes, so the first pass writes
            // all views.
            mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Dispatches by generated BR ids. An unknown id returns false and changes nothing.
        if (BR.vm == variableId) {
            setVm((com.zallalix.sthome.vm.room.RoomManageModel) variable);
        } else if (BR.adapter == variableId) {
            setAdapter((com.zallalix.sthome.page.adapter.room.RoomManageAdapter) variable);
        } else if (BR.listener == variableId) {
            setListener((com.zallalix.sthome.page.room.RoomManageActivity.SaveClickListener) variable);
        } else if (BR.click == variableId) {
            setClick((com.zallalix.sthome.page.room.RoomManageActivity.ClickProxy) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setVm(@Nullable com.zallalix.sthome.vm.room.RoomManageModel Vm) {
        this.mVm = Vm;
        synchronized (this) {
            // Bit 0x10 is in every mask that reads a model field.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void setAdapter(@Nullable com.zallalix.sthome.page.adapter.room.RoomManageAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }

    @Override
    public void setListener(@Nullable com.zallalix.sthome.page.room.RoomManageActivity.SaveClickListener Listener) {
        this.mListener = Listener;
        synchronized (this) {
            // Bit 0x40 is tested only by mask 0x140, which sets the bar's right text listener.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    public void setClick(@Nullable com.zallalix.sthome.page.room.RoomManageActivity.ClickProxy Click) {
        this.mClick = Click;
        synchronized (this) {
            // No mask tests 0x80, since clicks read mClick when they happen.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each watched field owns the flag bit of its local id; only a whole-field change counts.
        if (fieldId != BR._all) return false;
        synchronized (this) {
            // Registered ids 0 to 3 give bits 0x1 to 0x8. For example, roomList (id 3) sets 0x8.
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Read and clear under one lock, so changes made during the pass are kept for the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zallalix.sthome.vm.room.RoomManageModel vm = mVm;
        com.zallalix.sthome.page.adapter.room.RoomManageAdapter adapter = mAdapter;
        com.zallalix.sthome.page.room.RoomManageActivity.SaveClickListener listener = mListener;
        com.zallalix.sthome.page.room.RoomManageActivity.ClickProxy click = mClick;
        androidx.databinding.ObservableField<java.lang.String> vmBarTitle = vm != null ? vm.barTitle : null;
        updateRegistration(0, vmBarTitle);
        java.lang.String vmBarTitleValue = vmBarTitle != null ? vmBarTitle.get() : null;
        androidx.databinding.ObservableField<java.lang.String> vmTipsMsg = vm != null ? vm.tipsMsg : null;
        updateRegistration(1, vmTipsMsg);
        java.lang.String vmTipsMsgValue = vmTipsMsg != null ? vmTipsMsg.get() : null;
        // Without a model or field this is false, which shows the add button and hides the bar's
        // right text.
        androidx.databinding.ObservableBoolean vmConfirmVisible = vm != null ? vm.confirmVisible : null;
        updateRegistration(2, vmConfirmVisible);
        boolean vmConfirmVisibleValue = vmConfirmVisible != null ? vmConfirmVisible.get() : false;
        androidx.databinding.ObservableField<java.util.List<com.zallalix.sthome.data.greendao.RoomBean>> vmRoomList = vm != null ? vm.roomList : null;
        updateRegistration(3, vmRoomList);
        java.util.List<com.zallalix.sthome.data.greendao.RoomBean> vmRoomListValue = vmRoomList != null ? vmRoomList.get() : null;
        // 0x111 is the full rebind, a new vm or a barTitle change.
        if ((dirtyFlags & 0x111L) != 0) {
            com.zallalix.sthome.bind.CommonBindingAdapter.topTitle(this.roomManageBar, vmBarTitleValue);
        }
        // One value drives two views in opposite ways. When confirmVisible is true, the bar's
        // right text shows and the add button is GONE; when it is false, the right text is hidden
        // and the add button is visible.
        if ((dirtyFlags & 0x114L) != 0) {
            com.zallalix.sthome.bind.CommonBindingAdapter.setRightTextVisibility(this.roomManageBar, vmConfirmVisibleValue);
            this.mboundView2.setVisibility(!vmConfirmVisibleValue ? View.VISIBLE : View.GONE);
        }
        // 0x140 is the full rebind or setListener only.
        if ((dirtyFlags & 0x140L) != 0) {
            com.zallalix.sthome.bind.CommonBindingAdapter.setRightTextListener(this.roomManageBar, listener);
        }
        // 0x112 follows tipsMsg (0x2).
        if ((dirtyFlags & 0x112L) != 0) {
            this.mboundView1.setText(vmTipsMsgValue);
        }
        // 0x120 is the full rebind or a new adapter.
        if ((dirtyFlags & 0x120L) != 0) {
            com.zallalix.sthome.bind.CommonBindingAdapter.setAdapter(this.roomManageList, adapter);
        }
        // 0x118 follows roomList (0x8) and a new vm. A new adapter alone does not resubmit the
        // list.
        if ((dirtyFlags & 0x118L) != 0) {
            com.zallalix.sthome.bind.CommonBindingAdapter.submitList(this.roomManageList, vmRoomListValue);
        }
        // Attached once, on a full rebind.
        if ((dirtyFlags & 0x100L) != 0) {
            this.mboundView2.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Case 1 calls onAddRoom on the proxy set at click time. A null proxy ignores the click.
        switch (sourceId) {
            case 1: {
                com.zallalix.sthome.page.room.RoomManageActivity.ClickProxy click = mClick;
                if (click != null) click.onAddRoom();
                break;
            }
        }
    }

    /**
     * Replaced by 0x100 through invalidateAll in the constructor.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
