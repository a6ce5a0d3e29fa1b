/*
 * Binds the scene automation list screen to an AutomatedModel and five other variables through a
 * bit mask of pending changes. Bits 0 to 5 mark the six watched model fields, bits 6 to 11 the
 * variables, and bit 12 a full rebind that every update mask includes. executeBindings snapshots
 * and clears the mask under the lock, re-registers every watched field on the current model, then
 * runs only the updates whose bits intersect the snapshot. One callback, numbered 1, routes taps
 * on mboundView5 to the current ClickProxy.
 */
package com.lorletec.flinter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorletec.flinter.BR;
import com.lorletec.flinter.R;

public class ActivityAutomatedListBindingImpl extends ActivityAutomatedListBinding implements com.lorletec.flinter.generated.callback.OnClickListener.Listener {
    /**
     * Gives the pager and the two lists slots 7 to 9 of the bindings array, after the six tagged
     * views in slots 1 to 6.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.auto_view_pager, 7);
        sViewsWithIds.put(R.id.auto_list, 8);
        sViewsWithIds.put(R.id.function_list, 9);
    }
    @NonNull private final com.example.common.view.TopBarView mboundView1;
    @NonNull private final com.google.android.material.tabs.TabLayout mboundView2;
    @NonNull private final com.example.common.view.refresh.XGRefreshLayout mboundView3;
    @NonNull private final androidx.appcompat.widget.AppCompatTextView mboundView4;
    @NonNull private final androidx.appcompat.widget.AppCompatButton mboundView5;
    @NonNull private final androidx.appcompat.widget.AppCompatTextView mboundView6;
    /**
     * Source id 1; attached only on a full rebind, and it reads mClick at tap time.
     */
    private final View.OnClickListener mCallback1;

    public ActivityAutomatedListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots cover indexes up to 9, the highest id slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private ActivityAutomatedListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 matches the local field ids 0 to 5 used by the registrations in executeBindings.
        super(bindingComponent, root, 6
            , (androidx.viewpager.widget.ViewPager) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]);
        this.mboundView1 = (com.example.common.view.TopBarView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.google.android.material.tabs.TabLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.example.common.view.refresh.XGRefreshLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatButton) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.AppCompatTextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // Must exist before invalidateAll schedules the first pass that attaches it.
        mCallback1 = new com.lorletec.flinter.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 12 alone matches every branch, so the all-ones start value is replaced before
            // any pass runs.
            mDirtyFlags = 0x1000L;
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
        // Unknown ids return false and change nothing; an object of the wrong type fails its cast.
        if (BR.vm == variableId) {
            setVm((com.zallalix.sthome.vm.auto.AutomatedModel) variable);
        } else if (BR.function_adapter == variableId) {
            setFunctionAdapter((com.zallalix.sthome.page.adapter.auto.AutomatedListAdapter) variable);
        } else if (BR.adapter == variableId) {
            setAdapter((com.zallalix.sthome.page.adapter.auto.AutomatedListAdapter) variable);
        } else if (BR.listener == variableId) {
            setListener((com.zallalix.sthome.page.auto.AutomatedListActivity.SceneBarRightTextClickListener) variable);
        } else if (BR.refresh == variableId) {
            setRefresh((com.zallalix.sthome.page.auto.AutomatedListActivity.RefreshLayoutDelegate) variable);
        } else if (BR.click == variableId) {
            setClick((com.zallalix.sthome.page.auto.AutomatedListActivity.ClickProxy) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setVm(@Nullable com.zallalix.sthome.vm.auto.AutomatedModel Vm) {
        this.mVm = Vm;
        synchronized (this) {
            // Bit 6 is in every model-driven mask, so a new model refreshes the title, the tab,
            // both lists and both empty views.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void setFunctionAdapter(@Nullable com.zallalix.sthome.page.adapter.auto.AutomatedListAdapter FunctionAdapter) {
        this.mFunctionAdapter = FunctionAdapter;
        synchronized (this) {
            // Bit 7 reaches only functionList's adapter branch, while bit 8 from setAdapter
            // reaches only autoList's.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.function_adapter);
        super.requestRebind();
    }

    @Override
    public void setAdapter(@Nullable com.zallalix.sthome.page.adapter.auto.AutomatedListAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized (this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }

    @Override
    public void setListener(@Nullable com.zallalix.sthome.page.auto.AutomatedListActivity.SceneBarRightTextClickListener Listener) {
        this.mListener = Listener;
        synchronized (this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    public void setRefresh(@Nullable com.zallalix.sthome.page.auto.AutomatedListActivity.RefreshLayoutDelegate Refresh) {
        this.mRefresh = Refresh;
        synchronized (this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.refresh);
        super.requestRebind();
    }

    @Override
    public void setClick(@Nullable com.zallalix.sthome.page.auto.AutomatedListActivity.ClickProxy Click) {
        this.mClick = Click;
        synchronized (this) {
            // No branch tests bit 11; the callback reads mClick when tapped, so a new proxy needs
            // no view update.
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each watched field owns the flag bit of its local id; only a whole-field change counts.
        if (fieldId != BR._all) return false;
        synchronized (this) {
            // Local ids 0 to 5 give bits 0x1 to 0x20; for example isAutoEmpty, id 4, sets 0x10,
            // and the 0x1050 branch then re-applies mboundView4's visibility.
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and clearing under the same lock keeps a concurrent change from being wiped;
            // it raises new bits for a later pass instead.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zallalix.sthome.vm.auto.AutomatedModel vm = mVm;
        com.zallalix.sthome.page.adapter.auto.AutomatedListAdapter functionAdapter = mFunctionAdapter;
        com.zallalix.sthome.page.adapter.auto.AutomatedListAdapter adapter = mAdapter;
        com.zallalix.sthome.page.auto.AutomatedListActivity.SceneBarRightTextClickListener listener = mListener;
        com.zallalix.sthome.page.auto.AutomatedListActivity.RefreshLayoutDelegate refresh = mRefresh;
        com.zallalix.sthome.page.auto.AutomatedListActivity.ClickProxy click = mClick;
        androidx.databinding.ObservableField<java.lang.String> vmSceneName = vm != null ? vm.sceneName : null;
        updateRegistration(0, vmSceneName);
        java.lang.String vmSceneNameValue = vmSceneName != null ? vmSceneName.get() : null;
        androidx.databinding.ObservableInt vmInitAutoTab = vm != null ? vm.initAutoTab : null;
        updateRegistration(1, vmInitAutoTab);
        // A null model or field gives tab 0 to initTabAndPage.
        int vmInitAutoTabValue = vmInitAutoTab != null ? vmInitAutoTab.get() : 0;
        androidx.lifecycle.MutableLiveData<java.util.List<com.zallalix.sthome.data.greendao.AutomationBean>> vmAutoList = vm != null ? vm.autoList : null;
        // The two list fields are LiveData, so their updates reach the binding only while a
        // lifecycle owner is set on it.
        updateLiveDataRegistration(2, vmAutoList);
        java.util.List<com.zallalix.sthome.data.greendao.AutomationBean> vmAutoListValue = vmAutoList != null ? vmAutoList.getValue() : null;
        androidx.lifecycle.MutableLiveData<java.util.List<com.zallalix.sthome.data.greendao.AutomationBean>> vmFunctionList = vm != null ? vm.functionList : null;
        updateLiveDataRegistration(3, vmFunctionList);
        java.util.List<com.zallalix.sthome.data.greendao.AutomationBean> vmFunctionListValue = vmFunctionList != null ? vmFunctionList.getValue() : null;
        androidx.databinding.ObservableBoolean vmIsAutoEmpty = vm != null ? vm.isAutoEmpty : null;
        updateRegistration(4, vmIsAutoEmpty);
        boolean vmIsAutoEmptyValue = vmIsAutoEmpty != null ? vmIsAutoEmpty.get() : false;
        androidx.databinding.ObservableBoolean vmIsFunctionEmpty = vm != null ? vm.isFunctionEmpty : null;
        updateRegistration(5, vmIsFunctionEmpty);
        boolean vmIsFunctionEmptyValue = vmIsFunctionEmpty != null ? vmIsFunctionEmpty.get() : false;
        // 0x1041 is full rebind, model bit 6 or sceneName bit 0; model-driven masks below pair bit
        // 6 with their own field bit, while adapter, listener and refresh masks pair bit 12 with
        // the variable bit alone.
        if ((dirtyFlags & 0x1041L) != 0) {
            com.zallalix.sthome.bind.CommonBindingAdapter.topTitle(this.mboundView1, vmSceneNameValue);
        }
        if ((dirtyFlags & 0x1200L) != 0) {
            com.zallalix.sthome.bind.CommonBindingAdapter.setRightIconListener(this.mboundView1, listener);
        }
        if ((dirtyFlags & 0x1042L) != 0) {
            // initTabAndPage is called again whenever the model or initAutoTab changes, not only
            // at the first bind.
            com.zallalix.sthome.bind.DeviceBindingAdapter.initTabAndPage(this.mboundView2, vmInitAutoTabValue);
        }
        if ((dirtyFlags & 0x1400L) != 0) {
            com.zallalix.sthome.bind.CommonBindingAdapter.setDelegate(this.mboundView3, refresh);
        }
        if ((dirtyFlags & 0x1100L) != 0) {
            com.zallalix.sthome.bind.CommonBindingAdapter.setAdapter(this.autoList, adapter);
        }
        if ((dirtyFlags & 0x1044L) != 0) {
            // 0x1044 pairs the model bit with autoList bit 2; a null list from a missing model is
            // still submitted.
            com.zallalix.sthome.bind.CommonBindingAdapter.submitList(this.autoList, vmAutoListValue);
        }
        if ((dirtyFlags & 0x1050L) != 0) {
            // Shown only when isAutoEmpty is true; a missing model hides it.
            this.mboundView4.setVisibility(vmIsAutoEmptyValue ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x1080L) != 0) {
            com.zallalix.sthome.bind.CommonBindingAdapter.setAdapter(this.functionList, functionAdapter);
        }
        if ((dirtyFlags & 0x1048L) != 0) {
            // Mask 0x1048 uses functionList's own bit 3, so one list can change without
            // resubmitting the other.
            com.zallalix.sthome.bind.CommonBindingAdapter.submitList(this.functionList, vmFunctionListValue);
        }
        if ((dirtyFlags & 0x1060L) != 0) {
            this.mboundView6.setVisibility(vmIsFunctionEmptyValue ? View.VISIBLE : View.GONE);
        }
        // Only a full rebind attaches the listener, because mCallback1 never changes.
        if ((dirtyFlags & 0x1000L) != 0) {
            this.mboundView5.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                com.zallalix.sthome.page.auto.AutomatedListActivity.ClickProxy click = mClick;
                // Ignored when no proxy is set.
                if (click != null) click.onIncreaseAuto();
                break;
            }
        }
    }

    /**
     * Overwritten by invalidateAll in the constructor before any pass runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
