/*
 * Drives the guide screen from GuideViewModel. The three page booleans are watched as local fields
 * 0 to 2; any change sets a flag and schedules a rebind, and executeBindings then sets the
 * selected state of the three dot images and the start button's visibility. setVm and setClick
 * mark their own flags, and the start button's tap is routed through _internalCallbackOnClick to
 * the current ClickProxy.
 */
package com.lorletec.flinter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorletec.flinter.BR;
import com.lorletec.flinter.R;

/**
 * Concrete binding for activity_guide: sets its views from the variables and the fields it watches.
 */
public class ActivityGuideBindingImpl extends ActivityGuideBinding implements com.lorletec.flinter.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The pager gets slot 5, after the root and four tagged views, which is why mapBindings is
        // asked for six slots.
        sViewsWithIds.put(R.id.guide_pager, 5);
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.Button mboundView4;
    // click callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ActivityGuideBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityGuideBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields, one per page observable vm.onPage1 to vm.onPage3.
        super(bindingComponent, root, 3
            , (androidx.viewpager.widget.ViewPager) bindings[5]
            );
        ((View) bindings[0]).setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.Button) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.lorletec.flinter.generated.callback.OnClickListener(this, 1);
        // Runs the first full bind; until executeBindings has run, hasPendingBindings reports
        // true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 5 alone is enough: the dots mask 0x3f and the listener mask 0x20 both
                // include it.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including flag 5 from invalidateAll, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.zallalix.sthome.vm.main.GuideViewModel) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.zallalix.sthome.page.main.GuideActivity.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.zallalix.sthome.vm.main.GuideViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x8 falls in mask 0x3f, so a new view model re-registers the three page observables
            // and recomputes all dots; with vm null they read false and the button is hidden.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    public void setClick(@Nullable com.zallalix.sthome.page.main.GuideActivity.ClickProxy Click) {
        this.mClick = Click;
        synchronized(this) {
            // 0x10 also falls in 0x3f, so setting click reapplies the page state even though no
            // view depends on it; the tap itself reads mClick at click time.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A field that changes marks its own flag; executeBindings rereads it.
        if (fieldId == BR._all && localFieldId < 3) {
            synchronized(this) {
                // Local id 2 (vm.onPage3), for example, sets 0x4.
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
            // Copy and clear under the lock so a change arriving mid-pass schedules another pass
            // rather than being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zallalix.sthome.vm.main.GuideViewModel vm = mVm;
        com.zallalix.sthome.page.main.GuideActivity.ClickProxy click = mClick;
        // Registration runs even for a null field, which drops the observer of a previous one.
        androidx.databinding.ObservableBoolean field0 = vm != null ? vm.onPage1 : null;
        updateRegistration(0, field0);
        boolean f0 = field0 != null ? field0.get() : false;
        androidx.databinding.ObservableBoolean field1 = vm != null ? vm.onPage2 : null;
        updateRegistration(1, field1);
        boolean f1 = field1 != null ? field1.get() : false;
        androidx.databinding.ObservableBoolean field2 = vm != null ? vm.onPage3 : null;
        updateRegistration(2, field2);
        boolean f2 = field2 != null ? field2.get() : false;
        // Every flag falls in 0x3f, so any single page change rewrites all three dots and the
        // button together.
        if ((dirtyFlags & 0x3fL) != 0) {
            this.mboundView1.setSelected(f0);
            this.mboundView2.setSelected(f1);
            this.mboundView3.setSelected(f2);
            // Example: onPage3 true gives f2 true and the start button VISIBLE; with onPage3 false
            // f2 is false and the button is GONE, taking no layout space.
            this.mboundView4.setVisibility(f2 ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        // The callbacks are final objects, so they are attached only on a full invalidate.
        if ((dirtyFlags & 0x20L) != 0) {
            this.mboundView4.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source id 1 is mCallback1, the start button's listener.
        switch(sourceId) {
            case 1: {
                com.zallalix.sthome.page.main.GuideActivity.ClickProxy click = mClick;
                // With no click set, the tap does nothing.
                if (click != null) {
                    click.onStart();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.onPage1
        flag 1 (0x2L): vm.onPage2
        flag 2 (0x4L): vm.onPage3
        flag 3 (0x8L): vm
        flag 4 (0x10L): click
        flag 5 (0x20L): null
    flag mapping end*/
}
