// Stand-in for Aliyun LAN discovery. The devices in reach are the devices of the stand-in cloud's
// data (cloud-data.json, see LocalCloud) that give an "address": the stand-in gateway's. They are
// online on the LAN; none is waiting for Wi-Fi (an enrollee). Callbacks come on the main thread.
package com.aliyun.alink.business.devicecenter.api.discovery;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.aliyun.alink.business.devicecenter.api.add.DeviceInfo;
import com.aliyun.alink.business.devicecenter.api.add.LinkType;
import com.aliyun.iot.aep.sdk.apiclient.LocalCloud;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;
import java.util.Map;

public class LocalDeviceMgr {

    private static final LocalDeviceMgr INSTANCE = new LocalDeviceMgr();
    private final Handler main = new Handler(Looper.getMainLooper());

    public static LocalDeviceMgr getInstance() {
        return INSTANCE;
    }

    /** The devices in reach, of the given product key or of any when it is null. */
    public static List<DeviceInfo> inReach(String productKey) {
        List<DeviceInfo> list = new ArrayList<>();
        JSONArray devices = LocalCloud.readData().optJSONArray("devices");
        for (int i = 0; devices != null && i < devices.length(); i++) {
            JSONObject device = devices.optJSONObject(i);
            if (device == null || device.optString("address").isEmpty()
                    || (productKey != null && !productKey.equals(device.optString("productKey")))) {
                continue;
            }
            DeviceInfo info = new DeviceInfo();
            info.productKey = device.optString("productKey");
            info.deviceName = device.optString("deviceName");
            info.token = device.optString("token");
            info.linkType = LinkType.ALI_DEFAULT.getName();
            list.add(info);
        }
        return list;
    }

    public void startDiscovery(Context context, EnumSet<DiscoveryType> types, Map<String, Object> params,
                               IDeviceDiscoveryListener listener) {
        if (types.contains(DiscoveryType.LOCAL_ONLINE_DEVICE)) {
            List<DeviceInfo> found = inReach(null);
            main.post(() -> listener.onDeviceFound(DiscoveryType.LOCAL_ONLINE_DEVICE, found));
        }
    }

    /** The bind token that the device in reach announces; it fails after timeoutMillis when the device is not there. */
    public void getDeviceToken(String productKey, String deviceName, long timeoutMillis, IOnDeviceTokenGetListener listener) {
        for (DeviceInfo info : inReach(productKey)) {
            if (info.deviceName.equals(deviceName)) {
                main.post(() -> listener.onSuccess(info.token));
                return;
            }
        }
        main.postDelayed(() -> listener.onFail("no token from " + deviceName), timeoutMillis);
    }
}
