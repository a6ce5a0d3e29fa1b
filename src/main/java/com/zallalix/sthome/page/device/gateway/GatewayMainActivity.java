/*
 * Shows one gateway's scenes and sub-devices and keeps them in sync. initData marks the page as
 * open in CommonId.isInGatewayMain and refreshes the status. It then either calls setNoticeEnable
 * for a newly added gateway or fetches the gateway list, whose result is stored through
 * onUpdateGateway. Events from EventRepository drive a three-step sync (states, names, scenes) and
 * refresh devices, scenes or status for this gateway only. Leaving by back, by the toolbar or
 * after a deletion sends a newly added gateway's user to the main page first.
 */
package com.zallalix.sthome.page.device.gateway;

import android.os.Bundle;

import com.example.common.base.CommonId;
import com.kunminx.architecture.ui.page.DataBindingConfig;
import com.lorletec.flinter.R;
import com.zallalix.sthome.app.App;
import com.zallalix.sthome.data.event.EventDevice;
import com.zallalix.sthome.data.event.EventRefresh;
import com.zallalix.sthome.data.greendao.DeviceBean;
import com.zallalix.sthome.domain.command.SendCmdHelper;
import com.zallalix.sthome.domain.service.EventRepository;
import com.zallalix.sthome.page.adapter.device.DeviceGridAdapter;
import com.zallalix.sthome.page.adapter.device.GatewaySceneAdapter;
import com.zallalix.sthome.page.base.BaseActivity;
import com.zallalix.sthome.page.config.ProductActivity;
import com.zallalix.sthome.utils.data.JsonDataUtil;
import com.zallalix.sthome.utils.data.LocalNameUtil;
import com.zallalix.sthome.vm.device.gateway.GatewayMainModel;

/**
 * Home page of the gateway KEY_DEVICE_NAME: its scenes and sub-devices. The account's gateway list
 * is fetched, stored and followed by a sync of all states; a new gateway (KEY_ADD_NEW) first has
 * its online and offline pushes turned off.
 */
public class GatewayMainActivity extends BaseActivity {

    private GatewayMainModel mState;
    private DeviceGridAdapter mDeviceAdapter;
    private GatewaySceneAdapter mSceneAdapter;
    /**
     * Read once from KEY_ADD_NEW. It decides the notice setup in initData and whether leaving
     * opens the main page.
     */
    private boolean isNewlyAdd;

    @Override
    protected void initViewModel() {
        mState = getActivityScopeViewModel(GatewayMainModel.class);
        mDeviceAdapter = new DeviceGridAdapter(this, (viewId, item, position) -> onSkipToSubDevice(item));
        mSceneAdapter = new GatewaySceneAdapter(this, (viewId, item, position) ->
                SendCmdHelper.getInstance().onSend(mDeviceName).choseScene(item.getSid()));
    }

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.activity_gateway_main, 45, mState)
                .addBindingParam(15, mDeviceAdapter)
                .addBindingParam(46, mSceneAdapter)
                .addBindingParam(39, new ClickProxy());
    }

    @Override
    protected void initData() {
        // This global flag stays set for the page's whole lifetime and is cleared in onDestroy.
        CommonId.isInGatewayMain = true;
        isNewlyAdd = getIntent().getBooleanExtra(CommonId.KEY_ADD_NEW, false);
        mState.onRefreshStatus(mDeviceName);
        if (isNewlyAdd) {
            mState.setNoticeEnable(mDeviceName);
        } else {
            mState.request.onGetGatewayList();
        }
    }

    @Override
    protected void initLiveData() {
        mState.request.getGatewayLiveData().observe(this, response -> {
            if (response.getResponseStatus().isSuccess()) {
                mState.onUpdateGateway(JsonDataUtil.getInstance().getGatewayList(response.getResult()), mDeviceName);
            } else {
                showToast(response.getResponseStatus().getMessage());
            }
        });

        // A null or empty device list shows the empty state.
        mState.deviceList.observe(this, list -> mState.isDeviceEmpty.set(list == null || list.isEmpty()));

        EventRepository.getInstance().getViewModel().getEventBus().observe(this, eventBus -> {
            switch (eventBus.getEventType()) {
                case UPLOAD_REFRESH_DEVICE:
                    EventRefresh refresh = (EventRefresh) eventBus;
                    // Only refresh events naming this gateway update its sub-devices.
                    if (mDeviceName.equals(refresh.getDeviceName())) {
                        mState.onRefreshSubDevice(refresh);
                    }
                    break;
                case UPLOAD_DEVICE:// 同步完成: states (1), then names (2), then scenes (3)
                    EventDevice done = (EventDevice) eventBus;
                    // Events for other gateways map to step 0, which only refreshes this page's
                    // devices. For example, state 1 for this gateway starts the name sync. The
                    // device list is refreshed after every step.
                    int step = mDeviceName.equals(done.getDeviceName()) ? done.getState() : 0;
                    if (step == 1) {
                        mState.request.synchronizationNickName(mDeviceName);
                    } else if (step == 2) {
                        mState.requestScene.synchronizationScene(mDeviceName);
                    } else if (step == 3) {
                        mState.onRefreshScene(mDeviceName);
                    }
                    mState.onRefreshDevice(mDeviceName);
                    break;
                case UPLOAD_REFRESH_SCENE:
                    mState.onRefreshScene(mDeviceName);
                    break;
                case UPLOAD_GATEWAY:
                    mState.onRefreshStatus(mDeviceName);
                    break;
            }
        });
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // The status is read again whenever the page comes back into view.
        mState.onRefreshStatus(mDeviceName);
    }

    @Override
    protected void getResultLauncher(android.content.Intent data) {
        // The gateway was removed in its settings.
        if (data != null && data.getBooleanExtra(CommonId.KEY_DELETE, false)) {
            onFinishGateway();
        }
    }

    private void onSkipToSubDevice(DeviceBean device) {
        Class<?> page = LocalNameUtil.getDeviceActivity(device.getDeviceType());
        // Device types with no mapped page do nothing when tapped.
        if (page == null) {
            return;
        }
        Bundle bundle = new Bundle();
        // Sub-device pages receive the gateway's name plus the sub-device id, not a name of the
        // sub-device itself.
        bundle.putString(CommonId.KEY_DEVICE_NAME, mDeviceName);
        bundle.putInt(CommonId.KEY_DEVICE_ID, device.getSubDeviceId());
        skipAnotherActivity(bundle, page);
    }

    private void onFinishGateway() {
        if (isNewlyAdd) {
            // A newly added gateway opens the main page before finishing; any other gateway simply
            // closes this page.
            App.onSkipToMainActivity(this, true);
        }
        finish();
    }

    @Override
    public void onBackPressed() {
        onFinishGateway();
    }

    @Override
    protected void onDestroy() {
        // Resets the flag set in initData.
        CommonId.isInGatewayMain = false;
        super.onDestroy();
    }

    public class ClickProxy {
        public void onFinishActivity() {
            onFinishGateway();
        }

        public void onSkipToDetail() {
            Bundle bundle = new Bundle();
            bundle.putString(CommonId.KEY_DEVICE_NAME, mDeviceName);
            // Started for a result so that a removal in settings reaches getResultLauncher.
            skipAnotherActivityForResult(bundle, GatewayDetailActivity.class);
        }

        public void onSynchronization() {
            // A manual sync reruns the gateway-list fetch, the same call initData makes for an
            // existing gateway.
            mState.request.onGetGatewayList();
        }

        public void onAddDevice() {
            Bundle bundle = new Bundle();
            bundle.putString(CommonId.KEY_DEVICE_NAME, mDeviceName);
            skipAnotherActivity(bundle, ProductActivity.class);
        }
    }
}
