// Stand-in for the Aliyun IoT SDK's thread pool: only its main-thread handler.
package com.aliyun.iot.aep.sdk.threadpool;

import android.os.Handler;
import android.os.Looper;

public class ThreadPool {

    public static class MainThreadHandler {

        private static MainThreadHandler sInstance;
        private final Handler handler = new Handler(Looper.getMainLooper());

        public static synchronized MainThreadHandler getInstance() {
            if (sInstance == null) {
                sInstance = new MainThreadHandler();
            }
            return sInstance;
        }

        public boolean post(Runnable runnable) {
            return handler.post(runnable);
        }

        public boolean post(Runnable runnable, long delayMillis) {
            return handler.postDelayed(runnable, delayMillis);
        }
    }
}
