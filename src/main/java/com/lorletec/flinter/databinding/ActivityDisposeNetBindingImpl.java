/*
 * Binds the network-setup screen to a DisposeNetModel, a ClickProxy and a TextChangedListener. The
 * setters and onFieldChange set dirty bits and request a rebind. executeBindings takes a snapshot
 * of the bits, clears them, registers the three model observables on every pass, and applies the
 * SSID text, error visibility, button status and password field only when their masks match. A tap
 * on the button goes through mCallback1 into _internalCallbackOnClick, which reads mClick at the
 * moment of the tap.
 */
package com.lorletec.flinter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorletec.flinter.R;

public class ActivityDisposeNetBindingImpl extends ActivityDisposeNetBinding implements com.lorletec.flinter.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The top bar carries no bound values, so it is located by its view id and stored in slot
        // 5, after the tagged views in slots 0 to 4.
        sViewsWithIds.put(R.id.dispose_bar, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final com.example.common.view.custom.CustomCodeEdit mboundView3;
    @NonNull
    private final android.widget.Button mboundView4;
    /**
     * A single listener for the button, created in the constructor with source id 1, so that
     * _internalCallbackOnClick can tell which view was tapped.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback1;

    public ActivityDisposeNetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityDisposeNetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields, one each for ssID, password and isNetError in slots 0 to 2.
        super(bindingComponent, root, 3
            , (com.example.common.view.TopBarView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.example.common.view.custom.CustomCodeEdit) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.Button) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.lorletec.flinter.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask contains 0x40, so the first pass sets the text, the error state and
                // the password field, and attaches the click listener.
                mDirtyFlags = 0x40L;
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
        // Ids 45, 39 and 22 map to vm, click and watcher; any other id returns false.
        if (45 == variableId) {
            setVm((com.zallalix.sthome.vm.config.DisposeNetModel) variable);
        }
        else if (39 == variableId) {
            setClick((com.zallalix.sthome.page.config.DisposeNetActivity.ClickProxy) variable);
        }
        else if (22 == variableId) {
            setWatcher((com.example.common.view.listener.TextChangedListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.zallalix.sthome.vm.config.DisposeNetModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 3 (0x8) appears in masks 0x49, 0x4c and 0x6a, so a new model refreshes the SSID,
            // the error state and the password field.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    public void setClick(@Nullable com.zallalix.sthome.page.config.DisposeNetActivity.ClickProxy Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 4 (0x10) appears in no mask of executeBindings, so the rebind it asks for
            // changes no view. The new proxy still takes effect, because _internalCallbackOnClick
            // looks up mClick on each tap.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    public void setWatcher(@Nullable com.example.common.view.listener.TextChangedListener Watcher) {
        this.mWatcher = Watcher;
        synchronized(this) {
            // Bit 5 (0x20) appears only in mask 0x6a, so a new watcher reaches the password field
            // together with the current password.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Every watched field (flag = its local id) reports a whole change.
        if (fieldId == 0 && localFieldId < 3) {
            // Example: isNetError in slot 2 sets 0x4, which mask 0x4c matches.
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
            // The snapshot is taken and cleared under the lock, so a change during this pass is
            // kept for the next one.
            mDirtyFlags = 0;
        }
        com.zallalix.sthome.vm.config.DisposeNetModel vm = mVm;
        com.zallalix.sthome.page.config.DisposeNetActivity.ClickProxy click = mClick;
        com.example.common.view.listener.TextChangedListener watcher = mWatcher;
        // All three observables are registered on each pass whatever the flags are; when there is
        // no model, each slot is registered with null.
        androidx.databinding.ObservableField<java.lang.String> vmSsID = vm != null ? vm.ssID : null;
        updateRegistration(0, vmSsID);
        androidx.databinding.ObservableField<java.lang.String> vmPassword = vm != null ? vm.password : null;
        updateRegistration(1, vmPassword);
        androidx.databinding.ObservableBoolean vmIsNetError = vm != null ? vm.isNetError : null;
        updateRegistration(2, vmIsNetError);
        // 0x49 combines the invalidate, model and ssID bits; a missing model or field shows null
        // text.
        if ((dirtyFlags & 0x49L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, vmSsID != null ? vmSsID.get() : null);
        }
        if ((dirtyFlags & 0x4cL) != 0) {
            // Example: when isNetError is true, mboundView2 becomes visible and setButtonStatus
            // receives false for the button. A null model or field counts as no error.
            boolean error = vmIsNetError != null && vmIsNetError.get();
            com.zallalix.sthome.bind.CommonBindingAdapter.visible(this.mboundView2, error);
            com.zallalix.sthome.bind.ConfigBindingAdapter.setButtonStatus(this.mboundView4, !error);
        }
        if ((dirtyFlags & 0x6aL) != 0) {
            // 0x6a also includes the watcher bit, so the password field receives the listener and
            // the text together.
            com.zallalix.sthome.bind.ConfigBindingAdapter.setCheckBoxState(this.mboundView3, vmPassword != null ? vmPassword.get() : null, watcher);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // The listener is attached only on a full invalidate; a later setClick needs no
            // reattach because the callback reads mClick itself.
            this.mboundView4.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.zallalix.sthome.page.config.DisposeNetActivity.ClickProxy click = mClick;
        // A tap made while no ClickProxy is set does nothing.
        if (click == null) {
            return;
        }
        // Source id 1 belongs to mCallback1, the button's listener, and it leads to onNext.
        switch(sourceId) {
            case 1:
                click.onNext();
                break;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0x7fL;
    /* flag mapping
        flag 0 (0x1L): vm.ssID
        flag 1 (0x2L): vm.password
        flag 2 (0x4L): vm.isNetError
        flag 3 (0x8L): vm
        flag 4 (0x10L): click
        flag 5 (0x20L): watcher
        flag 6 (0x40L): null
    flag mapping end*/
}
