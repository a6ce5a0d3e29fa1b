// Stand-in for the Aliyun device-center provisioning listener.
package com.aliyun.alink.business.devicecenter.api.add;

import com.aliyun.alink.business.devicecenter.base.DCErrorCode;

/**
 * Receives provisioning progress; in this stub AddDeviceBiz never calls onProvisionStatus.
 */
public interface IAddDeviceListener {
    void onPreCheck(boolean pass, DCErrorCode errorCode);

    void onProvisionPrepare(int type);

    void onProvisioning();

    void onProvisionStatus(ProvisionStatus status);

    void onProvisionedResult(boolean isSuccess, DeviceInfo deviceInfo, DCErrorCode errorCode);
}
