/*
 * Shows the model's mode text, drives a checkbox and a button from one checked flag, and forwards
 * the button's click to the click proxy. Setters mark bits 2 to 4 and field callbacks mark bits 0
 * and 1, each under the lock, before a rebind is requested. executeBindings takes the mask,
 * re-registers the two observed fields on every pass, then runs only the view updates whose bits
 * are set. Clicks are routed through a shared callback object that reports back with source id 1.
 */
package com.lorletec.flinter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorletec.flinter.R;

/**
 * Implements the callback's Listener so that one click-handler object can call back into
 * _internalCallbackOnClick with its source id.
 */
public class ActivityMobileApBindingImpl extends ActivityMobileApBinding implements com.lorletec.flinter.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the top bar is found by id, in slot 4; the other four views are located by their
        // binding tags in slots 0 to 3.
        sViewsWithIds.put(R.id.mobile_ap_bar, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.CheckBox mboundView2;
    @NonNull
    private final android.widget.Button mboundView3;
    @NonNull
    private final android.view.View.OnClickListener mCallback1;

    public ActivityMobileApBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityMobileApBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (com.example.common.view.TopBarView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.CheckBox) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.Button) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.lorletec.flinter.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 5 is set only here, and every mask below includes it, so a full invalidate
                // refreshes the text, both check-driven views and the click listener.
                mDirtyFlags = 0x20L;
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
            setVm((com.zallalix.sthome.vm.config.BootGatewayModel) variable);
        }
        else if (39 == variableId) {
            setClick((com.zallalix.sthome.page.config.MobileApActivity.ClickProxy) variable);
        }
        else if (10 == variableId) {
            setCheckListener((android.widget.CompoundButton.OnCheckedChangeListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.zallalix.sthome.vm.config.BootGatewayModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    public void setClick(@Nullable com.zallalix.sthome.page.config.MobileApActivity.ClickProxy Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    public void setCheckListener(@Nullable android.widget.CompoundButton.OnCheckedChangeListener CheckListener) {
        this.mCheckListener = CheckListener;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Every watched field (flag = its local id) reports a whole change.
        if (fieldId == 0 && localFieldId < 2) {
            synchronized(this) {
                // For example, a change on vm.isCheck arrives as local id 1 and sets 1L << 1 =
                // 0x2. That reruns the 0x36 checkbox block but not the 0x25 text block.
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
        com.zallalix.sthome.vm.config.BootGatewayModel vm = mVm;
        com.zallalix.sthome.page.config.MobileApActivity.ClickProxy click = mClick;
        android.widget.CompoundButton.OnCheckedChangeListener checkListener = mCheckListener;
        // Registrations are refreshed on every pass, not only when vm changed, so the observed
        // fields belong to the current vm. A null vm registers null and stops observing.
        androidx.databinding.ObservableField<java.lang.String> vmMode = vm != null ? vm.mode : null;
        updateRegistration(0, vmMode);
        androidx.databinding.ObservableBoolean vmIsCheck = vm != null ? vm.isCheck : null;
        updateRegistration(1, vmIsCheck);
        if ((dirtyFlags & 0x25L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, vmMode != null ? vmMode.get() : null);
        }
        // 0x36 covers vm.isCheck, vm, the check listener and a full invalidate. A null vm or a
        // null field yields false for both views.
        if ((dirtyFlags & 0x36L) != 0) {
            boolean checked = vmIsCheck != null && vmIsCheck.get();
            com.zallalix.sthome.bind.ConfigBindingAdapter.setCheckBoxState(this.mboundView2, checked, checkListener);
            com.zallalix.sthome.bind.ConfigBindingAdapter.setButtonStatus(this.mboundView3, checked);
        }
        // The click listener is attached only on a full invalidate, because mCallback1 never
        // changes and it reads mClick at click time.
        if ((dirtyFlags & 0x20L) != 0) {
            this.mboundView3.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reading mClick here rather than at bind time means a later setClick applies to the next
        // click without a rebind. With no proxy set, the click does nothing.
        com.zallalix.sthome.page.config.MobileApActivity.ClickProxy click = mClick;
        if (click == null) {
            return;
        }
        switch(sourceId) {
            case 1:
                click.onNext();
                break;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0x3fL;
    /* flag mapping
        flag 0 (0x1L): vm.mode
        flag 1 (0x2L): vm.isCheck
        flag 2 (0x4L): vm
        flag 3 (0x8L): click
        flag 4 (0x10L): check_listener
        flag 5 (0x20L): null
    flag mapping end*/
}
