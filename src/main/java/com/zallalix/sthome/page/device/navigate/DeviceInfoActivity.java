/*
 * Reads one sub-device and its gateway from the local store and writes each displayed value into
 * the model once, when the page opens.
 */
package com.zallalix.sthome.page.device.navigate;

import com.zallalix.sthome.data.enums.SmartDevice;
import com.zallalix.sthome.data.greendao.DeviceBean;
import com.zallalix.sthome.page.base.BaseActivity;
import com.zallalix.sthome.utils.data.LocalNameUtil;
import com.zallalix.sthome.utils.database.helper.DeviceDaoUtil;
import com.zallalix.sthome.utils.database.helper.RoomDaoUtil;
import com.zallalix.sthome.vm.device.navigate.DeviceInfoModel;
import com.kunminx.architecture.ui.page.DataBindingConfig;
import com.lorletec.flinter.R;

/**
 * A sub-device's information: name, product, gateway, number and room, from the local store.
 */
public class DeviceInfoActivity extends BaseActivity {

    private DeviceInfoModel mState;

    @Override
    protected void initViewModel() {
        mState = getActivityScopeViewModel(DeviceInfoModel.class);
    }

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.activity_device_info, 45, mState);
    }

    @Override
    protected void initData() {
        DeviceBean device = DeviceDaoUtil.getInstance().findByDeviceId(mDeviceName, mDeviceId);
        mState.deviceName.set(LocalNameUtil.getSubDeviceName(device));
        mState.productName.set(getString(SmartDevice.getType(device.getDeviceType()).getTypeStrId()));
        mState.gatewayName.set(LocalNameUtil.getGatewayNickName(mDeviceName));
        // The id is shown as a plain decimal string.
        mState.deviceId.set(String.valueOf(mDeviceId));
        // The room name is null when the device's room id is missing from the room map.
        mState.roomName.set(RoomDaoUtil.getInstance().findAllRoom().get(device.getRoomId()));
    }
}
