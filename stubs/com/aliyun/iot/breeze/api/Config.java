// Stand-in for the Breeze SDK's build settings.
package com.aliyun.iot.breeze.api;

public class Config {
    public static boolean DEBUG = false;
    public static boolean DEBUG_BREEZE_PROTOCOL = false;
    public static int CONNECT_RETRY = 0;
    public static long CONNECT_TIMEOUT = 0;
}
