/*
 * Binds an EvaluateModel's observables and LiveData, two adapters and a listener onto eight views,
 * and sends two taps to the click proxy. Setters and observable changes only set bits in
 * mDirtyFlags and request a rebind. executeBindings then takes and clears those bits, re-reads and
 * re-registers each observable only when its group is dirty, and updates just the views whose
 * masks overlap. Every model-dependent mask also contains the model bit 0x100 and the full-refresh
 * bit 0x2000, so swapping the model or invalidating everything refreshes all of them.
 */
package com.lorletec.flinter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorletec.flinter.BR;

/**
 * Concrete binding: title, score and touch state of the ring, start button, both lists and their scrolling from vm.
 */
public class ActivityEvaluateBindingImpl extends ActivityEvaluateBinding implements com.lorletec.flinter.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No ids or includes are mapped; every view in the layout has a binding, so mapBindings
        // fills slots 0 to 7.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    @NonNull
    private final com.zallalix.sthome.widget.view.EvaluateProgressView mboundView3;
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView4;
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView5;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView6;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView7;
    // click callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public ActivityEvaluateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityEvaluateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Eight local fields, matching observable slots 0 to 7 on the model.
        super(bindingComponent, root, 8
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.zallalix.sthome.widget.view.EvaluateProgressView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatButton) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.core.widget.NestedScrollView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (androidx.recyclerview.widget.RecyclerView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (androidx.recyclerview.widget.RecyclerView) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.lorletec.flinter.generated.callback.OnClickListener(this, 1);
        // Source id 1 above leads to onFinish and source id 2 here leads to onStartEvaluation in
        // _internalCallbackOnClick.
        mCallback2 = new com.lorletec.flinter.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x2000 is part of every mask in executeBindings, so
                // this single bit refreshes all views, registers all observables and attaches both
                // click listeners. It also overwrites the all-ones start value before the first
                // pass.
                mDirtyFlags = 0x2000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Only this binding's own flags are checked, since the layout holds no included bindings.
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
        // BR ids route each variable to its setter. False tells the caller that the variable does
        // not belong to this layout, and nothing is stored.
        if (BR.vm == variableId) {
            setVm((com.zallalix.sthome.vm.menu.EvaluateModel) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.zallalix.sthome.page.menu.EvaluateActivity.ClickProxy) variable);
        }
        else if (BR.adapter == variableId) {
            setAdapter((com.zallalix.sthome.page.adapter.menu.EvaluateAdapter) variable);
        }
        else if (BR.device_adapter == variableId) {
            setDeviceAdapter((com.zallalix.sthome.page.adapter.menu.EvaluateDeviceAdapter) variable);
        }
        else if (BR.listener == variableId) {
            setListener((com.zallalix.sthome.page.menu.EvaluateActivity.EvaluateProgressResetListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.zallalix.sthome.vm.menu.EvaluateModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x100 appears in every model-dependent mask, so swapping the model re-reads and
            // re-registers all eight observables.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    public void setClick(@Nullable com.zallalix.sthome.page.menu.EvaluateActivity.ClickProxy Click) {
        this.mClick = Click;
        synchronized(this) {
            // No mask in executeBindings tests 0x200. Both click callbacks read mClick at tap
            // time, so a new proxy works from the next tap.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }
    public void setAdapter(@Nullable com.zallalix.sthome.page.adapter.menu.EvaluateAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Matched by 0x2400, which sets this adapter on the list view in slot 7.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }
    public void setDeviceAdapter(@Nullable com.zallalix.sthome.page.adapter.menu.EvaluateDeviceAdapter DeviceAdapter) {
        this.mDeviceAdapter = DeviceAdapter;
        synchronized(this) {
            // Matched by 0x2800, which sets this adapter on the list view in slot 6.
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.device_adapter);
        super.requestRebind();
    }
    public void setListener(@Nullable com.zallalix.sthome.page.menu.EvaluateActivity.EvaluateProgressResetListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Matched by 0x3000, which hands the listener to the score ring view in slot 3.
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot n sets flag bit 1L << n, as listed at the end of the class. An unknown slot returns
        // false and marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeVmBarTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmConfirmVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeVmTouchEnable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeVmFraction((androidx.databinding.ObservableFloat) object, fieldId);
            case 4 :
                return onChangeVmHistoryNum((androidx.databinding.ObservableFloat) object, fieldId);
            case 5 :
                return onChangeVmEvaluateList((androidx.lifecycle.MutableLiveData<java.util.List<com.zallalix.sthome.data.bean.EvaluateBean>>) object, fieldId);
            case 6 :
                return onChangeVmRefreshList((androidx.lifecycle.MutableLiveData<java.util.List<com.zallalix.sthome.data.bean.EvaluateBean.DeviceBen>>) object, fieldId);
            case 7 :
                return onChangeVmFullScroll((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmBarTitle(androidx.databinding.ObservableField<java.lang.String> vmBarTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmConfirmVisible(androidx.databinding.ObservableBoolean vmConfirmVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTouchEnable(androidx.databinding.ObservableBoolean vmTouchEnable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmFraction(androidx.databinding.ObservableFloat vmFraction, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmHistoryNum(androidx.databinding.ObservableFloat vmHistoryNum, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmEvaluateList(androidx.lifecycle.MutableLiveData<java.util.List<com.zallalix.sthome.data.bean.EvaluateBean>> vmEvaluateList, int fieldId) {
        // LiveData slots report through the same path, so a new list value sets 0x20 just as an
        // observable field change would.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmRefreshList(androidx.lifecycle.MutableLiveData<java.util.List<com.zallalix.sthome.data.bean.EvaluateBean.DeviceBen>> vmRefreshList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmFullScroll(androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmFullScroll, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are taken and cleared under the lock. Bits set while binding runs lead to
            // another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zallalix.sthome.vm.menu.EvaluateModel vm = mVm;
        com.zallalix.sthome.page.adapter.menu.EvaluateAdapter adapter = mAdapter;
        com.zallalix.sthome.page.adapter.menu.EvaluateDeviceAdapter deviceAdapter = mDeviceAdapter;
        com.zallalix.sthome.page.menu.EvaluateActivity.EvaluateProgressResetListener listener = mListener;
        // These defaults apply when the model or an observable is null: null text, false, 0f and
        // null lists.
        java.lang.String vmBarTitleGet = null;
        boolean vmConfirmVisibleGet = false;
        boolean vmTouchEnableGet = false;
        float vmFractionGet = 0f;
        float vmHistoryNumGet = 0f;
        java.util.List<com.zallalix.sthome.data.bean.EvaluateBean> vmEvaluateListGet = null;
        java.util.List<com.zallalix.sthome.data.bean.EvaluateBean.DeviceBen> vmRefreshListGet = null;
        java.lang.Boolean vmFullScrollGet = null;

        // Each observable is re-read and re-registered only when its own bit, the model bit or the
        // full-refresh bit is set. A clean slot keeps its earlier registration.
        if ((dirtyFlags & 0x2101L) != 0) {
            androidx.databinding.ObservableField<java.lang.String> vmBarTitle = null;
            if (vm != null) {
                vmBarTitle = vm.barTitle;
            }
            updateRegistration(0, vmBarTitle);
            if (vmBarTitle != null) {
                vmBarTitleGet = vmBarTitle.get();
            }
        }

        if ((dirtyFlags & 0x2102L) != 0) {
            androidx.databinding.ObservableBoolean vmConfirmVisible = null;
            if (vm != null) {
                vmConfirmVisible = vm.confirmVisible;
            }
            updateRegistration(1, vmConfirmVisible);
            if (vmConfirmVisible != null) {
                vmConfirmVisibleGet = vmConfirmVisible.get();
            }
        }

        if ((dirtyFlags & 0x2104L) != 0) {
            androidx.databinding.ObservableBoolean vmTouchEnable = null;
            if (vm != null) {
                vmTouchEnable = vm.touchEnable;
            }
            updateRegistration(2, vmTouchEnable);
            if (vmTouchEnable != null) {
                vmTouchEnableGet = vmTouchEnable.get();
            }
        }

        // fraction and historyNum share mask 0x2118 (bits 0x8 and 0x10), so a change in either
        // reloads both. The ring needs both values to choose what it shows below.
        if ((dirtyFlags & 0x2118L) != 0) {
            androidx.databinding.ObservableFloat vmFraction = null;
            if (vm != null) {
                vmFraction = vm.fraction;
            }
            updateRegistration(3, vmFraction);
            if (vmFraction != null) {
                vmFractionGet = vmFraction.get();
            }
        }

        if ((dirtyFlags & 0x2118L) != 0) {
            androidx.databinding.ObservableFloat vmHistoryNum = null;
            if (vm != null) {
                vmHistoryNum = vm.historyNum;
            }
            updateRegistration(4, vmHistoryNum);
            if (vmHistoryNum != null) {
                vmHistoryNumGet = vmHistoryNum.get();
            }
        }

        if ((dirtyFlags & 0x2120L) != 0) {
            androidx.lifecycle.MutableLiveData<java.util.List<com.zallalix.sthome.data.bean.EvaluateBean>> vmEvaluateList = null;
            if (vm != null) {
                vmEvaluateList = vm.evaluateList;
            }
            // LiveData slots are registered with updateLiveDataRegistration instead of
            // updateRegistration. getValue can still return null before anything is posted.
            updateLiveDataRegistration(5, vmEvaluateList);
            if (vmEvaluateList != null) {
                vmEvaluateListGet = vmEvaluateList.getValue();
            }
        }

        if ((dirtyFlags & 0x2140L) != 0) {
            androidx.lifecycle.MutableLiveData<java.util.List<com.zallalix.sthome.data.bean.EvaluateBean.DeviceBen>> vmRefreshList = null;
            if (vm != null) {
                vmRefreshList = vm.refreshList;
            }
            updateLiveDataRegistration(6, vmRefreshList);
            if (vmRefreshList != null) {
                vmRefreshListGet = vmRefreshList.getValue();
            }
        }

        if ((dirtyFlags & 0x2180L) != 0) {
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmFullScroll = null;
            if (vm != null) {
                vmFullScroll = vm.fullScroll;
            }
            updateLiveDataRegistration(7, vmFullScroll);
            if (vmFullScroll != null) {
                vmFullScrollGet = vmFullScroll.getValue();
            }
        }
        // The callbacks are final, so they are attached only on a full invalidate.
        if ((dirtyFlags & 0x2000L) != 0) {
            // The image view gets source id 1 and the button gets source id 2.
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView4.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x2101L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmBarTitleGet);
        }
        // The ring's callback is refreshed when the listener bit or the full-refresh bit is set; a
        // null listener is passed on unchanged.
        if ((dirtyFlags & 0x3000L) != 0) {
            this.mboundView3.setOnClickCallBack(listener);
        }
        if ((dirtyFlags & 0x2104L) != 0) {
            // touchEnable switches whether the ring accepts input; it is false when the model or
            // the observable is missing.
            this.mboundView3.setEnabled(vmTouchEnableGet);
        }
        if ((dirtyFlags & 0x2118L) != 0) {
            // A positive fraction wins; otherwise historyNum is shown. For example, fraction 0
            // with historyNum 72 gives 72, and fraction 35 gives 35 whatever historyNum holds. A
            // negative fraction also falls back to historyNum.
            this.mboundView3.setFraction(vmFractionGet > 0 ? vmFractionGet : vmHistoryNumGet);
        }
        if ((dirtyFlags & 0x2102L) != 0) {
            // A null confirmVisible observable leaves the value false for the button.
            com.zallalix.sthome.bind.CommonBindingAdapter.visible(this.mboundView4, vmConfirmVisibleGet);
        }
        if ((dirtyFlags & 0x2180L) != 0) {
            // TRUE.equals turns a null or false LiveData value into false without unboxing a null.
            com.zallalix.sthome.bind.CommonBindingAdapter.setFullScroll(this.mboundView5, java.lang.Boolean.TRUE.equals(vmFullScrollGet));
        }
        if ((dirtyFlags & 0x2800L) != 0) {
            // In this pass the adapter is set before the list, so when both bits are set the list
            // is submitted to the new adapter.
            com.zallalix.sthome.bind.CommonBindingAdapter.setAdapter(this.mboundView6, deviceAdapter);
        }
        if ((dirtyFlags & 0x2140L) != 0) {
            // Resubmitted only when refreshList, the model or the full refresh is dirty. A new
            // device adapter on its own does not resubmit the list.
            com.zallalix.sthome.bind.CommonBindingAdapter.submitList(this.mboundView6, vmRefreshListGet);
        }
        if ((dirtyFlags & 0x2400L) != 0) {
            com.zallalix.sthome.bind.CommonBindingAdapter.setAdapter(this.mboundView7, adapter);
        }
        if ((dirtyFlags & 0x2120L) != 0) {
            // A null list is passed on unchanged when the model is null or evaluateList holds no
            // value.
            com.zallalix.sthome.bind.CommonBindingAdapter.submitList(this.mboundView7, vmEvaluateListGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mClick at tap time and does nothing when no proxy is set.
        switch(sourceId) {
            case 1: {
                com.zallalix.sthome.page.menu.EvaluateActivity.ClickProxy click = mClick;
                if (click != null) {
                    click.onFinish();
                }
                break;
            }
            case 2: {
                com.zallalix.sthome.page.menu.EvaluateActivity.ClickProxy click = mClick;
                if (click != null) {
                    click.onStartEvaluation();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.barTitle
        flag 1 (0x2L): vm.confirmVisible
        flag 2 (0x4L): vm.touchEnable
        flag 3 (0x8L): vm.fraction
        flag 4 (0x10L): vm.historyNum
        flag 5 (0x20L): vm.evaluateList
        flag 6 (0x40L): vm.refreshList
        flag 7 (0x80L): vm.fullScroll
        flag 8 (0x100L): vm
        flag 9 (0x200L): click
        flag 10 (0x400L): adapter
        flag 11 (0x800L): device_adapter
        flag 12 (0x1000L): listener
        flag 13 (0x2000L): null
    flag mapping end*/
}
