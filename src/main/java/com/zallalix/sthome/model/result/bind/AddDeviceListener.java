/*
 * Implements the Alink device-provisioning listener with every callback body empty, so status,
 * preparation, pre-check, provisioning and final-result events are all received and discarded
 * without any effect.
 */
package com.zallalix.sthome.model.result.bind;

import com.aliyun.alink.business.devicecenter.api.add.DeviceInfo;
import com.aliyun.alink.business.devicecenter.api.add.IAddDeviceListener;
import com.aliyun.alink.business.devicecenter.api.add.ProvisionStatus;
import com.aliyun.alink.business.devicecenter.base.DCErrorCode;

public class AddDeviceListener implements IAddDeviceListener {
    @Override
    public void onProvisionStatus(ProvisionStatus status) {
    }

    @Override
    public void onProvisionPrepare(int secondes) {
    }

    @Override
    public void onPreCheck(boolean pass, DCErrorCode errorCode) {
    }

    @Override
    public void onProvisioning() {
    }

    /**
     * Both success and failure outcomes, along with the device info and error code, are dropped
     * here.
     */
    @Override
    public void onProvisionedResult(boolean isSuccess, DeviceInfo deviceInfo, DCErrorCode error) {
    }
}
