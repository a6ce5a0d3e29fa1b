/*
 * Binds the condition-action screen: a top bar with title, right text and save listener, a
 * condition heading, the action list with its adapter and items, and a delay line that can be
 * hidden and tapped. Six observable model fields and four variables each own a dirty bit, and bit
 * 0x400 stands for a full refresh. Setters and onFieldChange set bits, and executeBindings clears
 * them and updates only the views whose masks match. A tap on the delay line reaches the click
 * proxy through one numbered callback.
 */
package com.lorletec.flinter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorletec.flinter.BR;
import com.lorletec.flinter.R;

public class ActivityConditionActionBindingImpl extends ActivityConditionActionBinding implements com.lorletec.flinter.generated.callback.OnClickListener.Listener {
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // action_list is located by its id into slot 4. The other bound views sit in slots 1 to 3.
        sViewsWithIds.put(R.id.action_list, 4);
    }
    @NonNull private final com.example.common.view.TopBarView mboundView1;
    @NonNull private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    @NonNull private final androidx.appcompat.widget.AppCompatTextView mboundView3;
    private final View.OnClickListener mCallback1;

    public ActivityConditionActionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots cover indexes 0 to 4. Slot 0 is the root and isn't kept in a field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ActivityConditionActionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 matches the observable model fields registered as local ids 0 to 5 in executeBindings.
        super(bindingComponent, root, 6
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]);
        this.mboundView1 = (com.example.common.view.TopBarView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        mCallback1 = new com.lorletec.flinter.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x400 is part of every mask below, so the first pass after construction applies all
            // values and installs the delay listener.
            mDirtyFlags = 0x400L;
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
        // An id this layout doesn't declare returns false and leaves every variable as it was.
        if (BR.vm == variableId) {
            setVm((com.zallalix.sthome.vm.auto.ConditionActionModel) variable);
        } else if (BR.adapter == variableId) {
            setAdapter((com.zallalix.sthome.page.adapter.auto.ChoseActionAdapter) variable);
        } else if (BR.listener == variableId) {
            setListener((com.zallalix.sthome.page.auto.ConditionActionActivity.SaveClickListener) variable);
        } else if (BR.click == variableId) {
            setClick((com.zallalix.sthome.page.auto.ConditionActionActivity.ClickProxy) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setVm(@Nullable com.zallalix.sthome.vm.auto.ConditionActionModel Vm) {
        this.mVm = Vm;
        synchronized (this) {
            // 0x40 is in all six model-field masks, so replacing the model refreshes the title,
            // texts, list and delay line.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void setAdapter(@Nullable com.zallalix.sthome.page.adapter.auto.ChoseActionAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized (this) {
            // Example: setAdapter alone leaves bit 0x80. That matches 0x480, so the adapter is
            // reapplied, but not 0x460, so the items aren't resubmitted.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }

    @Override
    public void setListener(@Nullable com.zallalix.sthome.page.auto.ConditionActionActivity.SaveClickListener Listener) {
        this.mListener = Listener;
        synchronized (this) {
            // 0x100 appears only in mask 0x500, which redoes just the top bar's right-text
            // listener.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    public void setClick(@Nullable com.zallalix.sthome.page.auto.ConditionActionActivity.ClickProxy Click) {
        this.mClick = Click;
        synchronized (this) {
            // 0x200 is in no mask, because the delay callback reads mClick when tapped.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each watched field owns the flag bit of its local id; only a whole-field change counts.
        if (fieldId != BR._all) return false;
        synchronized (this) {
            // Example: delayedVisible is registered as local id 4, so its change sets 1 << 4 =
            // 0x10, and only the visibility mask 0x450 fires.
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copying and clearing under the lock means a change during the pass sets fresh bits and
        // triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zallalix.sthome.vm.auto.ConditionActionModel vm = mVm;
        com.zallalix.sthome.page.adapter.auto.ChoseActionAdapter adapter = mAdapter;
        com.zallalix.sthome.page.auto.ConditionActionActivity.SaveClickListener listener = mListener;
        com.zallalix.sthome.page.auto.ConditionActionActivity.ClickProxy click = mClick;
        // Every field is read and re-registered on each pass, whichever bits are set. The masks
        // only decide which views receive the values.
        androidx.databinding.ObservableField<java.lang.String> vmTitle = vm != null ? vm.title : null;
        updateRegistration(0, vmTitle);
        java.lang.String vmTitleValue = vmTitle != null ? vmTitle.get() : null;
        androidx.databinding.ObservableField<java.lang.String> vmRightText = vm != null ? vm.rightText : null;
        updateRegistration(1, vmRightText);
        java.lang.String vmRightTextValue = vmRightText != null ? vmRightText.get() : null;
        androidx.databinding.ObservableField<java.lang.String> vmConditionTitle = vm != null ? vm.conditionTitle : null;
        updateRegistration(2, vmConditionTitle);
        java.lang.String vmConditionTitleValue = vmConditionTitle != null ? vmConditionTitle.get() : null;
        androidx.databinding.ObservableField<java.lang.String> vmDelayed = vm != null ? vm.delayed : null;
        updateRegistration(3, vmDelayed);
        java.lang.String vmDelayedValue = vmDelayed != null ? vmDelayed.get() : null;
        androidx.databinding.ObservableBoolean vmDelayedVisible = vm != null ? vm.delayedVisible : null;
        updateRegistration(4, vmDelayedVisible);
        // Without a model or field, the delay line counts as not visible and is set to GONE.
        boolean vmDelayedVisibleValue = vmDelayedVisible != null ? vmDelayedVisible.get() : false;
        androidx.databinding.ObservableField<java.util.ArrayList<java.lang.String>> vmMTriggerList = vm != null ? vm.mTriggerList : null;
        updateRegistration(5, vmMTriggerList);
        java.util.ArrayList<java.lang.String> vmMTriggerListValue = vmMTriggerList != null ? vmMTriggerList.get() : null;
        if ((dirtyFlags & 0x441L) != 0) {
            com.zallalix.sthome.bind.CommonBindingAdapter.topTitle(this.mboundView1, vmTitleValue);
        }
        if ((dirtyFlags & 0x442L) != 0) {
            com.zallalix.sthome.bind.CommonBindingAdapter.setRightTextMessage(this.mboundView1, vmRightTextValue);
        }
        if ((dirtyFlags & 0x500L) != 0) {
            com.zallalix.sthome.bind.CommonBindingAdapter.setRightTextListener(this.mboundView1, listener);
        }
        if ((dirtyFlags & 0x444L) != 0) {
            this.mboundView2.setText(vmConditionTitleValue);
        }
        if ((dirtyFlags & 0x480L) != 0) {
            com.zallalix.sthome.bind.CommonBindingAdapter.setAdapter(this.actionList, adapter);
        }
        // 0x460 combines the full-refresh, model and trigger-list bits, so the items are
        // resubmitted when any of them changes.
        if ((dirtyFlags & 0x460L) != 0) {
            com.zallalix.sthome.bind.CommonBindingAdapter.submitList(this.actionList, vmMTriggerListValue);
        }
        if ((dirtyFlags & 0x448L) != 0) {
            this.mboundView3.setText(vmDelayedValue);
        }
        if ((dirtyFlags & 0x450L) != 0) {
            this.mboundView3.setVisibility(vmDelayedVisibleValue ? View.VISIBLE : View.GONE);
        }
        // Only the full refresh installs the listener. setClick doesn't need to, since the tap
        // reads mClick afresh.
        if ((dirtyFlags & 0x400L) != 0) {
            this.mboundView3.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                com.zallalix.sthome.page.auto.ConditionActionActivity.ClickProxy click = mClick;
                // A tap before setClick, or after setClick(null), is ignored.
                if (click != null) click.onDelay();
                break;
            }
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
