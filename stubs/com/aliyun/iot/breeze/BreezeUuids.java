// Stand-in for the Breeze GATT ids: the service by its Bluetooth SIG 16-bit id 0xFEB3, and the
// indicate and notify characteristics. No radio exists here, so no GATT ever holds them.
package com.aliyun.iot.breeze;

import java.util.UUID;

public class BreezeUuids {
    public static final UUID SERVICE_ALI = UUID.fromString("0000feb3-0000-1000-8000-00805f9b34fb");
    public static final UUID CHAR_INDICATE = UUID.fromString("0000fed6-0000-1000-8000-00805f9b34fb");
    public static final UUID CHAR_NOTIFY = UUID.fromString("0000fed8-0000-1000-8000-00805f9b34fb");
}
