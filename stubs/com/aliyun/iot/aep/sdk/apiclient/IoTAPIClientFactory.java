// Stand-in for the Aliyun IoT API client factory: its client sends every request to the in-memory
// LocalCloud and answers on the main thread, as the real client's callbacks arrive off the
// caller's stack.
package com.aliyun.iot.aep.sdk.apiclient;

import android.os.Handler;
import android.os.Looper;

public class IoTAPIClientFactory {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public IoTAPIClient getClient() {
        return (request, callback) -> MAIN.post(() -> callback.onResponse(request, LocalCloud.getInstance().answer(request)));
    }
}
