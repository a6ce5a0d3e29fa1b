/*
 * Shows the avatar, nickname, username and login type held by a PersonalViewModel, and turns three
 * taps into ClickProxy calls. Setters and observable-field changes OR bits into mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits, re-reads only the values
 * whose bit is set, and pushes them into the views through CommonBindingAdapter. While reading, it
 * registers the four observable fields under local ids 0 to 3, so their changes come back through
 * onFieldChange. The three click listeners share one entry point, _internalCallbackOnClick, which
 * dispatches on the id each listener was created with.
 */
package com.lorletec.flinter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorletec.flinter.BR;

/**
 * Concrete binding: shows the account fields of vm and sends the taps to ClickProxy.
 */
public class ActivityPersonalBindingImpl extends ActivityPersonalBinding implements com.lorletec.flinter.generated.callback.OnClickListener.Listener {

    /**
     * Both tables are null because this layout has no included layouts and no views mapped by id,
     * so every bound view is located by its tag alone.
     */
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
    private final androidx.appcompat.widget.AppCompatImageView mboundView2;
    @NonNull
    private final com.example.common.view.SettingItem mboundView3;
    @NonNull
    private final com.example.common.view.SettingItem mboundView4;
    @NonNull
    private final com.example.common.view.SettingItem mboundView5;
    @NonNull
    private final com.example.common.view.SettingItem mboundView6;
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView7;
    // click callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public ActivityPersonalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns an array of 8 views indexed by tag
        // number; the private constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityPersonalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable fields this binding registers: imageUrl, nickname,
        // username and loginType, under local ids 0 to 3.
        super(bindingComponent, root, 4
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.example.common.view.TopBarView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.example.common.view.SettingItem) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.example.common.view.SettingItem) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.example.common.view.SettingItem) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.example.common.view.SettingItem) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (androidx.appcompat.widget.AppCompatButton) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.lorletec.flinter.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.lorletec.flinter.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.lorletec.flinter.generated.callback.OnClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is part of every mask that executeBindings tests (0x51, 0x52, 0x54, 0x58,
                // 0x40), so a full invalidate re-reads all four values and re-attaches the click
                // listeners.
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
        if (BR.vm == variableId) {
            setVm((com.zallalix.sthome.vm.menu.PersonalViewModel) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.zallalix.sthome.page.menu.PersonalActivity.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * mVm is written before the flag so that the next executeBindings, which reads mVm, sees the
     * new model. Bit 0x10 is in all four value masks, so a new vm refreshes every field and moves
     * every registration to its observables.
     */
    public void setVm(@Nullable com.zallalix.sthome.vm.menu.PersonalViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    /**
     * Only bit 0x20 is set, and no mask in executeBindings tests it; the click handlers read
     * mClick at tap time, so a new proxy takes effect without rebinding any view.
     */
    public void setClick(@Nullable com.zallalix.sthome.page.menu.PersonalActivity.ClickProxy Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateRegistration or updateLiveDataRegistration in
        // executeBindings; an id outside 0 to 3 is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeVmImageUrl((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmNickname((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmUsername((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmLoginType((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmImageUrl(androidx.lifecycle.MutableLiveData<java.lang.String> vmImageUrl, int fieldId) {
        // Only a whole-value change (BR._all) sets bit 0x1; returning true tells the base class
        // that a rebind is needed, while false drops the event.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmNickname(androidx.databinding.ObservableField<java.lang.String> vmNickname, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmUsername(androidx.databinding.ObservableField<java.lang.String> vmUsername, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmLoginType(androidx.databinding.ObservableField<java.lang.String> vmLoginType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change that arrives while the
        // views are being updated sets new bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zallalix.sthome.vm.menu.PersonalViewModel vm = mVm;
        java.lang.String vmImageUrlGet = null;
        java.lang.String vmNicknameGet = null;
        java.lang.String vmUsernameGet = null;
        java.lang.String vmLoginTypeGet = null;

        // 0x51 = full refresh (0x40) | vm (0x10) | imageUrl (0x1). For example, a new imageUrl
        // value sets only 0x1, so just this block and the image update below run.
        if ((dirtyFlags & 0x51L) != 0) {
            androidx.lifecycle.MutableLiveData<java.lang.String> vmImageUrl = null;
            if (vm != null) {
                vmImageUrl = vm.imageUrl;
            }
            // Registering under local id 0 replaces any LiveData observed before. With a null vm,
            // null is registered, which stops observing the old LiveData, and vmImageUrlGet stays
            // null.
            updateLiveDataRegistration(0, vmImageUrl);
            if (vmImageUrl != null) {
                vmImageUrlGet = vmImageUrl.getValue();
            }
        }

        // 0x52 = full | vm | nickname (0x2); this block reads and registers the same way under
        // local id 1, using ObservableField.get().
        if ((dirtyFlags & 0x52L) != 0) {
            androidx.databinding.ObservableField<java.lang.String> vmNickname = null;
            if (vm != null) {
                vmNickname = vm.nickname;
            }
            updateRegistration(1, vmNickname);
            if (vmNickname != null) {
                vmNicknameGet = vmNickname.get();
            }
        }

        if ((dirtyFlags & 0x54L) != 0) {
            androidx.databinding.ObservableField<java.lang.String> vmUsername = null;
            if (vm != null) {
                vmUsername = vm.username;
            }
            updateRegistration(2, vmUsername);
            if (vmUsername != null) {
                vmUsernameGet = vmUsername.get();
            }
        }

        if ((dirtyFlags & 0x58L) != 0) {
            androidx.databinding.ObservableField<java.lang.String> vmLoginType = null;
            if (vm != null) {
                vmLoginType = vm.loginType;
            }
            updateRegistration(3, vmLoginType);
            if (vmLoginType != null) {
                vmLoginTypeGet = vmLoginType.get();
            }
        }
        // The callbacks are final, so they are attached only on a full invalidate.
        if ((dirtyFlags & 0x40L) != 0) {
            this.mboundView3.setOnClickListener(mCallback1);
            this.mboundView6.setOnClickListener(mCallback2);
            this.mboundView7.setOnClickListener(mCallback3);
        }
        // The views are written only after all values have been read. Each write runs under the
        // same mask as its read, so a null value coming from a null vm is still passed to the
        // adapter.
        if ((dirtyFlags & 0x51L) != 0) {
            com.zallalix.sthome.bind.CommonBindingAdapter.imageUrl(this.mboundView2, vmImageUrlGet);
        }
        if ((dirtyFlags & 0x52L) != 0) {
            com.zallalix.sthome.bind.CommonBindingAdapter.setItemText(this.mboundView3, vmNicknameGet);
        }
        if ((dirtyFlags & 0x54L) != 0) {
            com.zallalix.sthome.bind.CommonBindingAdapter.setItemText(this.mboundView4, vmUsernameGet);
        }
        if ((dirtyFlags & 0x58L) != 0) {
            com.zallalix.sthome.bind.CommonBindingAdapter.setItemText(this.mboundView5, vmLoginTypeGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to the listener in the constructor: 1 is attached to
        // mboundView3 (rename), 2 to mboundView6 (cancel account) and 3 to mboundView7 (sign out).
        switch(sourceId) {
            case 1: {
                // mClick is read at tap time; if no ClickProxy is set, the tap does nothing.
                com.zallalix.sthome.page.menu.PersonalActivity.ClickProxy click = mClick;
                if (click != null) {
                    click.onRename();
                }
                break;
            }
            case 2: {
                com.zallalix.sthome.page.menu.PersonalActivity.ClickProxy click = mClick;
                if (click != null) {
                    click.onCancellation();
                }
                break;
            }
            case 3: {
                com.zallalix.sthome.page.menu.PersonalActivity.ClickProxy click = mClick;
                if (click != null) {
                    click.onLoginOut();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.imageUrl
        flag 1 (0x2L): vm.nickname
        flag 2 (0x4L): vm.username
        flag 3 (0x8L): vm.loginType
        flag 4 (0x10L): vm
        flag 5 (0x20L): click
        flag 6 (0x40L): null
    flag mapping end*/
}
