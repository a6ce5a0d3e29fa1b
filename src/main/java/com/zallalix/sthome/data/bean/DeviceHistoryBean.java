/*
 * A plain holder for one device-and-day group of alarm history: the device's name, type and
 * numeric id, the day as a string, and the greenDAO HistoryBean rows for that day. Each field
 * stays null or 0 until its setter runs, and nothing checks the values.
 */
package com.zallalix.sthome.data.bean;

import com.zallalix.sthome.data.greendao.HistoryBean;
import java.util.List;

/**
 * The alarm history of one device on one day.
 */
public class DeviceHistoryBean {
    private String deviceName;
    private String deviceType;
    private int deviceId;
    private String dayTime;
    private List<HistoryBean> historyList;

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public int getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(int deviceId) {
        this.deviceId = deviceId;
    }

    public String getDayTime() {
        return dayTime;
    }

    public void setDayTime(String dayTime) {
        this.dayTime = dayTime;
    }

    public List<HistoryBean> getHistoryList() {
        return historyList;
    }

    /**
     * The list is stored by reference, not copied, so the caller's later changes show through
     * getHistoryList.
     */
    public void setHistoryList(List<HistoryBean> historyList) {
        this.historyList = historyList;
    }
}
