// Stand-in for the Aliyun BLE SDK's empty GATT callback, a base for callbacks that override a few events.
package com.aliyun.iot.ble;

import android.bluetooth.BluetoothGattCallback;

public class NoopBluetoothGattCallback extends BluetoothGattCallback {
}
