// Stand-in for the Aliyun BLE SDK's channel interface: its operation callback.
package com.aliyun.iot.ble;

public interface IChannel {

    interface OperationCallback {
        void onOpSuccess();

        void onOpError(int code, String msg);
    }
}
