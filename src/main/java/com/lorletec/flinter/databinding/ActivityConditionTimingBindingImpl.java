/*
 * Writes the timing view model into the top bar, the two pickers and the repeat text, and sends
 * taps on the repeat text to the proxy's onSettingRepeat. Dirty bits: 0 barTitle, 1 repeat, 2
 * mHour, 3 mMinute, 0x10 vm, 0x20 listener, 0x40 click and 0x80 full invalidation. Setters and
 * onFieldChange only set bits and request a rebind. executeBindings snapshots and clears them,
 * re-registers the four fields and writes each view whose mask overlaps the snapshot.
 */
package com.lorletec.flinter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorletec.flinter.BR;
import com.lorletec.flinter.R;

public class ActivityConditionTimingBindingImpl extends ActivityConditionTimingBinding implements com.lorletec.flinter.generated.callback.OnClickListener.Listener {
    /**
     * The pickers are found by view id into slots 3 and 4; the top bar and repeat text come from
     * layout tags into slots 1 and 2.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.timing_hour, 3);
        sViewsWithIds.put(R.id.timing_minute, 4);
    }
    @NonNull private final com.example.common.view.TopBarView mboundView1;
    @NonNull private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    private final View.OnClickListener mCallback1;

    public ActivityConditionTimingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ActivityConditionTimingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 watched fields, ids 0 to 3, one for each registration in executeBindings.
        super(bindingComponent, root, 4
            , (android.widget.NumberPicker) bindings[3]
            , (android.widget.NumberPicker) bindings[4]);
        this.mboundView1 = (com.example.common.view.TopBarView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Id 1 is the only case _internalCallbackOnClick handles.
        mCallback1 = new com.lorletec.flinter.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x80 is in every mask below, so the next pass rewrites all views and attaches the
            // repeat tap listener.
            mDirtyFlags = 0x80L;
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
        if (BR.vm == variableId) {
            setVm((com.zallalix.sthome.vm.auto.ConditionTimeMode) variable);
        } else if (BR.listener == variableId) {
            setListener((com.zallalix.sthome.page.auto.ConditionTimingActivity.SaveClickListener) variable);
        } else if (BR.click == variableId) {
            setClick((com.zallalix.sthome.page.auto.ConditionTimingActivity.ClickProxy) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setVm(@Nullable com.zallalix.sthome.vm.auto.ConditionTimeMode Vm) {
        this.mVm = Vm;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void setListener(@Nullable com.zallalix.sthome.page.auto.ConditionTimingActivity.SaveClickListener Listener) {
        this.mListener = Listener;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    public void setClick(@Nullable com.zallalix.sthome.page.auto.ConditionTimingActivity.ClickProxy Click) {
        this.mClick = Click;
        synchronized (this) {
            // 0x40 is in no mask; the tap handler reads mClick when the tap happens, so no view
            // needs rewriting.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each watched field owns the flag bit of its local id; only a whole-field change counts.
        if (fieldId != BR._all) return false;
        synchronized (this) {
            // For example, mMinute on slot 3 sets 0x8; 0x8 & 0x98 is non-zero while every other
            // mask misses it, so only the minute picker is rewritten.
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zallalix.sthome.vm.auto.ConditionTimeMode vm = mVm;
        com.zallalix.sthome.page.auto.ConditionTimingActivity.SaveClickListener listener = mListener;
        com.zallalix.sthome.page.auto.ConditionTimingActivity.ClickProxy click = mClick;
        androidx.databinding.ObservableField<java.lang.String> vmBarTitle = vm != null ? vm.barTitle : null;
        updateRegistration(0, vmBarTitle);
        java.lang.String vmBarTitleValue = vmBarTitle != null ? vmBarTitle.get() : null;
        androidx.databinding.ObservableField<java.lang.String> vmRepeat = vm != null ? vm.repeat : null;
        updateRegistration(1, vmRepeat);
        java.lang.String vmRepeatValue = vmRepeat != null ? vmRepeat.get() : null;
        androidx.databinding.ObservableInt vmMHour = vm != null ? vm.mHour : null;
        updateRegistration(2, vmMHour);
        // With no model, both pickers receive 0.
        int vmMHourValue = vmMHour != null ? vmMHour.get() : 0;
        androidx.databinding.ObservableInt vmMMinute = vm != null ? vm.mMinute : null;
        updateRegistration(3, vmMMinute);
        int vmMMinuteValue = vmMMinute != null ? vmMMinute.get() : 0;
        // 0x91 is 0x80 | 0x10 | 0x1: a full pass, a new model or a barTitle change.
        if ((dirtyFlags & 0x91L) != 0) {
            com.zallalix.sthome.bind.CommonBindingAdapter.topTitle(this.mboundView1, vmBarTitleValue);
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            com.zallalix.sthome.bind.CommonBindingAdapter.setRightTextListener(this.mboundView1, listener);
        }
        if ((dirtyFlags & 0x94L) != 0) {
            this.timingHour.setValue(vmMHourValue);
        }
        if ((dirtyFlags & 0x98L) != 0) {
            this.timingMinute.setValue(vmMMinuteValue);
        }
        if ((dirtyFlags & 0x92L) != 0) {
            this.mboundView2.setText(vmRepeatValue);
        }
        if ((dirtyFlags & 0x80L) != 0) {
            // Attached only on a full invalidation; later passes leave it in place.
            this.mboundView2.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                com.zallalix.sthome.page.auto.ConditionTimingActivity.ClickProxy click = mClick;
                // A null proxy makes the tap do nothing.
                if (click != null) click.onSettingRepeat();
                break;
            }
        }
    }

    /**
     * All ones until the constructor's invalidateAll sets it to 0x80.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
