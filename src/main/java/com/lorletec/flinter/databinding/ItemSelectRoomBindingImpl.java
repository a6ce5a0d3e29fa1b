/*
 * Shows a RoomBean's name in one row: mapBindings places the root LinearLayout in slot 0 and,
 * through the id table, the name text in slot 1. setInfo sets bit 0x1 and invalidateAll sets bit
 * 0x2, each followed by requestRebind. executeBindings takes and clears the bits and, if either
 * was set, writes the name from LocalNameUtil.getRoomNickName into the text view.
 */
package com.lorletec.flinter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorletec.flinter.R;

public class ItemSelectRoomBindingImpl extends ItemSelectRoomBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.item_room_name, 1);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemSelectRoomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are two slots: the root and the name text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemSelectRoomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starting with bit 0x2 makes the first pass fill the text even if setInfo is never
        // called, in which case the text is null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (21 == variableId) {
            setInfo((com.zallalix.sthome.data.greendao.RoomBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setInfo(@Nullable com.zallalix.sthome.data.greendao.RoomBean Info) {
        // The bean is stored before the flag is set, so the pass triggered below reads this bean.
        this.mInfo = Info;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields were registered (the count passed to super is 0), so field changes
        // never force a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zallalix.sthome.data.greendao.RoomBean info = mInfo;
        // Flags of 0x1 or 0x2 both give a nonzero result with 0x3, and flags of 0 skip the update
        // entirely.
        if ((dirtyFlags & 0x3L) != 0) {
            // getRoomNickName is called only for a non-null bean, and a null bean sets the text to
            // null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemRoomName, info != null ? com.zallalix.sthome.utils.data.LocalNameUtil.getRoomNickName(info) : null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0x3L;
    /* flag mapping
        flag 0 (0x1L): info
        flag 1 (0x2L): null
    flag mapping end*/
}
