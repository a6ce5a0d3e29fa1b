/*
 * Loads the sub-device row and its icon, decides from gateway ownership whether owner actions
 * show, and refreshes the title on each resume. The buttons open the edit or info page with the
 * gateway name and device id. Delete asks for confirmation and sends the command, and the answer
 * observer removes the row and returns a result to the caller.
 */
package com.zallalix.sthome.page.device.subDevice.setting;

import android.content.Intent;
import android.os.Bundle;

import com.example.common.base.CommonId;
import com.zallalix.sthome.data.enums.SmartDevice;
import com.zallalix.sthome.data.event.EventAnswer;
import com.zallalix.sthome.data.event.EventBus;
import com.zallalix.sthome.data.greendao.DeviceBean;
import com.zallalix.sthome.domain.command.SendCommand;
import com.zallalix.sthome.domain.service.EventRepository;
import com.zallalix.sthome.page.base.BaseActivity;
import com.zallalix.sthome.page.device.navigate.DeviceEditActivity;
import com.zallalix.sthome.page.device.navigate.DeviceInfoActivity;
import com.zallalix.sthome.utils.data.CoderUtils;
import com.zallalix.sthome.utils.data.LocalNameUtil;
import com.zallalix.sthome.utils.database.helper.DeviceDaoUtil;
import com.zallalix.sthome.utils.proxy.DialogDisplayProxy;
import com.zallalix.sthome.vm.device.sub.setting.SubDeviceDetailModel;
import com.kunminx.architecture.ui.page.DataBindingConfig;
import com.lorletec.flinter.R;

/**
 * A sub-device's settings: its icon, links to edit and info, and delete. The gateway acks the
 * delete (answer 4); the page then drops the device and tells the device page, with KEY_DELETE,
 * to close.
 */
public class SubDeviceDetailActivity extends BaseActivity {

    private SubDeviceDetailModel mState;
    private DeviceBean mDevice;

    @Override
    protected void initViewModel() {
        mState = getActivityScopeViewModel(SubDeviceDetailModel.class);
    }

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.activity_sub_device_detail, 45, mState)
                .addBindingParam(39, new ClickProxy());
    }

    @Override
    protected void initData() {
        mDevice = DeviceDaoUtil.getInstance().findByDeviceId(mDeviceName, mDeviceId);
        mState.deviceIcon.set(SmartDevice.getType(mDevice.getDeviceType()).getDrawableResId());
        DeviceBean gateway = DeviceDaoUtil.getInstance().findGatewayByDeviceName(mDeviceName);
        // The device counts as not shared when no gateway row exists or its owned flag is 1.
        mState.isNotShareDevice.set(gateway == null || gateway.getOwned() == 1);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The row is read again on each resume, so the title picks up a name saved on the edit
        // page and the delete below removes the current row. The null check covers a row that no
        // longer exists.
        mDevice = DeviceDaoUtil.getInstance().findByDeviceId(mDeviceName, mDeviceId);
        if (mDevice != null) mState.barTitle.set(LocalNameUtil.getSubDeviceName(mDevice));
    }

    @Override
    protected void initLiveData() {
        EventRepository.getInstance().getViewModel().getEventBus().observe(this, eventBus -> {
            if (eventBus.getEventType() == EventBus.EventType.UPLOAD_ANSWER
                    && CoderUtils.getAnswerResult((EventAnswer) eventBus) == SendCommand.DELETE_EQUIPMENT) {
                DeviceDaoUtil.getInstance().getDeviceDao().delete(mDevice);
                showToast(getString(com.example.common.R.string.delete_success));
                Intent intent = new Intent();
                intent.putExtra(CommonId.KEY_DELETE, true);
                // RESULT_OK with KEY_DELETE set to true is returned only from this delete path.
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    private void onSkip(Class<?> page) {
        Bundle bundle = new Bundle();
        bundle.putString(CommonId.KEY_DEVICE_NAME, mDeviceName);
        bundle.putInt(CommonId.KEY_DEVICE_ID, mDeviceId);
        skipAnotherActivity(bundle, page);
    }

    public class ClickProxy {
        public void onSkipToEdit() {
            onSkip(DeviceEditActivity.class);
        }

        public void onSkipToInfo() {
            onSkip(DeviceInfoActivity.class);
        }

        public void onDeleteDevice() {
            // The delete command is sent only when the user confirms.
            DialogDisplayProxy.getInstance().setMessage(getString(com.example.common.R.string.delete_equipment))
                    .setConfirmCallBack(() -> mState.request.onSendDeleteDevice(mDeviceName, mDeviceId))
                    .onDisplay(mContext);
        }
    }
}
