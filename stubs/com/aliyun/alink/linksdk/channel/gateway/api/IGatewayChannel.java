// Stand-in for the Aliyun gateway (MQTT) channel interface.
package com.aliyun.alink.linksdk.channel.gateway.api;

public interface IGatewayChannel {
    void asyncSendRequest(String topic, String method, String opts, Object payload, IGatewayRequestListener listener);
}
