// Stand-in for a Breeze device found by a scan: the Bluetooth device and its advertisement.
package com.aliyun.iot.breeze;

import android.bluetooth.BluetoothDevice;

public class BreezeDeviceDescriptor {

    private final BluetoothDevice bluetoothDevice;
    private final BreezeScanRecord scanRecord;

    public BreezeDeviceDescriptor(BluetoothDevice bluetoothDevice, BreezeScanRecord scanRecord) {
        this.bluetoothDevice = bluetoothDevice;
        this.scanRecord = scanRecord;
    }

    public BluetoothDevice getBluetoothDevice() {
        return bluetoothDevice;
    }

    public BreezeScanRecord getBreezeScanRecord() {
        return scanRecord;
    }
}
