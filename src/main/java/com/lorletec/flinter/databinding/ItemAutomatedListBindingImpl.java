/*
 * Connects one automation row's layout to its binding. The seven views are located by id. Setting
 * info marks bit 0x1 and schedules a rebind, while bit 0x2 stands for a full rebind. No observable
 * field is watched, so only setInfo and invalidateAll make bindings pending.
 */
package com.lorletec.flinter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorletec.flinter.BR;
import com.lorletec.flinter.R;

public class ItemAutomatedListBindingImpl extends ItemAutomatedListBinding {
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 1 to 7 follow the constructor's argument order; slot 0 is the root, which is why
        // mapBindings is given an array size of 8.
        sViewsWithIds.put(R.id.auto_input1, 1);
        sViewsWithIds.put(R.id.auto_name, 2);
        sViewsWithIds.put(R.id.auto_input3, 3);
        sViewsWithIds.put(R.id.auto_input4, 4);
        sViewsWithIds.put(R.id.auto_number, 5);
        sViewsWithIds.put(R.id.auto_click, 6);
        sViewsWithIds.put(R.id.auto_check, 7);
    }

    public ItemAutomatedListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private ItemAutomatedListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 watched observables, so there are no listener slots to register.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.SwitchCompat) bindings[7]);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the all-ones starting value with just the full-rebind bit.
            mDirtyFlags = 0x2L;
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
        // Any id other than info returns false.
        if (BR.info == variableId) {
            setInfo((com.zallalix.sthome.data.greendao.AutomationBean) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setInfo(@Nullable com.zallalix.sthome.data.greendao.AutomationBean Info) {
        this.mInfo = Info;
        synchronized (this) {
            // The bit is set even when Info is null or unchanged, so each call schedules a pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.info);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is ever registered here, so there is nothing to mark dirty; returning false
        // requests no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Taking and clearing the flags makes hasPendingBindings return false once the pass has
        // run.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zallalix.sthome.data.greendao.AutomationBean info = mInfo;
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
