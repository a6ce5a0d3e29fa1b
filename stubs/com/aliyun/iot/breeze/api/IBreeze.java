// Stand-in for the Breeze SDK interface: its connection callback.
package com.aliyun.iot.breeze.api;

import com.aliyun.iot.breeze.BreezeDevice;

public interface IBreeze {

    interface ConnectionCallback {
        void onConnectionStateChange(BreezeDevice device, int state, int status);
    }
}
