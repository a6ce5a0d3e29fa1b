// Stand-in for the Aliyun device manager: the app only clears its device access tokens, of which
// the stand-in keeps none.
package com.aliyun.alink.linksdk.tmp.api;

public class DeviceManager {

    private static final DeviceManager INSTANCE = new DeviceManager();

    public static DeviceManager getInstance() {
        return INSTANCE;
    }

    public void clearAccessTokenCache() {
    }
}
