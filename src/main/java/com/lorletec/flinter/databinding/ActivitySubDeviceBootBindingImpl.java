/*
 * Binds the sub-device boot screen: the top bar title, four guide texts, a countdown text, a start
 * button whose visibility follows the countdown, and two tap targets. Every pass re-registers all
 * six vm fields whatever the mask holds, then uses three masks to decide which views to write.
 * setVm, setClick and the field callbacks only OR in bits and request a rebind. Taps reach
 * ClickProxy through _internalCallbackOnClick, which reads the proxy current at tap time.
 */
package com.lorletec.flinter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorletec.flinter.R;

/**
 * Implements the generated click Listener, so both callback objects, told apart by source id, call
 * back into this binding.
 */
public class ActivitySubDeviceBootBindingImpl extends ActivitySubDeviceBootBinding implements com.lorletec.flinter.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The top bar has an id but no expression; it sits at slot 8 and is passed to the base
        // class as subBootBar, whose title is then set directly with setTitle.
        sViewsWithIds.put(R.id.sub_boot_bar, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.Button mboundView7;
    /**
     * Both callbacks are created once in the constructor, with source ids 1 and 2, and attached
     * only on a full invalidate.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback1;
    @NonNull
    private final android.view.View.OnClickListener mCallback2;

    public ActivitySubDeviceBootBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: 0 to 7 come from tagged views and 8 from the id registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivitySubDeviceBootBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 6
            , (com.example.common.view.TopBarView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.Button) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.lorletec.flinter.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.lorletec.flinter.generated.callback.OnClickListener(this, 2);
        // Replaces the initial 0x1ff with 0x100, which is in every mask, so the first pass writes
        // all texts and attaches both listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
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
        if (45 == variableId) {
            setVm((com.zallalix.sthome.vm.config.BootSubDeviceModel) variable);
        }
        else if (39 == variableId) {
            setClick((com.zallalix.sthome.page.config.BootSubDeviceActivity.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.zallalix.sthome.vm.config.BootSubDeviceModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x40 is in all three masks (0x141, 0x15e, 0x160), so a new vm refreshes every bound
            // view.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    public void setClick(@Nullable com.zallalix.sthome.page.config.BootSubDeviceActivity.ClickProxy Click) {
        this.mClick = Click;
        synchronized(this) {
            // 0x80 is in no mask, so nothing is rewritten; the new proxy is used because the tap
            // handler reads mClick when the tap happens.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    /**
     * Example: vm.countDown is local field 5, so a change sets 1L << 5 = 0x20. That bit hits only
     * 0x160, so only the countdown text and the start button's visibility are rewritten.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Every watched field (flag = its local id) reports a whole change.
        if (fieldId == 0 && localFieldId < 6) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zallalix.sthome.vm.config.BootSubDeviceModel vm = mVm;
        com.zallalix.sthome.page.config.BootSubDeviceActivity.ClickProxy click = mClick;
        // Registration runs on every pass even when no matching bit is set, so all six fields are
        // re-registered each time, and a null vm unregisters all of them.
        androidx.databinding.ObservableField<java.lang.String> vmBarTitle = vm != null ? vm.barTitle : null;
        updateRegistration(0, vmBarTitle);
        androidx.databinding.ObservableField<java.lang.String> vmGuide = vm != null ? vm.guide : null;
        updateRegistration(1, vmGuide);
        androidx.databinding.ObservableField<java.lang.String> vmGuide1 = vm != null ? vm.guide1 : null;
        updateRegistration(2, vmGuide1);
        androidx.databinding.ObservableField<java.lang.String> vmGuide2 = vm != null ? vm.guide2 : null;
        updateRegistration(3, vmGuide2);
        androidx.databinding.ObservableField<java.lang.String> vmGuide3 = vm != null ? vm.guide3 : null;
        updateRegistration(4, vmGuide3);
        androidx.databinding.ObservableField<java.lang.String> vmCountDown = vm != null ? vm.countDown : null;
        updateRegistration(5, vmCountDown);
        if ((dirtyFlags & 0x141L) != 0) {
            this.subBootBar.setTitle(vmBarTitle != null ? vmBarTitle.get() : null);
        }
        // 0x15e joins the four guide bits (0x2, 0x4, 0x8, 0x10) with 0x40 and 0x100, so a change
        // to any one guide rewrites all four texts.
        if ((dirtyFlags & 0x15eL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, vmGuide != null ? vmGuide.get() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmGuide1 != null ? vmGuide1.get() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmGuide2 != null ? vmGuide2.get() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, vmGuide3 != null ? vmGuide3.get() : null);
        }
        if ((dirtyFlags & 0x160L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, vmCountDown != null ? vmCountDown.get() : null);
            // The start button stays hidden while a countdown runs.
            com.zallalix.sthome.bind.CommonBindingAdapter.visible(this.mboundView7, vmCountDown == null || vmCountDown.get() == null);
        }
        // mboundView6 gets callback id 1 and the start button id 2; they are attached only on a
        // full invalidate because neither callback ever changes.
        if ((dirtyFlags & 0x100L) != 0) {
            this.mboundView6.setOnClickListener(mCallback1);
            this.mboundView7.setOnClickListener(mCallback2);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // With no proxy set, taps from both sources are ignored. Source id 1 comes from
        // mboundView6 and calls onQuestion; source id 2 comes from the start button and calls
        // onStartPairing.
        com.zallalix.sthome.page.config.BootSubDeviceActivity.ClickProxy click = mClick;
        if (click == null) {
            return;
        }
        switch(sourceId) {
            case 1:
                click.onQuestion();
                break;
            case 2:
                click.onStartPairing();
                break;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0x1ffL;
    /* flag mapping
        flag 0 (0x1L): vm.barTitle
        flag 1 (0x2L): vm.guide
        flag 2 (0x4L): vm.guide1
        flag 3 (0x8L): vm.guide2
        flag 4 (0x10L): vm.guide3
        flag 5 (0x20L): vm.countDown
        flag 6 (0x40L): vm
        flag 7 (0x80L): click
        flag 8 (0x100L): null
    flag mapping end*/
}
