package com.zallalix.sthome.data.event;

/**
 * A finished sync step (state 1 status, 2 names, 3 scenes, 4 automations, 5 their names), a
 * CO2 history (state = type) or a repeater's sub device list (status).
 */
public class EventDevice extends EventBus {
    private String deviceName;
    private int state;
    private String status;

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
