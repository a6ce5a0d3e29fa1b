/*
 * Binds the storage-settings screen, filling eight views from seven observable fields of the
 * storage model and three variables; two fixed click callbacks route clicks to the click proxy.
 * Each setter and each observable change ORs a bit into mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears those bits under the lock and updates only the views whose
 * mask shares a set bit. Bit 0x800, set by invalidateAll, is in every mask, so a full invalidate
 * refreshes everything, including the click callbacks, which are installed only then.
 */
package com.lorletec.flinter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorletec.flinter.BR;
import com.lorletec.flinter.R;

/**
 * Concrete binding for activity_monitor_storage.
 */
public class ActivityMonitorStorageBindingImpl extends ActivityMonitorStorageBinding implements com.lorletec.flinter.generated.callback.OnClickListener.Listener {

    /**
     * Both are null: there are no included layouts and no id table, so mapBindings places every
     * bound view by its index alone.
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
    /**
     * Setting items 1 to 4 show total, remaining, video and picture space as detail text, and
     * items 2 to 4 share the totalState visibility.
     */
    @NonNull
    private final com.example.common.view.SettingItem mboundView1;
    @NonNull
    private final com.example.common.view.SettingItem mboundView2;
    @NonNull
    private final com.example.common.view.SettingItem mboundView3;
    @NonNull
    private final com.example.common.view.SettingItem mboundView4;
    /**
     * Radio buttons 5 and 6 show overWrite and its negation.
     */
    @NonNull
    private final android.widget.RadioButton mboundView5;
    @NonNull
    private final android.widget.RadioButton mboundView6;
    /**
     * Button 7 is visible only when hasSdCard is true, and its clicks go to onFormatData.
     */
    @NonNull
    private final android.widget.Button mboundView7;
    // click callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public ActivityMonitorStorageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and returns an array of 8 views, indexed 0 to 7 to match the
        // mboundView fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityMonitorStorageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observables this binding can watch, matching registration ids 0 to 6
        // in executeBindings and onFieldChange.
        super(bindingComponent, root, 7
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each view's tag is reset to null once the view is held in its field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.example.common.view.SettingItem) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.example.common.view.SettingItem) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.example.common.view.SettingItem) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.example.common.view.SettingItem) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.RadioButton) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.RadioButton) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.Button) bindings[7];
        this.mboundView7.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // listeners
        mCallback1 = new com.lorletec.flinter.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.lorletec.flinter.generated.callback.OnClickListener(this, 2);
        // Replaces the all-ones start value with 0x800 and schedules the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x800 alone forces a full refresh because every mask tested in executeBindings
                // includes it.
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, even 0x400 for click, which no view update reads.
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
            setVm((com.zallalix.sthome.vm.monitor.MonitorStorageModel) variable);
        }
        else if (BR.listener == variableId) {
            setListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.check_listener == variableId) {
            setCheckListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.zallalix.sthome.page.monitor.setting.MonitorStorageActivity.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x80 is in every observable mask, so a new model, or null, rereads all seven fields and
     * moves their observers.
     */
    public void setVm(@Nullable com.zallalix.sthome.vm.monitor.MonitorStorageModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    /**
     * Bit 0x100 feeds only the 0x900 mask, which rewires the first radio button's listener.
     */
    public void setListener(@Nullable android.view.View.OnClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    /**
     * Bit 0x200 feeds only the 0xa00 mask, for the second radio button.
     */
    public void setCheckListener(@Nullable android.view.View.OnClickListener CheckListener) {
        this.mCheckListener = CheckListener;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.check_listener);
        super.requestRebind();
    }
    /**
     * Bit 0x400 is in no mask of executeBindings: mClick is read when callback 1 or 2 fires, so a
     * new proxy takes effect on the next click even before any rebind.
     */
    public void setClick(@Nullable com.zallalix.sthome.page.monitor.setting.MonitorStorageActivity.ClickProxy Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmTotalSpace((androidx.databinding.ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeVmRemainSpace((androidx.databinding.ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeVmTotalState((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeVmVideoSpace((androidx.databinding.ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeVmPictureSpace((androidx.databinding.ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeVmOverWrite((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeVmHasSdCard((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-value change (BR._all, as sent when the field is set) marks the bit and returns
     * true; other property ids are ignored, so no rebind follows.
     */
    private boolean onChangeVmTotalSpace(androidx.databinding.ObservableField<String> vmtotalSpace, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmRemainSpace(androidx.databinding.ObservableField<String> vmremainSpace, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 drives the visibility of three setting items at once.
     */
    private boolean onChangeVmTotalState(androidx.databinding.ObservableBoolean vmtotalState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmVideoSpace(androidx.databinding.ObservableField<String> vmvideoSpace, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPictureSpace(androidx.databinding.ObservableField<String> vmpictureSpace, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmOverWrite(androidx.databinding.ObservableBoolean vmoverWrite, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmHasSdCard(androidx.databinding.ObservableBoolean vmhasSdCard, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags inside the lock means a change that arrives during
            // this pass sets bits in the fresh field and triggers another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read once into a local, so the whole pass uses the same values even if
        // a setter runs meanwhile.
        com.zallalix.sthome.vm.monitor.MonitorStorageModel vm = mVm;
        android.view.View.OnClickListener listener = mListener;
        android.view.View.OnClickListener checkListener = mCheckListener;
        com.zallalix.sthome.page.monitor.setting.MonitorStorageActivity.ClickProxy click = mClick;
        // Defaults apply when vm or a field is null: text is null and booleans are false, which
        // hides views 2, 3, 4 and 7 and checks only the second radio button.
        androidx.databinding.ObservableField<String> vmTotalSpace = null;
        String vmTotalSpaceGet = null;
        androidx.databinding.ObservableField<String> vmRemainSpace = null;
        String vmRemainSpaceGet = null;
        androidx.databinding.ObservableBoolean vmTotalState = null;
        boolean vmTotalStateGet = false;
        androidx.databinding.ObservableField<String> vmVideoSpace = null;
        String vmVideoSpaceGet = null;
        androidx.databinding.ObservableField<String> vmPictureSpace = null;
        String vmPictureSpaceGet = null;
        androidx.databinding.ObservableBoolean vmOverWrite = null;
        boolean vmOverWriteGet = false;
        androidx.databinding.ObservableBoolean vmHasSdCard = null;
        boolean vmHasSdCardGet = false;

        // 0x881 is invalidate-all 0x800 plus vm 0x80 plus totalSpace 0x1. For example, setVm
        // leaves flags at 0x80, and 0x80 & 0x881 = 0x80, which is not 0, so this block and the six
        // like it all run.
        if ((dirtyFlags & 0x881L) != 0) {

                if (vm != null) {
                    // read vm.totalSpace
                    vmTotalSpace = vm.totalSpace;
                }
                // Registering under id 0 moves the observer to the current field; passing null
                // when vm is null drops the old observer, so a replaced model no longer triggers
                // rebinds.
                updateRegistration(0, vmTotalSpace);

                if (vmTotalSpace != null) {
                    vmTotalSpaceGet = vmTotalSpace.get();
                }
        }

        if ((dirtyFlags & 0x882L) != 0) {

                if (vm != null) {
                    // read vm.remainSpace
                    vmRemainSpace = vm.remainSpace;
                }
                updateRegistration(1, vmRemainSpace);

                if (vmRemainSpace != null) {
                    vmRemainSpaceGet = vmRemainSpace.get();
                }
        }

        // totalState is read once here and reused by the three visibility updates below, all keyed
        // on 0x884.
        if ((dirtyFlags & 0x884L) != 0) {

                if (vm != null) {
                    // read vm.totalState
                    vmTotalState = vm.totalState;
                }
                updateRegistration(2, vmTotalState);

                if (vmTotalState != null) {
                    vmTotalStateGet = vmTotalState.get();
                }
        }

        if ((dirtyFlags & 0x888L) != 0) {

                if (vm != null) {
                    // read vm.videoSpace
                    vmVideoSpace = vm.videoSpace;
                }
                updateRegistration(3, vmVideoSpace);

                if (vmVideoSpace != null) {
                    vmVideoSpaceGet = vmVideoSpace.get();
                }
        }

        if ((dirtyFlags & 0x890L) != 0) {

                if (vm != null) {
                    // read vm.pictureSpace
                    vmPictureSpace = vm.pictureSpace;
                }
                updateRegistration(4, vmPictureSpace);

                if (vmPictureSpace != null) {
                    vmPictureSpaceGet = vmPictureSpace.get();
                }
        }

        if ((dirtyFlags & 0x8a0L) != 0) {

                if (vm != null) {
                    // read vm.overWrite
                    vmOverWrite = vm.overWrite;
                }
                updateRegistration(5, vmOverWrite);

                if (vmOverWrite != null) {
                    vmOverWriteGet = vmOverWrite.get();
                }
        }

        if ((dirtyFlags & 0x8c0L) != 0) {

                if (vm != null) {
                    // read vm.hasSdCard
                    vmHasSdCard = vm.hasSdCard;
                }
                updateRegistration(6, vmHasSdCard);

                if (vmHasSdCard != null) {
                    vmHasSdCardGet = vmHasSdCard.get();
                }
        }
        // Only a full invalidate installs the click callbacks; they are final, so no other bit
        // ever needs to rewire them.
        if ((dirtyFlags & 0x800L) != 0) {

            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView7.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x881L) != 0) {

            this.mboundView1.setDetailText(vmTotalSpaceGet);
        }
        if ((dirtyFlags & 0x882L) != 0) {

            this.mboundView2.setDetailText(vmRemainSpaceGet);
        }
        // For example, totalState false gives GONE, which hides the remaining-space item here and
        // the video and picture items below.
        if ((dirtyFlags & 0x884L) != 0) {

            this.mboundView2.setVisibility(vmTotalStateGet ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        if ((dirtyFlags & 0x888L) != 0) {

            this.mboundView3.setDetailText(vmVideoSpaceGet);
        }
        if ((dirtyFlags & 0x884L) != 0) {

            this.mboundView3.setVisibility(vmTotalStateGet ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        if ((dirtyFlags & 0x890L) != 0) {

            this.mboundView4.setDetailText(vmPictureSpaceGet);
        }
        if ((dirtyFlags & 0x884L) != 0) {

            this.mboundView4.setVisibility(vmTotalStateGet ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        // Both radio buttons follow overWrite in opposite senses, so once this bit is bound
        // exactly one is checked: true checks view 5 and false checks view 6.
        if ((dirtyFlags & 0x8a0L) != 0) {

            this.mboundView5.setChecked(vmOverWriteGet);
        }
        // 0x900 is invalidate-all plus listener; a null listener removes the button's click
        // handling.
        if ((dirtyFlags & 0x900L) != 0) {

            this.mboundView5.setOnClickListener(listener);
        }
        if ((dirtyFlags & 0x8a0L) != 0) {

            this.mboundView6.setChecked(!vmOverWriteGet);
        }
        if ((dirtyFlags & 0xa00L) != 0) {

            this.mboundView6.setOnClickListener(checkListener);
        }
        // The format button appears only when hasSdCard is true, so a null vm hides it.
        if ((dirtyFlags & 0x8c0L) != 0) {

            this.mboundView7.setVisibility(vmHasSdCardGet ? android.view.View.VISIBLE : android.view.View.GONE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given when the callback was built: 1 for setting item 1, 2 for button
        // 7. The proxy is copied to a local so the null check and the call see the same object,
        // and with no proxy set the click does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.zallalix.sthome.page.monitor.setting.MonitorStorageActivity.ClickProxy click = mClick;
                if ((click) != (null)) {

                    // Runs on each click of the total-space item, whether or not bindings are
                    // pending.
                    click.onOpenTotalDetail();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.zallalix.sthome.page.monitor.setting.MonitorStorageActivity.ClickProxy click = mClick;
                if ((click) != (null)) {

                    click.onFormatData();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.totalSpace
        flag 1 (0x2L): vm.remainSpace
        flag 2 (0x4L): vm.totalState
        flag 3 (0x8L): vm.videoSpace
        flag 4 (0x10L): vm.pictureSpace
        flag 5 (0x20L): vm.overWrite
        flag 6 (0x40L): vm.hasSdCard
        flag 7 (0x80L): vm
        flag 8 (0x100L): listener
        flag 9 (0x200L): check_listener
        flag 10 (0x400L): click
        flag 11 (0x800L): null
    flag mapping end*/
}
