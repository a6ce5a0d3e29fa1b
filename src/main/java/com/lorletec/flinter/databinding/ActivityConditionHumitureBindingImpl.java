/*
 * Pushes the humiture view model into the screen's views and routes taps back to the click proxy.
 * Setters and watched fields only set bits in mDirtyFlags and request a rebind. executeBindings
 * then snapshots the bits, re-registers every view model field and writes only the views whose
 * mask overlaps the snapshot. Bits 0 to 10 follow the field registration order; 0x800 is vm,
 * 0x1000 the save listener, 0x2000 the seek listener, 0x4000 the click proxy and 0x8000 a full
 * invalidation.
 */
package com.lorletec.flinter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorletec.flinter.BR;
import com.lorletec.flinter.R;

public class ActivityConditionHumitureBindingImpl extends ActivityConditionHumitureBinding implements com.lorletec.flinter.generated.callback.OnClickListener.Listener {
    /**
     * Puts the seek bar's view id at slot 11 of the bindings array, so mapBindings finds it by id;
     * the other views are found by their layout tags, which the constructor then clears.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.humiture_seek, 11);
    }
    @NonNull private final com.example.common.view.TopBarView mboundView1;
    @NonNull private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    @NonNull private final androidx.appcompat.widget.AppCompatTextView mboundView3;
    @NonNull private final androidx.appcompat.widget.AppCompatTextView mboundView4;
    @NonNull private final androidx.appcompat.widget.AppCompatTextView mboundView5;
    @NonNull private final androidx.appcompat.widget.AppCompatButton mboundView6;
    @NonNull private final androidx.appcompat.widget.AppCompatTextView mboundView7;
    @NonNull private final androidx.appcompat.widget.AppCompatButton mboundView8;
    @NonNull private final androidx.appcompat.widget.AppCompatTextView mboundView9;
    @NonNull private final androidx.appcompat.widget.AppCompatTextView mboundView10;
    /**
     * Each callback carries the id that _internalCallbackOnClick switches on: 1 calls onLower, 2
     * onHigher, 3 onMinus and 4 onAdd.
     */
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback3;
    private final View.OnClickListener mCallback4;

    public ActivityConditionHumitureBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for 12 slots, indices 0 to 11, matching the highest index read below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    private ActivityConditionHumitureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 11 passed here is the count of local fields the base class can watch, ids 0 to 10,
        // one for each registration in executeBindings.
        super(bindingComponent, root, 11
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[11]);
        this.mboundView1 = (com.example.common.view.TopBarView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.AppCompatButton) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (androidx.appcompat.widget.AppCompatTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (androidx.appcompat.widget.AppCompatButton) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (androidx.appcompat.widget.AppCompatTextView) bindings[9];
        this.mboundView9.setTag(null);
        this.mboundView10 = (androidx.appcompat.widget.AppCompatTextView) bindings[10];
        this.mboundView10.setTag(null);
        // Tags the root so the root view can be mapped back to this binding.
        setRootTag(root);
        mCallback1 = new com.lorletec.flinter.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.lorletec.flinter.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.lorletec.flinter.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.lorletec.flinter.generated.callback.OnClickListener(this, 4);
        // Replaces the all-ones initial flags with just the full-invalidation bit, which every
        // mask includes, so the first pass writes every view and attaches the tap listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment, not OR: 0x8000 is in every view mask, so the next pass rewrites all
            // views whatever other bits were set.
            mDirtyFlags = 0x8000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reports only this binding's own flags.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Dispatches by BR id to the typed setter, whose cast throws ClassCastException on a value
        // of the wrong type; an id this layout does not declare returns false.
        if (BR.vm == variableId) {
            setVm((com.zallalix.sthome.vm.auto.ConditionHumModel) variable);
        } else if (BR.listener == variableId) {
            setListener((com.zallalix.sthome.page.auto.ConditionHumitureActivity.SaveClickListener) variable);
        } else if (BR.seek_listener == variableId) {
            setSeekListener((com.zallalix.sthome.page.auto.ConditionHumitureActivity.SeekChangeListener) variable);
        } else if (BR.click == variableId) {
            setClick((com.zallalix.sthome.page.auto.ConditionHumitureActivity.ClickProxy) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setVm(@Nullable com.zallalix.sthome.vm.auto.ConditionHumModel Vm) {
        // Stores the model without re-registering its fields; the next executeBindings reads and
        // registers them afresh. Bit 0x800 is in all eleven field-driven masks, so a new model
        // refreshes every field view.
        this.mVm = Vm;
        synchronized (this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void setListener(@Nullable com.zallalix.sthome.page.auto.ConditionHumitureActivity.SaveClickListener Listener) {
        // Bit 0x1000 appears only in mask 0x9000, so a new listener rebinds just the top bar's
        // right-text listener.
        this.mListener = Listener;
        synchronized (this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    public void setSeekListener(@Nullable com.zallalix.sthome.page.auto.ConditionHumitureActivity.SeekChangeListener SeekListener) {
        // Bit 0x2000 appears only in mask 0xa000, the seek-listener overload of
        // setSeekBarProgress.
        this.mSeekListener = SeekListener;
        synchronized (this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(BR.seek_listener);
        super.requestRebind();
    }

    @Override
    public void setClick(@Nullable com.zallalix.sthome.page.auto.ConditionHumitureActivity.ClickProxy Click) {
        // Bit 0x4000 is in no mask, so this writes no view; the tap callbacks read mClick when a
        // tap arrives, so the new proxy takes effect without reattaching listeners.
        this.mClick = Click;
        synchronized (this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each watched field owns the flag bit of its local id; only a whole-field change counts.
        if (fieldId != BR._all) return false;
        synchronized (this) {
            // localFieldId is the slot given at registration: a change in seekProgress (slot 6)
            // sets 0x40, and only mask 0x8840 contains it, so only the progress is rewritten.
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear under the lock, so a change that arrives while views are being
            // written sets fresh bits and schedules another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zallalix.sthome.vm.auto.ConditionHumModel vm = mVm;
        com.zallalix.sthome.page.auto.ConditionHumitureActivity.SaveClickListener listener = mListener;
        com.zallalix.sthome.page.auto.ConditionHumitureActivity.SeekChangeListener seekListener = mSeekListener;
        com.zallalix.sthome.page.auto.ConditionHumitureActivity.ClickProxy click = mClick;
        // Every field is fetched and registered on each pass regardless of flags, so a replaced or
        // null model moves the observers to the current fields; missing fields yield null text, a
        // null Boolean and 0 progress.
        androidx.databinding.ObservableField<java.lang.String> vmBarTitle = vm != null ? vm.barTitle : null;
        updateRegistration(0, vmBarTitle);
        java.lang.String vmBarTitleValue = vmBarTitle != null ? vmBarTitle.get() : null;
        androidx.databinding.ObservableField<java.lang.String> vmRightText = vm != null ? vm.rightText : null;
        updateRegistration(1, vmRightText);
        java.lang.String vmRightTextValue = vmRightText != null ? vmRightText.get() : null;
        androidx.databinding.ObservableField<java.lang.String> vmTitleMessage = vm != null ? vm.titleMessage : null;
        updateRegistration(2, vmTitleMessage);
        java.lang.String vmTitleMessageValue = vmTitleMessage != null ? vmTitleMessage.get() : null;
        androidx.databinding.ObservableField<java.lang.String> vmTipsMessage = vm != null ? vm.tipsMessage : null;
        updateRegistration(3, vmTipsMessage);
        java.lang.String vmTipsMessageValue = vmTipsMessage != null ? vmTipsMessage.get() : null;
        androidx.databinding.ObservableField<java.lang.String> vmSettingCurrent = vm != null ? vm.settingCurrent : null;
        updateRegistration(4, vmSettingCurrent);
        java.lang.String vmSettingCurrentValue = vmSettingCurrent != null ? vmSettingCurrent.get() : null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsLowerOrHigher = vm != null ? vm.isLowerOrHigher : null;
        // isLowerOrHigher is a MutableLiveData rather than an Observable, so slot 5 uses the
        // LiveData registration.
        updateLiveDataRegistration(5, vmIsLowerOrHigher);
        java.lang.Boolean vmIsLowerOrHigherValue = vmIsLowerOrHigher != null ? vmIsLowerOrHigher.getValue() : null;
        androidx.databinding.ObservableInt vmSeekProgress = vm != null ? vm.seekProgress : null;
        updateRegistration(6, vmSeekProgress);
        int vmSeekProgressValue = vmSeekProgress != null ? vmSeekProgress.get() : 0;
        androidx.databinding.ObservableField<java.lang.String> vmSeekMin = vm != null ? vm.seekMin : null;
        updateRegistration(7, vmSeekMin);
        java.lang.String vmSeekMinValue = vmSeekMin != null ? vmSeekMin.get() : null;
        androidx.databinding.ObservableField<java.lang.String> vmSeekMax = vm != null ? vm.seekMax : null;
        updateRegistration(8, vmSeekMax);
        java.lang.String vmSeekMaxValue = vmSeekMax != null ? vmSeekMax.get() : null;
        androidx.databinding.ObservableField<java.lang.String> vmLowerText = vm != null ? vm.lowerText : null;
        updateRegistration(9, vmLowerText);
        java.lang.String vmLowerTextValue = vmLowerText != null ? vmLowerText.get() : null;
        androidx.databinding.ObservableField<java.lang.String> vmHigherText = vm != null ? vm.higherText : null;
        updateRegistration(10, vmHigherText);
        java.lang.String vmHigherTextValue = vmHigherText != null ? vmHigherText.get() : null;
        // Mask 0x8801 is bit 0 (barTitle), 0x800 (vm) and 0x8000 (full pass); after only
        // seekProgress changes the snapshot is 0x40, 0x40 & 0x8801 is 0, and the title is skipped.
        if ((dirtyFlags & 0x8801L) != 0) {
            com.zallalix.sthome.bind.CommonBindingAdapter.topTitle(this.mboundView1, vmBarTitleValue);
        }
        if ((dirtyFlags & 0x8802L) != 0) {
            com.zallalix.sthome.bind.CommonBindingAdapter.setRightTextMessage(this.mboundView1, vmRightTextValue);
        }
        if ((dirtyFlags & 0x9000L) != 0) {
            com.zallalix.sthome.bind.CommonBindingAdapter.setRightTextListener(this.mboundView1, listener);
        }
        if ((dirtyFlags & 0x8804L) != 0) {
            this.mboundView2.setText(vmTitleMessageValue);
        }
        if ((dirtyFlags & 0x8a00L) != 0) {
            this.mboundView3.setText(vmLowerTextValue);
        }
        if ((dirtyFlags & 0x8820L) != 0) {
            // Three states: TRUE selects the lowerText view, FALSE the higherText view, and null,
            // including a missing model, selects neither.
            this.mboundView3.setSelected(Boolean.TRUE.equals(vmIsLowerOrHigherValue));
            this.mboundView4.setSelected(Boolean.FALSE.equals(vmIsLowerOrHigherValue));
        }
        if ((dirtyFlags & 0x8c00L) != 0) {
            this.mboundView4.setText(vmHigherTextValue);
        }
        if ((dirtyFlags & 0x8808L) != 0) {
            this.mboundView5.setText(vmTipsMessageValue);
        }
        if ((dirtyFlags & 0x8810L) != 0) {
            this.mboundView7.setText(vmSettingCurrentValue);
        }
        if ((dirtyFlags & 0x8840L) != 0) {
            // Two overloads of one adapter, this one taking the progress and the one below the
            // seek listener, each gated by its own bit.
            com.zallalix.sthome.bind.CommonBindingAdapter.setSeekBarProgress(this.humitureSeek, vmSeekProgressValue);
        }
        if ((dirtyFlags & 0xa000L) != 0) {
            com.zallalix.sthome.bind.CommonBindingAdapter.setSeekBarProgress(this.humitureSeek, seekListener);
        }
        // Attached whenever a full invalidation is pending, as on the first pass; variable and
        // field changes alone leave the listeners in place.
        if ((dirtyFlags & 0x8000L) != 0) {
            this.mboundView3.setOnClickListener(mCallback1);
            this.mboundView4.setOnClickListener(mCallback2);
            this.mboundView6.setOnClickListener(mCallback3);
            this.mboundView8.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0x8880L) != 0) {
            this.mboundView9.setText(vmSeekMinValue);
        }
        if ((dirtyFlags & 0x8900L) != 0) {
            this.mboundView10.setText(vmSeekMaxValue);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Reads mClick at tap time, so a null proxy makes the tap do nothing; an id outside 1 to 4
        // matches no case.
        switch (sourceId) {
            case 1: {
                com.zallalix.sthome.page.auto.ConditionHumitureActivity.ClickProxy click = mClick;
                if (click != null) click.onLower();
                break;
            }
            case 2: {
                com.zallalix.sthome.page.auto.ConditionHumitureActivity.ClickProxy click = mClick;
                if (click != null) click.onHigher();
                break;
            }
            case 3: {
                com.zallalix.sthome.page.auto.ConditionHumitureActivity.ClickProxy click = mClick;
                if (click != null) click.onMinus();
                break;
            }
            case 4: {
                com.zallalix.sthome.page.auto.ConditionHumitureActivity.ClickProxy click = mClick;
                if (click != null) click.onAdd();
                break;
            }
        }
    }

    /**
     * All ones until the constructor's invalidateAll replaces it; bits 0 to 10 come from
     * onFieldChange, the higher bits from the setters and invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
