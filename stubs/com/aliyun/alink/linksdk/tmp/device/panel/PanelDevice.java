// Stand-in for the Aliyun device panel, which calls a device's service through the cloud.
// invokeService hands the call's JSON to serviceHandler, which the stand-in gateway sets; with no
// handler the cloud takes the call and delivers it nowhere. The callback comes on the main thread.
package com.aliyun.alink.linksdk.tmp.device.panel;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.aliyun.alink.linksdk.tmp.device.panel.listener.IPanelCallback;

public class PanelDevice {

    /** Takes the JSON of one service call to the device iotId; answers whether it was delivered. */
    public interface ServiceHandler {
        boolean onInvoke(String iotId, String params);
    }

    public static volatile ServiceHandler serviceHandler;
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private final String iotId;

    public PanelDevice(String iotId) {
        this.iotId = iotId;
    }

    public void init(Context context, IPanelCallback callback) {
        if (callback != null) {
            MAIN.post(() -> callback.onComplete(true, null));
        }
    }

    public void invokeService(String params, IPanelCallback callback) {
        MAIN.post(() -> {
            ServiceHandler handler = serviceHandler;
            boolean delivered = handler == null || handler.onInvoke(iotId, params);
            if (callback != null) {
                callback.onComplete(delivered, null);
            }
        });
    }
}
