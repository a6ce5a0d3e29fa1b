/*
 * Keeps the views of the distribute-net layout in step with a DistributeNetModel and routes taps
 * on one text view to the click proxy. Setting the model or the proxy, or a change in any of the
 * model's seven observables, sets bits in mDirtyFlags and requests a rebind. executeBindings later
 * takes and clears those bits, re-registers the observables and updates each view whose mask
 * overlaps the taken bits. The bit layout is listed at the end of the class; 0x200 stands for a
 * full refresh.
 */
package com.lorletec.flinter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorletec.flinter.R;

public class ActivityDistributeNetBindingImpl extends ActivityDistributeNetBinding implements com.lorletec.flinter.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The bar has no binding expression, so it is found by id and placed in slot 8 of the
        // bindings array, which the private constructor passes up as distributeBar.
        sViewsWithIds.put(R.id.distribute_bar, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.zallalix.sthome.widget.view.CustomStepView mboundView1;
    @NonNull
    private final com.example.common.view.RadarView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final com.example.common.view.VerticalTextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.view.View.OnClickListener mCallback1;

    public ActivityDistributeNetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: 0 to 7 hold the bound views and 8 holds the top bar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityDistributeNetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Seven local fields, one for each model observable registered in executeBindings (slots 0
        // to 6).
        super(bindingComponent, root, 7
            , (com.example.common.view.TopBarView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.zallalix.sthome.widget.view.CustomStepView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.example.common.view.RadarView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.example.common.view.VerticalTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.lorletec.flinter.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x200 is part of every mask in executeBindings, so this
                // bit alone refreshes all views and attaches the click listener. It also
                // overwrites the all-bits start value of mDirtyFlags before any binding pass.
                mDirtyFlags = 0x200L;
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
        // 45 and 39 are the same ids that setVm and setClick report through notifyPropertyChanged.
        // Any other id returns false, telling the caller that the variable is not part of this
        // layout, and nothing changes.
        if (45 == variableId) {
            setVm((com.zallalix.sthome.vm.config.DistributeNetModel) variable);
        }
        else if (39 == variableId) {
            setClick((com.zallalix.sthome.page.config.DistributeNetActivity.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.zallalix.sthome.vm.config.DistributeNetModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x80 is in every model-dependent mask, so a new model re-reads all seven
            // observables. It is not in the 0x200 mask, so the click listener is not attached
            // again.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    public void setClick(@Nullable com.zallalix.sthome.page.config.DistributeNetActivity.ClickProxy Click) {
        this.mClick = Click;
        synchronized(this) {
            // No mask in executeBindings tests 0x100. The current proxy is read when a tap
            // happens, so a later setClick takes effect on the next tap without rebinding
            // anything.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Every watched field (flag = its local id) reports a whole change.
        if (fieldId == 0 && localFieldId < 7) {
            // Example: a countDown change arrives as local id 3 and sets 0x8, which only the 0x288
            // mask matches. Ids 7 and above are refused, because those bits belong to the model,
            // the click proxy and the full refresh.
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
        // The bits are taken and cleared under the lock. A change that arrives mid-pass sets fresh
        // bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zallalix.sthome.vm.config.DistributeNetModel vm = mVm;
        com.zallalix.sthome.page.config.DistributeNetActivity.ClickProxy click = mClick;
        // Every pass re-registers all seven slots whatever the flags are. A swapped model's
        // observables therefore replace the earlier ones, and a null model drops every listener.
        androidx.databinding.ObservableField<java.lang.Integer> vmStep = vm != null ? vm.step : null;
        updateRegistration(0, vmStep);
        androidx.databinding.ObservableBoolean vmRadar = vm != null ? vm.radar : null;
        updateRegistration(1, vmRadar);
        androidx.databinding.ObservableField<java.lang.Integer> vmLogo = vm != null ? vm.logo : null;
        updateRegistration(2, vmLogo);
        androidx.databinding.ObservableField<java.lang.String> vmCountDown = vm != null ? vm.countDown : null;
        updateRegistration(3, vmCountDown);
        androidx.databinding.ObservableField<java.util.ArrayList<java.lang.String>> vmMTitleList = vm != null ? vm.mTitleList : null;
        updateRegistration(4, vmMTitleList);
        androidx.databinding.ObservableBoolean vmStop = vm != null ? vm.stop : null;
        updateRegistration(5, vmStop);
        androidx.databinding.ObservableField<java.lang.String> vmTips = vm != null ? vm.tips : null;
        updateRegistration(6, vmTips);
        // If the step observable or its value is null, the call is skipped and the step view keeps
        // its earlier state.
        if ((dirtyFlags & 0x281L) != 0 && vmStep != null && vmStep.get() != null) {
            com.zallalix.sthome.bind.ConfigBindingAdapter.setTipTextView(this.mboundView1, vmStep.get());
        }
        if ((dirtyFlags & 0x282L) != 0) {
            // A null radar observable is passed as false.
            com.zallalix.sthome.bind.ConfigBindingAdapter.setRadarView(this.mboundView2, vmRadar != null && vmRadar.get());
        }
        if ((dirtyFlags & 0x284L) != 0 && vmLogo != null && vmLogo.get() != null) {
            this.mboundView3.setImageResource(vmLogo.get());
        }
        if ((dirtyFlags & 0x288L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, vmCountDown != null ? vmCountDown.get() : null);
        }
        // 0x2b0 covers both the list (0x10) and stop (0x20), so a change in either redraws the
        // text view with both values. A null list skips the call even when only stop changed.
        if ((dirtyFlags & 0x2b0L) != 0 && vmMTitleList != null && vmMTitleList.get() != null) {
            com.zallalix.sthome.bind.ConfigBindingAdapter.setVerticalTextView(this.mboundView5, vmMTitleList.get(), vmStop != null && vmStop.get());
        }
        if ((dirtyFlags & 0x2c0L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, vmTips != null ? vmTips.get() : null);
        }
        if ((dirtyFlags & 0x200L) != 0) {
            // Set only on a full refresh, because mCallback1 never changes after construction.
            this.mboundView7.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.zallalix.sthome.page.config.DistributeNetActivity.ClickProxy click = mClick;
        // With no proxy set, a tap is ignored. Source id 1 is the only id this class creates.
        if (click == null) {
            return;
        }
        switch(sourceId) {
            case 1:
                click.onQuestion();
                break;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0x3ffL;
    /* flag mapping
        flag 0 (0x1L): vm.step
        flag 1 (0x2L): vm.radar
        flag 2 (0x4L): vm.logo
        flag 3 (0x8L): vm.countDown
        flag 4 (0x10L): vm.mTitleList
        flag 5 (0x20L): vm.stop
        flag 6 (0x40L): vm.tips
        flag 7 (0x80L): vm
        flag 8 (0x100L): click
        flag 9 (0x200L): null
    flag mapping end*/
}
