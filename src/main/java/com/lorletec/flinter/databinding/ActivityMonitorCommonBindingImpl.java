/*
 * Binds a MonitorCommonModel and a ClickProxy to a LinearLayout holding five SettingItem rows. The
 * setters and the observable-change callbacks only OR bits into mDirtyFlags under the instance
 * lock and request a rebind. executeBindings later takes and clears those bits, re-reads each
 * affected model field, moves its listener registration to the current observable and pushes the
 * values to the rows. Clicks arrive through five listeners with ids 1 to 5.
 * _internalCallbackOnClick routes each one to whatever ClickProxy is set at the time of the click.
 */
package com.lorletec.flinter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorletec.flinter.BR;
import com.lorletec.flinter.R;

/**
 * Concrete binding for activity_monitor_common.
 */
public class ActivityMonitorCommonBindingImpl extends ActivityMonitorCommonBinding implements com.lorletec.flinter.generated.callback.OnClickListener.Listener {

    /**
     * Both are null, so mapBindings finds no included layouts and no id-only views. The bindings
     * array then holds just the six bound views at indices 0 to 5.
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
     * Rows 1 to 5 show, in order, nickname, room name, light state, flip state and mirror state,
     * and click ids 1 to 5 belong to the same rows.
     */
    @NonNull
    private final com.example.common.view.SettingItem mboundView1;
    @NonNull
    private final com.example.common.view.SettingItem mboundView2;
    @NonNull
    private final com.example.common.view.SettingItem mboundView3;
    @NonNull
    private final com.example.common.view.SettingItem mboundView4;
    @NonNull
    private final com.example.common.view.SettingItem mboundView5;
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

    /**
     * mapBindings walks the root and collects the six bound views into the array handed to the
     * private constructor, so 6 must match the highest index read there plus one.
     */
    public ActivityMonitorCommonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityMonitorCommonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable fields tracked, one for each local id 0 to 4 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 5
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each captured view has its tag cleared. setRootTag then associates this binding with the
        // root view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.example.common.view.SettingItem) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.example.common.view.SettingItem) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.example.common.view.SettingItem) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.example.common.view.SettingItem) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.example.common.view.SettingItem) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.lorletec.flinter.generated.callback.OnClickListener(this, 1);
        // Each listener carries the source id passed here, and _internalCallbackOnClick switches
        // on that id. These ids must stay aligned with the rows they are attached to in
        // executeBindings.
        mCallback2 = new com.lorletec.flinter.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.lorletec.flinter.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.lorletec.flinter.generated.callback.OnClickListener(this, 4);
        mCallback5 = new com.lorletec.flinter.generated.callback.OnClickListener(this, 5);
        // Runs last so that the views and listeners exist before the first full bind is scheduled.
        // It also replaces the all-ones initial value of mDirtyFlags with the single 0x80 bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // 0x80 alone is enough for a full refresh because every mask in executeBindings includes
        // it, for example 0xa1 = 0x80 | 0x20 | 0x01.
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock the writers use. Any set bit counts as pending, including one
        // from a setter whose rebind has not run yet.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches by BR id to the typed setters. An object of the wrong type for a matched id
        // throws ClassCastException, and an unknown id returns false without changing anything.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.zallalix.sthome.vm.monitor.MonitorCommonModel) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.zallalix.sthome.page.monitor.setting.MonitorCommonActivity.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.zallalix.sthome.vm.monitor.MonitorCommonModel Vm) {
        // Bit 0x20 is in all five field masks, so a new model, or null, makes every row re-read.
        // Null leaves the text rows empty and the switches unchecked.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    public void setClick(@Nullable com.zallalix.sthome.page.monitor.setting.MonitorCommonActivity.ClickProxy Click) {
        // Bit 0x40 is in none of the masks tested by executeBindings, so a new proxy causes no
        // view update. Clicks read mClick directly when they happen.
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateRegistration: 0 nickname, 1 roomName, 2
        // lightState, 3 flipState, 4 mirrorState. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeVmNickname((androidx.databinding.ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeVmRoomName((androidx.databinding.ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeVmLightState((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeVmFlipState((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeVmMirrorState((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmNickname(androidx.databinding.ObservableField<String> vmnickname, int fieldId) {
        // Only a whole-object notification (BR._all), which ObservableField raises on set, marks
        // bit 0x1. Returning true tells the base class a rebind is needed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmRoomName(androidx.databinding.ObservableField<String> vmroomName, int fieldId) {
        // Same rule for roomName, marking bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmLightState(androidx.databinding.ObservableBoolean vmlightState, int fieldId) {
        // Same rule for the light switch, marking bit 0x4.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmFlipState(androidx.databinding.ObservableBoolean vmflipState, int fieldId) {
        // Same rule for the flip switch, marking bit 0x8.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMirrorState(androidx.databinding.ObservableBoolean vmmirrorState, int fieldId) {
        // Same rule for the mirror switch, marking bit 0x10, the highest per-field bit. 0x20 and
        // above belong to vm, click and full refresh.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing the flags in one locked step means a change that arrives during
        // this pass sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copied to locals so that one pass works with a single vm and click even if a setter runs
        // meanwhile.
        com.zallalix.sthome.vm.monitor.MonitorCommonModel vm = mVm;
        com.zallalix.sthome.page.monitor.setting.MonitorCommonActivity.ClickProxy click = mClick;
        androidx.databinding.ObservableField<String> vmNickname = null;
        String vmNicknameGet = null;
        androidx.databinding.ObservableField<String> vmRoomName = null;
        String vmRoomNameGet = null;
        androidx.databinding.ObservableBoolean vmLightState = null;
        boolean vmLightStateGet = false;
        androidx.databinding.ObservableBoolean vmFlipState = null;
        boolean vmFlipStateGet = false;
        androidx.databinding.ObservableBoolean vmMirrorState = null;
        boolean vmMirrorStateGet = false;

        // 0xa1 combines the full-refresh bit 0x80, the vm bit 0x20 and the nickname bit 0x01. If
        // only nickname changes, dirtyFlags is 0x01, which passes this test and the matching write
        // below, while the other four field blocks are skipped.
        if ((dirtyFlags & 0xa1L) != 0) {

                if (vm != null) {
                    // read vm.nickname
                    vmNickname = vm.nickname;
                }
                // Moves the listener for local id 0 to the current nickname observable, or to none
                // when vm is null, so that later changes reach onChangeVmNickname.
                updateRegistration(0, vmNickname);

                if (vmNickname != null) {
                    // With vm or its nickname field null, row 1 receives null as detail text.
                    vmNicknameGet = vmNickname.get();
                }
        }

        if ((dirtyFlags & 0xa2L) != 0) {

                if (vm != null) {
                    // read vm.roomName
                    vmRoomName = vm.roomName;
                }
                updateRegistration(1, vmRoomName);

                if (vmRoomName != null) {
                    vmRoomNameGet = vmRoomName.get();
                }
        }

        if ((dirtyFlags & 0xa4L) != 0) {

                if (vm != null) {
                    // read vm.lightState
                    vmLightState = vm.lightState;
                }
                // The boolean defaults to false, so a missing vm or field shows the light switch
                // unchecked.
                updateRegistration(2, vmLightState);

                if (vmLightState != null) {
                    vmLightStateGet = vmLightState.get();
                }
        }

        if ((dirtyFlags & 0xa8L) != 0) {

                if (vm != null) {
                    // read vm.flipState
                    vmFlipState = vm.flipState;
                }
                updateRegistration(3, vmFlipState);

                if (vmFlipState != null) {
                    vmFlipStateGet = vmFlipState.get();
                }
        }

        if ((dirtyFlags & 0xb0L) != 0) {

                if (vm != null) {
                    // read vm.mirrorState
                    vmMirrorState = vm.mirrorState;
                }
                updateRegistration(4, vmMirrorState);

                if (vmMirrorState != null) {
                    vmMirrorStateGet = vmMirrorState.get();
                }
        }
        // Listeners are attached only on a full refresh because they are fixed at construction.
        // The click bit 0x40 does not reach here.
        if ((dirtyFlags & 0x80L) != 0) {

            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
            this.mboundView3.setOnClickListener(mCallback3);
            this.mboundView4.setOnClickListener(mCallback4);
            this.mboundView5.setOnClickListener(mCallback5);
        }
        // The view writes come after all reads and registrations. Each write is gated by the same
        // mask as its read, so it only uses a value fetched in this pass.
        if ((dirtyFlags & 0xa1L) != 0) {

            this.mboundView1.setDetailText(vmNicknameGet);
        }
        if ((dirtyFlags & 0xa2L) != 0) {

            this.mboundView2.setDetailText(vmRoomNameGet);
        }
        if ((dirtyFlags & 0xa4L) != 0) {

            this.mboundView3.setChecked(vmLightStateGet);
        }
        if ((dirtyFlags & 0xa8L) != 0) {

            this.mboundView4.setChecked(vmFlipStateGet);
        }
        if ((dirtyFlags & 0xb0L) != 0) {

            this.mboundView5.setChecked(vmMirrorStateGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mClick once into a local so a concurrent setClick cannot clear it
        // between the null check and the call. With no proxy set, the click is ignored.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.zallalix.sthome.page.monitor.setting.MonitorCommonActivity.ClickProxy click = mClick;
                if ((click) != (null)) {

                    click.onRename();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.zallalix.sthome.page.monitor.setting.MonitorCommonActivity.ClickProxy click = mClick;
                if ((click) != (null)) {

                    click.onRoom();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.zallalix.sthome.page.monitor.setting.MonitorCommonActivity.ClickProxy click = mClick;
                if ((click) != (null)) {

                    click.onLight();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                com.zallalix.sthome.page.monitor.setting.MonitorCommonActivity.ClickProxy click = mClick;
                if ((click) != (null)) {

                    click.onFlip();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                com.zallalix.sthome.page.monitor.setting.MonitorCommonActivity.ClickProxy click = mClick;
                if ((click) != (null)) {

                    click.onMirror();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.nickname
        flag 1 (0x2L): vm.roomName
        flag 2 (0x4L): vm.lightState
        flag 3 (0x8L): vm.flipState
        flag 4 (0x10L): vm.mirrorState
        flag 5 (0x20L): vm
        flag 6 (0x40L): click
        flag 7 (0x80L): null
    flag mapping end*/
}
