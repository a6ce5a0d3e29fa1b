// Stand-in for the Breeze SDK's helpers: hex text, which Aliyun SDKs the app holds (only the API
// gateway client), profile state names and GATT lookups.
package com.aliyun.iot.breeze.util;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;

import java.util.UUID;

public class Util {

    /** "0x" and the hex digits of at most max bytes. */
    public static String toHexString(byte[] bytes, int max) {
        StringBuilder sb = new StringBuilder("0x");
        for (int i = 0; bytes != null && i < Math.min(bytes.length, max); i++) {
            sb.append(String.format("%02X", bytes[i]));
        }
        return sb.toString();
    }

    public static String toHexString(byte[] bytes) {
        return toHexString(bytes, Integer.MAX_VALUE);
    }

    /** Bytes of "0x"-prefixed hex text, or null when it is not hex. */
    public static byte[] toByteArray(String hex) {
        String digits = hex != null && hex.startsWith("0x") ? hex.substring(2) : hex;
        if (digits == null || digits.length() % 2 != 0 || !digits.matches("[0-9a-fA-F]*")) {
            return null;
        }
        byte[] bytes = new byte[digits.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) Integer.parseInt(digits.substring(2 * i, 2 * i + 2), 16);
        }
        return bytes;
    }

    public static boolean linkSdkExist() {
        return false;
    }

    public static boolean apiGatewayExist() {
        return true;
    }

    public static boolean gatewaySdkExist() {
        return false;
    }

    public static String toBtProfileStateString(int state) {
        switch (state) {
            case BluetoothGatt.STATE_DISCONNECTED:
                return "DISCONNECTED";
            case BluetoothGatt.STATE_CONNECTING:
                return "CONNECTING";
            case BluetoothGatt.STATE_CONNECTED:
                return "CONNECTED";
            default:
                return "STATE_" + state;
        }
    }

    public static BluetoothGattCharacteristic find(BluetoothGatt gatt, UUID service, UUID characteristic) {
        BluetoothGattService found = gatt == null ? null : gatt.getService(service);
        return found == null ? null : found.getCharacteristic(characteristic);
    }
}
