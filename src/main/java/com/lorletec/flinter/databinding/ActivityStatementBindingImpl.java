/*
 * Drives the statement screen through one dirty mask: setVm, setClick and the two observable
 * callbacks each OR in a bit and request a rebind, and executeBindings takes and clears the mask
 * under the lock. Each vm field is re-registered and reread only when its own mask is hit, so an
 * isAgree change updates the button without reloading the page. The button's tap is routed through
 * mCallback1 to _internalCallbackOnClick, which reads the click proxy that is current at tap time.
 */
package com.lorletec.flinter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorletec.flinter.BR;
import com.lorletec.flinter.R;

/**
 * Concrete binding: loads vm.loadPage into the web view and shows the withdraw button while vm.isAgree is true; its tap goes to ClickProxy.onAgree.
 */
public class ActivityStatementBindingImpl extends ActivityStatementBinding implements com.lorletec.flinter.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The top bar has an id but no binding expression, so it is registered here at slot 3 and
        // handed to the base class instead of to an mboundView field.
        sViewsWithIds.put(R.id.statement_bar, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.webkit.WebView mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView2;
    // click callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ActivityStatementBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 to 2 come from tagged views and 3 from the id registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityStatementBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 local observable fields are loadPage (flag 0) and isAgree (flag 1).
        super(bindingComponent, root, 2
            , (com.example.common.view.TopBarView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.webkit.WebView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatButton) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.lorletec.flinter.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones initial mask with 0x10, which is in 0x15, 0x16 and the listener
        // check, so the first pass loads the page, sets the visibility and attaches the listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (BR.vm == variableId) {
            setVm((com.zallalix.sthome.vm.main.StatementModel) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.zallalix.sthome.page.main.StatementActivity.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.zallalix.sthome.vm.main.StatementModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x4 is in both 0x15 and 0x16, so a new vm re-registers and rereads both fields.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    public void setClick(@Nullable com.zallalix.sthome.page.main.StatementActivity.ClickProxy Click) {
        this.mClick = Click;
        synchronized(this) {
            // 0x8 is in no mask below, so nothing is rebound; the new proxy is used on the next
            // tap because the handler reads mClick at that point.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Sends each local id to the handler that sets that field's own flag. Unknown ids return
        // false, and so does a change reported for any property id other than BR._all.
        switch (localFieldId) {
            case 0 :
                return onChangeVmLoadPage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmIsAgree((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmLoadPage(androidx.databinding.ObservableField<java.lang.String> vmLoadPage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsAgree(androidx.databinding.ObservableBoolean vmIsAgree, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the mask together under the lock keeps bits set during this pass for
        // the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zallalix.sthome.vm.main.StatementModel vm = mVm;
        java.lang.String vmLoadPageGet = null;
        boolean vmIsAgreeGet = false;

        // Example: a new url in loadPage sets 0x1. 0x1 & 0x15 is nonzero, so the page is loaded
        // again, while 0x1 & 0x16 is zero and the button's visibility is left alone.
        if ((dirtyFlags & 0x15L) != 0) {
            androidx.databinding.ObservableField<java.lang.String> vmLoadPage = null;
            if (vm != null) {
                vmLoadPage = vm.loadPage;
            }
            // With a null vm this passes null, which drops the observer on the previous vm's
            // field; the web view is then given a null page.
            updateRegistration(0, vmLoadPage);
            if (vmLoadPage != null) {
                vmLoadPageGet = vmLoadPage.get();
            }
        }

        if ((dirtyFlags & 0x16L) != 0) {
            androidx.databinding.ObservableBoolean vmIsAgree = null;
            if (vm != null) {
                vmIsAgree = vm.isAgree;
            }
            updateRegistration(1, vmIsAgree);
            // vmIsAgreeGet stays false when vm or its field is null, so in that case the button is
            // hidden.
            if (vmIsAgree != null) {
                vmIsAgreeGet = vmIsAgree.get();
            }
        }
        // The callbacks are final, so they are attached only on a full invalidate.
        if ((dirtyFlags & 0x10L) != 0) {
            this.mboundView2.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            com.zallalix.sthome.bind.CommonBindingAdapter.loadPage(this.mboundView1, vmLoadPageGet, null);
        }
        if ((dirtyFlags & 0x16L) != 0) {
            com.zallalix.sthome.bind.CommonBindingAdapter.visible(this.mboundView2, vmIsAgreeGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                com.zallalix.sthome.page.main.StatementActivity.ClickProxy click = mClick;
                if (click != null) {
                    click.onAgree();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.loadPage
        flag 1 (0x2L): vm.isAgree
        flag 2 (0x4L): vm
        flag 3 (0x8L): click
        flag 4 (0x10L): null
    flag mapping end*/
}
