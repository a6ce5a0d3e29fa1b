// Stand-in for the Breeze (Bluetooth LE) SDK entry: its work thread, the UI-thread hand-off, the
// network setting that picks where session keys come from (1 = by the SDKs present), and the
// optional key and debug hooks, which the app never sets.
package com.aliyun.iot.breeze;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import com.aliyun.iot.breeze.api.IAuthCallback;
import com.aliyun.iot.breeze.fragment.BreezeMessage;

public class Breeze {

    public interface OnMessageCallback {
        void onMessage(BreezeMessage message);
    }

    public interface Debugger {
        void onDebugMessage(String message);
    }

    public static int NETWORK_ENV = 1;
    public static final Handler WORK_HANDLER;
    private static final Handler UI_HANDLER = new Handler(Looper.getMainLooper());
    private static final Breeze INSTANCE = new Breeze();

    static {
        HandlerThread thread = new HandlerThread("breeze-work");
        thread.start();
        WORK_HANDLER = new Handler(thread.getLooper());
    }

    public Debugger mDebugger;
    private IAuthCallback authCallback;

    public static Breeze getInstance(Context context) {
        return INSTANCE;
    }

    public IAuthCallback getAuthCallback() {
        return authCallback;
    }

    public static void runOnUiHandler(Runnable runnable) {
        UI_HANDLER.post(runnable);
    }
}
