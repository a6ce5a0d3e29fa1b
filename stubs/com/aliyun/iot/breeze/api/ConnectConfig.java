// Stand-in for the Breeze SDK's per-connection settings.
package com.aliyun.iot.breeze.api;

public class ConnectConfig {
    public int connectRetryCount;
    public long connectTimeout;
    public boolean dispatchConnectionState = true;
}
