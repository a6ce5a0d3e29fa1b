/*
 * Wires the automation detail screen to an AutoDetailModel and three callback objects by tracking
 * what changed in one long bit mask and replaying only the affected view updates. Setters and
 * field-change callbacks set bits. executeBindings snapshots and clears the mask under the object
 * lock, re-registers all eleven watched fields on the current model, then runs each update whose
 * mask intersects the snapshot. Bits 0 to 10 stand for watched fields, 11 to 16 for the six
 * variables and 17 for a full rebind that every mask includes. Clicks go through six numbered
 * callbacks that look up the current ClickProxy when tapped.
 */
package com.lorletec.flinter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorletec.flinter.BR;
import com.lorletec.flinter.R;

public class ActivityAutomatedDetailBindingImpl extends ActivityAutomatedDetailBinding implements com.lorletec.flinter.generated.callback.OnClickListener.Listener {
    /**
     * Maps three view ids to slots 9 to 11 of the bindings array, so those views can be found by
     * id and handed to the base constructor as public fields.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.auto_detail_input, 9);
        sViewsWithIds.put(R.id.auto_detail_add_task, 10);
        sViewsWithIds.put(R.id.auto_detail_output, 11);
    }
    /**
     * Private views from slots 1 to 8; mboundView1 takes the title and the back and right-text
     * handlers, the rest take visibility, text and click updates.
     */
    @NonNull private final com.example.common.view.TopBarView mboundView1;
    @NonNull private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    @NonNull private final androidx.appcompat.widget.AppCompatImageView mboundView3;
    @NonNull private final androidx.appcompat.widget.AppCompatTextView mboundView4;
    @NonNull private final androidx.appcompat.widget.AppCompatTextView mboundView5;
    @NonNull private final androidx.appcompat.widget.AppCompatTextView mboundView6;
    @NonNull private final androidx.appcompat.widget.AppCompatButton mboundView7;
    @NonNull private final androidx.appcompat.widget.AppCompatButton mboundView8;
    /**
     * Each callback carries its source id, 1 to 6, and forwards taps to _internalCallbackOnClick;
     * they are created once and attached only on a full rebind.
     */
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback3;
    private final View.OnClickListener mCallback4;
    private final View.OnClickListener mCallback5;
    private final View.OnClickListener mCallback6;

    public ActivityAutomatedDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots are needed so that index 11, the highest id slot, fits.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    private ActivityAutomatedDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 11 is the number of watched fields, matching local ids 0 to 10 used by the registrations
        // in executeBindings.
        super(bindingComponent, root, 11
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]);
        this.mboundView1 = (com.example.common.view.TopBarView) bindings[1];
        // Once the view sits in the array its lookup tag has served its purpose, so it is cleared;
        // the same holds for each mboundView below.
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.AppCompatTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (androidx.appcompat.widget.AppCompatButton) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (androidx.appcompat.widget.AppCompatButton) bindings[8];
        this.mboundView8.setTag(null);
        // Lets this binding be recovered later from the root view.
        setRootTag(root);
        // The callbacks must exist before invalidateAll schedules the first pass, because that
        // pass attaches them to the views.
        mCallback1 = new com.lorletec.flinter.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.lorletec.flinter.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.lorletec.flinter.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.lorletec.flinter.generated.callback.OnClickListener(this, 4);
        mCallback5 = new com.lorletec.flinter.generated.callback.OnClickListener(this, 5);
        mCallback6 = new com.lorletec.flinter.generated.callback.OnClickListener(this, 6);
        // Replaces the all-ones starting value of mDirtyFlags with the single full-rebind bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment rather than OR: bit 17 alone already matches every update branch, so any
            // earlier bits would add nothing.
            mDirtyFlags = 0x20000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is set, including bits raised by a setter whose scheduled pass
            // has not run yet.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.vm == variableId) {
            setVm((com.zallalix.sthome.vm.auto.AutoDetailModel) variable);
        } else if (BR.input_adapter == variableId) {
            setInputAdapter((com.zallalix.sthome.page.adapter.auto.ConditionAdapter) variable);
        } else if (BR.output_adapter == variableId) {
            setOutputAdapter((com.zallalix.sthome.page.adapter.auto.TaskActionAdapter) variable);
        } else if (BR.listener == variableId) {
            setListener((com.zallalix.sthome.page.auto.base.BaseAutomatedActivity.BackClickListener) variable);
        } else if (BR.right_click == variableId) {
            setRightClick((com.zallalix.sthome.page.auto.base.BaseAutomatedActivity.SaveClickListener) variable);
        } else if (BR.click == variableId) {
            setClick((com.zallalix.sthome.page.auto.base.BaseAutomatedActivity.ClickProxy) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setVm(@Nullable com.zallalix.sthome.vm.auto.AutoDetailModel Vm) {
        // Storing first makes getVm reflect the new model at once, while the views follow on the
        // next pass.
        this.mVm = Vm;
        synchronized (this) {
            // Bit 11 is in every model-driven mask, so a new model refreshes title, visibilities,
            // mapping text and both lists, and the next pass moves the field listeners onto it.
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.vm);
        // Only schedules a pass, so several setters called in a row share one executeBindings run.
        super.requestRebind();
    }

    @Override
    public void setInputAdapter(@Nullable com.zallalix.sthome.page.adapter.auto.ConditionAdapter InputAdapter) {
        this.mInputAdapter = InputAdapter;
        synchronized (this) {
            // Bit 12 is tested only by the condition list's adapter branch.
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(BR.input_adapter);
        super.requestRebind();
    }

    @Override
    public void setOutputAdapter(@Nullable com.zallalix.sthome.page.adapter.auto.TaskActionAdapter OutputAdapter) {
        this.mOutputAdapter = OutputAdapter;
        synchronized (this) {
            // Bit 13 is tested only by the task list's adapter branch.
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(BR.output_adapter);
        super.requestRebind();
    }

    @Override
    public void setListener(@Nullable com.zallalix.sthome.page.auto.base.BaseAutomatedActivity.BackClickListener Listener) {
        this.mListener = Listener;
        synchronized (this) {
            // Bit 14 only re-applies the back handler on mboundView1.
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    public void setRightClick(@Nullable com.zallalix.sthome.page.auto.base.BaseAutomatedActivity.SaveClickListener RightClick) {
        this.mRightClick = RightClick;
        synchronized (this) {
            // Bit 15 only re-applies the right-text handler on mboundView1.
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(BR.right_click);
        super.requestRebind();
    }

    @Override
    public void setClick(@Nullable com.zallalix.sthome.page.auto.base.BaseAutomatedActivity.ClickProxy Click) {
        this.mClick = Click;
        synchronized (this) {
            // No branch tests bit 16: the six callbacks read mClick at tap time, so a new proxy
            // takes effect without any view update.
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each watched field owns the flag bit of its local id; only a whole-field change counts.
        if (fieldId != BR._all) return false;
        synchronized (this) {
            // Local ids run 0 to 10, so the shift stays within bits 0 to 10; for example a change
            // to editVisible, local id 1, sets 0x2 and the next pass re-runs the 0x20802 branch
            // for mboundView2's visibility.
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear together under the lock, so a change arriving during this pass
            // raises fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zallalix.sthome.vm.auto.AutoDetailModel vm = mVm;
        com.zallalix.sthome.page.adapter.auto.ConditionAdapter inputAdapter = mInputAdapter;
        com.zallalix.sthome.page.adapter.auto.TaskActionAdapter outputAdapter = mOutputAdapter;
        com.zallalix.sthome.page.auto.base.BaseAutomatedActivity.BackClickListener listener = mListener;
        com.zallalix.sthome.page.auto.base.BaseAutomatedActivity.SaveClickListener rightClick = mRightClick;
        com.zallalix.sthome.page.auto.base.BaseAutomatedActivity.ClickProxy click = mClick;
        // Every watched field is re-registered on each pass, whatever the flags, so listeners
        // follow the current model; with a null model the registrations are cleared and values
        // fall back to null or false.
        androidx.databinding.ObservableField<java.lang.String> vmBarTitle = vm != null ? vm.barTitle : null;
        updateRegistration(0, vmBarTitle);
        java.lang.String vmBarTitleValue = vmBarTitle != null ? vmBarTitle.get() : null;
        androidx.databinding.ObservableBoolean vmEditVisible = vm != null ? vm.editVisible : null;
        updateRegistration(1, vmEditVisible);
        // A missing model or field yields false, which hides the bound view.
        boolean vmEditVisibleValue = vmEditVisible != null ? vmEditVisible.get() : false;
        androidx.databinding.ObservableBoolean vmDeleteVisible = vm != null ? vm.deleteVisible : null;
        updateRegistration(2, vmDeleteVisible);
        boolean vmDeleteVisibleValue = vmDeleteVisible != null ? vmDeleteVisible.get() : false;
        androidx.databinding.ObservableBoolean vmInputEmpty = vm != null ? vm.inputEmpty : null;
        updateRegistration(3, vmInputEmpty);
        boolean vmInputEmptyValue = vmInputEmpty != null ? vmInputEmpty.get() : false;
        androidx.databinding.ObservableBoolean vmOutputEmpty = vm != null ? vm.outputEmpty : null;
        updateRegistration(4, vmOutputEmpty);
        boolean vmOutputEmptyValue = vmOutputEmpty != null ? vmOutputEmpty.get() : false;
        androidx.databinding.ObservableBoolean vmFunctionModify = vm != null ? vm.functionModify : null;
        updateRegistration(5, vmFunctionModify);
        boolean vmFunctionModifyValue = vmFunctionModify != null ? vmFunctionModify.get() : false;
        androidx.databinding.ObservableBoolean vmFunctionMapping = vm != null ? vm.functionMapping : null;
        updateRegistration(6, vmFunctionMapping);
        boolean vmFunctionMappingValue = vmFunctionMapping != null ? vmFunctionMapping.get() : false;
        androidx.databinding.ObservableBoolean vmRightVisible = vm != null ? vm.rightVisible : null;
        updateRegistration(7, vmRightVisible);
        boolean vmRightVisibleValue = vmRightVisible != null ? vmRightVisible.get() : false;
        androidx.databinding.ObservableField<java.lang.String> vmMapping = vm != null ? vm.mapping : null;
        updateRegistration(8, vmMapping);
        java.lang.String vmMappingValue = vmMapping != null ? vmMapping.get() : null;
        androidx.lifecycle.MutableLiveData<java.util.List<com.zallalix.sthome.data.greendao.DeviceBean>> vmInputList = vm != null ? vm.inputList : null;
        // The two lists are LiveData, observed through the binding's lifecycle owner, so later
        // list updates reach this binding only once an owner has been set.
        updateLiveDataRegistration(9, vmInputList);
        java.util.List<com.zallalix.sthome.data.greendao.DeviceBean> vmInputListValue = vmInputList != null ? vmInputList.getValue() : null;
        androidx.lifecycle.MutableLiveData<java.util.List<com.zallalix.sthome.data.greendao.DeviceBean>> vmOutputList = vm != null ? vm.outputList : null;
        updateLiveDataRegistration(10, vmOutputList);
        java.util.List<com.zallalix.sthome.data.greendao.DeviceBean> vmOutputListValue = vmOutputList != null ? vmOutputList.getValue() : null;
        // Mask 0x20801 is full rebind, model bit 11 or barTitle bit 0; the masks below follow the
        // same pattern with their own field or variable bit.
        if ((dirtyFlags & 0x20801L) != 0) {
            com.zallalix.sthome.bind.CommonBindingAdapter.topTitle(this.mboundView1, vmBarTitleValue);
        }
        if ((dirtyFlags & 0x24000L) != 0) {
            com.zallalix.sthome.bind.CommonBindingAdapter.onVerificationToFinish(this.mboundView1, listener);
        }
        if ((dirtyFlags & 0x20880L) != 0) {
            com.zallalix.sthome.bind.CommonBindingAdapter.setRightTextVisibility(this.mboundView1, vmRightVisibleValue);
        }
        if ((dirtyFlags & 0x28000L) != 0) {
            com.zallalix.sthome.bind.CommonBindingAdapter.setRightTextListener(this.mboundView1, rightClick);
        }
        // Listeners are attached only on a full rebind, since the callback objects never change.
        if ((dirtyFlags & 0x20000L) != 0) {
            this.mboundView2.setOnClickListener(mCallback1);
            this.mboundView3.setOnClickListener(mCallback2);
            this.autoDetailAddTask.setOnClickListener(mCallback3);
            this.mboundView6.setOnClickListener(mCallback4);
            this.mboundView7.setOnClickListener(mCallback5);
            this.mboundView8.setOnClickListener(mCallback6);
        }
        if ((dirtyFlags & 0x20802L) != 0) {
            this.mboundView2.setVisibility(vmEditVisibleValue ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x20820L) != 0) {
            // One flag drives three views: when functionModify is false, the add-condition and
            // add-task icons and the save button are all gone.
            this.mboundView3.setVisibility(vmFunctionModifyValue ? View.VISIBLE : View.GONE);
            this.autoDetailAddTask.setVisibility(vmFunctionModifyValue ? View.VISIBLE : View.GONE);
            this.mboundView7.setVisibility(vmFunctionModifyValue ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x20808L) != 0) {
            this.mboundView4.setVisibility(vmInputEmptyValue ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x21000L) != 0) {
            com.zallalix.sthome.bind.CommonBindingAdapter.setAdapter(this.autoDetailInput, inputAdapter);
        }
        // 0x20a00 combines full rebind, model and inputList bit 9; a null list from a missing
        // model is still passed to submitList.
        if ((dirtyFlags & 0x20a00L) != 0) {
            com.zallalix.sthome.bind.CommonBindingAdapter.submitList(this.autoDetailInput, vmInputListValue);
        }
        if ((dirtyFlags & 0x20810L) != 0) {
            this.mboundView5.setVisibility(vmOutputEmptyValue ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x22000L) != 0) {
            com.zallalix.sthome.bind.CommonBindingAdapter.setAdapter(this.autoDetailOutput, outputAdapter);
        }
        if ((dirtyFlags & 0x20c00L) != 0) {
            com.zallalix.sthome.bind.CommonBindingAdapter.submitList(this.autoDetailOutput, vmOutputListValue);
        }
        if ((dirtyFlags & 0x20900L) != 0) {
            // mboundView6 both shows the mapping text and, through mCallback4, starts the mapping
            // action; its visibility follows functionMapping separately.
            this.mboundView6.setText(vmMappingValue);
        }
        if ((dirtyFlags & 0x20840L) != 0) {
            this.mboundView6.setVisibility(vmFunctionMappingValue ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x20804L) != 0) {
            this.mboundView8.setVisibility(vmDeleteVisibleValue ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Source ids match the callback numbers: 1 rename on mboundView2, 2 add condition on
        // mboundView3, 3 add task on autoDetailAddTask, 4 mapping on mboundView6, 5 save on
        // mboundView7, 6 delete on mboundView8.
        switch (sourceId) {
            case 1: {
                com.zallalix.sthome.page.auto.base.BaseAutomatedActivity.ClickProxy click = mClick;
                // With no proxy set the tap is ignored; the same holds for every case below.
                if (click != null) click.onRename();
                break;
            }
            case 2: {
                com.zallalix.sthome.page.auto.base.BaseAutomatedActivity.ClickProxy click = mClick;
                if (click != null) click.onAddCondition();
                break;
            }
            case 3: {
                com.zallalix.sthome.page.auto.base.BaseAutomatedActivity.ClickProxy click = mClick;
                if (click != null) click.onAddTask();
                break;
            }
            case 4: {
                com.zallalix.sthome.page.auto.base.BaseAutomatedActivity.ClickProxy click = mClick;
                if (click != null) click.onMapping();
                break;
            }
            case 5: {
                com.zallalix.sthome.page.auto.base.BaseAutomatedActivity.ClickProxy click = mClick;
                if (click != null) click.onSave();
                break;
            }
            case 6: {
                com.zallalix.sthome.page.auto.base.BaseAutomatedActivity.ClickProxy click = mClick;
                if (click != null) click.onDelete();
                break;
            }
        }
    }

    /**
     * Starts with every bit set, but the constructor's invalidateAll overwrites it before any pass
     * runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
