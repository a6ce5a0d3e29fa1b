/*
 * Holds one alarm record as a Serializable bean with a no-argument and a full constructor plus
 * getter/setter pairs. The time is kept twice, as timestamp and dayTime, and deviceId, deviceType
 * and deviceStatus describe the device the record names.
 */
package com.zallalix.sthome.data.greendao;

import java.io.Serializable;

/**
 * One alarm record as the gateway reports it, keyed by code "record_deviceName", so a record sent twice is stored once.
 */
public class HistoryBean implements Serializable {
    /**
     * Fixed at 1 so that Java serialization accepts earlier serialized records while it stays 1.
     */
    private static final long serialVersionUID = 1L;
    /**
     * Because the key ends in deviceName, the same record number from two gateways gives two keys.
     * For example, record 12 of gateways A and B gives "12_A" and "12_B", so both are kept.
     */
    private String code;
    private boolean gatewayWarn;
    private String deviceName;
    /**
     * timestamp and dayTime are set independently; changing one leaves the other as it was.
     */
    private long timestamp;
    private String dayTime;
    private String warnType;
    private int deviceId;
    private String deviceType;
    private String deviceStatus;
    /**
     * An int, so a record that never sets it reads 0.
     */
    private int automationId;

    public HistoryBean() {
    }

    /**
     * Takes code ready-made and does not build it from the record number and deviceName.
     */
    public HistoryBean(String code, boolean gatewayWarn, String deviceName, long timestamp,
                       String dayTime, String warnType, int deviceId, String deviceType,
                       String deviceStatus, int automationId) {
        this.code = code;
        this.gatewayWarn = gatewayWarn;
        this.deviceName = deviceName;
        this.timestamp = timestamp;
        this.dayTime = dayTime;
        this.warnType = warnType;
        this.deviceId = deviceId;
        this.deviceType = deviceType;
        this.deviceStatus = deviceStatus;
        this.automationId = automationId;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public boolean getGatewayWarn() {
        return gatewayWarn;
    }

    public void setGatewayWarn(boolean gatewayWarn) {
        this.gatewayWarn = gatewayWarn;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public String getDayTime() {
        return dayTime;
    }

    public void setDayTime(String dayTime) {
        this.dayTime = dayTime;
    }

    public String getWarnType() {
        return warnType;
    }

    public void setWarnType(String warnType) {
        this.warnType = warnType;
    }

    public int getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(int deviceId) {
        this.deviceId = deviceId;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public String getDeviceStatus() {
        return deviceStatus;
    }

    public void setDeviceStatus(String deviceStatus) {
        this.deviceStatus = deviceStatus;
    }

    public int getAutomationId() {
        return automationId;
    }

    public void setAutomationId(int automationId) {
        this.automationId = automationId;
    }
}
