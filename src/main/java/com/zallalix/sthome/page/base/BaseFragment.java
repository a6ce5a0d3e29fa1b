/*
 * Gives data-binding fragments the same helpers as BaseActivity but without the status bar,
 * network and alarm handling: result forwarding, lazily made view models scoped to the fragment or
 * to mActivity, navigation lookup, activity starts, toasts and a loading indicator. initData and
 * initLiveData run from onViewCreated, and the loading indicator is dismissed when the view is
 * destroyed.
 */
package com.zallalix.sthome.page.base;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.aliyun.iot.link.ui.component.LinkToast;
import com.zallalix.sthome.utils.proxy.LoadingProxy;
import com.kunminx.architecture.ui.page.DataBindingFragment;

public abstract class BaseFragment extends DataBindingFragment {
    private ViewModelProvider mActivityProvider, mFragmentProvider;
    protected String mDeviceName, TAG = getClass().getSimpleName();
    /**
     * Only RESULT_OK results are forwarded; registration happens while the object is built, before
     * the fragment is created.
     */
    protected ActivityResultLauncher<Intent> mLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), result -> {
                if (result.getResultCode() == Activity.RESULT_OK) {
                    getResultLauncher(result.getData());
                }
            });

    /**
     * 页面返回数据接收处理
     */
    protected void getResultLauncher(Intent data) {

    }

    protected void initData() {

    }

    protected void initLiveData() {

    }

    protected <T extends ViewModel> T getFragmentScopeViewModel(@NonNull Class<T> modelClass) {
        if (mFragmentProvider == null) {
            mFragmentProvider = new ViewModelProvider(this);
        }
        return mFragmentProvider.get(modelClass);
    }

    /**
     * The owner here is mActivity, not this fragment, so every caller that uses the same mActivity
     * gets the same instance of a model class, which lets fragments share state.
     */
    protected <T extends ViewModel> T getActivityScopeViewModel(@NonNull Class<T> modelClass) {
        if (mActivityProvider == null) {
            mActivityProvider = new ViewModelProvider(mActivity);
        }
        return mActivityProvider.get(modelClass);
    }

    /**
     * findNavController throws IllegalStateException when this fragment is not inside a navigation
     * host.
     */
    protected NavController nav() {
        return NavHostFragment.findNavController(this);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // This runs on every view creation, which can happen more than once per fragment, for
        // example when the fragment returns from the back stack.
        initData();
        initLiveData();
    }

    protected void skipAnotherActivity(Class<?> cls) {
        Intent intent = new Intent(mActivity, cls);
        startActivity(intent);
    }

    protected void skipAnotherActivity(Bundle bundle, Class<?> cls) {
        Intent intent = new Intent(mActivity, cls);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * 加载显示
     */
    protected void showProgressDialog() {
        // Unlike BaseActivity there is no automatic timeout: the indicator stays until
        // dismissProgressDialog is called, and onDestroyView also calls it.
        LoadingProxy.getInstance().onDisplay(mActivity);
    }

    /**
     * 关闭加载显示
     */
    protected void dismissProgressDialog() {
        LoadingProxy.getInstance().onDismiss(mActivity);
    }

    /**
     * 吐司显示
     */
    protected void showToast(String toast) {
        LinkToast.makeText(mActivity, toast).show();
    }

    protected void showToast(int idStr) {
        String value = mActivity.getString(idStr);
        showToast(value);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        dismissProgressDialog();
    }
}
