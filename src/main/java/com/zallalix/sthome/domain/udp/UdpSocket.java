/*
 * Owns the UDP socket bound to port 1025. It sends encrypted datagrams from short-lived background
 * threads and runs one receive thread that decrypts each datagram through ByteUtil and routes it
 * by its JSON fields. Token announcements go to observers with the sender's IP, and setup
 * acknowledgements set a flag on PhoneApAnswerBusiness. Messages with CMD_CODE 0 record the
 * gateway as online at that IP, and other messages from known gateways are forwarded whole to
 * UdpAnswerObserver. stopUDPSocket ends the receive loop and also marks all gateways offline.
 */
package com.zallalix.sthome.domain.udp;

import android.util.Log;

import com.zallalix.sthome.data.greendao.IntranetBean;
import com.zallalix.sthome.model.result.bind.PhoneApAnswerBusiness;
import com.zallalix.sthome.utils.data.ByteUtil;
import com.zallalix.sthome.utils.database.helper.DeviceDaoUtil;
import com.zallalix.sthome.utils.database.helper.IntranetDaoUtil;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.SocketException;
import java.util.Arrays;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONException;
import org.json.JSONObject;

public class UdpSocket {
    private static final String TAG = UdpSocket.class.getSimpleName();

    private static final String CMD_ACTION = "action";
    private static final String CMD_DEVICE = "device_id";
    private static final String CMD_ACK = "ack";
    private static final String CMD_TOKEN = "token";

    private static final String CMD_MSG = "msg";
    private static final String CMD_DEVICE_ID = "devID";
    private static final String CMD_CODE = "CMD_CODE";
    private static final String MSG_ID = "msg_ID";
    
    //记录UDP接收消息的上一次ID，通过此ID过滤不必要的多次UDP消息警报
    private static int mReceiveMessageID = 0;

    private DatagramSocket mUdpClient;
    private Thread mClientThread;

    /**
     * Used both as the local bind port and as the destination port of every datagram sent.
     */
    private static final int CLIENT_PORT = 1025;
    /**
     * A longer datagram is cut to 1024 bytes by DatagramSocket.receive before it is decrypted.
     */
    private static final int BUFFER_LENGTH = 1024;
    private final byte[] mReceiveByte = new byte[BUFFER_LENGTH];

    private DatagramPacket mReceivePacket;

    /**
     * Cleared by stopUDPSocket, so the receive loop can tell a requested close from a failure and
     * does not restart after one.
     */
    private boolean isThreadRunning = false;

    /**
     * 启动UDP-SOCKET客户端
     */
    public void startUDPSocket() {
        try {
            // 创建客户端socket，端口号为1025
            //设置socket为可重复使用，防止因UDP线程未正常关闭导致端口占用无法发送UDP数据
            mUdpClient = new DatagramSocket(null);
            // The socket is created unbound so that reuse can be enabled before bind; the setting
            // is not defined to take effect once the socket is already bound.
            mUdpClient.setReuseAddress(true);
            mUdpClient.bind(new InetSocketAddress(CLIENT_PORT));
            // stopUDPSocket clears the packet, so a restart builds a new one over the same buffer.
            if (mReceivePacket == null) {
                mReceivePacket = new DatagramPacket(mReceiveByte, BUFFER_LENGTH);
            }
            // 创建一个线程，用于接收UDP消息
            mClientThread = new Thread(() -> receiveMessage());
            // 启动线程
            isThreadRunning = true;
            mClientThread.start();
        } catch (SocketException e) {
            // On failure the socket is closed and nulled and no receive thread starts, so
            // isUdpSocketClose reports closed and the next send tries to open it again.
            if (mUdpClient != null) {
                mUdpClient.close();
                mUdpClient = null;
            }
            e.printStackTrace();
        }
    }

    /**
     * 定义消息发送方法
     */
    public void sendMessage(final String ipAddress, final byte[] bytes) {
        if(ipAddress == null){
            return;
        }
        // Each call gets its own pool, and shutdown still lets the single queued send run. The
        // NullPointerException catch covers a socket that stopUDPSocket cleared before the task
        // ran.
        ExecutorService executor = Executors.newFixedThreadPool(7);
        executor.execute(() -> {
            try {
                //目标设备的端口（必须是接收者的端口）
                InetAddress ip = InetAddress.getByName(ipAddress);
                DatagramPacket packet = new DatagramPacket(bytes, bytes.length, ip, CLIENT_PORT);
                mUdpClient.send(packet);
            } catch (NullPointerException|IOException e) {
                e.printStackTrace();
            }
        });
        // 任务执行完后释放线程
        executor.shutdown();
    }

    /**
     * 定义接收消息方法
     */
    private void receiveMessage() {
        while (isThreadRunning) {
            try {
                if (mUdpClient != null) {
                    // Blocks until a datagram arrives; closing the socket in stopUDPSocket ends
                    // the wait with an exception.
                    mUdpClient.receive(mReceivePacket);
                }
                if (mReceivePacket == null || mReceivePacket.getLength() == 0) {
                    Log.e(TAG, "无法接收UDP数据或者接收到的UDP数据为空");
                    continue;
                }
                // Only the received length is copied, because the shared buffer still holds bytes
                // left over from longer earlier datagrams.
                String strReceive = ByteUtil.getReceiveMessage(Arrays.copyOf(mReceivePacket.getData(), mReceivePacket.getLength()));
                if (strReceive != null) {
                    String address = mReceivePacket.getAddress().getHostAddress();
                    Log.d(TAG, "onUdpMessageReceive: udp " + strReceive);
                    receiveData(strReceive, address);
                }
                if (mReceivePacket != null) {
                    // receive shrinks the packet length to the size of the last datagram, so the
                    // length is reset to the full buffer before the next call.
                    mReceivePacket.setLength(BUFFER_LENGTH);
                }
            } catch (IOException | NullPointerException e) {
                Log.e(TAG, "UDP数据包接收失败！" + "stopUDPSocket");
                // 主动关闭时不再重新打开
                if (isThreadRunning) {
                    stopUDPSocket();
                    startUDPSocket();
                }
                e.printStackTrace();
                break;
            }
        }
    }

    /**
     * 设备上线，读取到设备ID，IP地址信息
     * @param msg String消息
     * @param ipAddress 设备IP
     * */
    private void receiveData(final String msg, final String ipAddress) {
        try {
            JSONObject jsonObject = new JSONObject(msg);
            // Messages lacking action or msg are setup traffic: token announcements carry
            // device_id and token, and acknowledgements carry device_id and ack.
            if (!jsonObject.has(CMD_ACTION) || !jsonObject.has(CMD_MSG)) {
                if (jsonObject.has(CMD_DEVICE) && jsonObject.has(CMD_TOKEN)) {
                    String deviceToken = jsonObject.getString(CMD_DEVICE);
                    String productToken = jsonObject.getString(CMD_TOKEN);
                    UdpAnswerObserver.getInstance().notifyObservers(deviceToken, productToken, ipAddress);
                } else if (jsonObject.has(CMD_DEVICE) && jsonObject.has(CMD_ACK)) {
                    String ok = jsonObject.getString(CMD_ACK);
                    if ("ok".equals(ok)) {
                        PhoneApAnswerBusiness.mIsAnswerSuccess = true;
                    }
                }
                return;
            }
            String gatewayName = jsonObject.getString(CMD_DEVICE_ID);
            JSONObject msgJSONObject = jsonObject.getJSONObject(CMD_MSG);
            // -1 stands for a message without CMD_CODE, which is handled as ordinary data. Only
            // code 0 records the gateway as online.
            int codeValue = -1;
            if (msgJSONObject.has(CMD_CODE)) {
                codeValue = msgJSONObject.getInt(CMD_CODE);
            }
            if (codeValue == 0) {
                onNodeAckDeal(gatewayName, ipAddress);
            } else {
                if (msgJSONObject.has(MSG_ID)) {
                    int msgID = msgJSONObject.getInt(MSG_ID);
                    //根据消息ID过滤重复的报警
                    if (msgID == mReceiveMessageID) {
                        return;
                    }
                    // The last id is static, so it is shared across socket instances and survives
                    // restarts. Only one id is kept: ids 5, 6, 5 are all delivered, while 5, 5
                    // drops the second. Its start value of 0 means a first message with msg_ID 0
                    // is dropped.
                    mReceiveMessageID = msgID;
                }
                // The whole decrypted text is forwarded, not just msg, so observers parse devID
                // and msg again.
                onNodeSendDeal(gatewayName, ipAddress, msg);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 收到操作数据,根据设备ID查询网关，如果存在则通知观察者
     * @param deviceToken 设备ID
     * @param ipAddress ip地址
     * @param data 数据内容
     */
    private void onNodeSendDeal(final String deviceToken, final String ipAddress, final String data) {
        //如果根据设备ID查询不到网关，则设备未激活
        if(DeviceDaoUtil.getInstance().findGatewayByDeviceName(deviceToken) != null) {
            //设备激活则对比设备存储模式
            if (!IntranetDaoUtil.getInstance().isGatewayIntranet(deviceToken)) {
                //如果网关未启用局域网则要强制开启
                onNodeAckDeal(deviceToken, ipAddress);
            }
            //通知观察者
            UdpAnswerObserver.getInstance().notifyObservers(deviceToken, data, null);
        }
    }

    /**
     * 设备上线，记录网关设备在局域网的IP地址
     * @param deviceToken 设备ID
     * @param ipAddress 设备IP
     * */
    private void onNodeAckDeal(final String deviceToken, final String ipAddress) {
        // Stores the datagram's source address as the gateway's IP and marks the gateway online;
        // onSendUdpAnswer and onActivationUdp later look this IP up.
        IntranetBean bean = new IntranetBean();
        bean.setDeviceName(deviceToken);
        bean.setIpAddress(ipAddress);
        bean.setIsOnline(true);
        IntranetDaoUtil.getInstance().insertGateway(bean);
    }

    /**
     * 关闭UDP-SOCKET
     */
    public void stopUDPSocket() {
        // 释放资源
        isThreadRunning = false;
        mReceivePacket = null;
        if (mClientThread != null) {
            mClientThread.interrupt();
        }
        if (mUdpClient != null) {
            mUdpClient.close();
            mUdpClient = null;
        }
        // Runs on every stop, including the restart after a receive failure, so gateways stay
        // offline until a later message records them again.
        IntranetDaoUtil.getInstance().setAllGatewayOffLine();
    }

    /**
     *判断udpsocket是否关闭
     */
    public boolean isUdpSocketClose() {
        // Also true after a failed start, because that path closes and nulls the socket.
        return mUdpClient == null || mUdpClient.isClosed();
    }
}
