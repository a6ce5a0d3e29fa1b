package com.zallalix.sthome.domain.udp;

public interface UdpReceiveCallBack {
    /**
     * 接收到设备响应
     * @param deviceToken 设备ID
     * @param data 数据msg
     * */
    void receiveData(final String deviceToken, final String data);
    
    /**
     * 发送UDP，接收到token和ip
     * @param deviceToken 设备ID
     * @param productToken token
     * @param ipAddress ip地址
     */
    void receiveToken(final String deviceToken, final String productToken, final String ipAddress);
}
