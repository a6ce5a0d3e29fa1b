/*
 * Holds one chart reading as a Serializable bean with a no-argument and a full constructor plus
 * getter/setter pairs. time and data stay strings, and nothing here parses them into dates or
 * numbers.
 */
package com.zallalix.sthome.data.greendao;

import java.io.Serializable;

/**
 * One CO2 / temperature / humidity reading of a sub device, keyed by type + value + time.
 */
public class ChartHistoryBean implements Serializable {
    /**
     * Fixed at 1 so that Java serialization accepts earlier serialized readings while it stays 1.
     * A change to the fields that breaks their layout needs it raised.
     */
    private static final long serialVersionUID = 1L;
    private String uniqueKey;
    private String deviceName;
    private int deviceId;
    private int type;
    private String time;
    private String data;

    public ChartHistoryBean() {
    }

    /**
     * Takes uniqueKey ready-made and does not build it from type, data and time.
     */
    public ChartHistoryBean(String uniqueKey, String deviceName, int deviceId, int type,
                            String time, String data) {
        this.uniqueKey = uniqueKey;
        this.deviceName = deviceName;
        this.deviceId = deviceId;
        this.type = type;
        this.time = time;
        this.data = data;
    }

    public String getUniqueKey() {
        return uniqueKey;
    }

    public void setUniqueKey(String uniqueKey) {
        this.uniqueKey = uniqueKey;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public int getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(int deviceId) {
        this.deviceId = deviceId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
