// Stand-in for an Aliyun BLE SDK device: its GATT, the callback that fans GATT events out, and the
// record of connection events. The machine has no Bluetooth radio, so no BleDevice is ever opened.
package com.aliyun.iot.ble;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;

import java.util.ArrayList;
import java.util.List;

public class BleDevice {

    private final BluetoothGatt gatt;
    private final RootCallback rootCallback = new RootCallback();
    private final ConnectionRecord connectRecord = new ConnectionRecord();

    public BleDevice(BluetoothGatt gatt) {
        this.gatt = gatt;
    }

    public BluetoothGatt getGatt() {
        return gatt;
    }

    public RootCallback getRootCallback() {
        return rootCallback;
    }

    public ConnectionRecord getConnectRecord() {
        return connectRecord;
    }

    public static class RootCallback extends NoopBluetoothGattCallback {

        private final List<BluetoothGattCallback> callbacks = new ArrayList<>();

        public void addCallback(BluetoothGattCallback callback) {
            callbacks.add(callback);
        }

        @Override
        public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
            for (BluetoothGattCallback callback : callbacks) {
                callback.onConnectionStateChange(gatt, status, newState);
            }
        }
    }

    public static class ConnectionRecord {

        public final List<String> events = new ArrayList<>();
        public boolean success;

        public void addEvent(String event) {
            events.add(event);
        }

        public ConnectionRecord copy() {
            ConnectionRecord copy = new ConnectionRecord();
            copy.events.addAll(events);
            copy.success = success;
            return copy;
        }

        @Override
        public String toString() {
            return String.join(">", events);
        }
    }
}
