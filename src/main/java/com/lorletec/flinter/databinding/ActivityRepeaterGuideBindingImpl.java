/*
 * Binds the repeater guide layout. The constructor finds six views by slot, keeps three of them
 * privately and passes three up, then marks the binding dirty. The first executeBindings run
 * therefore attaches the click callback to the text view and starts the image view's animation.
 * setClick stores the proxy and schedules a rebind, while setVm only stores the model. A click on
 * the text view reaches _internalCallbackOnClick, which reads the current proxy and calls onFinish
 * if one is set. mDirtyFlags, guarded by synchronizing on this object, carries pending changes
 * from the setters to executeBindings.
 */
package com.lorletec.flinter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorletec.flinter.R;
import com.lorletec.flinter.generated.callback.OnClickListener;

public class ActivityRepeaterGuideBindingImpl extends ActivityRepeaterGuideBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0 to 2 hold the root, text and image views, so the three views with ids take slots
        // 3 to 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guide_bar, 3);
        sViewsWithIds.put(R.id.guide_tips, 4);
        sViewsWithIds.put(R.id.guide_boot, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback88;

    public ActivityRepeaterGuideBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the size of the bindings array, covering slots 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityRepeaterGuideBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are observed, which matches onFieldChange always returning false. Slot
        // 5 goes to guideBoot and slot 4 to guideTips, so this order must match the superclass
        // parameters.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback88 = new com.lorletec.flinter.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the only bit executeBindings tests. Listener wiring and the animation
                // therefore run after construction and again only after a later invalidateAll.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the 0x2 left by setClick.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 45 and 39 select the setter. Any other id returns false, and a value of the wrong
        // type throws ClassCastException at the cast.
        boolean variableSet = true;
        // 45: vm
        if (45 == variableId) {
            setVm((com.zallalix.sthome.vm.base.BaseModel) variable);
        }
        // 39: click
        else if (39 == variableId) {
            setClick((com.zallalix.sthome.page.device.subDevice.repeater.RepeaterGuideActivity.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.zallalix.sthome.vm.base.BaseModel Vm) {
        // Sets no flag and requests no rebind; executeBindings never reads vm.
        this.mVm = Vm;
    }
    public void setClick(@Nullable com.zallalix.sthome.page.device.subDevice.repeater.RepeaterGuideActivity.ClickProxy Click) {
        this.mClick = Click;
        synchronized(this) {
            // 0x2 triggers a rebind, but executeBindings ignores that bit. The new proxy takes
            // effect because the click handler reads mClick at click time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(39);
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
            // Flags are copied and reset under the lock, so a setter that runs meanwhile leaves a
            // fresh bit instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // click
        com.zallalix.sthome.page.device.subDevice.repeater.RepeaterGuideActivity.ClickProxy click = mClick;
        // Reached only through the 0x4 bit. For example, a rebind caused by setClick alone (0x2 &
        // 0x4 == 0) skips both steps.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView1.setOnClickListener(mCallback88);
            com.zallalix.sthome.bind.ConfigBindingAdapter.setAnimationStart(this.mboundView2, true);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click != null
        boolean clickJavaLangObjectNull = false;
        // click
        com.zallalix.sthome.page.device.subDevice.repeater.RepeaterGuideActivity.ClickProxy click = mClick;



        // A click before setClick, or after click is set to null, does nothing.
        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {




            click.onFinish();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): click
        flag 2 (0x4L): null
    flag mapping end*/
}
