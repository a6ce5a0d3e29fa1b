/*
 * Binds the rename form: the edit field shows vm.nickName and receives the watcher, while the save
 * button follows vm.saveEnable and calls ClickProxy.onSave. Setters and field changes set bits in
 * mDirtyFlags and request a rebind. executeBindings takes and clears those bits, re-reads and
 * re-registers nickName (local id 0) and saveEnable (local id 1) when their masks match, and then
 * writes the views. Changes to those two fields come back through onFieldChange.
 */
package com.lorletec.flinter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorletec.flinter.BR;

/**
 * Concrete binding: fills the field from vm.nickName, watches typing, enables save with vm.saveEnable.
 */
public class ActivityPersonalRenameBindingImpl extends ActivityPersonalRenameBinding implements com.lorletec.flinter.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.example.common.view.TopBarView mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatEditText mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView3;
    // click callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ActivityPersonalRenameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns 4 views indexed by tag number: the root layout, the top bar, the
        // edit field and the save button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityPersonalRenameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observable fields are tracked: nickName (LiveData) and saveEnable (ObservableBoolean).
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.example.common.view.TopBarView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatEditText) bindings[2];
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
                // 0x20 is in every mask that executeBindings tests (0x25, 0x26, 0x30, 0x20), so
                // the first pass sets the text, the watcher, the enabled state and the click
                // listener.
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
        if (BR.vm == variableId) {
            setVm((com.zallalix.sthome.vm.menu.personal.PersonalRenameModel) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.zallalix.sthome.page.menu.personal.PersonalRenameActivity.ClickProxy) variable);
        }
        else if (BR.watcher == variableId) {
            setWatcher((com.example.common.view.listener.TextChangedListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x4 is in both the nickName and the saveEnable masks, so a new model refreshes both and
     * moves their registrations to the new object.
     */
    public void setVm(@Nullable com.zallalix.sthome.vm.menu.personal.PersonalRenameModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    public void setClick(@Nullable com.zallalix.sthome.page.menu.personal.PersonalRenameActivity.ClickProxy Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }
    /**
     * Bit 0x10 only matches the 0x30 mask, so a new watcher is re-applied to the edit field
     * without resetting its text.
     */
    public void setWatcher(@Nullable com.example.common.view.listener.TextChangedListener Watcher) {
        this.mWatcher = Watcher;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.watcher);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 and 1 match the registrations made in executeBindings; only a whole-value change
        // (BR._all) sets a bit and returns true to request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmNickName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmSaveEnable((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmNickName(androidx.lifecycle.MutableLiveData<java.lang.String> vmNickName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSaveEnable(androidx.databinding.ObservableBoolean vmSaveEnable, int fieldId) {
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
            // Copying and clearing the flags under the lock keeps any change made during this pass
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zallalix.sthome.vm.menu.personal.PersonalRenameModel vm = mVm;
        com.example.common.view.listener.TextChangedListener watcher = mWatcher;
        java.lang.String vmNickNameGet = null;
        boolean vmSaveEnableGet = false;

        // 0x25 = full (0x20) | vm (0x4) | nickName (0x1). A new nickName value sets only 0x1 and
        // re-runs this read and the setEditText call below, but not the watcher or the button.
        if ((dirtyFlags & 0x25L) != 0) {
            androidx.lifecycle.MutableLiveData<java.lang.String> vmNickName = null;
            if (vm != null) {
                vmNickName = vm.nickName;
            }
            updateLiveDataRegistration(0, vmNickName);
            if (vmNickName != null) {
                vmNickNameGet = vmNickName.getValue();
            }
        }

        if ((dirtyFlags & 0x26L) != 0) {
            androidx.databinding.ObservableBoolean vmSaveEnable = null;
            if (vm != null) {
                vmSaveEnable = vm.saveEnable;
            }
            // With a null vm the registration is cleared and vmSaveEnableGet stays false, so the
            // save button is disabled below.
            updateRegistration(1, vmSaveEnable);
            if (vmSaveEnable != null) {
                vmSaveEnableGet = vmSaveEnable.get();
            }
        }
        // The callbacks are final, so they are attached only on a full invalidate.
        if ((dirtyFlags & 0x20L) != 0) {
            this.mboundView3.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            com.zallalix.sthome.bind.CommonBindingAdapter.setEditText(this.mboundView2, vmNickNameGet);
        }
        // 0x30 = full | watcher (0x10). The watcher is read from mWatcher at the start of the
        // pass, and a null watcher is still passed to the adapter.
        if ((dirtyFlags & 0x30L) != 0) {
            com.zallalix.sthome.bind.CommonBindingAdapter.setTextWatcher(this.mboundView2, watcher);
        }
        if ((dirtyFlags & 0x26L) != 0) {
            this.mboundView3.setEnabled(vmSaveEnableGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId 1 is the only listener, attached to the save button; mClick is read at tap
        // time, so with no ClickProxy set the tap does nothing.
        switch(sourceId) {
            case 1: {
                com.zallalix.sthome.page.menu.personal.PersonalRenameActivity.ClickProxy click = mClick;
                if (click != null) {
                    click.onSave();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.nickName
        flag 1 (0x2L): vm.saveEnable
        flag 2 (0x4L): vm
        flag 3 (0x8L): click
        flag 4 (0x10L): watcher
        flag 5 (0x20L): null
    flag mapping end*/
}
