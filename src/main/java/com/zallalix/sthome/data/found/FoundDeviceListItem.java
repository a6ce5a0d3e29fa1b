package com.zallalix.sthome.data.found;

import com.aliyun.alink.business.devicecenter.api.add.DeviceInfo;
import com.aliyun.alink.business.devicecenter.api.discovery.DiscoveryType;

/**
 * A gateway that discovery found: deviceStatus is "need_bind" on the LAN, "need_connect" when it
 * still waits for Wi-Fi.
 */
public class FoundDeviceListItem {
    public DiscoveryType discoveryType;
    public DeviceInfo deviceInfo;
    public String deviceName;
    public String productKey;
    public String deviceStatus;

    public DeviceInfo getDeviceInfo() {
        return deviceInfo;
    }
}
