/*
 * Base screen for one sub-device reached through a gateway. On start it loads the device record
 * from the local database by mDeviceName and mDeviceId, and closes itself if there is none.
 * Otherwise it resolves the device type and function list, then lets the subclass build its views.
 * While shown, it listens on the shared event bus for command replies and status reports, keeps
 * only those for this device, and forwards them to hook methods that subclasses override. The
 * function sheet reports back the automation code or id it is waiting on, so the matching add or
 * delete reply can update the local automation table.
 */
package com.zallalix.sthome.page.device.subDevice.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.example.common.R;
import com.example.common.base.CommonId;
import com.zallalix.architecture.utils.Utils;
import com.zallalix.sthome.app.App;
import com.zallalix.sthome.data.enums.SmartDevice;
import com.zallalix.sthome.data.event.EventAnswer;
import com.zallalix.sthome.data.event.EventRefresh;
import com.zallalix.sthome.data.greendao.DeviceBean;
import com.zallalix.sthome.domain.command.SendCommand;
import com.zallalix.sthome.domain.service.EventRepository;
import com.zallalix.sthome.page.base.BaseActivity;
import com.zallalix.sthome.page.config.BootSubDeviceActivity;
import com.zallalix.sthome.page.config.ProductActivity;
import com.zallalix.sthome.page.device.navigate.DeviceHistoryActivity;
import com.zallalix.sthome.page.device.subDevice.function.FunctionFragment;
import com.zallalix.sthome.page.device.subDevice.lock.UnlockingActivity;
import com.zallalix.sthome.page.device.subDevice.setting.SubDeviceDetailActivity;
import com.zallalix.sthome.utils.data.CoderUtils;
import com.zallalix.sthome.utils.database.helper.AutomationDaoUtil;
import com.zallalix.sthome.utils.database.helper.DeviceDaoUtil;
import com.zallalix.sthome.utils.database.helper.FunctionDaoUtil;
import com.kunminx.architecture.ui.page.DataBindingConfig;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * <p>des ：通用类 涉及到网关网络状态的页面
 */

public class BaseSubsetActivity extends BaseActivity {

    /**
     * Set only when the function sheet is opened and null before that, which is why result
     * handling checks it before use.
     */
    private FunctionFragment mFragment;
    protected DeviceBean mSubDevice;
    protected String mDeviceType;
    protected SmartDevice mSmartDevice;
    /**
     * Read from the launching intent; it decides whether leaving the page returns to the main
     * screen or just finishes.
     */
    private boolean isNewlyAdd; // 是否刚刚添加
    /**
     * Id last reported by the function sheet when it closes an automation; the delete reply
     * removes that row, or id 0 if no close was reported.
     */
    private int mAutoId;
    /**
     * Code last reported by the sheet when it opens an automation; non-null means an add reply is
     * awaited, and it is cleared once used.
     */
    private String mAutoCode;
    /**
     * Subclasses set this before sending a control command; the next control reply then shows the
     * silence toast instead of the test toast, and the flag is reset.
     */
    protected boolean is241Silence; // 是否发送静音指令

    @Override
    protected void initData() {
        isNewlyAdd = getIntent().getBooleanExtra(CommonId.KEY_ADD_NEW, false);
        mSubDevice = DeviceDaoUtil.getInstance().findByDeviceId(mDeviceName, mDeviceId);
        // Without a stored record none of the fields below can be filled, so the page closes
        // before reading from mSubDevice.
        if (mSubDevice == null) {
            finish();
            return;
        }
        mDeviceType = mSubDevice.getDeviceType();
        mSmartDevice = SmartDevice.getType(mDeviceType);
        // Runs before initView, so subclass view setup only happens after the function list has
        // been set.
        FunctionDaoUtil.getInstance().setFunctionList(mSmartDevice.getDevCommon(), mSubDevice);
        // 初始化子类控件
        initView();
    }

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        return null;
    }

    @Override
    protected void initViewModel() {

    }

    @Override
    protected void initLiveData() {
        // The observer follows this activity's lifecycle; each event is cast to its concrete class
        // according to its type tag.
        EventRepository.getInstance().getViewModel().getEventBus().observe(this,eventBus -> {
            switch (eventBus.getEventType()){
                case UPLOAD_ANSWER:
                    onGetCommonAnswer((EventAnswer) eventBus);
                    break;
                case UPLOAD_REFRESH_DEVICE:
                    onUpdateDeviceStatus((EventRefresh) eventBus);
                    break;
                case UPLOAD_CO2_TEMP_HUM:
                    EventRefresh refresh = (EventRefresh) eventBus;
                    // Readings are forwarded only when both the gateway name and device id match;
                    // unlike the general refresh, the device type is not checked.
                    if (mDeviceName.equals(refresh.getDeviceName()) && refresh.getDeviceId() == mDeviceId) {
                        onRefresh241Status(refresh.getDeviceStatus());
                    }
                    break;
            }
        });
    }

    @Override
    protected void getResultLauncher(Intent intent) {
        // A result without data refreshes the function list if the sheet is still visible; a
        // result carrying the delete flag means the device is gone, so the page exits.
        if (intent == null) {
            if (mFragment != null && mFragment.isVisible()) {
                mFragment.onRefreshList();
            }
        } else {
            boolean isDeleted = intent.getBooleanExtra(CommonId.KEY_DELETE, false);
            if (isDeleted) {
                onFinishDevicePage(); // 如果已经删除了则退出页面
            }
        }
    }

    /**
     * 获取通用的命令回调
     */
    private void onGetCommonAnswer(EventAnswer eventAnswer) {
        // Maps the reply to the command it answers; replies to any other command are ignored.
        int state = CoderUtils.getAnswerResult(eventAnswer);
        switch (state) {
            case SendCommand.EQUIPMENT_CONTROL:
                showToast(getString(is241Silence ? R.string.co2_alarm_silence : R.string.success_test));
                is241Silence = false;
                onRefreshSocket();
                break;
            case SendCommand.INCREASE_AUTOMATION: // 添加自动化成功
                // Only the toggle waiting since onOpenFunction is stored: the first three characters
                // of the reply are dropped and its code is appended. A reply shorter than three
                // characters throws here. Other pages' additions store themselves.
                if (mAutoCode != null) {
                    onInsertAutomation(eventAnswer.getData_str2().substring(3) + mAutoCode);
                    mAutoCode = null;
                }
                break;
            case SendCommand.DELETE_AUTOMATION: // 删除自动化成功
                // Removes the local row for the id stored by onCloseFunction, scoped to this
                // gateway name.
                AutomationDaoUtil.getInstance().deleteByMid(mAutoId, mDeviceName);
                break;
        }
    }

    /**
     * 这里是全局的更新，所有子设备都交由网关上报
     *
     * @param eventRefresh 通用更新事件
     */
    private void onUpdateDeviceStatus(EventRefresh eventRefresh) {
        int deviceId = eventRefresh.getDeviceId();
        String gatewayName = eventRefresh.getDeviceName();
        String deviceType = eventRefresh.getDeviceType();
        // 排除响应
        if (mDeviceName.equals(gatewayName) && mDeviceId == deviceId && mDeviceType.equals(deviceType)) {
            // 获取并更新当前的状态值
            String deviceStatus = eventRefresh.getDeviceStatus();
            // Updates the record held in memory, so later reads on this page see the reported
            // status.
            mSubDevice.setDeviceStatus(deviceStatus);

            // 更新视图
            onRefreshView(deviceStatus);
        }
    }

    /**
     * 交由子类实现
     */
    protected void onRefreshView(String statusCode) {

    }

    /**
     * Hook for carbon dioxide, temperature and humidity readings that match this device.
     */
    protected void onRefresh241Status(String statusCode) {

    }

    /**
     * Hook called after a control command succeeds.
     */
    protected void onRefreshSocket() {

    }

    /**
     * Hook for the test button on every device type except the lock.
     */
    protected void onTestOperation() {

    }

    /**
     * 插入自动化到本地数据库
     *
     * @param autoCode 自动化号码
     */
    private void onInsertAutomation(String autoCode) {
        // Codes of 16 characters or fewer are ignored. Parsing runs on a one-off background
        // thread, and shutdown lets that single task finish before the thread ends.
        if (autoCode.length() > 16) {
            ExecutorService executorService = Executors.newSingleThreadExecutor();
            executorService.execute(() -> CoderUtils.analysisFullCode(autoCode, mDeviceName, null));
            executorService.shutdown();
        }
    }


    //*******************************************通用操作*******************************************

    /**
     * 网关离线，重新连接
     */
    protected void onReconnecting() {
        // Passes type, gateway name and id so the sub-device setup screen can act on this same
        // device.
        Bundle bundle = new Bundle();
        bundle.putString(CommonId.KEY_DEVICE_TYPE, mDeviceType);
        bundle.putString(CommonId.KEY_DEVICE_NAME, mDeviceName);
        bundle.putInt(CommonId.KEY_DEVICE_ID, mDeviceId);
        skipAnotherActivity(bundle, BootSubDeviceActivity.class);
    }

    /**
     * Click handler that takes the same exit path as the back button.
     */
    public void onFinishActivity(View v) {
        onFinishDevicePage();
    }

    @Deprecated
    public void onSkipToDetails(View view) {
        Bundle bundle = new Bundle();
        bundle.putInt(CommonId.KEY_DEVICE_ID, mDeviceId);
        bundle.putString(CommonId.KEY_DEVICE_NAME, mDeviceName);
        // Opened for a result so that a deletion made in the details screen reaches
        // getResultLauncher and closes this page.
        skipAnotherActivityForResult(bundle, SubDeviceDetailActivity.class);
    }

    @Deprecated
    public void onSkipToHistory(View view) {
        Bundle bundle = new Bundle();
        bundle.putInt(CommonId.KEY_DEVICE_ID, mDeviceId);
        bundle.putString(CommonId.KEY_DEVICE_NAME, mDeviceName);
        skipAnotherActivity(bundle, DeviceHistoryActivity.class);
    }


    @Deprecated
    public void onSkipToFunction(View v) {
        mFragment = new FunctionFragment(mSubDevice, new FunctionFragment.OnModifyFunctionListener() {
            @Override
            public void onSkipToDetail(Intent intent) {
                // The launched screen's result returns through getResultLauncher, which then
                // refreshes this sheet.
                mLauncher.launch(intent);
            }

            @Override
            public void onOpenFunction(String autoCode) {
                mAutoCode = autoCode;
            }

            @Override
            public void onCloseFunction(int autoId) {
                mAutoId = autoId;
            }
        });
        mFragment.show(getSupportFragmentManager(), "function");
    }

    /**
     * 子设备测试。
     */
    @Deprecated
    public void onSubsetDeviceTest(View view) {
        // Locks open the unlocking screen; every other type runs the subclass test hook.
        if (mSmartDevice == SmartDevice.EE_DEV_LOCK) {
            Bundle bundle = new Bundle();
            bundle.putString(CommonId.KEY_DEVICE_NAME, mDeviceName);
            bundle.putInt(CommonId.KEY_DEVICE_ID, mDeviceId);
            skipAnotherActivity(bundle, UnlockingActivity.class);
        } else {
            onTestOperation();
        }
    }

    @Override
    public void onBackPressed() {
        // 是否刚刚新添加的设备，如果是则跳转到网关
        onFinishDevicePage();
    }

    /**
     * 退出当前设备页面
     */
    private void onFinishDevicePage() {
        if (isNewlyAdd) {
            if (CommonId.isInGatewayMain) {
                // 如果是网关主界面则直接关闭全部
                Utils.finishActivity(ProductActivity.class.getName());
            }
            // The second argument is true only when the gateway main screen is not in use.
            App.onSkipToMainActivity(this, !CommonId.isInGatewayMain);
        } else {
            finish();
        }
    }

    /**
     * Hook called at the end of initData, and only after the device record has been found.
     */
    protected void initView() {

    }
}
