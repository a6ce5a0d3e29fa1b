/*
 * Process-wide registry that passes parsed UDP events from UdpSocket's receive thread on to each
 * registered UdpReceiveCallBack, such as SiterService. notifyObservers picks the callback by
 * whether an IP address is supplied: token announcements carry the sender's IP, and ordinary
 * gateway messages pass null.
 */
package com.zallalix.sthome.domain.udp;

import java.util.ArrayList;
import java.util.List;

public class UdpAnswerObserver {

    /**
     * Callbacks run in registration order, on the thread that calls notifyObservers.
     */
    private final List<UdpReceiveCallBack> mObservers = new ArrayList<>();
    /** 单一实例 */
    private static UdpAnswerObserver mInstance = null;

    public static UdpAnswerObserver getInstance() {
        if (mInstance == null) {
            synchronized (UdpAnswerObserver.class) {
                if (mInstance == null) {
                    mInstance = new UdpAnswerObserver();
                }
            }
        }
        return mInstance;
    }

    /**
     * 添加观察者监听
     */
    public void registerObserver(final UdpReceiveCallBack observer) {
        if (observer == null) {
            return;
        }
        //防止重复添加监听时,会发送多次响应的情况
        if (!mObservers.contains(observer)) {
            mObservers.add(observer);
        }
    }

    /**
     * 移除观察者监听
     */
    public void unRegisterObserver(final UdpReceiveCallBack observer) {
        if (observer == null) {
            return;
        }
        mObservers.remove(observer);
    }

    /**
     * 发送已注册通知给所有注册监听者
     * @param deviceToken 设备ID
     * @param data 数据
     * @param ipAddress 若不为空则通知token
     */
    public void notifyObservers(final String deviceToken, final String data, final String ipAddress) {
        // For token events the data argument is the product token and becomes receiveToken's
        // second parameter.
        if (ipAddress == null) {
            for (UdpReceiveCallBack observer : mObservers) {
                observer.receiveData(deviceToken, data);
            }
        } else {
            for (UdpReceiveCallBack observer : mObservers) {
                observer.receiveToken(deviceToken, data, ipAddress);
            }
        }
    }
}
