// Stand-in for the Aliyun mobile (cloud push) channel: keeps the downstream listeners; dispatch is
// the entry through which the stand-in gateway pushes a message over the cloud, handed on on the
// main thread to every listener that takes its topic.
package com.aliyun.alink.linksdk.channel.mobile.api;

import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class MobileChannel {

    private static final MobileChannel INSTANCE = new MobileChannel();
    private final List<IMobileDownstreamListener> listeners = new CopyOnWriteArrayList<>();

    public static MobileChannel getInstance() {
        return INSTANCE;
    }

    public void registerDownstreamListener(boolean singleInstance, IMobileDownstreamListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void unRegisterDownstreamListener(IMobileDownstreamListener listener) {
        listeners.remove(listener);
    }

    public void dispatch(String topic, String data) {
        new Handler(Looper.getMainLooper()).post(() -> {
            for (IMobileDownstreamListener listener : listeners) {
                if (listener.shouldHandle(topic)) {
                    listener.onCommand(topic, data);
                }
            }
        });
    }
}
