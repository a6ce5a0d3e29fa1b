/*
 * Binds the repeater main screen's views to a RepeaterMainModel, a bar offset listener, a device
 * list adapter and a click proxy. Setters and observable change callbacks only set bits in
 * mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits, rereads the
 * vm observables whose bits are set, re-registers them, and pushes the values into views through
 * the binding adapters. Nine vm observables use local ids 0 to 8, matching bits 0 to 8. Bits 9 to
 * 12 mark the four variables, and bit 13 forces a full refresh. Clicks on five views reach
 * _internalCallbackOnClick with a source id and are routed to whatever ClickProxy is set when the
 * click happens.
 */
package com.lorletec.flinter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorletec.flinter.R;

/**
 * Implements OnClickListener.Listener so the five click wrappers built in the constructor can call
 * back into _internalCallbackOnClick, each with its own source id.
 */
public class ActivityRepeaterMainBindingImpl extends ActivityRepeaterMainBinding implements com.lorletec.flinter.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps five view ids to fixed slots 20 to 24 of the 25-slot bindings array; the constructor
     * reads those slots back as views for the superclass.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.repeater_main_ground, 20);
        sViewsWithIds.put(R.id.repeater_main_icon, 21);
        sViewsWithIds.put(R.id.repeater_main_name, 22);
        sViewsWithIds.put(R.id.repeater_main_line, 23);
        sViewsWithIds.put(R.id.repeater_main_devices, 24);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Views kept only by this class, each taken from the bindings slot matching its number, for
     * example mboundView10 from bindings[10].
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView10;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView11;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView12;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView13;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView14;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView15;
    @NonNull
    private final android.widget.LinearLayout mboundView17;
    @NonNull
    private final android.widget.RelativeLayout mboundView18;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView19;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;
    @NonNull
    private final com.google.android.material.appbar.AppBarLayout mboundView5;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView6;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView7;
    @NonNull
    private final com.example.common.view.custom.NiceImageView mboundView8;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView9;
    /**
     * Click wrappers created once in the constructor with source ids 5, 3, 1, 4 and 2 in field
     * order. They are attached to views only when bit 0x2000 is set.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback164;
    @Nullable
    private final android.view.View.OnClickListener mCallback162;
    @Nullable
    private final android.view.View.OnClickListener mCallback160;
    @Nullable
    private final android.view.View.OnClickListener mCallback163;
    @Nullable
    private final android.view.View.OnClickListener mCallback161;

    /**
     * Asks mapBindings for a 25-slot array (indexes 0 to 24) built from the root view and
     * sViewsWithIds, then hands that array to the private constructor.
     */
    public ActivityRepeaterMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 9 as the count of observed local fields, matching onFieldChange cases 0 to 8,
     * together with nine views from the array for the superclass.
     */
    private ActivityRepeaterMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 9
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.view.View) bindings[23]
            , (android.widget.LinearLayout) bindings[22]
            );
        // Each bound view's tag is cleared once the view has been taken from the array; setRootTag
        // then stores this binding on the root view.
        this.ivRepeaterAdd.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (androidx.appcompat.widget.AppCompatImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (androidx.appcompat.widget.AppCompatTextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (androidx.appcompat.widget.AppCompatTextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (androidx.appcompat.widget.AppCompatTextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (androidx.appcompat.widget.AppCompatTextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (androidx.appcompat.widget.AppCompatImageView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView17 = (android.widget.LinearLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.RelativeLayout) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (androidx.recyclerview.widget.RecyclerView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (com.google.android.material.appbar.AppBarLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (androidx.appcompat.widget.AppCompatImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.example.common.view.custom.NiceImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (androidx.appcompat.widget.AppCompatImageView) bindings[9];
        this.mboundView9.setTag(null);
        this.repeaterMainBack.setTag(null);
        this.repeaterMainBar.setTag(null);
        this.repeaterMainHistory.setTag(null);
        setRootTag(root);
        // listeners
        mCallback164 = new com.lorletec.flinter.generated.callback.OnClickListener(this, 5);
        mCallback162 = new com.lorletec.flinter.generated.callback.OnClickListener(this, 3);
        mCallback160 = new com.lorletec.flinter.generated.callback.OnClickListener(this, 1);
        mCallback163 = new com.lorletec.flinter.generated.callback.OnClickListener(this, 4);
        mCallback161 = new com.lorletec.flinter.generated.callback.OnClickListener(this, 2);
        // The field initializer has already set mDirtyFlags to all ones before this body runs;
        // invalidateAll replaces that with 0x2000 alone, so the first executeBindings does a full
        // refresh and also wires the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This assigns rather than ORs. Bit 13 alone is enough because every update block in
        // executeBindings also tests 0x2000, for example 0x2201 for the offline views.
        synchronized(this) {
                mDirtyFlags = 0x2000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock the writers use, so a bit set on another thread is seen; any
        // set bit means executeBindings still has work to do.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a variable id to its typed setter: 45 to vm, 4 to listener, 25 to adapter, 39 to
        // click. Any other id returns false, meaning this layout has no such variable. A value of
        // the wrong type throws at the cast.
        boolean variableSet = true;
        if (45 == variableId) {
            setVm((com.zallalix.sthome.vm.device.sub.repeater.RepeaterMainModel) variable);
        }
        else if (4 == variableId) {
            setListener((com.zallalix.sthome.page.device.subDevice.repeater.RepeaterMainActivity.RepeaterBarOffsetListener) variable);
        }
        else if (25 == variableId) {
            setAdapter((com.zallalix.sthome.page.adapter.device.sub.RepeaterDeviceAdapter) variable);
        }
        else if (39 == variableId) {
            setClick((com.zallalix.sthome.page.device.subDevice.repeater.RepeaterMainActivity.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.zallalix.sthome.vm.device.sub.repeater.RepeaterMainModel Vm) {
        // Stores the value and sets bit 0x200 under the lock. It then notifies with id 45, the
        // same id setVariable uses, and requests a rebind. Every vm block mask in executeBindings
        // includes 0x200, so a new vm rereads all nine observables.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable com.zallalix.sthome.page.device.subDevice.repeater.RepeaterMainActivity.RepeaterBarOffsetListener Listener) {
        // Bit 0x400 only triggers setAppBarOffset; no vm field is reread.
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable com.zallalix.sthome.page.adapter.device.sub.RepeaterDeviceAdapter Adapter) {
        // Bit 0x800 only reapplies the adapter to the RecyclerView in mboundView19.
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable com.zallalix.sthome.page.device.subDevice.repeater.RepeaterMainActivity.ClickProxy Click) {
        // No block in executeBindings tests 0x1000, so a new click proxy changes no view. The
        // click handlers read mClick when a click happens, so the new value still takes effect.
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmOfflineVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeVmQuantityText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmBarTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmSubDeviceList((androidx.lifecycle.MutableLiveData<java.util.List<com.zallalix.sthome.data.greendao.DeviceBean>>) object, fieldId);
            case 4 :
                return onChangeVmQuantityImage((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeVmSignal((androidx.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onChangeVmIsDeviceNotEmpty((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeVmIsAlarm((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeVmTopBarAlpha((androidx.databinding.ObservableFloat) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmOfflineVisible(androidx.databinding.ObservableBoolean VmOfflineVisible, int fieldId) {
        // Only field id 0, the id an observable reports for a whole-value set(), marks the bit;
        // other ids are ignored. The handlers below follow the same pattern with bits 0x2 through
        // 0x100.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmQuantityText(androidx.databinding.ObservableField<java.lang.String> VmQuantityText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmBarTitle(androidx.databinding.ObservableField<java.lang.String> VmBarTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * The LiveData list arrives here under local id 3, like the plain observables, because
     * executeBindings registers it through updateLiveDataRegistration.
     */
    private boolean onChangeVmSubDeviceList(androidx.lifecycle.MutableLiveData<java.util.List<com.zallalix.sthome.data.greendao.DeviceBean>> VmSubDeviceList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmQuantityImage(androidx.databinding.ObservableInt VmQuantityImage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSignal(androidx.databinding.ObservableInt VmSignal, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsDeviceNotEmpty(androidx.databinding.ObservableBoolean VmIsDeviceNotEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsAlarm(androidx.databinding.ObservableBoolean VmIsAlarm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTopBarAlpha(androidx.databinding.ObservableFloat VmTopBarAlpha, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes a snapshot of the flags and clears them in one locked step. A change that arrives
        // while views are being updated sets fresh bits and gets its own pass instead of being
        // lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmQuantityTextGet = null;
        androidx.databinding.ObservableBoolean vmOfflineVisible = null;
        int vmQuantityImageGet = 0;
        androidx.databinding.ObservableField<java.lang.String> vmBarTitle = null;
        boolean vmOfflineVisibleGet = false;
        int vmSignalGet = 0;
        boolean vmIsDeviceNotEmptyGetInverse = false;
        boolean vmIsAlarmGet = false;
        boolean vmIsDeviceNotEmptyGet = false;
        java.lang.String vmBarTitleGet = null;
        // The four variables are copied into locals once, so every block in this pass sees the
        // same vm, listener, adapter and click even if a setter runs meanwhile.
        com.zallalix.sthome.vm.device.sub.repeater.RepeaterMainModel vm = mVm;
        com.zallalix.sthome.page.device.subDevice.repeater.RepeaterMainActivity.RepeaterBarOffsetListener listener = mListener;
        com.zallalix.sthome.page.adapter.device.sub.RepeaterDeviceAdapter adapter = mAdapter;
        float vmTopBarAlphaGet = 0f;
        com.zallalix.sthome.page.device.subDevice.repeater.RepeaterMainActivity.ClickProxy click = mClick;
        androidx.databinding.ObservableField<java.lang.String> vmQuantityText = null;
        boolean vmOfflineVisibleGetInverse = false;
        java.util.List<com.zallalix.sthome.data.greendao.DeviceBean> vmSubDeviceListGet = null;
        androidx.databinding.ObservableInt vmQuantityImage = null;
        androidx.databinding.ObservableInt vmSignal = null;
        androidx.databinding.ObservableBoolean vmIsDeviceNotEmpty = null;
        androidx.databinding.ObservableBoolean vmIsAlarm = null;
        androidx.databinding.ObservableFloat vmTopBarAlpha = null;
        androidx.lifecycle.MutableLiveData<java.util.List<com.zallalix.sthome.data.greendao.DeviceBean>> vmSubDeviceList = null;

        // Mask 0x23ff covers bits 0 to 9 plus bit 13. Only a vm-related change or a full refresh
        // needs any vm read; listener, adapter and click changes skip this section.
        if ((dirtyFlags & 0x23ffL) != 0) {


            // Example: when offlineVisible changes, bit 0x1 is set and 0x2201 matches, so this
            // block rereads it. If vm is null, the observable stays null, registration 0 is
            // dropped, the value stays false and its inverse becomes true.
            if ((dirtyFlags & 0x2201L) != 0) {
                    if (vm != null) {
                        // read vm.offlineVisible
                        vmOfflineVisible = vm.offlineVisible;
                    }
                    // The registration is refreshed each time the block runs, so a new vm's
                    // observable replaces the old one under local id 0. Each later block does the
                    // same for its own id.
                    updateRegistration(0, vmOfflineVisible);


                    if (vmOfflineVisible != null) {
                        // read vm.offlineVisible.get()
                        vmOfflineVisibleGet = vmOfflineVisible.get();
                    }
                    // read !vm.offlineVisible.get()
                    vmOfflineVisibleGetInverse = !vmOfflineVisibleGet;
            }
            if ((dirtyFlags & 0x2202L) != 0) {
                    if (vm != null) {
                        // read vm.quantityText
                        vmQuantityText = vm.quantityText;
                    }
                    updateRegistration(1, vmQuantityText);


                    if (vmQuantityText != null) {
                        // read vm.quantityText.get()
                        vmQuantityTextGet = vmQuantityText.get();
                    }
            }
            if ((dirtyFlags & 0x2204L) != 0) {
                    if (vm != null) {
                        // read vm.barTitle
                        vmBarTitle = vm.barTitle;
                    }
                    updateRegistration(2, vmBarTitle);


                    if (vmBarTitle != null) {
                        // read vm.barTitle.get()
                        vmBarTitleGet = vmBarTitle.get();
                    }
            }
            if ((dirtyFlags & 0x2208L) != 0) {
                    if (vm != null) {
                        // read vm.subDeviceList
                        vmSubDeviceList = vm.subDeviceList;
                    }
                    // LiveData has its own registration call. getValue can still be null before
                    // any value is set, and that null is passed on to submitList.
                    updateLiveDataRegistration(3, vmSubDeviceList);

                    if (vmSubDeviceList != null) {
                        // read vm.subDeviceList.getValue()
                        vmSubDeviceListGet = vmSubDeviceList.getValue();
                    }
            }
            if ((dirtyFlags & 0x2210L) != 0) {
                    if (vm != null) {
                        // read vm.quantityImage
                        vmQuantityImage = vm.quantityImage;
                    }
                    updateRegistration(4, vmQuantityImage);


                    if (vmQuantityImage != null) {
                        // read vm.quantityImage.get()
                        vmQuantityImageGet = vmQuantityImage.get();
                    }
            }
            if ((dirtyFlags & 0x2220L) != 0) {
                    if (vm != null) {
                        // read vm.signal
                        vmSignal = vm.signal;
                    }
                    updateRegistration(5, vmSignal);


                    if (vmSignal != null) {
                        // read vm.signal.get()
                        vmSignalGet = vmSignal.get();
                    }
            }
            // Both the value and its inverse are kept because two containers later receive
            // opposite booleans.
            if ((dirtyFlags & 0x2240L) != 0) {
                    if (vm != null) {
                        // read vm.isDeviceNotEmpty
                        vmIsDeviceNotEmpty = vm.isDeviceNotEmpty;
                    }
                    updateRegistration(6, vmIsDeviceNotEmpty);


                    if (vmIsDeviceNotEmpty != null) {
                        // read vm.isDeviceNotEmpty.get()
                        vmIsDeviceNotEmptyGet = vmIsDeviceNotEmpty.get();
                    }
                    // read !vm.isDeviceNotEmpty.get()
                    vmIsDeviceNotEmptyGetInverse = !vmIsDeviceNotEmptyGet;
            }
            if ((dirtyFlags & 0x2280L) != 0) {
                    if (vm != null) {
                        // read vm.isAlarm
                        vmIsAlarm = vm.isAlarm;
                    }
                    updateRegistration(7, vmIsAlarm);


                    if (vmIsAlarm != null) {
                        // read vm.isAlarm.get()
                        vmIsAlarmGet = vmIsAlarm.get();
                    }
            }
            if ((dirtyFlags & 0x2300L) != 0) {
                    if (vm != null) {
                        // read vm.topBarAlpha
                        vmTopBarAlpha = vm.topBarAlpha;
                    }
                    updateRegistration(8, vmTopBarAlpha);


                    if (vmTopBarAlpha != null) {
                        // read vm.topBarAlpha.get()
                        vmTopBarAlphaGet = vmTopBarAlpha.get();
                    }
            }
        }
        // Runs only on an adapter change or a full refresh. Because it comes before submitList in
        // the same pass, on a full refresh the list goes to the adapter that was just installed.
        if ((dirtyFlags & 0x2800L) != 0) {

            com.zallalix.sthome.bind.CommonBindingAdapter.setAdapter(this.mboundView19, adapter);
        }
        // Listeners are attached only on a full refresh, which the constructor always triggers.
        // They never need reattaching because the wrappers are final and look up mClick at click
        // time.
        if ((dirtyFlags & 0x2000L) != 0) {

            this.ivRepeaterAdd.setOnClickListener(mCallback164);
            this.mboundView14.setOnClickListener(mCallback162);
            this.mboundView15.setOnClickListener(mCallback163);
            this.repeaterMainBack.setOnClickListener(mCallback160);
            this.repeaterMainHistory.setOnClickListener(mCallback161);
        }
        if ((dirtyFlags & 0x2210L) != 0) {

            com.zallalix.sthome.bind.CommonBindingAdapter.setSrc(this.mboundView10, vmQuantityImageGet);
        }
        // Example: offlineVisible true gives false for mboundView10 and mboundView11 and true for
        // mboundView12. With vm null, the first two get true and mboundView12 gets false.
        if ((dirtyFlags & 0x2201L) != 0) {

            com.zallalix.sthome.bind.CommonBindingAdapter.invisible(this.mboundView10, vmOfflineVisibleGetInverse);
            com.zallalix.sthome.bind.CommonBindingAdapter.invisible(this.mboundView11, vmOfflineVisibleGetInverse);
            com.zallalix.sthome.bind.CommonBindingAdapter.invisible(this.mboundView12, vmOfflineVisibleGet);
        }
        if ((dirtyFlags & 0x2202L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, vmQuantityTextGet);
        }
        if ((dirtyFlags & 0x2208L) != 0) {

            com.zallalix.sthome.bind.CommonBindingAdapter.submitList(this.mboundView19, vmSubDeviceListGet);
        }
        // The one title value is written to two text views, mboundView13 and mboundView3.
        if ((dirtyFlags & 0x2204L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, vmBarTitleGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmBarTitleGet);
        }
        // mboundView17 receives the inverse and mboundView18 the plain value, so with vm null the
        // first gets true and the second false.
        if ((dirtyFlags & 0x2240L) != 0) {

            com.zallalix.sthome.bind.CommonBindingAdapter.visible(this.mboundView17, vmIsDeviceNotEmptyGetInverse);
            com.zallalix.sthome.bind.CommonBindingAdapter.visible(this.mboundView18, vmIsDeviceNotEmptyGet);
        }
        // View.setAlpha exists from API 11, hence the build check. On older builds the alpha is
        // read but not applied.
        if ((dirtyFlags & 0x2300L) != 0) {

            if (getBuildSdkInt() >= 11) {

                this.mboundView3.setAlpha(vmTopBarAlphaGet);
            }
        }
        // Reapplied only when the listener changes or on a full refresh; a null listener is passed
        // to setAppBarOffset as is.
        if ((dirtyFlags & 0x2400L) != 0) {

            com.zallalix.sthome.bind.DeviceBindingAdapter.setAppBarOffset(this.mboundView5, listener);
        }
        // One isAlarm value drives four views, including repeaterMainBar, through three adapter
        // methods.
        if ((dirtyFlags & 0x2280L) != 0) {

            com.zallalix.sthome.bind.DeviceBindingAdapter.setGroundColor(this.mboundView6, vmIsAlarmGet);
            com.zallalix.sthome.bind.DeviceBindingAdapter.set940AlarmState(this.mboundView7, vmIsAlarmGet);
            com.zallalix.sthome.bind.DeviceBindingAdapter.setRepeaterIconColor(this.mboundView8, vmIsAlarmGet);
            com.zallalix.sthome.bind.DeviceBindingAdapter.setGroundColor(this.repeaterMainBar, vmIsAlarmGet);
        }
        if ((dirtyFlags & 0x2220L) != 0) {

            com.zallalix.sthome.bind.CommonBindingAdapter.setSrc(this.mboundView9, vmSignalGet);
        }
    }
    /**
     * Copies mClick into a local first, so the null check and the call see the same object even if
     * setClick runs in between. With no proxy set, the click does nothing. Source id 1 is attached
     * to repeaterMainBack and calls onFinish.
     */
    private void _internalCallbackOnClick1(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click
        com.zallalix.sthome.page.device.subDevice.repeater.RepeaterMainActivity.ClickProxy click = mClick;
        // click != null
        boolean clickJavaLangObjectNull = false;



        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {


            click.onFinish();
        }
    }
    /**
     * Source id 2 is attached to repeaterMainHistory and calls onSkipToSettingDetail.
     */
    private void _internalCallbackOnClick2(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click
        com.zallalix.sthome.page.device.subDevice.repeater.RepeaterMainActivity.ClickProxy click = mClick;
        // click != null
        boolean clickJavaLangObjectNull = false;



        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {


            click.onSkipToSettingDetail();
        }
    }
    /**
     * Source id 4 is attached to mboundView15 and calls onRefreshSubDevice.
     */
    private void _internalCallbackOnClick4(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click
        com.zallalix.sthome.page.device.subDevice.repeater.RepeaterMainActivity.ClickProxy click = mClick;
        // click != null
        boolean clickJavaLangObjectNull = false;



        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {


            click.onRefreshSubDevice();
        }
    }
    /**
     * Source id 3 is attached to mboundView14 and calls onSkipToRepeaterHistory.
     */
    private void _internalCallbackOnClick3(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click
        com.zallalix.sthome.page.device.subDevice.repeater.RepeaterMainActivity.ClickProxy click = mClick;
        // click != null
        boolean clickJavaLangObjectNull = false;



        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {


            click.onSkipToRepeaterHistory();
        }
    }

    /**
     * Dispatches on the source id each wrapper received in the constructor. An id other than 1 to
     * 5 matches no case and does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                _internalCallbackOnClick1(sourceId, callbackArg_0);
                break;
            }
            case 5: {
                _internalCallbackOnClick5(sourceId, callbackArg_0);
                break;
            }
            case 3: {
                _internalCallbackOnClick3(sourceId, callbackArg_0);
                break;
            }
            case 4: {
                _internalCallbackOnClick4(sourceId, callbackArg_0);
                break;
            }
            case 2: {
                _internalCallbackOnClick2(sourceId, callbackArg_0);
                break;
            }
        }
    }
    /**
     * Source id 5 is attached to ivRepeaterAdd and calls onSkipToAddSubDevice.
     */
    private void _internalCallbackOnClick5(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click
        com.zallalix.sthome.page.device.subDevice.repeater.RepeaterMainActivity.ClickProxy click = mClick;
        // click != null
        boolean clickJavaLangObjectNull = false;



        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {


            click.onSkipToAddSubDevice();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.offlineVisible
        flag 1 (0x2L): vm.quantityText
        flag 2 (0x4L): vm.barTitle
        flag 3 (0x8L): vm.subDeviceList
        flag 4 (0x10L): vm.quantityImage
        flag 5 (0x20L): vm.signal
        flag 6 (0x40L): vm.isDeviceNotEmpty
        flag 7 (0x80L): vm.isAlarm
        flag 8 (0x100L): vm.topBarAlpha
        flag 9 (0x200L): vm
        flag 10 (0x400L): listener
        flag 11 (0x800L): adapter
        flag 12 (0x1000L): click
        flag 13 (0x2000L): null
    flag mapping end*/
}
