/*
 * Fills a found-device row from a FoundDeviceListItem: the first text view shows deviceName, and
 * the second shows a string resource chosen by deviceStatus. The constructor takes the root and
 * both text views out of the layout, then marks the binding dirty. setInfo stores the item, sets
 * the info bit and requests a rebind, and executeBindings takes the dirty bits and writes the
 * views. When info is null, both texts are cleared instead of being read.
 */
package com.lorletec.flinter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorletec.flinter.R;

public class ItemLocalFoundBindingImpl extends ItemLocalFoundBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is looked up by id; with a null id map, mapBindings puts the root in slot 0 and
        // finds the two text views through their binding tags in slots 1 and 2.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemLocalFoundBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemLocalFoundBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the marker tag that each view carried for mapBindings, so getTag on these views
        // returns null afterwards.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Replaces the initial 0x3 with 0x2, so the first pass takes the null-info branch and
        // blanks both texts until an item arrives.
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
        // Only id 21 is accepted; an item of another type throws ClassCastException on the cast,
        // null clears info, and other ids return false.
        if (21 == variableId) {
            setInfo((com.zallalix.sthome.data.found.FoundDeviceListItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setInfo(@Nullable com.zallalix.sthome.data.found.FoundDeviceListItem Info) {
        this.mInfo = Info;
        synchronized(this) {
            // OR keeps a pending 0x2, so together the word becomes 0x3, which still matches the
            // 0x3 mask in executeBindings.
            mDirtyFlags |= 0x1L;
        }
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zallalix.sthome.data.found.FoundDeviceListItem info = mInfo;
        // Mask 0x3 covers both the info bit and the invalidate bit, so either bit alone causes a
        // rebind. The null test keeps the next branch from reading fields of a missing item.
        if ((dirtyFlags & 0x3L) != 0 && info == null) {
            this.mboundView1.setText(null);
            this.mboundView2.setText(null);
        } else if ((dirtyFlags & 0x3L) != 0) {
            // The binding adapter compares the new text with the view's current text and calls
            // setText only when they differ. On the next line, equals is called on the literal, so
            // a null deviceStatus is safe there and selects config_needs_wifi, like any value
            // other than "need_bind".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, info.deviceName);
            // An online device binds at once; an enrollee still needs its Wi-Fi.
            this.mboundView2.setText("need_bind".equals(info.deviceStatus) ? R.string.config_tap_to_bind : R.string.config_needs_wifi);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0x3L;
    /* flag mapping
        flag 0 (0x1L): info
        flag 1 (0x2L): null
    flag mapping end*/
}
