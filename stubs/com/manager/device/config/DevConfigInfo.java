// Stand-in for XM's FunSDK config request (com.manager.device.config.DevConfigInfo): a config
// name, its JSON for a set, and who gets the reply.
package com.manager.device.config;

public class DevConfigInfo {
    private final DevConfigManager.OnDevConfigResultListener mListener;
    private String mJsonName;
    private String mJsonData;

    private DevConfigInfo(DevConfigManager.OnDevConfigResultListener listener) {
        mListener = listener;
    }

    public static DevConfigInfo create(DevConfigManager.OnDevConfigResultListener listener) {
        return new DevConfigInfo(listener);
    }

    public DevConfigManager.OnDevConfigResultListener getListener() {
        return mListener;
    }

    public String getJsonName() {
        return mJsonName;
    }

    public void setJsonName(String jsonName) {
        mJsonName = jsonName;
    }

    /** The cameras here have one channel. */
    public void setChnId(int chnId) {
    }

    public String getJsonData() {
        return mJsonData;
    }

    public void setJsonData(String jsonData) {
        mJsonData = jsonData;
    }
}
