// Stand-in for the Breeze SDK's hook that lets an app supply session keys itself.
package com.aliyun.iot.breeze.api;

import java.util.Map;

public interface IAuthCallback {

    interface IAuthResultHandler {
        void onResultComplete(boolean status, String key);
    }

    void requestDeviceSessionKey(Map<String, String> params, IAuthResultHandler handler);

    void requestProductSessionKey(Map<String, String> params, IAuthResultHandler handler);
}
