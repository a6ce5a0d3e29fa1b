/*
 * Concrete binding for the function row. Its static table gives each child view id a slot, and the
 * constructor passes those slots to the parent and clears the root's tag. setInfo or setVariable
 * with id 21 store a FunctionBean and schedule a rebind. The dirty flags follow the mapping at the
 * end of the class: bit 0x1 for info and 0x2 for a full invalidate. executeBindings takes and
 * clears these flags under the object lock.
 */
package com.lorletec.flinter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorletec.flinter.R;

public class ItemCommonFunctionsBindingImpl extends ItemCommonFunctionsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 4 follow the layout order logo, name, check, change; slot 0 is the root
        // LinearLayout, so the array needs 5 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.common_logo, 1);
        sViewsWithIds.put(R.id.common_name, 2);
        sViewsWithIds.put(R.id.common_check, 3);
        sViewsWithIds.put(R.id.common_change, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemCommonFunctionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemCommonFunctionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order: change from slot 4, check from 3, logo
        // from 1 and name from 2. Swapping check with an image throws ClassCastException, and
        // swapping logo with change silently gives the wrong view.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root has no id entry, so mapBindings found it by its binding tag; clearing that tag
        // frees it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Starts the binding with the full-refresh bit 0x2, so a pending rebind is
                // reported until executeBindings runs.
                mDirtyFlags = 0x2L;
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
        // Only id 21 is handled; the cast throws ClassCastException for a value that is not a
        // FunctionBean, and any other id returns false.
        if (21 == variableId) {
            setInfo((com.zallalix.sthome.data.greendao.FunctionBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setInfo(@Nullable com.zallalix.sthome.data.greendao.FunctionBean Info) {
        this.mInfo = Info;
        synchronized(this) {
            // Setting info twice before a rebind leaves the bit at 1, so one rebind covers both
            // calls.
            mDirtyFlags |= 0x1L;
        }
        // Observers are told about id 21 before the rebind is requested; requestRebind schedules
        // the rebind rather than running executeBindings here.
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Read and cleared together under the lock, so no bit set by another thread in between is
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zallalix.sthome.data.greendao.FunctionBean info = mInfo;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): info
        flag 1 (0x2L): null
    flag mapping end*/
}
