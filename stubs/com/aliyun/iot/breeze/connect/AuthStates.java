// Stand-in for the Breeze connector's authentication state names and its protocol debug callback.
package com.aliyun.iot.breeze.connect;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;

import com.aliyun.iot.ble.NoopBluetoothGattCallback;
import com.aliyun.iot.ble.util.Log;
import com.aliyun.iot.breeze.util.Util;

class AuthStates {

    static String getName(int state) {
        switch (state) {
            case -4:
                return "GET_KEY";
            case -3:
                return "WAIT_RANDOM";
            case -2:
                return "CONNECTING";
            case -1:
                return "ENABLE_INDICATION";
            case 0:
                return "ENABLE_NOTIFICATION";
            case 2:
                return "SEND_HI_SERVER";
            case 4:
                return "RCVD_HI_CLIENT";
            case 5:
                return "READY";
            case 6:
                return "NOT_READY";
            default:
                return "STATE_" + state;
        }
    }

    /** Logs every characteristic change of the connection. */
    static class ProtocolDebugCallback extends NoopBluetoothGattCallback {
        @Override
        public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
            Log.d("Breeze", characteristic.getUuid() + " " + Util.toHexString(characteristic.getValue()));
        }
    }
}
