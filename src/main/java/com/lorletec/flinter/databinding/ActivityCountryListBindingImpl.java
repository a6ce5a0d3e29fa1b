/*
 * Sets the title bar, the letter side bar and the list view from the country view model, the
 * adapter and the click proxy's handlers. A single mask, 0xff, gates every write. Any pending bit,
 * whether from a watched field, a variable setter or a full invalidation, therefore reruns all
 * four binding adapter calls together. onFieldChange accepts field ids 0 to 3 only.
 */
package com.lorletec.flinter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorletec.flinter.BR;
import com.lorletec.flinter.R;

/**
 * Concrete binding for activity_country_list: sets its views from the variables and the fields it watches.
 */
public class ActivityCountryListBindingImpl extends ActivityCountryListBinding {

    /**
     * No included layouts and an empty id map, so mapBindings finds every view through its layout
     * tag.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
    }
    // views
    @NonNull
    private final com.zallalix.sthome.widget.country.OATitleBar mboundView1;
    @NonNull
    private final android.widget.ListView mboundView2;
    @NonNull
    private final com.zallalix.sthome.widget.country.OASiderBar mboundView3;

    public ActivityCountryListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root at 0 and the three bound views at 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityCountryListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the watched-field count, ids 0 to 3 in executeBindings; the root in slot 0 has its
        // tag cleared but is not kept in a field.
        super(bindingComponent, root, 4
            );
        ((View) bindings[0]).setTag(null);
        this.mboundView1 = (com.zallalix.sthome.widget.country.OATitleBar) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ListView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.zallalix.sthome.widget.country.OASiderBar) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 7 is set, and 0xff covers it, so the next pass runs every adapter call.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports only this binding's own flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stays true unless the id matches none of the three variables.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.zallalix.sthome.vm.country.CountryViewModel) variable);
        }
        else if (BR.adapter == variableId) {
            setAdapter((com.zallalix.sthome.page.adapter.country.CountryListAdapter) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.zallalix.sthome.page.country.CountryListActivity.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.zallalix.sthome.vm.country.CountryViewModel Vm) {
        // Bits 0x10, 0x20 and 0x40 all fall inside 0xff, so each setter reruns every adapter call,
        // not just the one using its variable.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    public void setAdapter(@Nullable com.zallalix.sthome.page.adapter.country.CountryListAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }

    public void setClick(@Nullable com.zallalix.sthome.page.country.CountryListActivity.ClickProxy Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A field that changes marks its own flag; executeBindings rereads it.
        if (fieldId == BR._all && localFieldId < 4) {
            synchronized(this) {
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a change made during the pass sets new bits
            // for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zallalix.sthome.vm.country.CountryViewModel vm = mVm;
        com.zallalix.sthome.page.adapter.country.CountryListAdapter adapter = mAdapter;
        com.zallalix.sthome.page.country.CountryListActivity.ClickProxy click = mClick;
        // Registration runs even for a null field, which drops the observer of a previous one.
        androidx.databinding.ObservableInt field0 = vm != null ? vm.titleType : null;
        updateRegistration(0, field0);
        int f0 = field0 != null ? field0.get() : 0;
        androidx.databinding.ObservableField<java.lang.String> field1 = vm != null ? vm.titleMessage : null;
        updateRegistration(1, field1);
        java.lang.String f1 = field1 != null ? field1.get() : null;
        androidx.databinding.ObservableInt field2 = vm != null ? vm.interval : null;
        updateRegistration(2, field2);
        int f2 = field2 != null ? field2.get() : 0;
        androidx.databinding.ObservableInt field3 = vm != null ? vm.selection : null;
        updateRegistration(3, field3);
        int f3 = field3 != null ? field3.get() : 0;
        if ((dirtyFlags & 0xffL) != 0) {
            // A null proxy passes null for back, letterChanged and itemClick; a null model gives
            // title type 0, a null message, interval 0 and selection 0.
            com.zallalix.sthome.bind.CountryBindingAdapter.setTitleBar(this.mboundView1, f0, f1, click != null ? click.back : null);
            com.zallalix.sthome.bind.CountryBindingAdapter.setInterval(this.mboundView3, f2);
            com.zallalix.sthome.bind.CountryBindingAdapter.setLetterChangedListener(this.mboundView3, click != null ? click.letterChanged : null);
            // The selected index, adapter and item click handler go to setSelection in one call,
            // so a new adapter or selection is applied together with the others.
            com.zallalix.sthome.bind.CountryBindingAdapter.setSelection(this.mboundView2, f3, adapter, click != null ? click.itemClick : null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.titleType
        flag 1 (0x2L): vm.titleMessage
        flag 2 (0x4L): vm.interval
        flag 3 (0x8L): vm.selection
        flag 4 (0x10L): vm
        flag 5 (0x20L): adapter
        flag 6 (0x40L): click
        flag 7 (0x80L): null
    flag mapping end*/
}
