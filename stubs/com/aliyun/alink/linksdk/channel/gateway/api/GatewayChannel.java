// Stand-in for the Aliyun gateway (MQTT) channel, which only a BLE-gateway app opens. This app
// opens none, so every request fails, on the main thread.
package com.aliyun.alink.linksdk.channel.gateway.api;

import android.os.Handler;
import android.os.Looper;

import com.aliyun.alink.linksdk.tools.AError;

public class GatewayChannel implements IGatewayChannel {

    private static final GatewayChannel INSTANCE = new GatewayChannel();

    public static IGatewayChannel getInstance() {
        return INSTANCE;
    }

    @Override
    public void asyncSendRequest(String topic, String method, String opts, Object payload, IGatewayRequestListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onFailure(new AError(-1, "gateway channel not connected")));
    }
}
