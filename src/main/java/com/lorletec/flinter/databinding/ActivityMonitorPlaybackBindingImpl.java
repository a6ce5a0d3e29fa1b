/*
 * Binds the monitor-playback layout to its view model, two RecyclerView adapters and a click
 * proxy. Eight observables on the view model are watched under local ids 0 to 7, each tied to one
 * dirty bit from 0x1 to 0x80; the four setters use bits 0x100 to 0x800, and a full invalidation
 * uses 0x1000. Setters and observable callbacks only set bits and ask for a rebind.
 * executeBindings later clears the bits and reruns a view's update only when that view's mask
 * overlaps them. Clicks on five views come back through _internalCallbackOnClick and go to the
 * current click proxy.
 */
package com.lorletec.flinter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorletec.flinter.BR;
import com.lorletec.flinter.R;

/**
 * Concrete binding for activity_monitor_playback.
 */
public class ActivityMonitorPlaybackBindingImpl extends ActivityMonitorPlaybackBinding implements com.lorletec.flinter.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only playback_wnd is found by id, into slot 12; every other bound view is found by
        // binding tag.
        sViewsWithIds.put(R.id.playback_wnd, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView9;
    @NonNull
    private final android.widget.TextView mboundView10;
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

    public ActivityMonitorPlaybackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 13-slot array, indices 0 to 12; slot 1 holds the top bar, slot 8 the
        // time axis and slot 11 the file list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityMonitorPlaybackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of watched observable fields, matching local ids 0 to 7 in
        // onFieldChange.
        super(bindingComponent, root, 8
            , (com.example.common.view.TopBarView) bindings[1]
            , (com.xm.ui.media.MultiWinLayout) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            );
        // Tags are cleared on every view found by tag; playbackWnd, found by id, keeps its tag.
        this.playbackBar.setTag(null);
        this.playbackTimeAxis.setTag(null);
        this.playbackFileList.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.lorletec.flinter.generated.callback.OnClickListener(this, 1);
        // Each listener's number comes back as sourceId: 1 is play/pause on mboundView3, 2 sound
        // on mboundView5, 3 full screen on mboundView6, 4 download on mboundView9, 5 download-all
        // on mboundView10.
        mCallback2 = new com.lorletec.flinter.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.lorletec.flinter.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.lorletec.flinter.generated.callback.OnClickListener(this, 4);
        mCallback5 = new com.lorletec.flinter.generated.callback.OnClickListener(this, 5);
        // mDirtyFlags starts as all ones at its declaration; this replaces it with 0x1000, so the
        // first pass reads every observable, sets both adapters and attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1000 is part of every mask in executeBindings, so assigning it alone already
                // forces each update.
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false and changes nothing for ids this layout does not declare; a value of the
        // wrong type fails the cast with ClassCastException.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.zallalix.sthome.vm.monitor.MonitorPlaybackModel) variable);
        }
        else if (BR.time_adapter == variableId) {
            setTimeAdapter((androidx.recyclerview.widget.RecyclerView.Adapter) variable);
        }
        else if (BR.adapter == variableId) {
            setAdapter((androidx.recyclerview.widget.RecyclerView.Adapter) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.zallalix.sthome.page.monitor.local.MonitorPlaybackActivity.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.zallalix.sthome.vm.monitor.MonitorPlaybackModel Vm) {
        // Setting 0x100 re-reads all eight observables from the new vm, because every observable
        // mask includes 0x100; the adapters (0x1200, 0x1400) and listeners (0x1000) are left as
        // they are.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    public void setTimeAdapter(@Nullable androidx.recyclerview.widget.RecyclerView.Adapter TimeAdapter) {
        // Bit 0x200 matches only mask 0x1200, so only the time axis gets the new adapter.
        this.mTimeAdapter = TimeAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.time_adapter);
        super.requestRebind();
    }
    public void setAdapter(@Nullable androidx.recyclerview.widget.RecyclerView.Adapter Adapter) {
        // Bit 0x400 matches mask 0x1400, which sets playbackFileList's adapter; its visibility,
        // under mask 0x1180, is untouched.
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }
    public void setClick(@Nullable com.zallalix.sthome.page.monitor.local.MonitorPlaybackActivity.ClickProxy Click) {
        this.mClick = Click;
        synchronized(this) {
            // 0x800 appears in no mask; the listeners read mClick at click time, so a new proxy
            // needs no view update.
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids follow the updateRegistration calls: 0 isFullScreen, 1 toastVisible, 2
        // playImage, 3 currentTime, 4 soundState, 5 selectTime, 6 downloadState, 7 recycleVisible.
        // Each case casts to the observable type registered under that id, and any other id
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsFullScreen((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeVmToastVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeVmPlayImage((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeVmCurrentTime((androidx.databinding.ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeVmSoundState((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeVmSelectTime((androidx.databinding.ObservableField<String>) object, fieldId);
            case 6 :
                return onChangeVmDownloadState((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeVmRecycleVisible((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIsFullScreen(androidx.databinding.ObservableBoolean vmisFullScreen, int fieldId) {
        // Observable primitives and ObservableField report a new value with BR._all, which sets
        // this field's bit; returning true makes the base class request a rebind, and any other
        // fieldId is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 feeds mask 0x1102, the visibility of mboundView2.
     */
    private boolean onChangeVmToastVisible(androidx.databinding.ObservableBoolean vmtoastVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 feeds mask 0x1104, the image of mboundView3.
     */
    private boolean onChangeVmPlayImage(androidx.databinding.ObservableInt vmplayImage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 feeds mask 0x1108, the text of mboundView4.
     */
    private boolean onChangeVmCurrentTime(androidx.databinding.ObservableField<String> vmcurrentTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 feeds mask 0x1110, the selected state of mboundView5.
     */
    private boolean onChangeVmSoundState(androidx.databinding.ObservableBoolean vmsoundState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 feeds mask 0x1120, the text of mboundView7.
     */
    private boolean onChangeVmSelectTime(androidx.databinding.ObservableField<String> vmselectTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 feeds mask 0x1140, the visibility of mboundView10.
     */
    private boolean onChangeVmDownloadState(androidx.databinding.ObservableBoolean vmdownloadState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 feeds mask 0x1180, the visibility of playbackFileList.
     */
    private boolean onChangeVmRecycleVisible(androidx.databinding.ObservableBoolean vmrecycleVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing in one locked step keeps bits set by a concurrent setter for the
            // next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zallalix.sthome.vm.monitor.MonitorPlaybackModel vm = mVm;
        androidx.recyclerview.widget.RecyclerView.Adapter timeAdapter = mTimeAdapter;
        androidx.recyclerview.widget.RecyclerView.Adapter adapter = mAdapter;
        com.zallalix.sthome.page.monitor.local.MonitorPlaybackActivity.ClickProxy click = mClick;
        // Each observable and its unwrapped value start at null, false or 0, and the views receive
        // those defaults when vm or the observable is null.
        androidx.databinding.ObservableBoolean vmIsFullScreen = null;
        boolean vmIsFullScreenGet = false;
        androidx.databinding.ObservableBoolean vmToastVisible = null;
        boolean vmToastVisibleGet = false;
        androidx.databinding.ObservableInt vmPlayImage = null;
        int vmPlayImageGet = 0;
        androidx.databinding.ObservableField<String> vmCurrentTime = null;
        String vmCurrentTimeGet = null;
        androidx.databinding.ObservableBoolean vmSoundState = null;
        boolean vmSoundStateGet = false;
        androidx.databinding.ObservableField<String> vmSelectTime = null;
        String vmSelectTimeGet = null;
        androidx.databinding.ObservableBoolean vmDownloadState = null;
        boolean vmDownloadStateGet = false;
        androidx.databinding.ObservableBoolean vmRecycleVisible = null;
        boolean vmRecycleVisibleGet = false;

        // Example: vm.isFullScreen set to true sets 0x1; 0x1 & 0x1101 is nonzero so it is re-read,
        // while every other mask ANDs to 0 and those views keep their state.
        if ((dirtyFlags & 0x1101L) != 0) {

                if (vm != null) {
                    // read vm.isFullScreen
                    vmIsFullScreen = vm.isFullScreen;
                }
                // Called even with a null vm, so the listener tracks only the current vm's
                // observable.
                updateRegistration(0, vmIsFullScreen);

                if (vmIsFullScreen != null) {
                    vmIsFullScreenGet = vmIsFullScreen.get();
                }
        }

        if ((dirtyFlags & 0x1102L) != 0) {

                if (vm != null) {
                    // read vm.toastVisible
                    vmToastVisible = vm.toastVisible;
                }
                updateRegistration(1, vmToastVisible);

                if (vmToastVisible != null) {
                    vmToastVisibleGet = vmToastVisible.get();
                }
        }

        if ((dirtyFlags & 0x1104L) != 0) {

                // playImage is later passed to setImageResource as a resource id; a null vm gives
                // 0.
                if (vm != null) {
                    // read vm.playImage
                    vmPlayImage = vm.playImage;
                }
                updateRegistration(2, vmPlayImage);

                if (vmPlayImage != null) {
                    vmPlayImageGet = vmPlayImage.get();
                }
        }

        // currentTime stays null when vm or the field is null, and that null is what setText
        // receives.
        if ((dirtyFlags & 0x1108L) != 0) {

                if (vm != null) {
                    // read vm.currentTime
                    vmCurrentTime = vm.currentTime;
                }
                updateRegistration(3, vmCurrentTime);

                if (vmCurrentTime != null) {
                    vmCurrentTimeGet = vmCurrentTime.get();
                }
        }

        if ((dirtyFlags & 0x1110L) != 0) {

                if (vm != null) {
                    // read vm.soundState
                    vmSoundState = vm.soundState;
                }
                updateRegistration(4, vmSoundState);

                if (vmSoundState != null) {
                    vmSoundStateGet = vmSoundState.get();
                }
        }

        if ((dirtyFlags & 0x1120L) != 0) {

                if (vm != null) {
                    // read vm.selectTime
                    vmSelectTime = vm.selectTime;
                }
                updateRegistration(5, vmSelectTime);

                if (vmSelectTime != null) {
                    vmSelectTimeGet = vmSelectTime.get();
                }
        }

        if ((dirtyFlags & 0x1140L) != 0) {

                if (vm != null) {
                    // read vm.downloadState
                    vmDownloadState = vm.downloadState;
                }
                updateRegistration(6, vmDownloadState);

                if (vmDownloadState != null) {
                    vmDownloadStateGet = vmDownloadState.get();
                }
        }

        if ((dirtyFlags & 0x1180L) != 0) {

                if (vm != null) {
                    // read vm.recycleVisible
                    vmRecycleVisible = vm.recycleVisible;
                }
                updateRegistration(7, vmRecycleVisible);

                if (vmRecycleVisible != null) {
                    vmRecycleVisibleGet = vmRecycleVisible.get();
                }
        }
        if ((dirtyFlags & 0x1000L) != 0) {

            // The listeners are final, so they are attached once per full invalidation rather than
            // on every pass.
            this.mboundView3.setOnClickListener(mCallback1);
            this.mboundView5.setOnClickListener(mCallback2);
            this.mboundView6.setOnClickListener(mCallback3);
            this.mboundView9.setOnClickListener(mCallback4);
            this.mboundView10.setOnClickListener(mCallback5);
        }
        if ((dirtyFlags & 0x1101L) != 0) {

            // Inverted test: the bar is VISIBLE when isFullScreen is false and GONE when it is
            // true; a null vm counts as false and shows the bar.
            this.playbackBar.setVisibility(!vmIsFullScreenGet ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        if ((dirtyFlags & 0x1102L) != 0) {

            // A null vm leaves the value false, so mboundView2 is GONE.
            this.mboundView2.setVisibility(vmToastVisibleGet ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        if ((dirtyFlags & 0x1104L) != 0) {

            this.mboundView3.setImageResource(vmPlayImageGet);
        }
        if ((dirtyFlags & 0x1108L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, vmCurrentTimeGet);
        }
        if ((dirtyFlags & 0x1110L) != 0) {

            // soundState only toggles the selected state of mboundView5; a null vm leaves it
            // unselected.
            this.mboundView5.setSelected(vmSoundStateGet);
        }
        if ((dirtyFlags & 0x1120L) != 0) {

            // selectTime drives mboundView7 under bit 0x20, independently of currentTime on
            // mboundView4.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, vmSelectTimeGet);
        }
        if ((dirtyFlags & 0x1200L) != 0) {

            // Runs on setTimeAdapter (0x200) or a full invalidation, not on a vm change.
            this.playbackTimeAxis.setAdapter(timeAdapter);
        }
        if ((dirtyFlags & 0x1140L) != 0) {

            // mboundView10 shows only while downloadState is true; mboundView9, the other download
            // control, has no visibility binding.
            this.mboundView10.setVisibility(vmDownloadStateGet ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        if ((dirtyFlags & 0x1400L) != 0) {

            this.playbackFileList.setAdapter(adapter);
        }
        if ((dirtyFlags & 0x1180L) != 0) {

            // playbackFileList's adapter (0x400) and visibility (0x80) update separately; a null
            // vm hides the list.
            this.playbackFileList.setVisibility(vmRecycleVisibleGet ? android.view.View.VISIBLE : android.view.View.GONE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number passed to each listener in the constructor; an id outside 1 to 5
        // does nothing, and a null proxy drops the click.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.zallalix.sthome.page.monitor.local.MonitorPlaybackActivity.ClickProxy click = mClick;
                if ((click) != (null)) {

                    click.onPlayOrPause();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.zallalix.sthome.page.monitor.local.MonitorPlaybackActivity.ClickProxy click = mClick;
                if ((click) != (null)) {

                    click.onSoundOnOff();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.zallalix.sthome.page.monitor.local.MonitorPlaybackActivity.ClickProxy click = mClick;
                if ((click) != (null)) {

                    click.onFullScreen();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                com.zallalix.sthome.page.monitor.local.MonitorPlaybackActivity.ClickProxy click = mClick;
                if ((click) != (null)) {

                    click.onDownload();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                com.zallalix.sthome.page.monitor.local.MonitorPlaybackActivity.ClickProxy click = mClick;
                if ((click) != (null)) {

                    click.onDownloadAll();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.isFullScreen
        flag 1 (0x2L): vm.toastVisible
        flag 2 (0x4L): vm.playImage
        flag 3 (0x8L): vm.currentTime
        flag 4 (0x10L): vm.soundState
        flag 5 (0x20L): vm.selectTime
        flag 6 (0x40L): vm.downloadState
        flag 7 (0x80L): vm.recycleVisible
        flag 8 (0x100L): vm
        flag 9 (0x200L): time_adapter
        flag 10 (0x400L): adapter
        flag 11 (0x800L): click
        flag 12 (0x1000L): null
    flag mapping end*/
}
