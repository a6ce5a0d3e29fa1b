/*
 * Concrete binding for the gateway-search screen: a ripple scan view and a status line follow the
 * model's searchState, and a recycler view shows the model's list through the adapter. A button
 * forwards clicks to the click proxy. Setters and field callbacks OR bits into mDirtyFlags, laid
 * out in the flag mapping at the end, and request a rebind; executeBindings takes the bits and
 * refreshes only the views whose mask matches. The button's listener is a single callback object
 * that looks up the click proxy at the moment of each click.
 */
package com.lorletec.flinter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorletec.flinter.R;

public class ActivitySearchGatewayBindingImpl extends ActivitySearchGatewayBinding implements com.lorletec.flinter.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The search bar has an id but no binding expression, so mapBindings places it in slot 5,
        // after the tagged views 0 to 4.
        sViewsWithIds.put(R.id.search_bar, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.example.common.view.RipplesScanView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView3;
    @NonNull
    private final android.widget.Button mboundView4;
    @NonNull
    private final android.view.View.OnClickListener mCallback1;

    public ActivitySearchGatewayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivitySearchGatewayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three watched fields, searchState, isEmptyView and list, take local ids 0 to 2.
        super(bindingComponent, root, 3
            , (com.example.common.view.TopBarView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.example.common.view.RipplesScanView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.recyclerview.widget.RecyclerView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.Button) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.lorletec.flinter.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the full-refresh bit, and every mask in executeBindings contains it; the
                // constructor's call replaces the 0x7f start value with it.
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
        // Each id here is the one its setter passes to notifyPropertyChanged; any other id returns
        // false.
        if (45 == variableId) {
            setVm((com.zallalix.sthome.vm.config.SearchGatewayModel) variable);
        }
        else if (25 == variableId) {
            setAdapter((com.zallalix.sthome.page.adapter.config.LocalFoundAdapter) variable);
        }
        else if (39 == variableId) {
            setClick((com.zallalix.sthome.page.config.SearchGatewayActivity.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.zallalix.sthome.vm.config.SearchGatewayModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    public void setAdapter(@Nullable com.zallalix.sthome.page.adapter.config.LocalFoundAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    public void setClick(@Nullable com.zallalix.sthome.page.config.SearchGatewayActivity.ClickProxy Click) {
        this.mClick = Click;
        synchronized(this) {
            // No view update checks 0x20, because the click callback reads mClick when a click
            // arrives; a new proxy therefore takes effect without a rebind.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Every watched field (flag = its local id) reports a whole change.
        if (fieldId == 0 && localFieldId < 3) {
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
            // Zeroing under the lock means a change made while this pass runs sets fresh bits and
            // schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zallalix.sthome.vm.config.SearchGatewayModel vm = mVm;
        com.zallalix.sthome.page.adapter.config.LocalFoundAdapter adapter = mAdapter;
        com.zallalix.sthome.page.config.SearchGatewayActivity.ClickProxy click = mClick;
        androidx.databinding.ObservableBoolean vmSearchState = vm != null ? vm.searchState : null;
        updateRegistration(0, vmSearchState);
        androidx.databinding.ObservableBoolean vmIsEmptyView = vm != null ? vm.isEmptyView : null;
        updateRegistration(1, vmIsEmptyView);
        androidx.lifecycle.MutableLiveData<java.util.List<com.zallalix.sthome.data.found.FoundDeviceListItem>> vmList = vm != null ? vm.list : null;
        // LiveData is only observed once the binding has a lifecycle owner; until then, list
        // changes do not set bit 0x4.
        updateLiveDataRegistration(2, vmList);
        // 0x4b is full refresh, vm, searchState or isEmptyView; a null vm or searchState counts as
        // not searching.
        if ((dirtyFlags & 0x4bL) != 0) {
            boolean searching = vmSearchState != null && vmSearchState.get();
            com.zallalix.sthome.bind.ConfigBindingAdapter.setWaveViewStart(this.mboundView1, searching);
            this.mboundView2.setText(searching ? R.string.config_searching : R.string.config_not_found);
            // The state line shows while searching, and after it only when nothing was found.
            com.zallalix.sthome.bind.CommonBindingAdapter.visible(this.mboundView2, searching || vmIsEmptyView == null || vmIsEmptyView.get());
        }
        if ((dirtyFlags & 0x50L) != 0) {
            com.zallalix.sthome.bind.CommonBindingAdapter.setAdapter(this.mboundView3, adapter);
        }
        if ((dirtyFlags & 0x5cL) != 0) {
            // 0x5c also includes the adapter bit, so an adapter change resubmits the current list
            // after setAdapter has run in the same pass; a null vm or LiveData value submits null.
            com.zallalix.sthome.bind.CommonBindingAdapter.submitList(this.mboundView3, vmList != null ? vmList.getValue() : null);
        }
        if ((dirtyFlags & 0x4aL) != 0) {
            // When not searching, this is the opposite of the status rule, and a null isEmptyView
            // hides the list. Example: searchState false with isEmptyView true shows the not-found
            // text and hides the list; with isEmptyView false the text hides and the list shows.
            com.zallalix.sthome.bind.CommonBindingAdapter.visible(this.mboundView3, vmIsEmptyView == null || !vmIsEmptyView.get());
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // Set only on a full refresh, since the listener object never changes.
            this.mboundView4.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.zallalix.sthome.page.config.SearchGatewayActivity.ClickProxy click = mClick;
        // With no click proxy set, the click is dropped.
        if (click == null) {
            return;
        }
        switch(sourceId) {
            case 1:
                click.onAddManually();
                break;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0x7fL;
    /* flag mapping
        flag 0 (0x1L): vm.searchState
        flag 1 (0x2L): vm.isEmptyView
        flag 2 (0x4L): vm.list
        flag 3 (0x8L): vm
        flag 4 (0x10L): adapter
        flag 5 (0x20L): click
        flag 6 (0x40L): null
    flag mapping end*/
}
