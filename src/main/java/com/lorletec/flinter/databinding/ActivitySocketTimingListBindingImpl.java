/*
 * Binds the socket timing list screen: a top bar title, two tip texts whose visibility follows
 * booleans, a RecyclerView that gets an adapter and a list, and an add button. Setters and
 * observable callbacks only OR bits into one dirty mask and request a rebind. executeBindings
 * later takes and clears that mask under the lock, and refreshes only the views whose mask bits
 * are set. vm, adapter and click live in the base class fields. A tap on the button goes back
 * through _internalCallbackOnClick to the click proxy that is current at the moment of the tap.
 */
package com.lorletec.flinter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorletec.flinter.R;

/**
 * Implements the generated click Listener, so one callback object tagged with a source id can call
 * back into this binding.
 */
public class ActivitySocketTimingListBindingImpl extends ActivitySocketTimingListBinding implements com.lorletec.flinter.generated.callback.OnClickListener.Listener {

    /**
     * Both are null: there are no included layouts and no views bound by id alone, so mapBindings
     * fills all six slots from the tagged views.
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
    private final com.example.common.view.TopBarView mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView4;
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView5;
    /**
     * Created once in the constructor with source id 1 and attached on a full invalidate; it
     * forwards taps to _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ActivitySocketTimingListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the six tagged views of the layout into an array, indices 0 to 5, which the private
        // constructor casts into the mboundView fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivitySocketTimingListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of local observable fields, matching flags 0 to 3: barTitle,
        // thermostatTipsVisible, isTimingEmpty and timingList.
        super(bindingComponent, root, 4
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.example.common.view.TopBarView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.recyclerview.widget.RecyclerView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatButton) bindings[5];
        this.mboundView5.setTag(null);
        // Stores this binding on the root view so the library can find it from that view.
        setRootTag(root);
        mCallback1 = new com.lorletec.flinter.generated.callback.OnClickListener(this, 1);
        // Must run last: it replaces the all-ones initial mask with 0x80, and every mask in
        // executeBindings includes that bit, so the first pass binds every view and attaches the
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 belongs to no variable, but every mask below contains it (for example 0x80
                // & 0x91 is nonzero), so this forces a full rebind.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    /**
     * Reports true while any bit remains set; executeBindings resets the mask to 0, so after a
     * pass this returns false until something changes again.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id this layout does not declare; each id matched is the same one
        // its setter passes to notifyPropertyChanged.
        boolean variableSet = true;
        if (45 == variableId) {
            setVm((com.zallalix.sthome.vm.device.sub.socket.SocketTimingListModel) variable);
        }
        else if (25 == variableId) {
            setAdapter((com.zallalix.sthome.page.adapter.device.sub.SocketTimingAdapter) variable);
        }
        else if (39 == variableId) {
            setClick((com.zallalix.sthome.page.device.subDevice.socket.SocketTimingListActivity.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.zallalix.sthome.vm.device.sub.socket.SocketTimingListModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x10 is in all four vm masks (0x91, 0x92, 0x94, 0x98). A new vm therefore
            // rereads and re-registers every vm field, while the adapter (0xa0) and the listener
            // (0x80) are left alone.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    public void setAdapter(@Nullable com.zallalix.sthome.page.adapter.device.sub.SocketTimingAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // 0x20 appears only in 0xa0, so a new adapter is set on the RecyclerView without the
            // list being submitted again.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    public void setClick(@Nullable com.zallalix.sthome.page.device.subDevice.socket.SocketTimingListActivity.ClickProxy Click) {
        this.mClick = Click;
        synchronized(this) {
            // 0x40 is in no mask in executeBindings, so no view is rewritten. The new proxy still
            // takes effect, because the tap handler reads mClick when the tap happens.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    /**
     * Example: isTimingEmpty is local field 2, so a change sets 1L << 2 = 0x4. In executeBindings,
     * 0x4 & 0x94 is nonzero and the empty tip's visibility is reread, while 0x4 & 0x91 is zero and
     * the title is left untouched. Returning true tells the base class that a rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field i is the observable of flag i (see the flag mapping); only a whole-field change counts.
        if (fieldId != 0 || localFieldId < 0 || localFieldId >= 4) return false;
        synchronized(this) {
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the mask in one locked step means a change that arrives during this
        // pass sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zallalix.sthome.vm.device.sub.socket.SocketTimingListModel vm = mVm;
        com.zallalix.sthome.page.adapter.device.sub.SocketTimingAdapter adapter = mAdapter;
        com.zallalix.sthome.page.device.subDevice.socket.SocketTimingListActivity.ClickProxy click = mClick;
        java.lang.String vmBarTitleGet = null;
        if ((dirtyFlags & 0x91L) != 0) {
            // When vm is null the field is null: updateRegistration drops the observer of the
            // previous field, and the title is then set to null.
            androidx.databinding.ObservableField<java.lang.String> vmBarTitle = vm != null ? vm.barTitle : null;
            updateRegistration(0, vmBarTitle);
            if (vmBarTitle != null) vmBarTitleGet = vmBarTitle.get();
        }
        boolean vmThermostatTipsVisibleGet = false;
        if ((dirtyFlags & 0x92L) != 0) {
            androidx.databinding.ObservableBoolean vmThermostatTipsVisible = vm != null ? vm.thermostatTipsVisible : null;
            updateRegistration(1, vmThermostatTipsVisible);
            if (vmThermostatTipsVisible != null) vmThermostatTipsVisibleGet = vmThermostatTipsVisible.get();
        }
        boolean vmIsTimingEmptyGet = false;
        if ((dirtyFlags & 0x94L) != 0) {
            androidx.databinding.ObservableBoolean vmIsTimingEmpty = vm != null ? vm.isTimingEmpty : null;
            updateRegistration(2, vmIsTimingEmpty);
            if (vmIsTimingEmpty != null) vmIsTimingEmptyGet = vmIsTimingEmpty.get();
        }
        // Stays null when vm or its timingList is null, and that null is what submitList receives.
        java.util.List<com.zallalix.sthome.data.greendao.AutomationBean> vmTimingListGet = null;
        if ((dirtyFlags & 0x98L) != 0) {
            androidx.lifecycle.MutableLiveData<java.util.List<com.zallalix.sthome.data.greendao.AutomationBean>> vmTimingList = vm != null ? vm.timingList : null;
            // LiveData uses its own kind of registration and only delivers updates once a
            // lifecycle owner has been set on the binding.
            updateLiveDataRegistration(3, vmTimingList);
            if (vmTimingList != null) vmTimingListGet = vmTimingList.getValue();
        }
        // mCallback1 never changes, so it is attached only on a full invalidate.
        if ((dirtyFlags & 0x80L) != 0) {
            this.mboundView5.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x91L) != 0) com.zallalix.sthome.bind.CommonBindingAdapter.topTitle(this.mboundView1, vmBarTitleGet);
        if ((dirtyFlags & 0x92L) != 0) com.zallalix.sthome.bind.CommonBindingAdapter.visible(this.mboundView2, vmThermostatTipsVisibleGet);
        if ((dirtyFlags & 0x94L) != 0) com.zallalix.sthome.bind.CommonBindingAdapter.visible(this.mboundView3, vmIsTimingEmptyGet);
        // 0xa0 is the adapter bit 0x20 plus the invalidate bit 0x80; a null adapter is passed
        // through unchanged.
        if ((dirtyFlags & 0xa0L) != 0) com.zallalix.sthome.bind.CommonBindingAdapter.setAdapter(this.mboundView4, adapter);
        if ((dirtyFlags & 0x98L) != 0) com.zallalix.sthome.bind.CommonBindingAdapter.submitList(this.mboundView4, vmTimingListGet);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                com.zallalix.sthome.page.device.subDevice.socket.SocketTimingListActivity.ClickProxy click = mClick;
                if (click != null) {
                    click.onAddTiming();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.barTitle
        flag 1 (0x2L): vm.thermostatTipsVisible
        flag 2 (0x4L): vm.isTimingEmpty
        flag 3 (0x8L): vm.timingList
        flag 4 (0x10L): vm
        flag 5 (0x20L): adapter
        flag 6 (0x40L): click
        flag 7 (0x80L): null
    flag mapping end*/
}
