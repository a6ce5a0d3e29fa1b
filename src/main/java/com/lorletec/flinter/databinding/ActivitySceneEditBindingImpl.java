/*
 * Binds the scene editor to a SceneEditModel, a colour adapter, a ClickProxy and a name watcher.
 * Setters and seven watched model fields set dirty bits; bit 0x800 means full rebind.
 * executeBindings reads and clears the bits under a lock, re-registers the fields, then updates
 * only the views whose masks match: bar title, gateway label text and visibility, scene name and
 * watcher, colour list, save enabled state and delete visibility. The save and delete buttons send
 * clicks by source id to the current click proxy.
 */
package com.lorletec.flinter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorletec.flinter.BR;

public class ActivitySceneEditBindingImpl extends ActivitySceneEditBinding implements com.lorletec.flinter.generated.callback.OnClickListener.Listener {
    @NonNull private final com.example.common.view.TopBarView mboundView1;
    @NonNull private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    @NonNull private final androidx.appcompat.widget.AppCompatEditText mboundView3;
    @NonNull private final androidx.recyclerview.widget.RecyclerView mboundView4;
    @NonNull private final androidx.appcompat.widget.AppCompatButton mboundView5;
    @NonNull private final androidx.appcompat.widget.AppCompatButton mboundView6;
    private final View.OnClickListener mCallback1;
    /**
     * Source id 1 is the save button and source id 2 is the delete button.
     */
    private final View.OnClickListener mCallback2;

    public ActivitySceneEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots with no included layouts and no id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, null));
    }

    private ActivitySceneEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Seven local fields, for watched ids 0 to 6.
        super(bindingComponent, root, 7);
        this.mboundView1 = (com.example.common.view.TopBarView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatEditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.recyclerview.widget.RecyclerView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatButton) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.AppCompatButton) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        mCallback1 = new com.lorletec.flinter.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.lorletec.flinter.generated.callback.OnClickListener(this, 2);
        // invalidateAll sets just 0x800, which every mask contains, so the first pass writes every
        // view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Dispatches by generated BR ids. An unknown id returns false and changes nothing.
        if (BR.vm == variableId) {
            setVm((com.zallalix.sthome.vm.scene.SceneEditModel) variable);
        } else if (BR.adapter == variableId) {
            setAdapter((com.zallalix.sthome.page.adapter.scene.SceneColorAdapter) variable);
        } else if (BR.click == variableId) {
            setClick((com.zallalix.sthome.page.scene.SceneEditActivity.ClickProxy) variable);
        } else if (BR.watcher == variableId) {
            setWatcher((com.zallalix.sthome.page.scene.SceneEditActivity.SceneNameWatcher) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setVm(@Nullable com.zallalix.sthome.vm.scene.SceneEditModel Vm) {
        this.mVm = Vm;
        synchronized (this) {
            // Bit 0x80 is in every mask that reads a model field.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void setAdapter(@Nullable com.zallalix.sthome.page.adapter.scene.SceneColorAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized (this) {
            // Bit 0x100 is tested only by the adapter mask 0x900.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }

    @Override
    public void setClick(@Nullable com.zallalix.sthome.page.scene.SceneEditActivity.ClickProxy Click) {
        this.mClick = Click;
        synchronized (this) {
            // No mask tests 0x200; clicks read mClick when they happen.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    public void setWatcher(@Nullable com.zallalix.sthome.page.scene.SceneEditActivity.SceneNameWatcher Watcher) {
        this.mWatcher = Watcher;
        synchronized (this) {
            // Bit 0x400 is tested only by the watcher mask 0xc00.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.watcher);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each watched field owns the flag bit of its local id; only a whole-field change counts.
        if (fieldId != BR._all) return false;
        synchronized (this) {
            // Registered ids 0 to 6 give bits 0x1 to 0x40. For example, sceneColorList (id 6) sets
            // 0x40.
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Read and clear under one lock, so bits set during the pass start a new one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zallalix.sthome.vm.scene.SceneEditModel vm = mVm;
        com.zallalix.sthome.page.adapter.scene.SceneColorAdapter adapter = mAdapter;
        com.zallalix.sthome.page.scene.SceneEditActivity.ClickProxy click = mClick;
        com.zallalix.sthome.page.scene.SceneEditActivity.SceneNameWatcher watcher = mWatcher;
        androidx.databinding.ObservableField<java.lang.String> vmBarTitle = vm != null ? vm.barTitle : null;
        updateRegistration(0, vmBarTitle);
        java.lang.String vmBarTitleValue = vmBarTitle != null ? vmBarTitle.get() : null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmSceneName = vm != null ? vm.sceneName : null;
        // sceneName is LiveData, so it is registered through updateLiveDataRegistration and read
        // with getValue, which can be null.
        updateLiveDataRegistration(1, vmSceneName);
        java.lang.String vmSceneNameValue = vmSceneName != null ? vmSceneName.getValue() : null;
        androidx.databinding.ObservableField<java.lang.String> vmGatewayName = vm != null ? vm.gatewayName : null;
        updateRegistration(2, vmGatewayName);
        java.lang.String vmGatewayNameValue = vmGatewayName != null ? vmGatewayName.get() : null;
        androidx.databinding.ObservableBoolean vmGatewayVisible = vm != null ? vm.gatewayVisible : null;
        updateRegistration(3, vmGatewayVisible);
        // Missing boolean fields count as false, which hides the gateway label and the delete
        // button and disables save.
        boolean vmGatewayVisibleValue = vmGatewayVisible != null ? vmGatewayVisible.get() : false;
        androidx.databinding.ObservableBoolean vmSaveEnable = vm != null ? vm.saveEnable : null;
        updateRegistration(4, vmSaveEnable);
        boolean vmSaveEnableValue = vmSaveEnable != null ? vmSaveEnable.get() : false;
        androidx.databinding.ObservableBoolean vmDeleteVisible = vm != null ? vm.deleteVisible : null;
        updateRegistration(5, vmDeleteVisible);
        boolean vmDeleteVisibleValue = vmDeleteVisible != null ? vmDeleteVisible.get() : false;
        androidx.databinding.ObservableField<java.util.List<java.lang.Integer>> vmSceneColorList = vm != null ? vm.sceneColorList : null;
        updateRegistration(6, vmSceneColorList);
        java.util.List<java.lang.Integer> vmSceneColorListValue = vmSceneColorList != null ? vmSceneColorList.get() : null;
        // 0x881 is the full rebind, a new vm or a barTitle change.
        if ((dirtyFlags & 0x881L) != 0) {
            com.zallalix.sthome.bind.CommonBindingAdapter.topTitle(this.mboundView1, vmBarTitleValue);
        }
        // The gateway label's text (0x884, gatewayName) and its visibility (0x888, gatewayVisible)
        // have separate masks. A change to one does not rewrite the other.
        if ((dirtyFlags & 0x884L) != 0) {
            this.mboundView2.setText(vmGatewayNameValue);
        }
        if ((dirtyFlags & 0x888L) != 0) {
            this.mboundView2.setVisibility(vmGatewayVisibleValue ? View.VISIBLE : View.GONE);
        }
        // 0x882 follows sceneName (0x2).
        if ((dirtyFlags & 0x882L) != 0) {
            com.zallalix.sthome.bind.CommonBindingAdapter.setEditText(this.mboundView3, vmSceneNameValue);
        }
        // 0xc00 is 0x800 | 0x400: the watcher is reattached only on a full rebind or after
        // setWatcher.
        if ((dirtyFlags & 0xc00L) != 0) {
            com.zallalix.sthome.bind.CommonBindingAdapter.setTextWatcher(this.mboundView3, watcher);
        }
        // 0x900 is the full rebind or a new adapter.
        if ((dirtyFlags & 0x900L) != 0) {
            com.zallalix.sthome.bind.CommonBindingAdapter.setAdapter(this.mboundView4, adapter);
        }
        // 0x8c0 follows sceneColorList (0x40) and a new vm.
        if ((dirtyFlags & 0x8c0L) != 0) {
            com.zallalix.sthome.bind.CommonBindingAdapter.submitList(this.mboundView4, vmSceneColorListValue);
        }
        // 0x890 follows saveEnable (0x10).
        if ((dirtyFlags & 0x890L) != 0) {
            this.mboundView5.setEnabled(vmSaveEnableValue);
        }
        // 0x8a0 follows deleteVisible (0x20). GONE removes the button from the layout.
        if ((dirtyFlags & 0x8a0L) != 0) {
            this.mboundView6.setVisibility(vmDeleteVisibleValue ? View.VISIBLE : View.GONE);
        }
        // Listeners are attached once, on a full rebind.
        if ((dirtyFlags & 0x800L) != 0) {
            this.mboundView5.setOnClickListener(mCallback1);
            this.mboundView6.setOnClickListener(mCallback2);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Each case reads the proxy at click time. A null proxy drops the click.
        switch (sourceId) {
            case 1: {
                com.zallalix.sthome.page.scene.SceneEditActivity.ClickProxy click = mClick;
                if (click != null) click.onSaveScene();
                break;
            }
            case 2: {
                com.zallalix.sthome.page.scene.SceneEditActivity.ClickProxy click = mClick;
                if (click != null) click.onDeleteScene();
                break;
            }
        }
    }

    /**
     * Replaced by 0x800 through invalidateAll in the constructor.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
