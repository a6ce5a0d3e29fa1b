/*
 * Shows a generic sub-device whose icons and controls depend on mSmartDevice. The model picks the
 * centre icon and the operate view once, and derives the status from the stored status string at
 * start and from each refresh message. The stateColor observer updates the offline flag, the
 * status-change icon and the offline dialog together. The test action checks the model's flags to
 * decide between a fault toast, a control command and an offline toast.
 */
package com.zallalix.sthome.page.device.subDevice.common;

import com.zallalix.sthome.page.device.subDevice.base.BaseSubsetActivity;
import com.zallalix.sthome.utils.data.LocalNameUtil;
import com.zallalix.sthome.utils.proxy.DialogDisplayProxy;
import com.zallalix.sthome.vm.device.sub.SubDeviceModel;
import com.kunminx.architecture.ui.page.DataBindingConfig;
import com.lorletec.flinter.R;

public class SubsetDeviceActivity extends BaseSubsetActivity {

    private SubDeviceModel mState;

    @Override
    protected void initViewModel() {
        mState = getActivityScopeViewModel(SubDeviceModel.class);
    }

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.activity_device_subset, 45, mState);
    }

    @Override
    protected void initView() {
        mState.onSetCenterIcon(mSmartDevice);
        // The stored status string is shown first, so the screen has a state before any refresh
        // message arrives.
        mState.onRefreshStatus(mSmartDevice, mSubDevice.getDeviceStatus(), mDeviceType);
        mState.onShowOperateView(mSmartDevice, mDeviceType);
        mState.stateColor.observe(this, color -> {
            // state value 3 means the device is offline
            mState.offline.set(color == 3);
            // The icon is recomputed for every state value, including the offline value 3.
            mState.onSetStatusChangeIcon(mSmartDevice, color);
            DialogDisplayProxy.getInstance().onDeviceOffline(
                    this,
                    color == 3,
                    mDeviceType,
                    this::onReconnecting);
        });
    }

    @Override
    protected void onRefreshView(String msg) {
        mState.onRefreshStatus(mSmartDevice, msg, mDeviceType);
    }

    @Override
    protected void onTestOperation() {
        // The order matters. A faulty device gets the fault toast even when its quantity is
        // visible, and a hidden quantity is treated as offline.
        if (mState.breakdown.get()) {
            showToast(com.example.common.R.string.gas_sensor_fault);
        } else if (mState.quantityVisible.get()) {
            // The model builds the test code from mSmartDevice, so each device kind can use its
            // own code.
            String code = mState.onTestOperation(mSmartDevice);
            mState.request.onSendDeviceControl(mDeviceName, mDeviceId, code);
        } else {
            showToast(com.example.common.R.string.device_offline);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        mState.barTitle.set(LocalNameUtil.getSubDeviceName(mSubDevice.getNickName(), mDeviceType, mDeviceId));
    }
}
