// Stand-in for kunminx's architecture library (not served by a registry): what a page binds, its
// layout, its state ViewModel under a variable id, and further variables such as click proxies and
// adapters.
package com.kunminx.architecture.ui.page;

import android.util.SparseArray;

import androidx.lifecycle.ViewModel;

public class DataBindingConfig {
    private final int mLayout;
    private final int mVmVariableId;
    private final ViewModel mStateViewModel;
    private final SparseArray<Object> mBindingParams = new SparseArray<>();

    public DataBindingConfig(int layout, int vmVariableId, ViewModel stateViewModel) {
        mLayout = layout;
        mVmVariableId = vmVariableId;
        mStateViewModel = stateViewModel;
    }

    public DataBindingConfig addBindingParam(int variableId, Object object) {
        mBindingParams.put(variableId, object);
        return this;
    }

    public int getLayout() {
        return mLayout;
    }

    public int getVmVariableId() {
        return mVmVariableId;
    }

    public ViewModel getStateViewModel() {
        return mStateViewModel;
    }

    public SparseArray<Object> getBindingParams() {
        return mBindingParams;
    }
}
