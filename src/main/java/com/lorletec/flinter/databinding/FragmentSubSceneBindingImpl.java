/*
 * Binds a pull-to-refresh layout and a RecyclerView to the scene list of a SubSceneModel. Dirty
 * bits are 0x1 for sceneList, 0x2 for vm, 0x4 for adapter, 0x8 for refresh and 0x10 for a full
 * rebind. Each input has its own mask, so changing one leaves the other inputs' views untouched.
 * executeBindings sets the refresh delegate, then the adapter, then submits the list.
 */
package com.lorletec.flinter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorletec.flinter.BR;

public class FragmentSubSceneBindingImpl extends FragmentSubSceneBinding {
    @NonNull private final com.example.common.view.refresh.XGRefreshLayout mboundView1;
    @NonNull private final androidx.recyclerview.widget.RecyclerView mboundView2;

    public FragmentSubSceneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // No id lookups are needed: three tagged views fill slots 0 to 2, with the root at 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private FragmentSubSceneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 reserves the listener slot for sceneList.
        super(bindingComponent, root, 1);
        this.mboundView1 = (com.example.common.view.refresh.XGRefreshLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is in all three masks (0x18, 0x14 and 0x13), so the first pass applies the
            // delegate, the adapter and the list.
            mDirtyFlags = 0x10L;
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
        // Returns false for any id other than vm, adapter and refresh.
        if (BR.vm == variableId) {
            setVm((com.zallalix.sthome.vm.scene.SubSceneModel) variable);
        } else if (BR.adapter == variableId) {
            setAdapter((com.zallalix.sthome.page.adapter.scene.SceneAdapter) variable);
        } else if (BR.refresh == variableId) {
            setRefresh((com.zallalix.sthome.page.scene.SubSceneFragment.RefreshLayoutDelegate) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setVm(@Nullable com.zallalix.sthome.vm.scene.SubSceneModel Vm) {
        this.mVm = Vm;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void setAdapter(@Nullable com.zallalix.sthome.page.adapter.scene.SceneAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }

    @Override
    public void setRefresh(@Nullable com.zallalix.sthome.page.scene.SubSceneFragment.RefreshLayoutDelegate Refresh) {
        this.mRefresh = Refresh;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.refresh);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each watched field owns the flag bit of its local id; only a whole-field change counts.
        if (fieldId != BR._all) return false;
        synchronized (this) {
            // Slot 0, sceneList, is the only watched field, so this sets 0x1.
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zallalix.sthome.vm.scene.SubSceneModel vm = mVm;
        com.zallalix.sthome.page.adapter.scene.SceneAdapter adapter = mAdapter;
        com.zallalix.sthome.page.scene.SubSceneFragment.RefreshLayoutDelegate refresh = mRefresh;
        androidx.databinding.ObservableField<java.util.List<com.zallalix.sthome.data.greendao.SceneBean>> vmSceneList = vm != null ? vm.sceneList : null;
        // Registered on every pass regardless of flags. A null vm gives a null field and so a null
        // list.
        updateRegistration(0, vmSceneList);
        java.util.List<com.zallalix.sthome.data.greendao.SceneBean> vmSceneListValue = vmSceneList != null ? vmSceneList.get() : null;
        // 0x18 means a full rebind or a new delegate.
        if ((dirtyFlags & 0x18L) != 0) {
            com.zallalix.sthome.bind.CommonBindingAdapter.setDelegate(this.mboundView1, refresh);
        }
        // 0x14 means a full rebind or a new adapter. It runs before submitList, so the
        // RecyclerView has the new adapter before a list from the same pass arrives.
        if ((dirtyFlags & 0x14L) != 0) {
            com.zallalix.sthome.bind.CommonBindingAdapter.setAdapter(this.mboundView2, adapter);
        }
        // 0x13 means a full rebind, a replaced vm or a changed list. Example: after setAdapter
        // alone the flags are 0x4, so only the adapter is set and the list is not resubmitted.
        if ((dirtyFlags & 0x13L) != 0) {
            com.zallalix.sthome.bind.CommonBindingAdapter.submitList(this.mboundView2, vmSceneListValue);
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
