/*
 * Binds the scene screen. isSceneEmpty from the SceneModel switches between a hint text and an add
 * button, and clicks on that button go to ClickProxy.onAddScene. Dirty bits are 0x1 for
 * isSceneEmpty, 0x2 for vm, 0x4 for click and 0x8 for a full rebind. The button keeps one fixed
 * listener whose callback looks up mClick when clicked, so the handler can change without rewiring
 * the view.
 */
package com.lorletec.flinter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorletec.flinter.BR;
import com.lorletec.flinter.R;

public class FragmentSceneBindingImpl extends FragmentSceneBinding implements com.lorletec.flinter.generated.callback.OnClickListener.Listener {
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Views without binding expressions are found by id into slots 3 and 4, after the bound
        // views at 1 and 2, which is why mapBindings is given a size of 5.
        sViewsWithIds.put(R.id.scene_tab, 3);
        sViewsWithIds.put(R.id.scene_pager, 4);
    }
    @NonNull private final androidx.appcompat.widget.AppCompatTextView mboundView1;
    @NonNull private final androidx.appcompat.widget.AppCompatButton mboundView2;
    /**
     * A single listener for the add button, created once; it forwards to _internalCallbackOnClick
     * with source id 1.
     */
    private final View.OnClickListener mCallback1;

    public FragmentSceneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private FragmentSceneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the single watched observable, isSceneEmpty, held in slot 0.
        super(bindingComponent, root, 1
            , (com.google.android.material.tabs.TabLayout) bindings[3]
            , (androidx.viewpager2.widget.ViewPager2) bindings[4]);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatButton) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        mCallback1 = new com.lorletec.flinter.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 passes both checks in executeBindings, so the first pass sets visibility and
            // attaches the click listener.
            mDirtyFlags = 0x8L;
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
        if (BR.vm == variableId) {
            setVm((com.zallalix.sthome.vm.scene.SceneModel) variable);
        } else if (BR.click == variableId) {
            setClick((com.zallalix.sthome.page.scene.SceneFragment.ClickProxy) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setVm(@Nullable com.zallalix.sthome.vm.scene.SceneModel Vm) {
        this.mVm = Vm;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void setClick(@Nullable com.zallalix.sthome.page.scene.SceneFragment.ClickProxy Click) {
        this.mClick = Click;
        synchronized (this) {
            // No mask in executeBindings tests 0x4; the new handler is picked up at click time
            // instead.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each watched field owns the flag bit of its local id; only a whole-field change counts.
        if (fieldId != BR._all) return false;
        synchronized (this) {
            // Slot 0 is the only watched field, so this sets 0x1, which the 0xb mask includes.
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
        com.zallalix.sthome.vm.scene.SceneModel vm = mVm;
        com.zallalix.sthome.page.scene.SceneFragment.ClickProxy click = mClick;
        // Registration runs on every pass whatever the flags, so the listener tracks the current
        // vm. A null vm or null field reads as not empty.
        androidx.databinding.ObservableBoolean vmIsSceneEmpty = vm != null ? vm.isSceneEmpty : null;
        updateRegistration(0, vmIsSceneEmpty);
        boolean vmIsSceneEmptyValue = vmIsSceneEmpty != null ? vmIsSceneEmpty.get() : false;
        // 0xb means a full rebind, a replaced vm or a changed emptiness flag. When empty is true,
        // the hint is shown and the button hidden; when it is false, or there is no vm, the hint
        // is hidden and the button shown.
        if ((dirtyFlags & 0xbL) != 0) {
            this.mboundView1.setVisibility(vmIsSceneEmptyValue ? View.VISIBLE : View.GONE);
            this.mboundView2.setVisibility(!vmIsSceneEmptyValue ? View.VISIBLE : View.GONE);
        }
        // Only a full rebind attaches the listener; it never needs replacing, since it reads
        // mClick when fired.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView2.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                // With a null handler the click does nothing.
                com.zallalix.sthome.page.scene.SceneFragment.ClickProxy click = mClick;
                if (click != null) click.onAddScene();
                break;
            }
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
