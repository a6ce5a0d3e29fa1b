/*
 * Turns an inflated device row into its two view fields and keeps a bit mask of what still needs
 * binding. Construction maps the views by id, then invalidates. setInfo records the device, sets
 * bit 0x1 and requests a rebind, and executeBindings empties the mask.
 */
package com.lorletec.flinter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorletec.flinter.BR;
import com.lorletec.flinter.R;

public class ItemSmartDeviceBindingImpl extends ItemSmartDeviceBinding {
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slot numbers here must match the indexes cast in the private constructor: image 1, name
        // 2.
        sViewsWithIds.put(R.id.item_smart_img, 1);
        sViewsWithIds.put(R.id.item_smart_name, 2);
    }

    public ItemSmartDeviceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots hold indices 0 to 2, the largest id slot being 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ItemSmartDeviceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // After this the mask is exactly 0x2, so hasPendingBindings reports true until a
            // binding pass runs.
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
        // Ids other than the info one return false and leave the device untouched.
        if (BR.info == variableId) {
            setInfo((com.zallalix.sthome.data.greendao.DeviceBean) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setInfo(@Nullable com.zallalix.sthome.data.greendao.DeviceBean Info) {
        this.mInfo = Info;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of the info property are told of the new device before the rebind is
        // requested.
        notifyPropertyChanged(BR.info);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zallalix.sthome.data.greendao.DeviceBean info = mInfo;
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
