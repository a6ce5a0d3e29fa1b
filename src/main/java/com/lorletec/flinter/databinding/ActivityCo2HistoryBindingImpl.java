/*
 * Binds a history view model to a tab strip, a chart web view, an empty-state text and a history
 * list, and routes two button taps to a click proxy. Setters and changes in the four watched model
 * values set bits in mDirtyFlags. executeBindings takes the bits, re-reads and re-registers each
 * model value whose mask matches, and writes the matching views. Two of those values are
 * observable fields and two are LiveData. The bit 0x100, set by invalidateAll, is in every mask:
 * it attaches both click callbacks and prepares the chart view.
 */
package com.lorletec.flinter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorletec.flinter.R;

public class ActivityCo2HistoryBindingImpl extends ActivityCo2HistoryBinding implements com.lorletec.flinter.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The pager has an id but no bound expression, so it is located by id into slot 7. That is
        // why mapBindings allocates eight slots: 0 to 6 by tag, plus 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.co2_history_view_pager, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView3;
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView4;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView5;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView6;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public ActivityCo2HistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityCo2HistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local fields: tab index 0, chart script 1, empty flag 2 and history list 3.
        super(bindingComponent, root, 4
            , (android.webkit.WebView) bindings[2]
            , (com.google.android.material.tabs.TabLayout) bindings[1]
            , (androidx.viewpager.widget.ViewPager) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Binding tags are cleared only on the tagged views; the pager, found by id, is left
        // alone.
        this.co2HistoryTab.setTag(null);
        this.co2HistoryChart.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatButton) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatButton) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (androidx.recyclerview.widget.RecyclerView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // Source ids 1 and 2 are the cases in _internalCallbackOnClick. Both callbacks are created
        // before invalidateAll because the first pass attaches them.
        mCallback1 = new com.lorletec.flinter.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.lorletec.flinter.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is in every mask, so one pass refreshes all views.
                mDirtyFlags = 0x100L;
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
        // Each numeric id is the same one the matching setter passes to notifyPropertyChanged; any
        // other id returns false.
        if (45 == variableId) {
            setVm((com.zallalix.sthome.vm.device.sub.humiture.CO2HistoryModel) variable);
        }
        else if (25 == variableId) {
            setAdapter((com.zallalix.sthome.page.adapter.device.DeviceHistoryAdapter) variable);
        }
        else if (4 == variableId) {
            setListener((com.zallalix.sthome.page.device.subDevice.humiture.CO2HistoryActivity.TabSelectedListener) variable);
        }
        else if (39 == variableId) {
            setClick((com.zallalix.sthome.page.device.subDevice.humiture.CO2HistoryActivity.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.zallalix.sthome.vm.device.sub.humiture.CO2HistoryModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x10 is in all four model-value masks, so a new model re-reads and re-registers
            // every watched value.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    public void setAdapter(@Nullable com.zallalix.sthome.page.adapter.device.DeviceHistoryAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // 0x20 is only in mask 0x120, so only the list's adapter is reset.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    public void setListener(@Nullable com.zallalix.sthome.page.device.subDevice.humiture.CO2HistoryActivity.TabSelectedListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // 0x40 is only in mask 0x140, so only the tab listener is reattached.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public void setClick(@Nullable com.zallalix.sthome.page.device.subDevice.humiture.CO2HistoryActivity.ClickProxy Click) {
        this.mClick = Click;
        synchronized(this) {
            // 0x80 is in no mask; the callbacks read mClick at tap time, so the new proxy needs no
            // rebinding.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zallalix.sthome.vm.device.sub.humiture.CO2HistoryModel vm = mVm;
        com.zallalix.sthome.page.adapter.device.DeviceHistoryAdapter adapter = mAdapter;
        com.zallalix.sthome.page.device.subDevice.humiture.CO2HistoryActivity.TabSelectedListener listener = mListener;
        com.zallalix.sthome.page.device.subDevice.humiture.CO2HistoryActivity.ClickProxy click = mClick;
        // Defaults used when the model or a value is null: tab 0, no script, not empty, and no
        // list.
        int vmInitHistoryTabGet = 0;
        if ((dirtyFlags & 0x111L) != 0) {
            androidx.databinding.ObservableInt vmInitHistoryTab = vm != null ? vm.initHistoryTab : null;
            updateRegistration(0, vmInitHistoryTab);
            if (vmInitHistoryTab != null) vmInitHistoryTabGet = vmInitHistoryTab.get();
        }
        java.lang.String vmChartScriptGet = null;
        if ((dirtyFlags & 0x112L) != 0) {
            androidx.lifecycle.MutableLiveData<java.lang.String> vmChartScript = vm != null ? vm.chartScript : null;
            // The chart script and history list are LiveData and are registered with
            // updateLiveDataRegistration; the binding only receives their changes while it has a
            // lifecycle owner.
            updateLiveDataRegistration(1, vmChartScript);
            if (vmChartScript != null) vmChartScriptGet = vmChartScript.getValue();
        }
        boolean vmIsHistoryEmptyGet = false;
        if ((dirtyFlags & 0x114L) != 0) {
            androidx.databinding.ObservableBoolean vmIsHistoryEmpty = vm != null ? vm.isHistoryEmpty : null;
            updateRegistration(2, vmIsHistoryEmpty);
            if (vmIsHistoryEmpty != null) vmIsHistoryEmptyGet = vmIsHistoryEmpty.get();
        }
        java.util.List<com.zallalix.sthome.data.bean.DeviceHistoryBean> vmHistoryListGet = null;
        if ((dirtyFlags & 0x118L) != 0) {
            androidx.lifecycle.MutableLiveData<java.util.List<com.zallalix.sthome.data.bean.DeviceHistoryBean>> vmHistoryList = vm != null ? vm.historyList : null;
            updateLiveDataRegistration(3, vmHistoryList);
            if (vmHistoryList != null) vmHistoryListGet = vmHistoryList.getValue();
        }
        // The buttons get their callbacks only on a full rebind; the callback objects stay the
        // same for the binding's lifetime.
        if ((dirtyFlags & 0x100L) != 0) {
            this.mboundView3.setOnClickListener(mCallback1);
            this.mboundView4.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x111L) != 0) com.zallalix.sthome.bind.DeviceBindingAdapter.initTabAndPage(this.co2HistoryTab, vmInitHistoryTabGet);
        if ((dirtyFlags & 0x140L) != 0) com.zallalix.sthome.bind.DeviceBindingAdapter.tabSelectedListener(this.co2HistoryTab, listener);
        // Within a full pass, the chart view is prepared before any script is drawn into it, since
        // this line comes first.
        if ((dirtyFlags & 0x100L) != 0) com.zallalix.sthome.bind.DeviceBindingAdapter.setChartWebView(this.co2HistoryChart, true);
        // A null script skips drawing, so the chart drawn before stays; swapping to a model whose
        // script is still null keeps the old chart.
        if ((dirtyFlags & 0x112L) != 0) if (vmChartScriptGet != null) com.zallalix.sthome.bind.DeviceBindingAdapter.onDrawChartView(this.co2HistoryChart, vmChartScriptGet);
        // Shows the text view when the history is empty.
        if ((dirtyFlags & 0x114L) != 0) com.zallalix.sthome.bind.CommonBindingAdapter.visible(this.mboundView5, vmIsHistoryEmptyGet);
        if ((dirtyFlags & 0x120L) != 0) com.zallalix.sthome.bind.CommonBindingAdapter.setAdapter(this.mboundView6, adapter);
        // The mask 0x118 is 0x8 (list) | 0x10 (vm) | 0x100 (full).
        if ((dirtyFlags & 0x118L) != 0) com.zallalix.sthome.bind.CommonBindingAdapter.submitList(this.mboundView6, vmHistoryListGet);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source 1 is the button in slot 3 and calls onSync; source 2 is the button in slot 4 and
        // calls onClear. With no proxy set, a tap does nothing.
        switch(sourceId) {
            case 1: {
                com.zallalix.sthome.page.device.subDevice.humiture.CO2HistoryActivity.ClickProxy click = mClick;
                if (click != null) {
                    click.onSync();
                }
                break;
            }
            case 2: {
                com.zallalix.sthome.page.device.subDevice.humiture.CO2HistoryActivity.ClickProxy click = mClick;
                if (click != null) {
                    click.onClear();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.initHistoryTab
        flag 1 (0x2L): vm.chartScript
        flag 2 (0x4L): vm.isHistoryEmpty
        flag 3 (0x8L): vm.historyList
        flag 4 (0x10L): vm
        flag 5 (0x20L): adapter
        flag 6 (0x40L): listener
        flag 7 (0x80L): click
        flag 8 (0x100L): null
    flag mapping end*/
}
