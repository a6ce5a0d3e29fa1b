package com.zallalix.sthome.data.event;

/**
 * One page of alarm history has been stored; over tells that the gateway has no more pages.
 */
public class EventHistory extends EventBus {
    private String deviceName;
    private int deviceId;
    private int page;
    private boolean over;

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

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public boolean isOver() {
        return over;
    }

    public void setOver(boolean over) {
        this.over = over;
    }
}
