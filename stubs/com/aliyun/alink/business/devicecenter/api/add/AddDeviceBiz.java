// Stand-in for Aliyun one-key Wi-Fi provisioning. There is no radio: the Wi-Fi goes to the device
// in reach (a device of the cloud data with an address, see LocalDeviceMgr) whose product key was
// set, which then reports itself; with none in reach the provisioning times out. Callbacks come on
// the main thread.
package com.aliyun.alink.business.devicecenter.api.add;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.aliyun.alink.business.devicecenter.api.discovery.LocalDeviceMgr;
import com.aliyun.alink.business.devicecenter.base.DCErrorCode;

import java.util.List;

public class AddDeviceBiz {

    private static final AddDeviceBiz INSTANCE = new AddDeviceBiz();
    private final Handler main = new Handler(Looper.getMainLooper());
    private DeviceInfo device;
    private IAddDeviceListener listener;

    public static AddDeviceBiz getInstance() {
        return INSTANCE;
    }

    public void setDevice(DeviceInfo device) {
        this.device = device;
    }

    /** Checks pass at once; type 1 asks the app for the Wi-Fi through toggleProvision. */
    public void startAddDevice(Context context, IAddDeviceListener listener) {
        this.listener = listener;
        main.post(() -> {
            listener.onPreCheck(true, null);
            listener.onProvisionPrepare(1);
        });
    }

    public void toggleProvision(String ssid, String password, int timeoutSeconds) {
        IAddDeviceListener current = listener;
        if (current == null) {
            return;
        }
        main.post(current::onProvisioning);
        List<DeviceInfo> joined = LocalDeviceMgr.inReach(device == null ? null : device.productKey);
        if (!joined.isEmpty()) {
            main.post(() -> current.onProvisionedResult(true, joined.get(0), null));
        } else {
            main.postDelayed(() -> current.onProvisionedResult(false, null,
                    new DCErrorCode("PROVISION_TIMEOUT", "no device joined the network")), timeoutSeconds * 1000L);
        }
    }

    public void stopAddDevice() {
        main.removeCallbacksAndMessages(null);
        listener = null;
    }
}
