/*
 * Drives sub-device pairing. A start tap sends an add command for the type, or a replace command
 * when mDeviceId is non-zero, and starts the model's countdown. The countdown text doubles as the
 * pairing flag: it is non-null while pairing runs and null once it stops, so refresh events count
 * only while it is set. A matching add report stops pairing and then either confirms a reconnect
 * or opens room assignment for the new device id, after which the page closes. If the countdown
 * reaches zero, the add is cancelled on the gateway and the help page opens.
 */
package com.zallalix.sthome.page.config;

import android.os.Bundle;

import com.example.common.base.CommonId;
import com.kunminx.architecture.ui.page.DataBindingConfig;
import com.lorletec.flinter.R;
import com.zallalix.sthome.data.enums.SmartDevice;
import com.zallalix.sthome.data.event.EventBus;
import com.zallalix.sthome.data.event.EventRefresh;
import com.zallalix.sthome.domain.command.SendCmdHelper;
import com.zallalix.sthome.domain.service.EventRepository;
import com.zallalix.sthome.page.base.BaseActivity;
import com.zallalix.sthome.vm.config.BootSubDeviceModel;

/**
 * Pairs a sub-device of type KEY_DEVICE_TYPE on the gateway KEY_DEVICE_NAME within the countdown.
 * The gateway reports the new device (CMD 62), which is then named. With KEY_DEVICE_ID the offline
 * device of that id is paired again in its place.
 */
public class BootSubDeviceActivity extends BaseActivity {

    private BootSubDeviceModel mState;
    private String mDeviceType;

    @Override
    protected void initViewModel() {
        mState = getActivityScopeViewModel(BootSubDeviceModel.class);
    }

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.activity_sub_device_boot, 45, mState)
                .addBindingParam(39, new ClickProxy());
    }

    @Override
    protected void initData() {
        mDeviceType = getIntent().getStringExtra(CommonId.KEY_DEVICE_TYPE);
        // Resolved once and reused for both the title and the first guide line.
        String typeName = getString(SmartDevice.getType(mDeviceType).getTypeStrId());
        mState.barTitle.set(typeName);
        mState.guide.set(getString(R.string.config_sub_guide, typeName));
        mState.guide1.set(getString(R.string.config_sub_guide1));
        mState.guide2.set(getString(R.string.config_sub_guide2));
        mState.guide3.set(getString(R.string.config_sub_guide3));
    }

    @Override
    protected void initLiveData() {
        mState.request.getCountDownLiveData().observe(this, second -> {
            mState.countDown.set(second + "s");
            // At zero the local countdown stops first, then the gateway is told to cancel the add,
            // then the help page opens.
            if (second <= 0) {
                onStopPairing();
                SendCmdHelper.getInstance().onSend(mDeviceName).cancelIncreaseDevice();
                new ClickProxy().onQuestion();
            }
        });

        EventRepository.getInstance().getViewModel().getEventBus().observe(this, eventBus -> {
            if (eventBus.getEventType() != EventBus.EventType.UPLOAD_REFRESH_DEVICE) {
                return;
            }
            EventRefresh refresh = (EventRefresh) eventBus;
            // Only a device this gateway reports as added, while pairing runs.
            if (!refresh.isAdd() || !mDeviceName.equals(refresh.getDeviceName()) || mState.countDown.get() == null) {
                return;
            }
            // Stopping sets countDown to null, so a second report arriving before finish is
            // rejected by the check above.
            onStopPairing();
            // A non-zero mDeviceId means an existing device was paired again, which only needs a
            // toast. A new device goes to room assignment with the id the gateway reported.
            if (mDeviceId != 0) {
                showToast(R.string.config_reconnected);
            } else {
                Bundle bundle = new Bundle();
                bundle.putString(CommonId.KEY_DEVICE_NAME, mDeviceName);
                bundle.putInt(CommonId.KEY_DEVICE_ID, refresh.getDeviceId());
                skipAnotherActivity(bundle, AssignRoomsActivity.class);
            }
            finish();
        });
    }

    /**
     * Only the countdown: DistributeNetRequest.onStopAddDevice would also stop a Wi-Fi provisioning
     * that sub-devices never start.
     */
    private void onStopPairing() {
        mState.request.onStopCountDown();
        mState.countDown.set(null);
    }

    @Override
    protected void onDestroy() {
        // Stops the timer if the page goes away while pairing; nothing is sent to the gateway
        // here.
        mState.request.onStopCountDown();
        super.onDestroy();
    }

    public class ClickProxy {
        public void onStartPairing() {
            if (mDeviceId != 0) {
                SendCmdHelper.getInstance().onSend(mDeviceName).replaceEquipment(mDeviceId, mDeviceType);
            } else {
                SendCmdHelper.getInstance().onSend(mDeviceName).increaseEquipment(mDeviceType);
            }
            // An empty, non-null value marks pairing as running before the first tick.
            mState.countDown.set("");
            mState.request.onStartCountDown(false);
        }

        /**
         * Also called directly when the countdown ends, through a new ClickProxy.
         */
        public void onQuestion() {
            Bundle bundle = new Bundle();
            bundle.putString(CommonId.KEY_DEVICE_TYPE, mDeviceType);
            skipAnotherActivity(bundle, QuestionActivity.class);
        }
    }
}
