// Stand-in for the Aliyun IoT SDK's environment settings: keeps the names it is given.
package com.aliyun.iot.aep.sdk.framework.config;

public class GlobalConfig {

    private static final GlobalConfig INSTANCE = new GlobalConfig();
    private String apiEnv;
    private String boneEnv;

    public static GlobalConfig getInstance() {
        return INSTANCE;
    }

    public void setApiEnv(String apiEnv) {
        this.apiEnv = apiEnv;
    }

    public void setBoneEnv(String boneEnv) {
        this.boneEnv = boneEnv;
    }
}
