/*
 * Keeps the avatar screen bound. vm.imageUrl and vm.imageUri are watched as local fields 0 and 1,
 * each change routed by onFieldChange to a handler that sets its flag, and executeBindings then
 * re-reads both observables and passes one string to CommonBindingAdapter.imageUrl. setVm and
 * setClick set 0x4 and 0x8 and request a rebind; the button listener is attached on a full
 * invalidate only.
 */
package com.lorletec.flinter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorletec.flinter.BR;

/**
 * Concrete binding: shows vm.imageUri once picked, else vm.imageUrl; the button tap goes to ClickProxy.onChoosePicture.
 */
public class ActivityHeadPortraitBindingImpl extends ActivityHeadPortraitBinding implements com.lorletec.flinter.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view has a bare id, so all four views are found by their tags and mapBindings is
        // asked for four slots.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.example.common.view.TopBarView mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView3;
    // click callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ActivityHeadPortraitBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityHeadPortraitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields, for vm.imageUrl and vm.imageUri.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.example.common.view.TopBarView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatButton) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.lorletec.flinter.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 4 (0x10) is part of both the image mask 0x17 and the listener mask, so this
                // one bit redoes every binding.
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
            setVm((com.zallalix.sthome.vm.menu.personal.HeadPortraitModel) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.zallalix.sthome.page.menu.personal.HeadPortraitActivity.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.zallalix.sthome.vm.menu.personal.HeadPortraitModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x4 is in 0x17, so a new view model re-registers both observables and reloads the
            // image; with vm null both values are null and imageUrl receives null.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    public void setClick(@Nullable com.zallalix.sthome.page.menu.personal.HeadPortraitActivity.ClickProxy Click) {
        this.mClick = Click;
        synchronized(this) {
            // 0x8 is in no mask of executeBindings, so a new click proxy changes no view; the tap
            // callback reads mClick when it fires.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The casts hold because executeBindings registers vm.imageUrl as local field 0 and
        // vm.imageUri as local field 1.
        switch (localFieldId) {
            case 0 :
                return onChangeVmImageUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmImageUri((androidx.databinding.ObservableField<android.net.Uri>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmImageUrl(androidx.databinding.ObservableField<java.lang.String> vmImageUrl, int fieldId) {
        // Only a whole-object change counts; other field ids return false and leave the flags as
        // they were.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmImageUri(androidx.databinding.ObservableField<android.net.Uri> vmImageUri, int fieldId) {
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
        synchronized(this) {
            // Copy and clear under the lock so a change made during this pass marks the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zallalix.sthome.vm.menu.personal.HeadPortraitModel vm = mVm;
        java.lang.String vmImageUrlGet = null;
        android.net.Uri vmImageUriGet = null;

        // Both blocks use the same mask 0x17, so a change to either observable re-reads both; the
        // final imageUrl call needs both values to choose one.
        if ((dirtyFlags & 0x17L) != 0) {
            androidx.databinding.ObservableField<java.lang.String> vmImageUrl = null;
            if (vm != null) {
                vmImageUrl = vm.imageUrl;
            }
            // Registering null drops the observer left from an earlier view model.
            updateRegistration(0, vmImageUrl);
            if (vmImageUrl != null) {
                vmImageUrlGet = vmImageUrl.get();
            }
        }

        if ((dirtyFlags & 0x17L) != 0) {
            androidx.databinding.ObservableField<android.net.Uri> vmImageUri = null;
            if (vm != null) {
                vmImageUri = vm.imageUri;
            }
            updateRegistration(1, vmImageUri);
            if (vmImageUri != null) {
                vmImageUriGet = vmImageUri.get();
            }
        }
        // The callbacks are final, so they are attached only on a full invalidate.
        if ((dirtyFlags & 0x10L) != 0) {
            this.mboundView3.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x17L) != 0) {
            // Example: imageUri holds a picked Uri, so its toString goes to the view even when
            // imageUrl is set; while imageUri is null, the imageUrl string, or null, is used.
            com.zallalix.sthome.bind.CommonBindingAdapter.imageUrl(this.mboundView2, vmImageUriGet != null ? vmImageUriGet.toString() : vmImageUrlGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Source id 1 belongs to mCallback1 on the choose-picture button.
            case 1: {
                com.zallalix.sthome.page.menu.personal.HeadPortraitActivity.ClickProxy click = mClick;
                if (click != null) {
                    click.onChoosePicture();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.imageUrl
        flag 1 (0x2L): vm.imageUri
        flag 2 (0x4L): vm
        flag 3 (0x8L): click
        flag 4 (0x10L): null
    flag mapping end*/
}
