// Stand-in for the Aliyun BLE SDK's GATT helper. Its cache refresh uses a hidden platform call
// that the stand-in does not make; no GATT connection is ever opened (see IBleDeviceManager).
package com.aliyun.iot.ble.util;

import android.bluetooth.BluetoothGatt;

public class BluetoothGattCompat {
    public static boolean refresh(BluetoothGatt gatt) {
        return false;
    }
}
