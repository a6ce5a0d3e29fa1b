// Stand-in for the Aliyun device-center description of a device found or provisioned.
package com.aliyun.alink.business.devicecenter.api.add;

public class DeviceInfo {
    public String productKey;
    public String deviceName;
    public String token;
    public String linkType;
}
