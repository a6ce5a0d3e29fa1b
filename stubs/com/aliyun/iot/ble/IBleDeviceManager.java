// Stand-in for the Aliyun BLE SDK's device manager interface.
package com.aliyun.iot.ble;

import android.bluetooth.BluetoothDevice;

public interface IBleDeviceManager {

    interface DeviceStateCallback {
        void onDeviceStateChanged(int status, int newState, BleDevice device);
    }

    void open(BluetoothDevice device, DeviceStateCallback callback);

    void close(String address, DeviceStateCallback callback);
}
