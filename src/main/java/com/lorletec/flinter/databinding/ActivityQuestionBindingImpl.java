/*
 * Binds the question screen to a QuestionModel, a QuestionAdapter and a ClickProxy. Each setter
 * stores its variable, sets that variable's dirty bit and schedules a rebind, and watched fields
 * of the model set their own bits through onFieldChange. executeBindings takes and clears the
 * bits, then writes only the views whose masks match: the image, the message text, the list and
 * the text bound to vm.restore. The one click listener on that text routes through
 * _internalCallbackOnClick, which looks up the current click proxy.
 */
package com.lorletec.flinter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorletec.flinter.R;

public class ActivityQuestionBindingImpl extends ActivityQuestionBinding implements com.lorletec.flinter.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout has no included layouts to map.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The bar has an id but no binding expression, so mapBindings finds it by id and stores it
        // at slot 5, just past the bound views at slots 0 to 4.
        sViewsWithIds.put(R.id.question_bar, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.view.View.OnClickListener mCallback1;

    public ActivityQuestionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 6 covers slots 0 to 5: the root, the four bound views and the bar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityQuestionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local fields are reserved, matching the ids 0 to 3 that executeBindings passes to
        // updateRegistration.
        super(bindingComponent, root, 4
            , (com.example.common.view.TopBarView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings read to place this view in the array.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.recyclerview.widget.RecyclerView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        // Links the binding to its root view so it can be found again from that view.
        setRootTag(root);
        // listeners
        mCallback1 = new com.lorletec.flinter.generated.callback.OnClickListener(this, 1);
        // This replaces the 0xff set by the field initializer with the single full-rebind bit
        // 0x80. Every mask in executeBindings includes 0x80, so the first pass writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; bit 0x80 alone is enough to make every mask match.
                mDirtyFlags = 0x80L;
        }
        // Only schedules a pass, so several setter calls made together lead to one executeBindings
        // run.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Takes the same lock the setters and executeBindings use, so the flag word is read whole.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches by the same ids the setters pass to notifyPropertyChanged. An unknown id
        // returns false and leaves every variable unchanged.
        boolean variableSet = true;
        if (45 == variableId) {
            setVm((com.zallalix.sthome.vm.config.QuestionModel) variable);
        }
        else if (25 == variableId) {
            setAdapter((com.zallalix.sthome.page.adapter.config.QuestionAdapter) variable);
        }
        else if (39 == variableId) {
            setClick((com.zallalix.sthome.page.config.QuestionActivity.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.zallalix.sthome.vm.config.QuestionModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x10 is part of every mask that reads from the model, so a new model refreshes
            // every view it feeds.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(45);
        // Calls the superclass version, so the request is not routed through any override of
        // requestRebind.
        super.requestRebind();
    }

    public void setAdapter(@Nullable com.zallalix.sthome.page.adapter.config.QuestionAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    public void setClick(@Nullable com.zallalix.sthome.page.config.QuestionActivity.ClickProxy Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Every watched field (flag = its local id) reports a whole change.
        if (fieldId == 0 && localFieldId < 4) {
            synchronized(this) {
                // With localFieldId below 4, the shift gives one of bits 0x1 to 0x8. For example,
                // id 2 (vm.list) sets 0x4.
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing happen under one lock, so a bit set by a setter after this
            // point starts a new pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zallalix.sthome.vm.config.QuestionModel vm = mVm;
        com.zallalix.sthome.page.adapter.config.QuestionAdapter adapter = mAdapter;
        com.zallalix.sthome.page.config.QuestionActivity.ClickProxy click = mClick;
        // Each lookup allows a null vm. Re-registering under the same id moves the change listener
        // from an older model's field to the current one, or drops it when the field is null.
        androidx.databinding.ObservableBoolean vmAnimationStart = vm != null ? vm.animationStart : null;
        updateRegistration(0, vmAnimationStart);
        androidx.databinding.ObservableField<java.lang.String> vmMessage = vm != null ? vm.message : null;
        updateRegistration(1, vmMessage);
        androidx.databinding.ObservableField<java.util.List<com.zallalix.sthome.data.bean.QuestionBean>> vmList = vm != null ? vm.list : null;
        updateRegistration(2, vmList);
        androidx.databinding.ObservableBoolean vmRestore = vm != null ? vm.restore : null;
        updateRegistration(3, vmRestore);
        // 0x91 is 0x80 | 0x10 | 0x01: a full rebind, a new vm or an animationStart change. A null
        // field counts as false.
        if ((dirtyFlags & 0x91L) != 0) {
            com.zallalix.sthome.bind.ConfigBindingAdapter.setAnimationStart(this.mboundView1, vmAnimationStart != null && vmAnimationStart.get());
        }
        if ((dirtyFlags & 0x92L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmMessage != null ? vmMessage.get() : null);
        }
        // 0xa0 is 0x80 | 0x20, so only a full rebind or setAdapter replaces the adapter.
        if ((dirtyFlags & 0xa0L) != 0) {
            com.zallalix.sthome.bind.CommonBindingAdapter.setAdapter(this.mboundView3, adapter);
        }
        // 0xb4 also holds the adapter bit 0x20, so the list is submitted again after a new adapter
        // is set. For example, flags 0x20 give 0x20 & 0xb4 = 0x20.
        if ((dirtyFlags & 0xb4L) != 0) {
            com.zallalix.sthome.bind.CommonBindingAdapter.submitList(this.mboundView3, vmList != null ? vmList.get() : null);
        }
        // 0x98 covers the full rebind, a new vm and a change to vm.restore (0x8).
        if ((dirtyFlags & 0x98L) != 0) {
            com.zallalix.sthome.bind.ConfigBindingAdapter.setQuestionRestore(this.mboundView4, vmRestore != null && vmRestore.get());
        }
        // Attached only on a full rebind. The callback reads mClick when the click happens, so
        // setClick does not need to re-attach it.
        if ((dirtyFlags & 0x80L) != 0) {
            this.mboundView4.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reads the proxy at click time. When no proxy is set, the click is dropped.
        com.zallalix.sthome.page.config.QuestionActivity.ClickProxy click = mClick;
        if (click == null) {
            return;
        }
        switch(sourceId) {
            case 1:
                click.onRecovery();
                break;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffL;
    /* flag mapping
        flag 0 (0x1L): vm.animationStart
        flag 1 (0x2L): vm.message
        flag 2 (0x4L): vm.list
        flag 3 (0x8L): vm.restore
        flag 4 (0x10L): vm
        flag 5 (0x20L): adapter
        flag 6 (0x40L): click
        flag 7 (0x80L): null
    flag mapping end*/
}
