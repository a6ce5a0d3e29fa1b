// Stand-in for XM's FunSDK device store (com.manager.db.DevDataCenter): the devices the app knows,
// by serial number.
package com.manager.db;

import java.util.HashMap;
import java.util.Map;

public class DevDataCenter {

    private static final DevDataCenter INSTANCE = new DevDataCenter();

    private final Map<String, XMDevInfo> mDevices = new HashMap<>();

    public static DevDataCenter getInstance() {
        return INSTANCE;
    }

    public synchronized void addDev(XMDevInfo info) {
        mDevices.put(info.getDevId(), info);
    }

    public synchronized XMDevInfo getDevInfo(String devId) {
        return mDevices.get(devId);
    }

    /** The device's record, added first when it is new. */
    public synchronized XMDevInfo getOrAddDevInfo(String devId) {
        XMDevInfo info = mDevices.get(devId);
        if (info == null) {
            info = new XMDevInfo();
            info.setDevId(devId);
            mDevices.put(devId, info);
        }
        return info;
    }
}
