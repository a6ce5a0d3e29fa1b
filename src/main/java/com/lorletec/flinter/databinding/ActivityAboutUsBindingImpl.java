/*
 * Connects the about-us layout to its view model and click proxy. The setters and the observed
 * vm.version field set bits in mDirtyFlags and request a rebind. executeBindings then takes and
 * clears those bits under the lock and updates only the views they affect. Five views get click
 * listeners that each carry a source id. _internalCallbackOnClick turns that id into a call on
 * whichever click proxy is set at tap time, so replacing the proxy needs no rebind.
 */
package com.lorletec.flinter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorletec.flinter.BR;
import com.lorletec.flinter.R;

public class ActivityAboutUsBindingImpl extends ActivityAboutUsBinding implements com.lorletec.flinter.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.about_bar, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    @NonNull
    private final com.example.common.view.SettingItem mboundView3;
    @NonNull
    private final com.example.common.view.SettingItem mboundView4;
    @NonNull
    private final com.example.common.view.SettingItem mboundView5;
    @NonNull
    private final com.example.common.view.SettingItem mboundView6;
    // click callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback122;
    @Nullable
    private final android.view.View.OnClickListener mCallback123;
    @Nullable
    private final android.view.View.OnClickListener mCallback120;
    @Nullable
    private final android.view.View.OnClickListener mCallback121;
    @Nullable
    private final android.view.View.OnClickListener mCallback119;

    public ActivityAboutUsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 8 slots from the root: slots 0 to 6 become the mboundView fields, and
        // slot 7 becomes the top bar, the only view mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityAboutUsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; only id 0, vm.version, is used.
        super(bindingComponent, root, 1
            , (com.example.common.view.TopBarView) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.example.common.view.SettingItem) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.example.common.view.SettingItem) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.example.common.view.SettingItem) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.example.common.view.SettingItem) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // listeners
        mCallback122 = new com.lorletec.flinter.generated.callback.OnClickListener(this, 4);
        // Field numbers and source ids differ: mCallback119 to mCallback123 carry ids 1 to 5.
        // executeBindings attaches them to mboundView1 and then to mboundView3 through
        // mboundView6, in that order.
        mCallback123 = new com.lorletec.flinter.generated.callback.OnClickListener(this, 5);
        mCallback120 = new com.lorletec.flinter.generated.callback.OnClickListener(this, 2);
        mCallback121 = new com.lorletec.flinter.generated.callback.OnClickListener(this, 3);
        mCallback119 = new com.lorletec.flinter.generated.callback.OnClickListener(this, 1);
        // Runs after the fields and listeners are set, because the rebind it requests reads them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones value from the field initializer with flag 3 alone. Since
                // 0x8 & 0xb is nonzero, the first pass both wires the listeners and reads
                // vm.version.
                mDirtyFlags = 0x8L;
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
        // Returns false for any id other than BR.vm and BR.click, so a caller can tell that this
        // layout has no such variable.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.zallalix.sthome.vm.menu.AboutUsViewModel) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.zallalix.sthome.page.menu.AboutUsActivity.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.zallalix.sthome.vm.menu.AboutUsViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Flag 1 falls in mask 0xb, so the next pass reads version again from the new vm.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    public void setClick(@Nullable com.zallalix.sthome.page.menu.AboutUsActivity.ClickProxy Click) {
        this.mClick = Click;
        synchronized(this) {
            // Flag 2 is in neither mask 0xb nor mask 0x8, so changing the proxy updates no view;
            // the click callbacks read mClick only when a view is tapped.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the vm.version registration made in executeBindings; any other id
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeVmVersion((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmVersion(androidx.databinding.ObservableField<java.lang.String> Vmversion, int fieldId) {
        // Only the whole-object id (BR._all, 0) counts here, so only that notification sets flag 0
        // and returns true.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared together under the lock, so a change that arrives during
        // this pass sets a fresh bit for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmVersionGet = null;
        com.zallalix.sthome.vm.menu.AboutUsViewModel vm = mVm;
        com.zallalix.sthome.page.menu.AboutUsActivity.ClickProxy click = mClick;
        androidx.databinding.ObservableField<java.lang.String> vmVersion = null;

        // 0xb joins flags 0, 1 and 3: a version change, a new vm, or a full invalidate. For
        // example, after setVm alone the flags are 0x2, and 0x2 & 0xb = 0x2, so version is read
        // again.
        if ((dirtyFlags & 0xbL) != 0) {

                if (vm != null) {
                    // read Vm.version
                    vmVersion = vm.version;
                }
                // Registers local field 0 again on each such pass, so after a vm swap the new vm's
                // version field is the one observed.
                updateRegistration(0, vmVersion);

                if (vmVersion != null) {
                    // read Vm.version.get()
                    vmVersionGet = vmVersion.get();
                }
        }
        // Listeners are attached only on a full invalidate because they never change; each one
        // forwards to the current mClick.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView1.setOnClickListener(mCallback119);
            this.mboundView3.setOnClickListener(mCallback120);
            this.mboundView4.setOnClickListener(mCallback121);
            this.mboundView5.setOnClickListener(mCallback122);
            this.mboundView6.setOnClickListener(mCallback123);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // vmVersionGet stays null when vm or its version field is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmVersionGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // click != null
        boolean clickJavaLangObjectNull = false;

        // The ids match the listeners built in the constructor: id 1 is mboundView1, and ids 2 to
        // 5 are mboundView3 to mboundView6.
        switch(sourceId) {
            case 4: {
                // localize variables for thread safety
                // click
                com.zallalix.sthome.page.menu.AboutUsActivity.ClickProxy click = mClick;

                // mClick is copied to a local first, so the null check and the call use the same
                // proxy; with no proxy set, the tap is ignored.
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    click.privacyAgree();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // click
                com.zallalix.sthome.page.menu.AboutUsActivity.ClickProxy click = mClick;

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    click.agreement();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // click
                com.zallalix.sthome.page.menu.AboutUsActivity.ClickProxy click = mClick;

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    click.checkUpdate();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // click
                com.zallalix.sthome.page.menu.AboutUsActivity.ClickProxy click = mClick;

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    click.contactUs();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // click
                com.zallalix.sthome.page.menu.AboutUsActivity.ClickProxy click = mClick;

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    click.openLogcat();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.version
        flag 1 (0x2L): vm
        flag 2 (0x4L): click
        flag 3 (0x8L): null
    flag mapping end*/
}
