/*
 * Gives the app's data-binding activities a common setup. On create it applies the status bar
 * colour, reads the device name and id extras, hooks network changes, runs the initData and
 * initLiveData hooks, and then watches the shared event view model. Request states from that model
 * drive a loading indicator that closes itself after 3000 ms unless it is restarted or closed
 * first, and alarm notices open a dialog; only the activity whose class is on top reacts to
 * either. It also scales resources to a fixed design size and wraps activity starts, result
 * handling, toasts and view models scoped to the activity.
 */
package com.zallalix.sthome.page.base;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.aliyun.iot.link.ui.component.LinkToast;
import com.example.common.R;
import com.example.common.base.CommonId;
import com.example.common.utils.StatusBarUtil;
import com.zallalix.architecture.data.response.manager.NetworkStateManager;
import com.zallalix.architecture.utils.AdaptScreenUtils;
import com.zallalix.architecture.utils.NetworkUtils;
import com.zallalix.architecture.utils.ScreenUtils;
import com.zallalix.architecture.utils.Utils;
import com.zallalix.sthome.domain.command.RequestState;
import com.zallalix.sthome.domain.service.EventRepository;
import com.zallalix.sthome.utils.proxy.AlarmDialogProxy;
import com.zallalix.sthome.utils.proxy.LoadingProxy;
import com.kunminx.architecture.ui.page.DataBindingActivity;

public abstract class BaseActivity extends DataBindingActivity {
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());
    private final Runnable mDismissRunnable = this::dismissProgressDialog;
    private ViewModelProvider mActivityProvider;
    protected FragmentActivity mContext;
    protected String mDeviceName, TAG = getClass().getSimpleName();
    protected int mDeviceId;
    protected StatusBarUtil.BarColor mBarColor = StatusBarUtil.BarColor.STATUS_BAR_WHITE;
    /**
     * The launcher is registered while the object is being built, because the Activity Result API
     * needs that done before the activity starts. Only RESULT_OK results reach getResultLauncher,
     * and their Intent may be null; cancelled results are dropped.
     */
    protected ActivityResultLauncher<Intent> mLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), result -> {
                if (result.getResultCode() == Activity.RESULT_OK) {
                    getResultLauncher(result.getData());
                }
            });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // mContext is set and setStatusBarColor runs before super.onCreate, so a subclass can
        // change mBarColor inside setStatusBarColor and have setDefaultStatus apply it just after.
        mContext = this;
        setStatusBarColor();
        super.onCreate(savedInstanceState);

        StatusBarUtil.setDefaultStatus(this, mBarColor);
        mDeviceName = getIntent().getStringExtra(CommonId.KEY_DEVICE_NAME);
        // A missing device id extra reads as 0, which AssignRoomsActivity treats as a gateway.
        mDeviceId = getIntent().getIntExtra(CommonId.KEY_DEVICE_ID, 0);

        NetworkStateManager.getInstance().setCallBack(this::onNetworkChange);
        getLifecycle().addObserver(NetworkStateManager.getInstance());
        initData();
        initLiveData();

        // Only a non-null state type reaches onRefreshAlarmNotice, after which the alarm notice
        // LiveData is cleared.
        EventRepository.getInstance().getViewModel().getRequestState().observe(this, type -> {
            if (type == null || type.getStateType() == null) return;
            onRefreshAlarmNotice(type.getStateType());
            EventRepository.getInstance().getViewModel().onGetAlarmNotice().clear();
        });

        EventRepository.getInstance().getViewModel().onGetAlarmNotice().observe(this, notice -> {
            if (notice == null) return;
            // Class names are compared rather than instances, so every live instance of the top
            // activity's class shows the dialog. The notice is cleared whether or not it was
            // shown.
            if (Utils.getTopActivity().getClass().getName().equals(mContext.getClass().getName())) {
                AlarmDialogProxy.getInstance().onDisplayAlarm(this, notice);
            }
            EventRepository.getInstance().getViewModel().onGetAlarmNotice().clear();
        });
    }

    /**
     * 网络状态变化
     */
    protected void onNetworkChange(NetworkUtils.NetworkType networkType) {
        // The network type argument is ignored; connectivity is read again and a toast appears
        // only when there is none.
        if (!NetworkUtils.isConnected()) {
            showToast(getString(R.string.network_error));
        }
    }

    /**
     * 数据初始化
     */
    protected void initData() {

    }

    /**
     * 初始化LiveData
     */
    protected void initLiveData() {

    }

    /**
     * 页面返回数据接收处理
     */
    protected void getResultLauncher(Intent data) {

    }

    /**
     * 获取同生命周期的ViewModel
     */
    protected <T extends ViewModel> T getActivityScopeViewModel(@NonNull Class<T> modelClass) {
        // The provider is made on first use and then kept. With this activity as owner, each model
        // class gives one instance per activity, and that instance survives configuration changes.
        if (mActivityProvider == null) {
            mActivityProvider = new ViewModelProvider(this);
        }
        return mActivityProvider.get(modelClass);
    }

    /**
     * 设置状态栏颜色
     */
    protected void setStatusBarColor() {

    }

    @Override
    public Resources getResources() {
        // Every resource lookup is scaled to a design size picked by orientation: width 360 in
        // portrait, height 640 in landscape.
        if (ScreenUtils.isPortrait()) {
            return AdaptScreenUtils.adaptWidth(super.getResources(), 360);
        } else {
            return AdaptScreenUtils.adaptHeight(super.getResources(), 640);
        }
    }

    protected void skipAnotherActivity(Bundle bundle, Class<?> cls) {
        Intent intent = new Intent(mContext, cls);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    protected void skipAnotherActivity(Class<?> cls) {
        Intent intent = new Intent(mContext, cls);
        startActivity(intent);
    }

    protected void skipAnotherActivityForResult(Bundle bundle, Class<?> cls) {
        Intent intent = new Intent(mContext, cls);
        intent.putExtras(bundle);
        mLauncher.launch(intent);
    }

    /**
     * 吐司显示
     */
    protected void showToast(String toast) {
        LinkToast.makeText(this, toast).show();
    }

    protected void showToast(int idStr) {
        String value = getString(idStr);
        showToast(value);
    }

    /**
     * 加载显示
     */
    protected void showProgressDialog() {
        // Each call removes the pending dismiss before posting a new one, so the 3000 ms timeout
        // restarts. Calls at 0 ms and 2000 ms close the indicator at 5000 ms, unless
        // STATE_RECEIVED, STATE_SEND_FAILED or a direct dismiss comes first.
        LoadingProxy.getInstance().onDisplay(this);
        HANDLER.removeCallbacks(mDismissRunnable);
        HANDLER.postDelayed(mDismissRunnable, 3000);
    }

    /**
     * 关闭加载显示
     */
    protected void dismissProgressDialog() {
        LoadingProxy.getInstance().onDismiss(this);
    }

    private void onRefreshAlarmNotice(RequestState.StateType stateType) {
        // State types other than the three listed fall through the switch and change nothing.
        if (Utils.getTopActivity().getClass().getName().equals(mContext.getClass().getName())) {
            switch (stateType) {
                case STATE_SEND_SUCCESS:
                    showProgressDialog();
                    break;
                case STATE_RECEIVED:
                case STATE_SEND_FAILED:
                    dismissProgressDialog();
                    break;
            }
        }
    }

    @Deprecated
    public void TopBarClickBack(View view) {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // HANDLER is static, so only this instance's pending 3000 ms dismiss is dropped.
        HANDLER.removeCallbacks(mDismissRunnable);
    }
}
