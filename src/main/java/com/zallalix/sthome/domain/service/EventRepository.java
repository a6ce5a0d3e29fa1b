/*
 * A process-wide singleton that forwards UI and data requests to two view models scoped to the
 * application: CommunalModel for the main screen and LoginModel for login. The first getInstance
 * call builds a ViewModelProvider on the App instance and fetches both models once; every later
 * method only delegates to one of them. Because both models live in the application's
 * ViewModelStore, callers that reach the same store get the same model instances as this
 * repository.
 */
package com.zallalix.sthome.domain.service;

import androidx.lifecycle.ViewModelProvider;

import com.zallalix.sthome.app.App;
import com.zallalix.sthome.data.bean.AlarmNotice;
import com.zallalix.sthome.data.event.EventBus;
import com.zallalix.sthome.domain.command.RequestState;
import com.zallalix.sthome.vm.login.LoginModel;
import com.zallalix.sthome.vm.main.CommunalModel;

/**
 * 代理类, 转发请求到应用级 ViewModel
 */
public class EventRepository {

    /**
     * Declared volatile so that the double-checked locking in getInstance never sees a half-built
     * object from another thread.
     */
    public static volatile EventRepository mInstance;
    private ViewModelProvider mApplicationProvider;

    /**
     * Double-checked locking: the unlocked null test avoids synchronizing once the instance
     * exists, and the second test inside the lock stops two racing threads from each creating an
     * instance.
     */
    public static EventRepository getInstance() {
        if (mInstance == null) {
            synchronized (EventRepository.class) {
                if (mInstance == null) {
                    mInstance = new EventRepository();
                }
            }
        }
        return mInstance;
    }

    /**
     * 主界面关联
     */
    private final CommunalModel mViewModel;
    /**
     * 登录页面关联
     */
    private final LoginModel mLoginModel;

    public EventRepository() {
        if (mApplicationProvider == null) {
            // Passing App.getInstance() as the ViewModelStoreOwner scopes the models to the
            // application store, so they outlive any single Activity.
            mApplicationProvider = new ViewModelProvider(App.getInstance(), getApplicationFactory());
        }
        // get returns the model already held in the store for this class, or creates one through
        // the factory and keeps it there.
        mViewModel = mApplicationProvider.get(CommunalModel.class);
        mLoginModel = mApplicationProvider.get(LoginModel.class);
    }

    public CommunalModel getViewModel() {
        return mViewModel;
    }

    public LoginModel getLoginModel() {
        return mLoginModel;
    }

    /**
     * 请求登录
     */
    public void onLoginIn() {
        mLoginModel.requestToLoginIn();
    }

    /**
     * 退出登录
     */
    public void onLoginOut() {
        mLoginModel.requestToLoginOut();
    }

    /**
     * 打开/关闭 侧滑控制
     *
     * @param isClose 是否关闭
     */
    public void onSwitchDrawer(boolean isClose) {
        mViewModel.requestToOpenOrCloseDrawer(isClose);
    }

    /**
     * 通知已打开
     */
    public void onNotificationOpened(String deviceName) {
        mViewModel.requestToNotificationOpened(deviceName);
    }

    /**
     * 警告消息
     *
     * @param alarmNotice 警告消息
     */
    public void onShowAlarmDialog(AlarmNotice alarmNotice) {
        mViewModel.requestToShowAlarmDialog(alarmNotice);
    }

    /**
     * 获取网络请求状态
     *
     * @param requestState 网络请求状态
     */
    public void onGetRequestState(RequestState requestState) {
        // Used by ReceiveHandler after every event it forwards, to report that a gateway message
        // was received.
        mViewModel.requestToSendState(requestState);
    }

    /**
     * 发送消息
     *
     * @param eventBus 消息实体
     */
    public void onSendEventBus(EventBus eventBus) {
        // Events built by ReceiveHandler reach the main-screen model through this one entry point.
        mViewModel.requestToEventBus(eventBus);
    }

    /**
     * refresh pager
     *
     * @param currentItem 当前位置
     */
    public void onRefreshPager(int currentItem) {
        mViewModel.requestToRefreshPager(currentItem);
    }

    /**
     * refresh 网关
     */
    public void onRefreshGateway() {
        mViewModel.requestToRefreshGateway();
    }

    /**
     * refresh 场景
     */
    public void onRefreshScene() {
        mViewModel.requestToRefreshScenes();
    }

    /**
     * refresh 子场景
     */
    public void onRefreshSubScene() {
        mViewModel.requestToRefreshSubScenes();
    }

    /**
     * 更新数据
     */
    public void onRefreshDisplay(boolean isPager) {
        mViewModel.requestToRefreshDisplay(isPager);
    }

    /**
     * 刷新 241 图表
     */
    public void onRefresh241ChartView() {
        mViewModel.requestToRefresh241Chart();
    }

    /**
     * 下载更新
     *
     * @param isRefresh 是否刷新
     */
    public void onRefreshDownload(boolean isRefresh) {
        mViewModel.requestToRefreshDownloading(isRefresh);
    }


    private ViewModelProvider.Factory getApplicationFactory() {
        // The Android factory is needed because it can construct AndroidViewModel subclasses that
        // take the Application in their constructor.
        return ViewModelProvider.AndroidViewModelFactory.getInstance(App.getInstance());
    }
}
