// Stand-in for the Breeze SDK's session-key answer (read with fastjson).
package com.aliyun.iot.breeze.entity;

public class EnhancedCipherResult {
    public int code;
    public Data data;

    public static class Data {
        public String secret;
    }
}
