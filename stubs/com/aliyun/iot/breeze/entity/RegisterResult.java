// Stand-in for the Breeze SDK's sub-device registration answer (read with fastjson).
package com.aliyun.iot.breeze.entity;

import java.util.List;

public class RegisterResult {
    public int code;
    public List<Device> data;

    public static class Device {
        public String deviceSecret;
    }
}
