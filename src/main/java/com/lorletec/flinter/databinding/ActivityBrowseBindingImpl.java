/*
 * Connects the browse view model and two listeners to a top bar, a progress bar and a web view.
 * Setters and observable callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes the bits, re-reads and re-registers each vm field whose mask
 * matches, then writes only the matching views. Local field ids 0 to 4 tie each registered
 * observable to its own flag, so a change in one field refreshes only its view. The bit 0x100, set
 * by invalidateAll, is in every mask and forces a full refresh.
 */
package com.lorletec.flinter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorletec.flinter.BR;

/**
 * Concrete binding: title, download icon and its listener on the top bar; load progress; the page with its chrome client.
 */
public class ActivityBrowseBindingImpl extends ActivityBrowseBinding {

    /**
     * Both tables are null because the layout has no included layouts and no views found by id
     * alone, so all four views are located through binding tags.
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
    private final android.widget.ProgressBar mboundView2;
    @NonNull
    private final android.webkit.WebView mboundView3;

    public ActivityBrowseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots, indexes 0 to 3, one for each tagged view that the constructor below casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityBrowseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five local fields, one for each vm observable that executeBindings registers under ids 0
        // to 4.
        super(bindingComponent, root, 5
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tag used to locate each view is cleared once the view is mapped, so the view's tag
        // is free for other use.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.example.common.view.TopBarView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ProgressBar) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.webkit.WebView) bindings[3];
        this.mboundView3.setTag(null);
        // Records this binding on the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // Runs last, after all view fields are assigned, because it schedules the first
        // executeBindings pass, which writes to those views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x100 alone selects every branch in executeBindings, so
                // any bits already pending are covered.
                mDirtyFlags = 0x100L;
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
            setVm((com.zallalix.sthome.vm.menu.BrowseModel) variable);
        }
        else if (BR.listener == variableId) {
            setListener((com.zallalix.sthome.page.menu.BrowseActivity.WebChromeClientListener) variable);
        }
        else if (BR.save_listener == variableId) {
            setSaveListener((com.zallalix.sthome.page.menu.BrowseActivity.TopBarRightIconClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.zallalix.sthome.vm.menu.BrowseModel Vm) {
        // Flag 0x20 is in the masks of all five observable reads, so a new model re-reads every
        // field and moves each registration from the old model's fields to the new one's.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    public void setListener(@Nullable com.zallalix.sthome.page.menu.BrowseActivity.WebChromeClientListener Listener) {
        // Flag 0x40 appears only in mask 0x170, so a new listener re-reads the page address and
        // calls loadPage again with it.
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    public void setSaveListener(@Nullable com.zallalix.sthome.page.menu.BrowseActivity.TopBarRightIconClickListener SaveListener) {
        // Flag 0x80 appears only in mask 0x180, so a new listener is only reattached to the top
        // bar.
        this.mSaveListener = SaveListener;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.save_listener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmBarTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmDownloadVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeVmProgressVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeVmProgress((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeVmLoadPage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler sets only its own flag, so the next pass touches one view; a change reported
     * under any other field id sets nothing and returns false.
     */
    private boolean onChangeVmBarTitle(androidx.databinding.ObservableField<java.lang.String> vmBarTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDownloadVisible(androidx.databinding.ObservableBoolean vmDownloadVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmProgressVisible(androidx.databinding.ObservableBoolean vmProgressVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmProgress(androidx.databinding.ObservableInt vmProgress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmLoadPage(androidx.databinding.ObservableField<java.lang.String> vmLoadPage, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives during this pass
            // sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are read once into locals so the whole pass works with one consistent set
        // of values.
        com.zallalix.sthome.vm.menu.BrowseModel vm = mVm;
        com.zallalix.sthome.page.menu.BrowseActivity.WebChromeClientListener listener = mListener;
        com.zallalix.sthome.page.menu.BrowseActivity.TopBarRightIconClickListener saveListener = mSaveListener;
        // Defaults used when the model or one of its fields is null.
        java.lang.String vmBarTitleGet = null;
        boolean vmDownloadVisibleGet = false;
        boolean vmProgressVisibleGet = false;
        int vmProgressGet = 0;
        java.lang.String vmLoadPageGet = null;

        // Example: a title change sets 0x1, and 0x1 & 0x121 is nonzero, so only this block and the
        // matching title write run; a download-visibility change, 0x2, misses 0x121.
        if ((dirtyFlags & 0x121L) != 0) {
            androidx.databinding.ObservableField<java.lang.String> vmBarTitle = null;
            if (vm != null) {
                vmBarTitle = vm.barTitle;
            }
            // Passing null drops any earlier registration at id 0, and passing a new field moves
            // the watch to it; this is how a model swap stops updates from the old model.
            updateRegistration(0, vmBarTitle);
            if (vmBarTitle != null) {
                vmBarTitleGet = vmBarTitle.get();
            }
        }

        if ((dirtyFlags & 0x122L) != 0) {
            androidx.databinding.ObservableBoolean vmDownloadVisible = null;
            if (vm != null) {
                vmDownloadVisible = vm.downloadVisible;
            }
            updateRegistration(1, vmDownloadVisible);
            if (vmDownloadVisible != null) {
                vmDownloadVisibleGet = vmDownloadVisible.get();
            }
        }

        if ((dirtyFlags & 0x124L) != 0) {
            androidx.databinding.ObservableBoolean vmProgressVisible = null;
            if (vm != null) {
                vmProgressVisible = vm.progressVisible;
            }
            updateRegistration(2, vmProgressVisible);
            if (vmProgressVisible != null) {
                vmProgressVisibleGet = vmProgressVisible.get();
            }
        }

        if ((dirtyFlags & 0x128L) != 0) {
            androidx.databinding.ObservableInt vmProgress = null;
            if (vm != null) {
                vmProgress = vm.progress;
            }
            updateRegistration(3, vmProgress);
            if (vmProgress != null) {
                vmProgressGet = vmProgress.get();
            }
        }

        // The mask 0x170 is 0x10 (loadPage) | 0x20 (vm) | 0x40 (listener) | 0x100 (full), so a new
        // chrome-client listener also re-reads the address.
        if ((dirtyFlags & 0x170L) != 0) {
            androidx.databinding.ObservableField<java.lang.String> vmLoadPage = null;
            if (vm != null) {
                vmLoadPage = vm.loadPage;
            }
            updateRegistration(4, vmLoadPage);
            if (vmLoadPage != null) {
                vmLoadPageGet = vmLoadPage.get();
            }
        }
        // Views are written only after every read, each under the same mask as its read, so each
        // view only receives values read in this pass.
        if ((dirtyFlags & 0x121L) != 0) {
            com.zallalix.sthome.bind.CommonBindingAdapter.topTitle(this.mboundView1, vmBarTitleGet);
        }
        if ((dirtyFlags & 0x122L) != 0) {
            com.zallalix.sthome.bind.CommonBindingAdapter.setRightIconVisibility(this.mboundView1, vmDownloadVisibleGet);
        }
        // The mask 0x180 is the save listener bit 0x80 plus the full bit; this value comes
        // straight from the field, with nothing to register.
        if ((dirtyFlags & 0x180L) != 0) {
            com.zallalix.sthome.bind.CommonBindingAdapter.setRightIconListener(this.mboundView1, saveListener);
        }
        if ((dirtyFlags & 0x124L) != 0) {
            com.zallalix.sthome.bind.CommonBindingAdapter.visible(this.mboundView2, vmProgressVisibleGet);
        }
        if ((dirtyFlags & 0x128L) != 0) {
            // With a null model the progress bar is set to 0.
            this.mboundView2.setProgress(vmProgressGet);
        }
        if ((dirtyFlags & 0x170L) != 0) {
            // The address and the listener are applied together, so a change in either one calls
            // loadPage again.
            com.zallalix.sthome.bind.CommonBindingAdapter.loadPage(this.mboundView3, vmLoadPageGet, listener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.barTitle
        flag 1 (0x2L): vm.downloadVisible
        flag 2 (0x4L): vm.progressVisible
        flag 3 (0x8L): vm.progress
        flag 4 (0x10L): vm.loadPage
        flag 5 (0x20L): vm
        flag 6 (0x40L): listener
        flag 7 (0x80L): save_listener
        flag 8 (0x100L): null
    flag mapping end*/
}
