/*
 * Keeps the assign-rooms views in step with a view model, a list adapter, a click proxy and a text
 * watcher, giving each source one bit in mDirtyFlags. Setters and observable-field callbacks only
 * set bits and request a rebind. executeBindings later takes and clears the bits under the lock,
 * re-registers watches on the model's six observables, and touches only the views whose mask
 * overlaps that snapshot. Three view clicks pass through numbered OnClickListener objects into
 * _internalCallbackOnClick, which forwards them to whatever click proxy is current. Every read and
 * write of mDirtyFlags is synchronized on the binding, so a bit set during a pass is kept for the
 * next one.
 */
package com.lorletec.flinter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorletec.flinter.R;

public class ActivityAssignRoomsBindingImpl extends ActivityAssignRoomsBinding implements com.lorletec.flinter.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the top bar is looked up by id, into slot 8; mapBindings fills slots 0 to 7 from
        // the binding tags in the layout.
        sViewsWithIds.put(R.id.assign_bar, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.EditText mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.Button mboundView7;
    @NonNull
    private final android.view.View.OnClickListener mCallback1;
    @NonNull
    private final android.view.View.OnClickListener mCallback2;
    @NonNull
    private final android.view.View.OnClickListener mCallback3;

    public ActivityAssignRoomsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the number of view slots, indexes 0 to 8, that mapBindings fills in the array
        // handed to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityAssignRoomsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 reserves observable slots 0 to 5, which match the six updateRegistration calls in
        // executeBindings.
        super(bindingComponent, root, 6
            , (com.example.common.view.TopBarView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag removes the marker mapBindings used to find the view; the binding keeps
        // its own reference in the field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.EditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.recyclerview.widget.RecyclerView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.Button) bindings[7];
        this.mboundView7.setTag(null);
        // Ties this binding to the root view so it can be looked up again from that view.
        setRootTag(root);
        // listeners
        mCallback1 = new com.lorletec.flinter.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.lorletec.flinter.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.lorletec.flinter.generated.callback.OnClickListener(this, 3);
        // This runs last so the first pass sees every view field already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x400 is the catch-all bit that every mask in executeBindings includes, so this
                // one value forces a full rebind. It overwrites the other bits instead of ORing
                // them in, and the full pass still covers them.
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
        // The numeric ids pair each variable with its setter: 45 is vm, 25 is adapter, 39 is click
        // and 22 is watcher, and the same ids go out through notifyPropertyChanged. An unknown id
        // returns false and changes nothing, while a value of the wrong type fails the cast with
        // ClassCastException.
        if (45 == variableId) {
            setVm((com.zallalix.sthome.vm.config.AssignRoomModel) variable);
        }
        else if (25 == variableId) {
            setAdapter((com.zallalix.sthome.page.adapter.config.SelectRoomAdapter) variable);
        }
        else if (39 == variableId) {
            setClick((com.zallalix.sthome.page.config.AssignRoomsActivity.ClickProxy) variable);
        }
        else if (22 == variableId) {
            setWatcher((com.zallalix.sthome.page.config.AssignRoomsActivity.TextWatcherListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.zallalix.sthome.vm.config.AssignRoomModel Vm) {
        // Bit 0x40 appears in every model-driven mask, so a new or null model reruns all six field
        // steps, because each of its fields may now be a different object.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(45);
        // requestRebind schedules the pass instead of running it, so several setters called in a
        // row can be handled by one pass with their bits combined.
        super.requestRebind();
    }

    public void setAdapter(@Nullable com.zallalix.sthome.page.adapter.config.SelectRoomAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    public void setClick(@Nullable com.zallalix.sthome.page.config.AssignRoomsActivity.ClickProxy Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x100 feeds only the top bar's back handler (mask 0x500); the three click
            // listeners read mClick when the click happens, so they need no rebind.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    public void setWatcher(@Nullable com.zallalix.sthome.page.config.AssignRoomsActivity.TextWatcherListener Watcher) {
        this.mWatcher = Watcher;
        synchronized(this) {
            // 0x200 matches only the 0x600 mask, so a new watcher is attached to the edit text
            // without resetting its text or hint.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Every watched field (flag = its local id) reports a whole change.
        if (fieldId == 0 && localFieldId < 6) {
            // localFieldId < 6 keeps these bits within 0 to 5, so a field event never sets the vm,
            // adapter, click, watcher or full-rebind bits.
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
            // Reading and zeroing the flags in one locked step means a bit set while the pass runs
            // survives for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zallalix.sthome.vm.config.AssignRoomModel vm = mVm;
        com.zallalix.sthome.page.adapter.config.SelectRoomAdapter adapter = mAdapter;
        com.zallalix.sthome.page.config.AssignRoomsActivity.ClickProxy click = mClick;
        com.zallalix.sthome.page.config.AssignRoomsActivity.TextWatcherListener watcher = mWatcher;
        androidx.databinding.ObservableField<java.lang.String> vmBarTitle = vm != null ? vm.barTitle : null;
        // Registration runs on every pass whatever the flags say, so a new model moves the watch
        // on slot 0 to its own barTitle, and a null model passes null and leaves the slot
        // unwatched.
        updateRegistration(0, vmBarTitle);
        androidx.databinding.ObservableInt vmDeviceIcon = vm != null ? vm.deviceIcon : null;
        updateRegistration(1, vmDeviceIcon);
        androidx.databinding.ObservableField<java.lang.String> vmRenameTitle = vm != null ? vm.renameTitle : null;
        updateRegistration(2, vmRenameTitle);
        androidx.databinding.ObservableField<java.lang.String> vmRenameHint = vm != null ? vm.renameHint : null;
        updateRegistration(3, vmRenameHint);
        androidx.lifecycle.MutableLiveData<java.lang.String> vmRenameText = vm != null ? vm.renameText : null;
        // renameText is LiveData and not an Observable, so slot 4 uses the LiveData form of
        // registration.
        updateLiveDataRegistration(4, vmRenameText);
        androidx.databinding.ObservableField<java.util.List<com.zallalix.sthome.data.greendao.RoomBean>> vmRoomList = vm != null ? vm.roomList : null;
        updateRegistration(5, vmRoomList);
        // Each mask is 0x400 plus the bits its view depends on. 0x441 is full rebind, vm (0x40)
        // and barTitle (0x1). When the model sets barTitle, onFieldChange sets bit 0, and only
        // this step contains that bit.
        if ((dirtyFlags & 0x441L) != 0) {
            this.assignBar.setTitle(vmBarTitle != null ? vmBarTitle.get() : null);
        }
        if ((dirtyFlags & 0x500L) != 0) {
            // A null click clears the back handler. Otherwise a reference to this particular
            // proxy's onFinishActivity is installed, so a later setClick must set bit 0x100 to
            // replace it.
            this.assignBar.setClickBack(click != null ? click::onFinishActivity : null);
        }
        // An icon value of 0, or a null model, skips the call, so the previous image stays in
        // place instead of being cleared.
        if ((dirtyFlags & 0x442L) != 0 && vmDeviceIcon != null && vmDeviceIcon.get() != 0) {
            this.mboundView1.setImageResource(vmDeviceIcon.get());
        }
        if ((dirtyFlags & 0x444L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmRenameTitle != null ? vmRenameTitle.get() : null);
        }
        if ((dirtyFlags & 0x448L) != 0) {
            com.zallalix.sthome.bind.CommonBindingAdapter.setEditHint(this.mboundView3, vmRenameHint != null ? vmRenameHint.get() : null);
        }
        if ((dirtyFlags & 0x450L) != 0) {
            // The text comes from LiveData.getValue(), which is null until the model sets or posts
            // a value.
            com.zallalix.sthome.bind.CommonBindingAdapter.setEditText(this.mboundView3, vmRenameText != null ? vmRenameText.getValue() : null);
        }
        if ((dirtyFlags & 0x600L) != 0) {
            com.zallalix.sthome.bind.CommonBindingAdapter.setTextWatcher(this.mboundView3, watcher);
        }
        if ((dirtyFlags & 0x480L) != 0) {
            com.zallalix.sthome.bind.CommonBindingAdapter.setAdapter(this.mboundView5, adapter);
        }
        if ((dirtyFlags & 0x4e0L) != 0) {
            // Mask 0x4e0 holds the adapter bit as well as vm and roomList, so installing a new
            // adapter resubmits the current list. setAdapter runs earlier in the same pass, so the
            // new adapter is in place before the list is passed on.
            com.zallalix.sthome.bind.CommonBindingAdapter.submitList(this.mboundView5, vmRoomList != null ? vmRoomList.get() : null);
        }
        if ((dirtyFlags & 0x400L) != 0) {
            // The listeners are wired only when bit 0x400 is set, which the constructor always
            // triggers through invalidateAll.
            this.mboundView4.setOnClickListener(mCallback1);
            this.mboundView6.setOnClickListener(mCallback2);
            this.mboundView7.setOnClickListener(mCallback3);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // mClick is read at click time, so a proxy set after binding takes effect at once; with no
        // proxy the click is ignored. sourceId 1 comes from the icon at index 4, 2 from the text
        // at index 6 and 3 from the button at index 7; any other id does nothing.
        com.zallalix.sthome.page.config.AssignRoomsActivity.ClickProxy click = mClick;
        if (click == null) {
            return;
        }
        switch(sourceId) {
            case 1:
                click.onClearEditText();
                break;
            case 2:
                click.onSetItLater();
                break;
            case 3:
                click.onSettingName();
                break;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0x7ffL;
    /* flag mapping
        flag 0 (0x1L): vm.barTitle
        flag 1 (0x2L): vm.deviceIcon
        flag 2 (0x4L): vm.renameTitle
        flag 3 (0x8L): vm.renameHint
        flag 4 (0x10L): vm.renameText
        flag 5 (0x20L): vm.roomList
        flag 6 (0x40L): vm
        flag 7 (0x80L): adapter
        flag 8 (0x100L): click
        flag 9 (0x200L): watcher
        flag 10 (0x400L): null
    flag mapping end*/
}
