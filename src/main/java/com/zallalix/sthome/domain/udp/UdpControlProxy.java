/*
 * Shared front end for local-network UDP traffic. Callers ask it to search for, authenticate or
 * answer gateways, and it turns each request into a JSON command, encrypts it with ByteUtil and
 * hands the bytes to one lazily opened UdpSocket. Gateway IPs come from IntranetDaoUtil, which
 * UdpSocket fills as gateways report in, while searches go to the subnet broadcast address. A
 * failed send closes the socket so that the next send reopens it.
 */
package com.zallalix.sthome.domain.udp;

import android.util.Log;

import com.zallalix.architecture.utils.NetworkUtils;
import com.zallalix.sthome.domain.command.OnSendListener;
import com.zallalix.sthome.domain.command.SendCommand;
import com.zallalix.sthome.utils.data.ByteUtil;
import com.zallalix.sthome.utils.database.helper.IntranetDaoUtil;

public class UdpControlProxy {
    private static final String TAG = UdpControlProxy.class.getSimpleName();

    private UdpSocket mUdpSocket;

    private static UdpControlProxy mInstance = null;

    public static UdpControlProxy getInstance() {
        if (mInstance == null) {
            synchronized (UdpControlProxy.class) {
                if (mInstance == null) {
                    mInstance = new UdpControlProxy();
                }
            }
        }
        return mInstance;
    }

    /**
     * 局域网通讯
     * @param ipAddress 目标IP
     * @param data 数据
     * @param listener 返回响应
     * */
    public void onCommunication(final String ipAddress, final String data, final OnSendListener listener) {
        onSendMessage(ipAddress, data);
        // Success is reported as soon as the send is handed off. UdpSocket sends on a background
        // thread, so this does not confirm that the datagram left.
        listener.onRequestState(true);
    }

    /**
     * 查询局域网设备
     * */
    public void onSearchDeviceUdp() {
        String broadcastIp = getBroadcastAddress();
        if (broadcastIp == null) {
            return;
        }
        // Broadcast so that every host on the subnet receives the query without any gateway IP
        // being known.
        onSendMessage(broadcastIp, "{\"action\":\"IOT_KEY?\",\"devID\":\"NULL\"}");
    }

    /**
     * 给绑定的设备发送UDP认证消息
     * @param deviceToken 设备ID
     */
    public void onActivationUdp(final String deviceToken) {
         // When no IP is stored for this gateway, UdpSocket.sendMessage gets null and returns
         // without sending.
         String ipAddress = IntranetDaoUtil.getInstance().getGatewayIpAddress(deviceToken);
        onSendMessage(ipAddress, "{\"action\":\"IOT_KEY?\",\"devID\":\"" + deviceToken + "\"}");
    }
    
    /**
     * 发送UDP回复给设备
     * @param deviceToken 设备ID
     * */
    public void onSendUdpAnswer(final String deviceToken) {
         String ipAddress = IntranetDaoUtil.getInstance().getGatewayIpAddress(deviceToken);
        onSendMessage(ipAddress,SendCommand.getAnswerOk(deviceToken, 11));
    }

    /**
     * 发送UDP数据到目标IP
     * @param ipAddress 目标IP
     * @param data 数据
     * */
    public void onSendMessage(final String ipAddress, final String data) {
        Log.d(TAG, "onUdpMessageSend: udp" + data);
        // Opening the socket here means any send restarts a socket that a network loss or an
        // earlier failure closed.
        onOpenUdpSocket();
         byte[] bytes = ByteUtil.getAllEncryption(data);
        try {
            mUdpSocket.sendMessage(ipAddress, bytes);
        } catch (Exception e) {
            // Dropping the socket makes the next send create and bind a fresh one.
            onCloseUdpSocket();
        }
    }

    /**
     * 首先打开udp的socket
     */
    public void onOpenUdpSocket() {
        if (isUdpSocketClose()) {
            mUdpSocket = new UdpSocket();
            mUdpSocket.startUDPSocket();
        }
    }
    
    /**
     * 关闭udp的socket
     */
    public void onCloseUdpSocket() {
        if (mUdpSocket != null) {
            mUdpSocket.stopUDPSocket();
            mUdpSocket = null;
        }
    }
    
    /**
     *判断udpsocket是否关闭
     */
    public boolean isUdpSocketClose() {
        // A socket that closed itself also counts as closed, so onOpenUdpSocket replaces it.
        return mUdpSocket == null || mUdpSocket.isUdpSocketClose();
    }

    /**
     * 打开UDP并且查询设备
     * */
    public void onStartUdpAndSearch() {
        //开启UDP网络
        onOpenUdpSocket();
        //查询设备
        onSearchDeviceUdp();
    }
    
    /**
     * 获取广播IP,此广播IP不是局域网IP地址，而收WIFI的广播IP。
     * 例如：192.168.1.16为本地地址，192.168.1.255则为此地址所在局域网的广播地址
     * @return 广播IP，获取不到本地IP时为null
     */
    private String getBroadcastAddress() {
        String ipAddress = NetworkUtils.getLocalIpAddress();
        if (ipAddress == null) {
            return null;
        }
        String br = ipAddress.substring(0, ipAddress.lastIndexOf(".") + 1) + "255";
        return br;
    }
}
