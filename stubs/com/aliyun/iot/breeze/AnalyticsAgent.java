// Stand-in for the Breeze SDK's usage reporting: nothing is reported.
package com.aliyun.iot.breeze;

import java.util.HashMap;

public class AnalyticsAgent {
    public static void addDeviceParam(BreezeDeviceDescriptor descriptor, HashMap<String, String> args) {
        args.put("mac", descriptor.getBreezeScanRecord().getMac());
    }

    public static void sendSafely(String event, HashMap<String, String> args) {
    }
}
