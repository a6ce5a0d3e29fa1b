/*
 * Keeps the layout's views in step with a view model, two list adapters and two listeners, giving
 * each source one bit in mDirtyFlags. Bits 0 to 7 belong to the model's eight observable fields,
 * 0x100 to 0x1000 belong to the five variables, and 0x2000 forces every step. Setters and field
 * callbacks set bits and request a rebind. executeBindings takes and clears the bits under the
 * lock, re-registers the eight fields, reads their values once with defaults of 0, false or null,
 * and runs each view step whose mask meets the snapshot.
 */
package com.lorletec.flinter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorletec.flinter.BR;
import com.lorletec.flinter.R;

public class ActivityAutomatedBuiltBindingImpl extends ActivityAutomatedBuiltBinding {
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Only the pager is looked up by id, into slot 8, and it is the one view the base class
        // exposes.
        sViewsWithIds.put(R.id.auto_built_pager, 8);
    }
    @NonNull private final com.example.common.view.TopBarView mboundView1;
    @NonNull private final com.google.android.material.tabs.TabLayout mboundView2;
    @NonNull private final androidx.appcompat.widget.AppCompatTextView mboundView3;
    @NonNull private final androidx.appcompat.widget.AppCompatTextView mboundView4;
    @NonNull private final androidx.appcompat.widget.AppCompatTextView mboundView5;
    @NonNull private final androidx.recyclerview.widget.RecyclerView mboundView6;
    @NonNull private final androidx.recyclerview.widget.RecyclerView mboundView7;

    public ActivityAutomatedBuiltBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine view slots, 0 to 8, are filled; slot 0, the root, is not kept in a field here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private ActivityAutomatedBuiltBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 reserves observable slots 0 to 7, one for each updateRegistration call in
        // executeBindings.
        super(bindingComponent, root, 8
            , (androidx.viewpager.widget.ViewPager) bindings[8]);
        this.mboundView1 = (com.example.common.view.TopBarView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.google.android.material.tabs.TabLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (androidx.recyclerview.widget.RecyclerView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (androidx.recyclerview.widget.RecyclerView) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // invalidateAll replaces the all-ones starting value of mDirtyFlags with 0x2000, which is
        // enough by itself to run every step on the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reports only this binding's own bits; no included layouts are tracked here.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ids come from BR. Any other id returns false without touching state, and a value of the
        // wrong type fails the cast with ClassCastException.
        if (BR.vm == variableId) {
            setVm((com.zallalix.sthome.vm.auto.AutoBuiltModel) variable);
        } else if (BR.adapter == variableId) {
            setAdapter((com.zallalix.sthome.page.adapter.auto.CommonListAdapter) variable);
        } else if (BR.adapter2 == variableId) {
            setAdapter2((com.zallalix.sthome.page.adapter.auto.CommonListAdapter) variable);
        } else if (BR.listener == variableId) {
            setListener((com.zallalix.sthome.page.auto.AutomatedBuiltActivity.TopBarRightTextClickListener) variable);
        } else if (BR.check_listener == variableId) {
            setCheckListener((com.zallalix.sthome.page.auto.AutomatedBuiltActivity.AutoTabSelectListener) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setVm(@Nullable com.zallalix.sthome.vm.auto.AutoBuiltModel Vm) {
        this.mVm = Vm;
        synchronized (this) {
            // 0x100 is in all eight model-driven masks, for example 0x2110 and 0x2101, so a new
            // model reruns every field step but none of the adapter or listener steps.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void setAdapter(@Nullable com.zallalix.sthome.page.adapter.auto.CommonListAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized (this) {
            // 0x200 reaches only the 0x2200 step, and 0x400 only the 0x2400 step, so each adapter
            // swap touches just its own list view.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }

    @Override
    public void setAdapter2(@Nullable com.zallalix.sthome.page.adapter.auto.CommonListAdapter Adapter2) {
        this.mAdapter2 = Adapter2;
        synchronized (this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.adapter2);
        super.requestRebind();
    }

    @Override
    public void setListener(@Nullable com.zallalix.sthome.page.auto.AutomatedBuiltActivity.TopBarRightTextClickListener Listener) {
        this.mListener = Listener;
        synchronized (this) {
            // 0x800 and 0x1000 each match a single step: the top bar's right-text listener and the
            // tab listener.
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    public void setCheckListener(@Nullable com.zallalix.sthome.page.auto.AutomatedBuiltActivity.AutoTabSelectListener CheckListener) {
        this.mCheckListener = CheckListener;
        synchronized (this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(BR.check_listener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each watched field owns the flag bit of its local id; only a whole-field change counts.
        if (fieldId != BR._all) return false;
        // For example, localFieldId 4 (previousVisible) shifts to 0x10, which only the 0x2110 mask
        // contains, so only the top bar's right-text visibility is refreshed.
        synchronized (this) {
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and reset happen in one locked step, so bits set while the pass runs remain
            // for the next one.
            mDirtyFlags = 0;
        }
        com.zallalix.sthome.vm.auto.AutoBuiltModel vm = mVm;
        com.zallalix.sthome.page.adapter.auto.CommonListAdapter adapter = mAdapter;
        com.zallalix.sthome.page.adapter.auto.CommonListAdapter adapter2 = mAdapter2;
        com.zallalix.sthome.page.auto.AutomatedBuiltActivity.TopBarRightTextClickListener listener = mListener;
        com.zallalix.sthome.page.auto.AutomatedBuiltActivity.AutoTabSelectListener checkListener = mCheckListener;
        androidx.databinding.ObservableInt vmInitNoticeTab = vm != null ? vm.initNoticeTab : null;
        updateRegistration(0, vmInitNoticeTab);
        // Every value is read on each pass whether or not its bit is set, and falls back to 0,
        // false or null when the model or field is null. After setVm(null), for instance, bit
        // 0x100 reruns the pager step and setCurrentItem(0) is applied.
        int vmInitNoticeTabValue = vmInitNoticeTab != null ? vmInitNoticeTab.get() : 0;
        androidx.databinding.ObservableInt vmPageCurrentItem = vm != null ? vm.pageCurrentItem : null;
        updateRegistration(1, vmPageCurrentItem);
        int vmPageCurrentItemValue = vmPageCurrentItem != null ? vmPageCurrentItem.get() : 0;
        androidx.databinding.ObservableInt vmStepOneColor = vm != null ? vm.stepOneColor : null;
        updateRegistration(2, vmStepOneColor);
        int vmStepOneColorValue = vmStepOneColor != null ? vmStepOneColor.get() : 0;
        androidx.databinding.ObservableInt vmStepTwoColor = vm != null ? vm.stepTwoColor : null;
        updateRegistration(3, vmStepTwoColor);
        int vmStepTwoColorValue = vmStepTwoColor != null ? vmStepTwoColor.get() : 0;
        androidx.databinding.ObservableBoolean vmPreviousVisible = vm != null ? vm.previousVisible : null;
        updateRegistration(4, vmPreviousVisible);
        boolean vmPreviousVisibleValue = vmPreviousVisible != null ? vmPreviousVisible.get() : false;
        androidx.databinding.ObservableField<java.lang.String> vmConditionText = vm != null ? vm.conditionText : null;
        updateRegistration(5, vmConditionText);
        java.lang.String vmConditionTextValue = vmConditionText != null ? vmConditionText.get() : null;
        androidx.databinding.ObservableField<java.util.List<java.lang.String>> vmConditionList = vm != null ? vm.conditionList : null;
        updateRegistration(6, vmConditionList);
        java.util.List<java.lang.String> vmConditionListValue = vmConditionList != null ? vmConditionList.get() : null;
        androidx.databinding.ObservableField<java.util.List<java.lang.String>> vmTaskList = vm != null ? vm.taskList : null;
        updateRegistration(7, vmTaskList);
        java.util.List<java.lang.String> vmTaskListValue = vmTaskList != null ? vmTaskList.get() : null;
        if ((dirtyFlags & 0x2110L) != 0) {
            // Mask 0x2110 is full rebind, vm and previousVisible (bit 4).
            com.zallalix.sthome.bind.CommonBindingAdapter.setRightTextVisibility(this.mboundView1, vmPreviousVisibleValue);
        }
        if ((dirtyFlags & 0x2800L) != 0) {
            com.zallalix.sthome.bind.CommonBindingAdapter.setRightTextListener(this.mboundView1, listener);
        }
        if ((dirtyFlags & 0x2101L) != 0) {
            // The tab view has two separate steps: initNoticeTab (bit 0) through mask 0x2101, and
            // the listener through mask 0x3000, so changing one does not redo the other.
            com.zallalix.sthome.bind.DeviceBindingAdapter.initTabAndPage(this.mboundView2, vmInitNoticeTabValue);
        }
        if ((dirtyFlags & 0x3000L) != 0) {
            com.zallalix.sthome.bind.DeviceBindingAdapter.tabSelectedListener(this.mboundView2, checkListener);
        }
        if ((dirtyFlags & 0x2104L) != 0) {
            com.zallalix.sthome.bind.CommonBindingAdapter.setTextColor(this.mboundView3, vmStepOneColorValue);
        }
        if ((dirtyFlags & 0x2108L) != 0) {
            com.zallalix.sthome.bind.CommonBindingAdapter.setTextColor(this.mboundView4, vmStepTwoColorValue);
        }
        if ((dirtyFlags & 0x2120L) != 0) {
            this.mboundView5.setText(vmConditionTextValue);
        }
        if ((dirtyFlags & 0x2102L) != 0) {
            // pageCurrentItem is bit 1; the pager follows the model's value each time that bit or
            // vm changes.
            this.autoBuiltPager.setCurrentItem(vmPageCurrentItemValue);
        }
        if ((dirtyFlags & 0x2200L) != 0) {
            // On a full pass the adapter is set before submitList in the same pass. The list
            // step's mask 0x2140 lacks the adapter bit, so swapping adapters later does not
            // resubmit the condition list.
            com.zallalix.sthome.bind.CommonBindingAdapter.setAdapter(this.mboundView6, adapter);
        }
        if ((dirtyFlags & 0x2140L) != 0) {
            com.zallalix.sthome.bind.CommonBindingAdapter.submitList(this.mboundView6, vmConditionListValue);
        }
        if ((dirtyFlags & 0x2400L) != 0) {
            // The second list works the same way: adapter2 uses mask 0x2400 and taskList (bit 7)
            // uses mask 0x2180.
            com.zallalix.sthome.bind.CommonBindingAdapter.setAdapter(this.mboundView7, adapter2);
        }
        if ((dirtyFlags & 0x2180L) != 0) {
            com.zallalix.sthome.bind.CommonBindingAdapter.submitList(this.mboundView7, vmTaskListValue);
        }
    }

    /**
     * Starts with every bit set, but the constructor's invalidateAll overwrites it with 0x2000
     * before any pass; the masks use bits 0 to 13.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
