/*
 * Fills a drawer menu from a DrawerViewModel and sends taps on seven of its views to
 * DrawerFragment.ClickProxy. Setters and observable callbacks only OR bits into mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits, re-reads only the fields
 * whose bits are set, and pushes them into the image and the two text views. Each OnClickListener
 * carries a source id from 1 to 7, which comes back through _internalCallbackOnClick; that method
 * reads mClick at tap time, so replacing click needs no view update. The constructor creates every
 * callback before calling invalidateAll, because the first pass attaches them.
 */
package com.lorletec.flinter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorletec.flinter.BR;

/**
 * Concrete binding: shows vm.imageUrl, vm.nickname and vm.username, and sends each entry's tap to ClickProxy.
 */
public class FragmentDrawerBindingImpl extends FragmentDrawerBinding implements com.lorletec.flinter.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout has no included layouts to map.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null because every view the binding touches is found by its binding tag, so no view is
     * looked up by id alone.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Slot 1 of the mapped array; it shows vm.imageUrl through CommonBindingAdapter.imageUrl and
     * sends its taps to menuHeadPortrait.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;
    /**
     * mboundView2 shows vm.nickname and mboundView3 shows vm.username; neither of them gets a
     * click listener.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;
    /**
     * mboundView4 through mboundView8 are the five SettingItem entries, and executeBindings gives
     * them callbacks 3 to 7 in order.
     */
    @NonNull
    private final com.example.common.view.SettingItem mboundView4;
    @NonNull
    private final com.example.common.view.SettingItem mboundView5;
    @NonNull
    private final com.example.common.view.SettingItem mboundView6;
    @NonNull
    private final com.example.common.view.SettingItem mboundView7;
    @NonNull
    private final com.example.common.view.SettingItem mboundView8;
    // click callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;

    public FragmentDrawerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and returns a 9-slot array with one slot per tagged view, indices
        // 0 to 8, which the private constructor casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentDrawerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 reserves local field ids 0, 1 and 2 for imageUrl, nickname and username, the same
        // ids that updateRegistration and onFieldChange use.
        super(bindingComponent, root, 3
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag removes the binding marker from the view once it has been mapped into a
        // field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.example.common.view.SettingItem) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.example.common.view.SettingItem) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.example.common.view.SettingItem) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.example.common.view.SettingItem) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.example.common.view.SettingItem) bindings[8];
        this.mboundView8.setTag(null);
        // Stores this binding on root so it can be found again from the inflated view.
        setRootTag(root);
        // listeners
        mCallback1 = new com.lorletec.flinter.generated.callback.OnClickListener(this, 1);
        // The second argument is the source id that _internalCallbackOnClick switches on: 1 for
        // mCallback1 and so on up to 7.
        mCallback2 = new com.lorletec.flinter.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.lorletec.flinter.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.lorletec.flinter.generated.callback.OnClickListener(this, 4);
        mCallback5 = new com.lorletec.flinter.generated.callback.OnClickListener(this, 5);
        mCallback6 = new com.lorletec.flinter.generated.callback.OnClickListener(this, 6);
        mCallback7 = new com.lorletec.flinter.generated.callback.OnClickListener(this, 7);
        // Runs last so that the first pass finds every view and callback already in place.
        invalidateAll();
    }

    /**
     * Replaces any pending bits with the full-invalidate bit 0x20, which every mask in
     * executeBindings includes, so the next pass rebinds all values and attaches the listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        // requestRebind schedules executeBindings rather than running it at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock the setters use; any nonzero bit means a pass is
        // still owed.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Lets generic callers set vm or click by BR id and returns false for any other id; a value of
     * the wrong type fails on the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.zallalix.sthome.vm.menu.DrawerViewModel) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.zallalix.sthome.page.menu.DrawerFragment.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x8 is part of all three field masks, so the next pass re-reads imageUrl, nickname and
     * username from the new model and moves the listeners onto its fields.
     */
    public void setVm(@Nullable com.zallalix.sthome.vm.menu.DrawerViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Tells this binding's own listeners that vm changed, then requestRebind schedules the
        // pass.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    /**
     * Bit 0x10 is in no mask of executeBindings, because the callbacks read mClick when tapped; a
     * new proxy takes effect on the next tap without touching any view.
     */
    public void setClick(@Nullable com.zallalix.sthome.page.menu.DrawerFragment.ClickProxy Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmImageUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmNickname((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmUsername((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmImageUrl(androidx.databinding.ObservableField<java.lang.String> vmImageUrl, int fieldId) {
        // ObservableField reports set() with BR._all; any other field id is ignored and returns
        // false.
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a change that arrives while views
            // are being updated sets fresh bits and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // vm is read once, so the whole pass works from one model reference.
        com.zallalix.sthome.vm.menu.DrawerViewModel vm = mVm;
        java.lang.String vmImageUrlGet = null;
        java.lang.String vmNicknameGet = null;
        java.lang.String vmUsernameGet = null;

        // Mask 0x29 covers full invalidate (0x20), vm (0x8) and imageUrl (0x1). Example: after
        // only nickname.set(...) the flags are 0x2, so 0x2 & 0x29 is 0 and the image is skipped,
        // while 0x2 & 0x2a is nonzero and the nickname is rebound.
        if ((dirtyFlags & 0x29L) != 0) {
            androidx.databinding.ObservableField<java.lang.String> vmImageUrl = null;
            if (vm != null) {
                vmImageUrl = vm.imageUrl;
            }
            // Points local field 0 at the current ObservableField and drops any listener left on a
            // previous one; with a null vm the listener is removed and the value stays null.
            updateRegistration(0, vmImageUrl);
            if (vmImageUrl != null) {
                vmImageUrlGet = vmImageUrl.get();
            }
        }

        // Mask 0x2a covers full invalidate, vm and nickname (0x2).
        if ((dirtyFlags & 0x2aL) != 0) {
            androidx.databinding.ObservableField<java.lang.String> vmNickname = null;
            if (vm != null) {
                vmNickname = vm.nickname;
            }
            updateRegistration(1, vmNickname);
            if (vmNickname != null) {
                vmNicknameGet = vmNickname.get();
            }
        }

        // Mask 0x2c covers full invalidate, vm and username (0x4).
        if ((dirtyFlags & 0x2cL) != 0) {
            androidx.databinding.ObservableField<java.lang.String> vmUsername = null;
            if (vm != null) {
                vmUsername = vm.username;
            }
            updateRegistration(2, vmUsername);
            if (vmUsername != null) {
                vmUsernameGet = vmUsername.get();
            }
        }
        // The callbacks are final, so they are attached only on a full invalidate.
        if ((dirtyFlags & 0x20L) != 0) {
            // The root gets source 1 (menuEmptyClick), the image gets source 2 (menuHeadPortrait),
            // and the five SettingItems get sources 3 to 7.
            this.mboundView0.setOnClickListener(mCallback1);
            this.mboundView1.setOnClickListener(mCallback2);
            this.mboundView4.setOnClickListener(mCallback3);
            this.mboundView5.setOnClickListener(mCallback4);
            this.mboundView6.setOnClickListener(mCallback5);
            this.mboundView7.setOnClickListener(mCallback6);
            this.mboundView8.setOnClickListener(mCallback7);
        }
        // Uses the same mask as the read above, so vmImageUrlGet is passed only when it was just
        // read; with no vm it is null.
        if ((dirtyFlags & 0x29L) != 0) {
            com.zallalix.sthome.bind.CommonBindingAdapter.imageUrl(this.mboundView1, vmImageUrlGet);
        }
        if ((dirtyFlags & 0x2aL) != 0) {
            // setText receives null when vm or the field is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmNicknameGet);
        }
        if ((dirtyFlags & 0x2cL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmUsernameGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number given to each OnClickListener in the constructor; an id outside 1
        // to 7 matches no case and does nothing.
        switch(sourceId) {
            case 1: {
                // mClick is read at tap time, and while it is null every tap is ignored.
                com.zallalix.sthome.page.menu.DrawerFragment.ClickProxy click = mClick;
                if (click != null) {
                    click.menuEmptyClick();
                }
                break;
            }
            case 2: {
                com.zallalix.sthome.page.menu.DrawerFragment.ClickProxy click = mClick;
                if (click != null) {
                    click.menuHeadPortrait();
                }
                break;
            }
            case 3: {
                com.zallalix.sthome.page.menu.DrawerFragment.ClickProxy click = mClick;
                if (click != null) {
                    click.menuCenterPerson();
                }
                break;
            }
            case 4: {
                com.zallalix.sthome.page.menu.DrawerFragment.ClickProxy click = mClick;
                if (click != null) {
                    click.menuInstruction();
                }
                break;
            }
            case 5: {
                com.zallalix.sthome.page.menu.DrawerFragment.ClickProxy click = mClick;
                if (click != null) {
                    click.menuEvaluation();
                }
                break;
            }
            case 6: {
                com.zallalix.sthome.page.menu.DrawerFragment.ClickProxy click = mClick;
                if (click != null) {
                    click.menuSettingUp();
                }
                break;
            }
            case 7: {
                com.zallalix.sthome.page.menu.DrawerFragment.ClickProxy click = mClick;
                if (click != null) {
                    click.menuAbout();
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
        flag 3 (0x8L): vm
        flag 4 (0x10L): click
        flag 5 (0x20L): null
    flag mapping end*/
}
