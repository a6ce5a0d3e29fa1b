// Stand-in for the Breeze message channel over a BLE device. There is no radio here, so every
// write or subscription fails at once and no message ever arrives.
package com.aliyun.iot.breeze;

import android.bluetooth.BluetoothGattCharacteristic;

import com.aliyun.iot.ble.BleDevice;
import com.aliyun.iot.ble.IChannel;
import com.aliyun.iot.breeze.fragment.BreezeMessage;
import com.aliyun.iot.breeze.util.AesCipher;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class BreezeChannel {

    private static final String NO_RADIO = "no Bluetooth radio";
    private final List<Breeze.OnMessageCallback> callbacks = new CopyOnWriteArrayList<>();
    private AesCipher cipher;

    public BreezeChannel(BleDevice device, BreezeMessage.MessageBuilder builder) {
    }

    public void addMessageCallback(Breeze.OnMessageCallback callback) {
        callbacks.add(callback);
    }

    public void removeMessageCallback(Breeze.OnMessageCallback callback) {
        callbacks.remove(callback);
    }

    public void setCipher(AesCipher cipher) {
        this.cipher = cipher;
    }

    public void sendMessage(BreezeMessage message, IChannel.OperationCallback callback) {
        callback.onOpError(-1, NO_RADIO);
    }

    public void enableIndication(boolean enable, BluetoothGattCharacteristic characteristic, IChannel.OperationCallback callback) {
        callback.onOpError(-1, NO_RADIO);
    }

    public void enableNotification(boolean enable, BluetoothGattCharacteristic characteristic, IChannel.OperationCallback callback) {
        callback.onOpError(-1, NO_RADIO);
    }

    public void close() {
        callbacks.clear();
    }
}
