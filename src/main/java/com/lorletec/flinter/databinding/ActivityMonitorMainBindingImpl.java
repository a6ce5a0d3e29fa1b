/*
 * Binds the monitor screen's views to a MonitorMainModel and to a set of listener objects from
 * MonitorMainActivity. Setters for those variables, and change notifications from the model's
 * eleven observable fields, only set bits in mDirtyFlags and ask for a rebind. executeBindings
 * later takes a snapshot of the bits, reads just the values whose bits are set, and pushes them to
 * the views through binding adapters. Nine click listeners are attached on a full bind and route
 * through _internalCallbackOnClick to whatever ClickProxy is held when the click happens. Every
 * read and write of mDirtyFlags after construction happens under this object's monitor, so a
 * change marked during a bind is kept for the next pass.
 */
package com.lorletec.flinter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorletec.flinter.R;

/**
 * Implements the click-callback Listener interface so that each of the nine OnClickListener
 * instances built in the constructor can call back into _internalCallbackOnClick with its own
 * source id.
 */
public class ActivityMonitorMainBindingImpl extends ActivityMonitorMainBinding implements com.lorletec.flinter.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has no included layouts, so mapBindings receives null for them.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only monitor_layout is looked up by resource id. It lands in slot 23 of the bindings
        // array, which the constructor passes to the superclass as its fifth view.
        sViewsWithIds.put(R.id.monitor_layout, 23);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Image whose clicks reach onSoundOnOff (source id 3) and whose look comes from soundState
     * through setSoundOnOff.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView10;
    /**
     * Image whose clicks reach onSwitchStreamType (id 4) and which is drawn from streamType
     * through setStreamType.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView11;
    /**
     * Image with a click listener only (id 5, onMonitorCapture); no model value is bound to it.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView12;
    /**
     * Clicks reach onOpenRemoteSensing (id 6); its visible call receives !isFullScreen.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView13;
    /**
     * Plain view with no listener; its visible call receives !isFullScreen.
     */
    @NonNull
    private final android.view.View mboundView14;
    /**
     * Clicks reach onSwitchOrientation (id 7); changeScreen receives the raw isFullScreen value.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView15;
    /**
     * Its visible call receives the toast flag derived from monitorToast, which is also true when
     * the toast string is null.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView16;
    /**
     * Its visible call receives isMonitorOnline directly.
     */
    @NonNull
    private final android.widget.ProgressBar mboundView17;
    /**
     * Shows the raw monitorToast string, null included.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView18;
    /**
     * Receives the raw isFullScreen value through setConstraintLayout.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
    /**
     * Gets functionType plus the dismiss, shake and event listeners, each applied in its own block
     * so they update independently.
     */
    @NonNull
    private final com.zallalix.sthome.widget.view.monitor.MonitorFunctionView mboundView22;
    /**
     * Two separate blocks update this view: its visibility from !timeVisible and its text from
     * monitorTime.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView4;
    /**
     * Clicks reach onMonitorFinish (id 1). It is the only view whose visible call receives
     * isFullScreen itself rather than its negation.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView5;
    /**
     * Receives the touch listener and setLayoutMoveLeftAndRight driven by talkRightVisible.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView6;
    /**
     * Moved by setLayoutMoveUpAndDown from menuState.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    /**
     * Clicks reach onStartToTalk (id 2); its visible call receives !isFullScreen.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView8;
    /**
     * Plain view whose visible call receives !isFullScreen.
     */
    @NonNull
    private final android.view.View mboundView9;
    // click listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback201;
    /**
     * The number in each mCallback field name is not its source id. For example, mCallback196
     * carries id 3 and is set on mboundView10, so follow the constructor to pair a field with its
     * handler.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback196;
    @Nullable
    private final android.view.View.OnClickListener mCallback202;
    @Nullable
    private final android.view.View.OnClickListener mCallback197;
    @Nullable
    private final android.view.View.OnClickListener mCallback198;
    /**
     * mCallback194 carries id 1 and is set on mboundView5, so its clicks end in onMonitorFinish.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback194;
    @Nullable
    private final android.view.View.OnClickListener mCallback199;
    @Nullable
    private final android.view.View.OnClickListener mCallback200;
    @Nullable
    private final android.view.View.OnClickListener mCallback195;
    // dirty flags: bits 0-10 vm observables, bits 11-19 variables, bit 20 initial bind
    private long mDirtyFlags = -1L;

    /**
     * mapBindings scans the root into a 24-slot array (indices 0 to 23) that the private
     * constructor casts into typed fields. A layout whose views do not match these types fails
     * there with ClassCastException.
     */
    public ActivityMonitorMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityMonitorMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 11 tells the superclass how many observable slots to track, matching the local
        // field ids 0 to 10 used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 11
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[21]
            , (com.xm.ui.media.MultiWinLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (com.example.common.view.TopBarView) bindings[1]
            );
        // Tags on the bound views are cleared once the views have been collected into fields.
        this.layoutMonitorImage.setTag(null);
        this.layoutMonitorVideos.setTag(null);
        this.layoutPlayWnd.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (androidx.appcompat.widget.AppCompatImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (androidx.appcompat.widget.AppCompatImageView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (androidx.appcompat.widget.AppCompatImageView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (androidx.appcompat.widget.AppCompatImageView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.view.View) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (androidx.appcompat.widget.AppCompatImageView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.LinearLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.ProgressBar) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (androidx.appcompat.widget.AppCompatTextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView22 = (com.zallalix.sthome.widget.view.monitor.MonitorFunctionView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (androidx.appcompat.widget.AppCompatImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.view.View) bindings[9];
        this.mboundView9.setTag(null);
        this.monitorControl.setTag(null);
        this.monitorMainBar.setTag(null);
        // Stores this binding on the root view, so the root can be mapped back to this object.
        setRootTag(root);
        // listeners
        mCallback201 = new com.lorletec.flinter.generated.callback.OnClickListener(this, 8);
        // Source ids 1 to 9 given here are exactly the cases that _internalCallbackOnClick
        // switches on. A listener created with any other id would do nothing when clicked.
        mCallback196 = new com.lorletec.flinter.generated.callback.OnClickListener(this, 3);
        mCallback202 = new com.lorletec.flinter.generated.callback.OnClickListener(this, 9);
        mCallback197 = new com.lorletec.flinter.generated.callback.OnClickListener(this, 4);
        mCallback198 = new com.lorletec.flinter.generated.callback.OnClickListener(this, 5);
        mCallback194 = new com.lorletec.flinter.generated.callback.OnClickListener(this, 1);
        mCallback199 = new com.lorletec.flinter.generated.callback.OnClickListener(this, 6);
        mCallback200 = new com.lorletec.flinter.generated.callback.OnClickListener(this, 7);
        mCallback195 = new com.lorletec.flinter.generated.callback.OnClickListener(this, 2);
        // Comes last so that the bind it requests finds every view field and listener already
        // assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing any pending bits (including the initial -1L)
                // with bit 20 alone. That is enough because every mask tested in executeBindings
                // contains 0x100000, so the next pass refreshes every view and reattaches every
                // listener.
                mDirtyFlags = 0x100000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, whether from a setter, a field change or invalidateAll, counts as
            // pending until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a variable id to its typed setter. The argument is cast to that setter's type, so
        // an object of the wrong type for a known id throws ClassCastException. An unknown id
        // returns false without changing anything.
        boolean variableSet = true;
        if (9 == variableId) {
            setSetting((com.zallalix.sthome.page.monitor.MonitorMainActivity.TopBarRightIconClickListener) variable);
        }
        else if (19 == variableId) {
            setVerification((com.zallalix.sthome.page.monitor.MonitorMainActivity.OnVerificationFinish) variable);
        }
        else if (45 == variableId) {
            setVm((com.zallalix.sthome.vm.monitor.MonitorMainModel) variable);
        }
        else if (4 == variableId) {
            setListener((com.zallalix.sthome.page.monitor.MonitorMainActivity.OnMultiWndListener) variable);
        }
        else if (17 == variableId) {
            setEvent((com.zallalix.sthome.page.monitor.MonitorMainActivity.TalkEventListener) variable);
        }
        else if (2 == variableId) {
            setShake((com.zallalix.sthome.page.monitor.MonitorMainActivity.RockerViewShakeListener) variable);
        }
        else if (32 == variableId) {
            setTouch((com.zallalix.sthome.page.monitor.MonitorMainActivity.TalkTouchListener) variable);
        }
        else if (31 == variableId) {
            setDismiss((com.zallalix.sthome.page.monitor.MonitorMainActivity.FunctionDismissListener) variable);
        }
        else if (39 == variableId) {
            setClick((com.zallalix.sthome.page.monitor.MonitorMainActivity.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSetting(@Nullable com.zallalix.sthome.page.monitor.MonitorMainActivity.TopBarRightIconClickListener Setting) {
        // Each setter stores the value first, then sets its own dirty bit (here 0x800, bit 11),
        // announces the change under the same id that setVariable uses, and requests a rebind. The
        // view work happens later, in executeBindings, which reads the stored field.
        this.mSetting = Setting;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setVerification(@Nullable com.zallalix.sthome.page.monitor.MonitorMainActivity.OnVerificationFinish Verification) {
        // Bit 0x1000 drives only onVerificationToFinish on monitorMainBar.
        this.mVerification = Verification;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable com.zallalix.sthome.vm.monitor.MonitorMainModel Vm) {
        // Bit 0x2000 is part of every model-field mask in executeBindings, so replacing the model
        // rereads and re-registers all eleven observable fields. For example, setVm(null) makes
        // each read fall back to false, 0 or null, so negated values such as !isFullScreen come
        // out true.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable com.zallalix.sthome.page.monitor.MonitorMainActivity.OnMultiWndListener Listener) {
        // Bit 0x4000 drives only setFunVideoView on layoutPlayWnd; model field changes never
        // reapply it.
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setEvent(@Nullable com.zallalix.sthome.page.monitor.MonitorMainActivity.TalkEventListener Event) {
        // Bit 0x8000 drives only setMonitorTalkListener on mboundView22.
        this.mEvent = Event;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setShake(@Nullable com.zallalix.sthome.page.monitor.MonitorMainActivity.RockerViewShakeListener Shake) {
        // Bit 0x10000 drives only setMonitorRockerListener on mboundView22.
        this.mShake = Shake;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setTouch(@Nullable com.zallalix.sthome.page.monitor.MonitorMainActivity.TalkTouchListener Touch) {
        // Bit 0x20000 drives only setViewTouchListener on mboundView6.
        this.mTouch = Touch;
        synchronized(this) {
            mDirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    @Override
    public void setDismiss(@Nullable com.zallalix.sthome.page.monitor.MonitorMainActivity.FunctionDismissListener Dismiss) {
        // Bit 0x40000 drives only setFunctionDismissListener on mboundView22.
        this.mDismiss = Dismiss;
        synchronized(this) {
            mDirtyFlags |= 0x40000L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable com.zallalix.sthome.page.monitor.MonitorMainActivity.ClickProxy Click) {
        // No block in executeBindings tests 0x80000 except through bit 20, so setting a new
        // ClickProxy does not reattach any listener. The listeners read mClick at click time
        // instead, so the new value takes effect on the next click.
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x80000L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings, from 0
        // (barTitle) to 10 (monitorTime). Each handler sets the bit 1 << localFieldId; for
        // example, slot 7 (functionType) sets 0x80. A true return lets the base class schedule a
        // rebind, while an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmBarTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmIsFullScreen((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeVmStreamType((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeVmTimeVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeVmMenuState((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeVmTalkRightVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeVmMonitorToast((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeVmFunctionType((androidx.databinding.ObservableInt) object, fieldId);
            case 8 :
                return onChangeVmIsMonitorOnline((androidx.databinding.ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeVmSoundState((androidx.databinding.ObservableBoolean) object, fieldId);
            case 10 :
                return onChangeVmMonitorTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmBarTitle(androidx.databinding.ObservableField<java.lang.String> VmBarTitle, int fieldId) {
        // Only fieldId 0 marks the field dirty. A notification carrying any other field id is
        // ignored and returns false, so no rebind follows; every onChangeVm handler below keeps
        // the same rule.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsFullScreen(androidx.databinding.ObservableBoolean VmIsFullScreen, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmStreamType(androidx.databinding.ObservableBoolean VmStreamType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTimeVisible(androidx.databinding.ObservableBoolean VmTimeVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMenuState(androidx.databinding.ObservableBoolean VmMenuState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTalkRightVisible(androidx.databinding.ObservableBoolean VmTalkRightVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMonitorToast(androidx.databinding.ObservableField<java.lang.String> VmMonitorToast, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmFunctionType(androidx.databinding.ObservableInt VmFunctionType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsMonitorOnline(androidx.databinding.ObservableBoolean VmIsMonitorOnline, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSoundState(androidx.databinding.ObservableBoolean VmSoundState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMonitorTime(androidx.databinding.ObservableField<java.lang.String> VmMonitorTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags in one locked step. A setter or field change that runs
            // during this pass then sets fresh bits and gets its own rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand whenever the model or one of its fields is null: false for
        // booleans, 0 for functionType, and null for strings.
        androidx.databinding.ObservableField<java.lang.String> vmBarTitle = null;
        java.lang.String vmBarTitleGet = null;
        androidx.databinding.ObservableBoolean vmIsFullScreen = null;
        boolean vmIsFullScreenNot = false;
        boolean vmIsFullScreenGet = false;
        androidx.databinding.ObservableBoolean vmStreamType = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmStreamTypeGet = false;
        androidx.databinding.ObservableBoolean vmTimeVisible = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmTimeVisibleGet = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmTimeVisibleGetUnboxVmTimeVisibleGetNot = false;
        androidx.databinding.ObservableBoolean vmMenuState = null;
        boolean vmMenuStateGet = false;
        androidx.databinding.ObservableInt vmFunctionType = null;
        int androidxDatabindingViewDataBindingSafeUnboxVmFunctionTypeGet = 0;
        androidx.databinding.ObservableBoolean vmTalkRightVisible = null;
        boolean vmTalkRightVisibleGet = false;
        androidx.databinding.ObservableField<java.lang.String> vmMonitorToast = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmMonitorToastGetEmpty = false;
        java.lang.String vmMonitorToastGetNotEmpty = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmMonitorToastGet = false;
        androidx.databinding.ObservableBoolean vmIsMonitorOnline = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmIsMonitorOnlineGet = false;
        androidx.databinding.ObservableBoolean vmSoundState = null;
        boolean vmSoundStateGet = false;
        androidx.databinding.ObservableField<java.lang.String> vmMonitorTime = null;
        java.lang.String vmMonitorTimeGet = null;
        // The variables are copied to locals once, so every block in this pass works from one
        // consistent set even if a setter runs meanwhile.
        com.zallalix.sthome.page.monitor.MonitorMainActivity.TopBarRightIconClickListener setting = mSetting;
        com.zallalix.sthome.page.monitor.MonitorMainActivity.OnVerificationFinish verification = mVerification;
        com.zallalix.sthome.vm.monitor.MonitorMainModel vm = mVm;
        com.zallalix.sthome.page.monitor.MonitorMainActivity.OnMultiWndListener listener = mListener;
        com.zallalix.sthome.page.monitor.MonitorMainActivity.TalkEventListener event = mEvent;
        com.zallalix.sthome.page.monitor.MonitorMainActivity.RockerViewShakeListener shake = mShake;
        com.zallalix.sthome.page.monitor.MonitorMainActivity.TalkTouchListener touch = mTouch;
        com.zallalix.sthome.page.monitor.MonitorMainActivity.FunctionDismissListener dismiss = mDismiss;
        com.zallalix.sthome.page.monitor.MonitorMainActivity.ClickProxy click = mClick;

        // 0x1027ff covers bit 20, the model bit 0x2000 and the eleven field bits 0x7ff. When none
        // of these are set, no model value is read at all.
        if ((dirtyFlags & 0x1027ffL) != 0) {


            // Each field block follows the same pattern. It runs when its own bit, the model bit
            // or bit 20 is set, reads the field from the current model, registers it under its
            // slot so later changes reach onFieldChange, then unwraps the value.
            if ((dirtyFlags & 0x102001L) != 0) {

                    if (vm != null) {
                        // read vm.barTitle
                        vmBarTitle = vm.barTitle;
                    }
                    // Registration happens every time this block runs, including after setVm, so
                    // the binding keeps listening to the field of whichever model is current.
                    updateRegistration(0, vmBarTitle);

                    if (vmBarTitle != null) {
                        vmBarTitleGet = vmBarTitle.get();
                    }
            }
            // One read of isFullScreen feeds ten view updates below. With full screen true, the
            // negation is false, so six visible calls receive false while mboundView5 receives
            // true.
            if ((dirtyFlags & 0x102002L) != 0) {

                    if (vm != null) {
                        // read vm.isFullScreen
                        vmIsFullScreen = vm.isFullScreen;
                    }
                    updateRegistration(1, vmIsFullScreen);

                    if (vmIsFullScreen != null) {
                        vmIsFullScreenGet = vmIsFullScreen.get();
                    }


                    // read !vm.isFullScreen
                    vmIsFullScreenNot = !vmIsFullScreenGet;
            }
            if ((dirtyFlags & 0x102004L) != 0) {

                    if (vm != null) {
                        // read vm.streamType
                        vmStreamType = vm.streamType;
                    }
                    updateRegistration(2, vmStreamType);

                    if (vmStreamType != null) {
                        androidxDatabindingViewDataBindingSafeUnboxVmStreamTypeGet = vmStreamType.get();
                    }
            }
            // timeVisible is negated before use, so mboundView4's visible call receives true
            // exactly when timeVisible is false or unavailable.
            if ((dirtyFlags & 0x102008L) != 0) {

                    if (vm != null) {
                        // read vm.timeVisible
                        vmTimeVisible = vm.timeVisible;
                    }
                    updateRegistration(3, vmTimeVisible);

                    if (vmTimeVisible != null) {
                        androidxDatabindingViewDataBindingSafeUnboxVmTimeVisibleGet = vmTimeVisible.get();
                    }


                    // read !vm.timeVisible
                    androidxDatabindingViewDataBindingSafeUnboxVmTimeVisibleGetUnboxVmTimeVisibleGetNot = !androidxDatabindingViewDataBindingSafeUnboxVmTimeVisibleGet;
            }
            if ((dirtyFlags & 0x102010L) != 0) {

                    if (vm != null) {
                        // read vm.menuState
                        vmMenuState = vm.menuState;
                    }
                    updateRegistration(4, vmMenuState);

                    if (vmMenuState != null) {
                        vmMenuStateGet = vmMenuState.get();
                    }
            }
            // The functionType block sits before the talkRightVisible block, but each block reads
            // its own field, so their order does not affect the result.
            if ((dirtyFlags & 0x102080L) != 0) {

                    if (vm != null) {
                        // read vm.functionType
                        vmFunctionType = vm.functionType;
                    }
                    updateRegistration(7, vmFunctionType);

                    if (vmFunctionType != null) {
                        androidxDatabindingViewDataBindingSafeUnboxVmFunctionTypeGet = vmFunctionType.get();
                    }
            }
            if ((dirtyFlags & 0x102020L) != 0) {

                    if (vm != null) {
                        // read vm.talkRightVisible
                        vmTalkRightVisible = vm.talkRightVisible;
                    }
                    updateRegistration(5, vmTalkRightVisible);

                    if (vmTalkRightVisible != null) {
                        vmTalkRightVisibleGet = vmTalkRightVisible.get();
                    }
            }
            // A null toast counts as not empty. Null gives Empty false and so true for
            // mboundView16, "" gives false, and "abc" gives true.
            if ((dirtyFlags & 0x102040L) != 0) {

                    if (vm != null) {
                        // read vm.monitorToast
                        vmMonitorToast = vm.monitorToast;
                    }
                    updateRegistration(6, vmMonitorToast);

                    if (vmMonitorToast != null) {
                        vmMonitorToastGetNotEmpty = vmMonitorToast.get();
                    }

                    // read vm.monitorToast.get().isEmpty(), false when null
                    androidxDatabindingViewDataBindingSafeUnboxVmMonitorToastGetEmpty = vmMonitorToastGetNotEmpty == null ? false : vmMonitorToastGetNotEmpty.isEmpty();


                    // read !vm.monitorToast.get().isEmpty()
                    androidxDatabindingViewDataBindingSafeUnboxVmMonitorToastGet = !androidxDatabindingViewDataBindingSafeUnboxVmMonitorToastGetEmpty;
            }
            // isMonitorOnline is used unchanged for mboundView17's visibility; a missing model or
            // field yields false.
            if ((dirtyFlags & 0x102100L) != 0) {

                    if (vm != null) {
                        // read vm.isMonitorOnline
                        vmIsMonitorOnline = vm.isMonitorOnline;
                    }
                    updateRegistration(8, vmIsMonitorOnline);

                    if (vmIsMonitorOnline != null) {
                        androidxDatabindingViewDataBindingSafeUnboxVmIsMonitorOnlineGet = vmIsMonitorOnline.get();
                    }
            }
            if ((dirtyFlags & 0x102200L) != 0) {

                    if (vm != null) {
                        // read vm.soundState
                        vmSoundState = vm.soundState;
                    }
                    updateRegistration(9, vmSoundState);

                    if (vmSoundState != null) {
                        vmSoundStateGet = vmSoundState.get();
                    }
            }
            // monitorTime feeds only mboundView4's text, so a new time value leaves that view's
            // visibility untouched.
            if ((dirtyFlags & 0x102400L) != 0) {

                    if (vm != null) {
                        // read vm.monitorTime
                        vmMonitorTime = vm.monitorTime;
                    }
                    updateRegistration(10, vmMonitorTime);

                    if (vmMonitorTime != null) {
                        vmMonitorTimeGet = vmMonitorTime.get();
                    }
            }
        }

        // Listeners are attached only on a full rebind (bit 20). They do not need replacing
        // afterwards, because each one looks up mClick when clicked.
        if ((dirtyFlags & 0x100000L) != 0) {

            // layoutMonitorImage gets id 8 (onSkipToLocalPic) and layoutMonitorVideos gets id 9
            // (onSkipToLocalVideo); both views come from the superclass fields.
            this.layoutMonitorImage.setOnClickListener(mCallback201);
            this.layoutMonitorVideos.setOnClickListener(mCallback202);
            this.mboundView10.setOnClickListener(mCallback196);
            this.mboundView11.setOnClickListener(mCallback197);
            this.mboundView12.setOnClickListener(mCallback198);
            this.mboundView13.setOnClickListener(mCallback199);
            this.mboundView15.setOnClickListener(mCallback200);
            this.mboundView5.setOnClickListener(mCallback194);
            this.mboundView8.setOnClickListener(mCallback195);
        }
        // Runs only for a new listener or a full rebind, passing the listener exactly as stored,
        // null included.
        if ((dirtyFlags & 0x104000L) != 0) {

            com.zallalix.sthome.bind.MonitorBindingAdapter.setFunVideoView(this.layoutPlayWnd, listener);
        }
        if ((dirtyFlags & 0x102002L) != 0) {

            // setMonitorLayout, changeScreen and setConstraintLayout take the raw flag, while
            // every visible call in this block except mboundView5's takes the negation.
            com.zallalix.sthome.bind.MonitorBindingAdapter.setMonitorLayout(this.layoutPlayWnd, vmIsFullScreenGet);
            com.zallalix.sthome.bind.CommonBindingAdapter.visible(this.mboundView13, vmIsFullScreenNot);
            com.zallalix.sthome.bind.CommonBindingAdapter.visible(this.mboundView14, vmIsFullScreenNot);
            com.zallalix.sthome.bind.MonitorBindingAdapter.changeScreen(this.mboundView15, vmIsFullScreenGet);
            com.zallalix.sthome.bind.MonitorBindingAdapter.setConstraintLayout(this.mboundView2, vmIsFullScreenGet);
            com.zallalix.sthome.bind.CommonBindingAdapter.visible(this.mboundView5, vmIsFullScreenGet);
            com.zallalix.sthome.bind.CommonBindingAdapter.visible(this.mboundView8, vmIsFullScreenNot);
            com.zallalix.sthome.bind.CommonBindingAdapter.visible(this.mboundView9, vmIsFullScreenNot);
            com.zallalix.sthome.bind.CommonBindingAdapter.visible(this.monitorControl, vmIsFullScreenNot);
            com.zallalix.sthome.bind.CommonBindingAdapter.visible(this.monitorMainBar, vmIsFullScreenNot);
        }
        if ((dirtyFlags & 0x102200L) != 0) {

            // soundState passes through unchanged; with no model the adapter receives false.
            com.zallalix.sthome.bind.MonitorBindingAdapter.setSoundOnOff(this.mboundView10, vmSoundStateGet);
        }
        if ((dirtyFlags & 0x102004L) != 0) {

            // streamType passes through unchanged; with no model the adapter receives false.
            com.zallalix.sthome.bind.MonitorBindingAdapter.setStreamType(this.mboundView11, androidxDatabindingViewDataBindingSafeUnboxVmStreamTypeGet);
        }
        if ((dirtyFlags & 0x102040L) != 0) {

            // Visibility and text come from the same snapshot of monitorToast, so they always
            // describe the same string.
            com.zallalix.sthome.bind.CommonBindingAdapter.visible(this.mboundView16, androidxDatabindingViewDataBindingSafeUnboxVmMonitorToastGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView18, vmMonitorToastGetNotEmpty);
        }
        if ((dirtyFlags & 0x102100L) != 0) {

            com.zallalix.sthome.bind.CommonBindingAdapter.visible(this.mboundView17, androidxDatabindingViewDataBindingSafeUnboxVmIsMonitorOnlineGet);
        }
        if ((dirtyFlags & 0x102080L) != 0) {

            // functionType arrives as an int, defaulting to 0 when the model or field is missing.
            com.zallalix.sthome.bind.MonitorBindingAdapter.setMonitorFunctionLayout(this.mboundView22, androidxDatabindingViewDataBindingSafeUnboxVmFunctionTypeGet);
        }
        if ((dirtyFlags & 0x140000L) != 0) {

            // The three listener adapters on mboundView22 each depend on one variable bit plus bit
            // 20, so replacing one listener leaves the other two alone.
            com.zallalix.sthome.bind.MonitorBindingAdapter.setFunctionDismissListener(this.mboundView22, dismiss);
        }
        if ((dirtyFlags & 0x110000L) != 0) {

            com.zallalix.sthome.bind.MonitorBindingAdapter.setMonitorRockerListener(this.mboundView22, shake);
        }
        if ((dirtyFlags & 0x108000L) != 0) {

            com.zallalix.sthome.bind.MonitorBindingAdapter.setMonitorTalkListener(this.mboundView22, event);
        }
        if ((dirtyFlags & 0x102008L) != 0) {

            // Visibility and text of mboundView4 are set in separate blocks, so a change to
            // monitorTime alone never resets visibility.
            com.zallalix.sthome.bind.CommonBindingAdapter.visible(this.mboundView4, androidxDatabindingViewDataBindingSafeUnboxVmTimeVisibleGetUnboxVmTimeVisibleGetNot);
        }
        if ((dirtyFlags & 0x102400L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, vmMonitorTimeGet);
        }
        if ((dirtyFlags & 0x120000L) != 0) {

            // The touch listener is set before the left-right move, but the two blocks depend on
            // different bits and usually run apart.
            com.zallalix.sthome.bind.CommonBindingAdapter.setViewTouchListener(this.mboundView6, touch);
        }
        if ((dirtyFlags & 0x102020L) != 0) {

            // talkRightVisible passes through unchanged to setLayoutMoveLeftAndRight.
            com.zallalix.sthome.bind.MonitorBindingAdapter.setLayoutMoveLeftAndRight(this.mboundView6, vmTalkRightVisibleGet);
        }
        if ((dirtyFlags & 0x102010L) != 0) {

            // menuState passes through unchanged to setLayoutMoveUpAndDown.
            com.zallalix.sthome.bind.MonitorBindingAdapter.setLayoutMoveUpAndDown(this.mboundView7, vmMenuStateGet);
        }
        if ((dirtyFlags & 0x101000L) != 0) {

            // monitorMainBar takes three adapters here (verification, setting, title) besides its
            // visibility from !isFullScreen, each guarded by its own bit.
            com.zallalix.sthome.bind.CommonBindingAdapter.onVerificationToFinish(this.monitorMainBar, verification);
        }
        if ((dirtyFlags & 0x100800L) != 0) {

            com.zallalix.sthome.bind.CommonBindingAdapter.setRightIconListener(this.monitorMainBar, setting);
        }
        if ((dirtyFlags & 0x102001L) != 0) {

            // The title string is passed as read; a missing model or field passes null.
            com.zallalix.sthome.bind.CommonBindingAdapter.topTitle(this.monitorMainBar, vmBarTitleGet);
        }
    }
    /**
     * Each _internalCallbackOnClick_N reads mClick into a local once and calls one ClickProxy
     * method on it. When no ClickProxy has been set, the click is dropped without error. This one
     * serves id 1 on mboundView5.
     */
    private void _internalCallbackOnClick_0(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click != null
        boolean clickJavaLangObjectNull = false;
        // click
        com.zallalix.sthome.page.monitor.MonitorMainActivity.ClickProxy click = mClick;


        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {




            click.onMonitorFinish();
        }
    }
    /**
     * Serves source id 2, which is set on mboundView8.
     */
    private void _internalCallbackOnClick_1(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click != null
        boolean clickJavaLangObjectNull = false;
        // click
        com.zallalix.sthome.page.monitor.MonitorMainActivity.ClickProxy click = mClick;


        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {




            click.onStartToTalk();
        }
    }
    /**
     * Serves source id 3, which is set on mboundView10.
     */
    private void _internalCallbackOnClick_2(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click != null
        boolean clickJavaLangObjectNull = false;
        // click
        com.zallalix.sthome.page.monitor.MonitorMainActivity.ClickProxy click = mClick;


        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {




            click.onSoundOnOff();
        }
    }
    /**
     * Serves source id 4, which is set on mboundView11.
     */
    private void _internalCallbackOnClick_3(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click != null
        boolean clickJavaLangObjectNull = false;
        // click
        com.zallalix.sthome.page.monitor.MonitorMainActivity.ClickProxy click = mClick;


        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {




            click.onSwitchStreamType();
        }
    }
    /**
     * Serves source id 5, which is set on mboundView12.
     */
    private void _internalCallbackOnClick_4(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click != null
        boolean clickJavaLangObjectNull = false;
        // click
        com.zallalix.sthome.page.monitor.MonitorMainActivity.ClickProxy click = mClick;


        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {




            click.onMonitorCapture();
        }
    }
    /**
     * Serves source id 6, which is set on mboundView13.
     */
    private void _internalCallbackOnClick_5(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click != null
        boolean clickJavaLangObjectNull = false;
        // click
        com.zallalix.sthome.page.monitor.MonitorMainActivity.ClickProxy click = mClick;


        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {




            click.onOpenRemoteSensing();
        }
    }
    /**
     * Serves source id 7, which is set on mboundView15.
     */
    private void _internalCallbackOnClick_6(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click != null
        boolean clickJavaLangObjectNull = false;
        // click
        com.zallalix.sthome.page.monitor.MonitorMainActivity.ClickProxy click = mClick;


        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {




            click.onSwitchOrientation();
        }
    }
    /**
     * Serves source id 8, which is set on layoutMonitorImage.
     */
    private void _internalCallbackOnClick_7(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click != null
        boolean clickJavaLangObjectNull = false;
        // click
        com.zallalix.sthome.page.monitor.MonitorMainActivity.ClickProxy click = mClick;


        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {




            click.onSkipToLocalPic();
        }
    }
    /**
     * Serves source id 9, which is set on layoutMonitorVideos.
     */
    private void _internalCallbackOnClick_8(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click != null
        boolean clickJavaLangObjectNull = false;
        // click
        com.zallalix.sthome.page.monitor.MonitorMainActivity.ClickProxy click = mClick;


        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {




            click.onSkipToLocalVideo();
        }
    }

    // dispatches a click by the source id given to each OnClickListener in the constructor
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Case numbers run one above the helper suffix, so source id 8 runs
        // _internalCallbackOnClick_7. An id outside 1 to 9 matches no case and has no effect.
        switch(sourceId) {
            case 8: {
                _internalCallbackOnClick_7(sourceId , callbackArg_0);
                break;
            }
            case 3: {
                _internalCallbackOnClick_2(sourceId , callbackArg_0);
                break;
            }
            case 9: {
                _internalCallbackOnClick_8(sourceId , callbackArg_0);
                break;
            }
            case 4: {
                _internalCallbackOnClick_3(sourceId , callbackArg_0);
                break;
            }
            case 5: {
                _internalCallbackOnClick_4(sourceId , callbackArg_0);
                break;
            }
            case 1: {
                _internalCallbackOnClick_0(sourceId , callbackArg_0);
                break;
            }
            case 6: {
                _internalCallbackOnClick_5(sourceId , callbackArg_0);
                break;
            }
            case 7: {
                _internalCallbackOnClick_6(sourceId , callbackArg_0);
                break;
            }
            case 2: {
                _internalCallbackOnClick_1(sourceId , callbackArg_0);
                break;
            }
        }
    }
}
