/*
 * Keeps a gateway boot layout in step with a BootGatewayModel and a
 * GatewayBootActivity.ClickProxy. Setters and observable-field callbacks OR bits into mDirtyFlags
 * and request a rebind. executeBindings then takes and clears those bits, re-registers on the
 * model's mode and isClick fields, and updates only the views whose mask meets the taken bits.
 * Taps on the second text and on the button reach the proxy through _internalCallbackOnClick.
 */
package com.lorletec.flinter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorletec.flinter.R;

public class ActivityGatewayBootBindingImpl extends ActivityGatewayBootBinding implements com.lorletec.flinter.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the top bar is located by view id, and it lands in slot 4, after the four tagged
        // views in slots 0 to 3.
        sViewsWithIds.put(R.id.boot_bar, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.Button mboundView3;
    @NonNull
    private final android.view.View.OnClickListener mCallback1;
    @NonNull
    private final android.view.View.OnClickListener mCallback2;

    public ActivityGatewayBootBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityGatewayBootBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the count of observable slots, vm.mode and vm.isClick, used by updateRegistration
        // and onFieldChange.
        super(bindingComponent, root, 2
            , (com.example.common.view.TopBarView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.Button) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.lorletec.flinter.generated.callback.OnClickListener(this, 1);
        // Each listener's number picks the case in _internalCallbackOnClick: 1 runs onSelectMode
        // and 2 runs onNext.
        mCallback2 = new com.lorletec.flinter.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x10 is kept, and that is enough: every update mask in executeBindings
                // includes 0x10, so a full pass refreshes all views and attaches the listeners.
                // The field starts at 0x1f (all five bits), and the constructor's call here
                // narrows it to 0x10.
                mDirtyFlags = 0x10L;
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
        // Ids other than 45 and 39 leave the binding untouched and return false.
        if (45 == variableId) {
            setVm((com.zallalix.sthome.vm.config.BootGatewayModel) variable);
        }
        else if (39 == variableId) {
            setClick((com.zallalix.sthome.page.config.GatewayBootActivity.ClickProxy) variable);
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

    public void setClick(@Nullable com.zallalix.sthome.page.config.GatewayBootActivity.ClickProxy Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x8 is in no update mask, so a new proxy refreshes no view; taps still use it
            // because _internalCallbackOnClick reads mClick when it runs.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Every watched field (flag = its local id) reports a whole change.
        if (fieldId == 0 && localFieldId < 2) {
            // Example: a change in slot 1, vm.isClick, sets 1 << 1 = 0x2. A nonzero fieldId or a
            // slot of 2 or more returns false and marks nothing.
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
            // Taking and clearing the bits in one locked step means a change that arrives during
            // the update sets fresh bits for the next pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zallalix.sthome.vm.config.BootGatewayModel vm = mVm;
        com.zallalix.sthome.page.config.GatewayBootActivity.ClickProxy click = mClick;
        androidx.databinding.ObservableField<java.lang.String> vmMode = vm != null ? vm.mode : null;
        // Registration runs on every pass so the binding follows the current model's fields; a
        // null model passes null, which drops the old listener.
        updateRegistration(0, vmMode);
        androidx.databinding.ObservableBoolean vmIsClick = vm != null ? vm.isClick : null;
        updateRegistration(1, vmIsClick);
        // 0x15 = 0x10 + 0x4 (vm) + 0x1 (vm.mode), so a new model, a new mode or a full rebind sets
        // the text; a missing model or mode gives null text.
        if ((dirtyFlags & 0x15L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, vmMode != null ? vmMode.get() : null);
        }
        // 0x16 = 0x10 + 0x4 + 0x2 (vm.isClick); a missing model or field counts as false.
        if ((dirtyFlags & 0x16L) != 0) {
            // Next needs the phone's WLAN on.
            com.zallalix.sthome.bind.ConfigBindingAdapter.setButtonStatus(this.mboundView3, vmIsClick != null && vmIsClick.get());
        }
        // The listener fields are final, so they are attached only on a full rebind.
        if ((dirtyFlags & 0x10L) != 0) {
            this.mboundView2.setOnClickListener(mCallback1);
            this.mboundView3.setOnClickListener(mCallback2);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // A tap while no proxy is set does nothing, and sourceIds other than 1 and 2 match no
        // case.
        com.zallalix.sthome.page.config.GatewayBootActivity.ClickProxy click = mClick;
        if (click == null) {
            return;
        }
        switch(sourceId) {
            case 1:
                click.onSelectMode();
                break;
            case 2:
                click.onNext();
                break;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0x1fL;
    /* flag mapping
        flag 0 (0x1L): vm.mode
        flag 1 (0x2L): vm.isClick
        flag 2 (0x4L): vm
        flag 3 (0x8L): click
        flag 4 (0x10L): null
    flag mapping end*/
}
