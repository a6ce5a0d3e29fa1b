/*
 * Binds the add-socket-linkage page layout to a SocketAddLinkageModel, two list adapters and a
 * ClickProxy. Each setter stores its value, sets a dirty bit and requests a rebind. Changes to the
 * model's LiveData and observable set bits 0 to 2 through onFieldChange. executeBindings takes and
 * clears the bits under the lock, then refreshes only the views whose inputs changed. Those are
 * the adapters and lists of two RecyclerViews and the button's visibility, plus, on a full rebind
 * only, five click listeners that route by id to ClickProxy methods.
 */
package com.lorletec.flinter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorletec.flinter.R;

/**
 * Implementing Listener lets the five OnClickListener objects call back into
 * _internalCallbackOnClick with their source id.
 */
public class ActivityAddSocketLinkageBindingImpl extends ActivityAddSocketLinkageBinding implements com.lorletec.flinter.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps ids of views that have no binding expression to their slots in the array that
        // mapBindings fills. Slots 0 to 7 hold the bound views and slots 8 to 14 hold these.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.linkage_bar, 8);
        sViewsWithIds.put(R.id.linkage_name_title, 9);
        sViewsWithIds.put(R.id.linkage_name_right, 10);
        sViewsWithIds.put(R.id.linkage_condition_title, 11);
        sViewsWithIds.put(R.id.linkage_condition, 12);
        sViewsWithIds.put(R.id.linkage_action_title, 13);
        sViewsWithIds.put(R.id.linkage_action, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView4;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView5;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView6;
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView7;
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

    public ActivityAddSocketLinkageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the size of the bindings array, covering slots 0 to 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityAddSocketLinkageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the count of observable local fields, matching flags 0 to 2 and the range that
        // onFieldChange accepts.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tags the layout used to mark bound views are cleared once each view is held in a
        // field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.linkageName.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.recyclerview.widget.RecyclerView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (androidx.recyclerview.widget.RecyclerView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (androidx.appcompat.widget.AppCompatButton) bindings[7];
        this.mboundView7.setTag(null);
        // Stores this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // The second argument is the source id that _internalCallbackOnClick switches on: 1 is
        // onFinish, 2 onSave, 3 onEditName, 4 onAddCondition and 5 onDelete.
        mCallback1 = new com.lorletec.flinter.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.lorletec.flinter.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.lorletec.flinter.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.lorletec.flinter.generated.callback.OnClickListener(this, 4);
        mCallback5 = new com.lorletec.flinter.generated.callback.OnClickListener(this, 5);
        // Marks everything dirty so the first pass sets the listeners and every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is flag 7, and every mask in executeBindings includes it, so this one bit
                // reruns each step; assigning rather than OR-ing therefore loses nothing.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any change until the next executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The numbers are this layout's variable ids. An unknown id returns false so the caller
        // can tell the value was not applied.
        if (45 == variableId) {
            setVm((com.zallalix.sthome.vm.device.sub.socket.SocketAddLinkageModel) variable);
        }
        else if (35 == variableId) {
            setInputAdapter((com.zallalix.sthome.page.adapter.auto.ConditionAdapter) variable);
        }
        else if (47 == variableId) {
            setOutputAdapter((com.zallalix.sthome.page.adapter.auto.TaskActionAdapter) variable);
        }
        else if (39 == variableId) {
            setClick((com.zallalix.sthome.page.device.subDevice.socket.SocketAddLinkageActivity.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.zallalix.sthome.vm.device.sub.socket.SocketAddLinkageModel Vm) {
        // mVm and the other stored variables are fields of the superclass, since this class does
        // not declare them.
        this.mVm = Vm;
        synchronized(this) {
            // Flag 3 is in the masks 0x89, 0x8a and 0x8c, so a new model reruns all three model
            // reads and re-registers its LiveData and observable.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(45);
        // requestRebind schedules executeBindings instead of running it, so several setters in a
        // row lead to one pass.
        super.requestRebind();
    }
    public void setInputAdapter(@Nullable com.zallalix.sthome.page.adapter.auto.ConditionAdapter InputAdapter) {
        this.mInputAdapter = InputAdapter;
        synchronized(this) {
            // Flag 4 reaches only the setAdapter of the first list, through mask 0x90.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    public void setOutputAdapter(@Nullable com.zallalix.sthome.page.adapter.auto.TaskActionAdapter OutputAdapter) {
        this.mOutputAdapter = OutputAdapter;
        synchronized(this) {
            // Flag 5 reaches only the setAdapter of the second list, through mask 0xa0.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    public void setClick(@Nullable com.zallalix.sthome.page.device.subDevice.socket.SocketAddLinkageActivity.ClickProxy Click) {
        this.mClick = Click;
        synchronized(this) {
            // No mask in executeBindings includes 0x40. The click cases read mClick when clicked,
            // so a new proxy needs no rebind.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field i is the observable of flag i (see the flag mapping); only a whole-field change counts.
        if (fieldId != 0 || localFieldId < 0 || localFieldId >= 3) return false;
        synchronized(this) {
            // Local field 0 sets 0x1, 1 sets 0x2 and 2 sets 0x4. A deleteVisible change therefore
            // sets 0x4 and reruns only the visibility step.
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing under the lock means a change that arrives during the pass sets
            // fresh bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zallalix.sthome.vm.device.sub.socket.SocketAddLinkageModel vm = mVm;
        com.zallalix.sthome.page.adapter.auto.ConditionAdapter inputAdapter = mInputAdapter;
        com.zallalix.sthome.page.adapter.auto.TaskActionAdapter outputAdapter = mOutputAdapter;
        com.zallalix.sthome.page.device.subDevice.socket.SocketAddLinkageActivity.ClickProxy click = mClick;
        java.util.List<com.zallalix.sthome.data.greendao.DeviceBean> vmLinkInListGet = null;
        // 0x89 is flags 0, 3 and 7: the linkInList value, a new model, or a full rebind.
        if ((dirtyFlags & 0x89L) != 0) {
            androidx.lifecycle.MutableLiveData<java.util.List<com.zallalix.sthome.data.greendao.DeviceBean>> vmLinkInList = vm != null ? vm.linkInList : null;
            // Registering under local field 0 makes later LiveData updates reach onFieldChange
            // with id 0. A null model passes null, which drops the old registration.
            updateLiveDataRegistration(0, vmLinkInList);
            // A null model or LiveData leaves the list null, and that null is what submitList
            // receives.
            if (vmLinkInList != null) vmLinkInListGet = vmLinkInList.getValue();
        }
        java.util.List<com.zallalix.sthome.data.greendao.DeviceBean> vmOutputListGet = null;
        // 0x8a is flags 1, 3 and 7: the outputList value, a new model, or a full rebind.
        if ((dirtyFlags & 0x8aL) != 0) {
            androidx.lifecycle.MutableLiveData<java.util.List<com.zallalix.sthome.data.greendao.DeviceBean>> vmOutputList = vm != null ? vm.outputList : null;
            updateLiveDataRegistration(1, vmOutputList);
            if (vmOutputList != null) vmOutputListGet = vmOutputList.getValue();
        }
        boolean vmDeleteVisibleGet = false;
        // 0x8c is flags 2, 3 and 7. Without a model the visibility value stays false.
        if ((dirtyFlags & 0x8cL) != 0) {
            androidx.databinding.ObservableBoolean vmDeleteVisible = vm != null ? vm.deleteVisible : null;
            updateRegistration(2, vmDeleteVisible);
            if (vmDeleteVisible != null) vmDeleteVisibleGet = vmDeleteVisible.get();
        }
        // Listeners are set only on a full rebind, because the callback objects never change after
        // construction.
        if ((dirtyFlags & 0x80L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
            this.linkageName.setOnClickListener(mCallback3);
            this.mboundView4.setOnClickListener(mCallback4);
            this.mboundView7.setOnClickListener(mCallback5);
        }
        // Each view step runs when any flag it depends on is set. A RecyclerView's setAdapter and
        // submitList use separate masks, so a new list alone does not replace the adapter.
        if ((dirtyFlags & 0x90L) != 0) com.zallalix.sthome.bind.CommonBindingAdapter.setAdapter(this.mboundView5, inputAdapter);
        if ((dirtyFlags & 0x89L) != 0) com.zallalix.sthome.bind.CommonBindingAdapter.submitList(this.mboundView5, vmLinkInListGet);
        if ((dirtyFlags & 0xa0L) != 0) com.zallalix.sthome.bind.CommonBindingAdapter.setAdapter(this.mboundView6, outputAdapter);
        if ((dirtyFlags & 0x8aL) != 0) com.zallalix.sthome.bind.CommonBindingAdapter.submitList(this.mboundView6, vmOutputListGet);
        if ((dirtyFlags & 0x8cL) != 0) com.zallalix.sthome.bind.CommonBindingAdapter.visible(this.mboundView7, vmDeleteVisibleGet);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number each OnClickListener was given in the constructor. With a null
        // ClickProxy, every case does nothing.
        switch(sourceId) {
            case 1: {
                com.zallalix.sthome.page.device.subDevice.socket.SocketAddLinkageActivity.ClickProxy click = mClick;
                if (click != null) {
                    click.onFinish();
                }
                break;
            }
            case 2: {
                com.zallalix.sthome.page.device.subDevice.socket.SocketAddLinkageActivity.ClickProxy click = mClick;
                if (click != null) {
                    click.onSave();
                }
                break;
            }
            case 3: {
                com.zallalix.sthome.page.device.subDevice.socket.SocketAddLinkageActivity.ClickProxy click = mClick;
                if (click != null) {
                    click.onEditName();
                }
                break;
            }
            case 4: {
                com.zallalix.sthome.page.device.subDevice.socket.SocketAddLinkageActivity.ClickProxy click = mClick;
                if (click != null) {
                    click.onAddCondition();
                }
                break;
            }
            case 5: {
                com.zallalix.sthome.page.device.subDevice.socket.SocketAddLinkageActivity.ClickProxy click = mClick;
                if (click != null) {
                    click.onDelete();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.linkInList
        flag 1 (0x2L): vm.outputList
        flag 2 (0x4L): vm.deleteVisible
        flag 3 (0x8L): vm
        flag 4 (0x10L): input_adapter
        flag 5 (0x20L): output_adapter
        flag 6 (0x40L): click
        flag 7 (0x80L): null
    flag mapping end*/
}
