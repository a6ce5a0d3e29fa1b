/*
 * Carries a gateway's own information as a posted event: deviceName says which gateway, CMD_CODE
 * holds the message's command code, and data_str1 and data_str2 hold its two payload strings
 * unparsed.
 */
package com.zallalix.sthome.data.event;

/**
 * The gateway's own information (CMD_CODE 13) as data_str1 and data_str2.
 */
public class EventGateway extends EventBus {
    private String deviceName;
    /**
     * The setter stores any value; nothing here checks that it is 13.
     */
    private int CMD_CODE;
    private String data_str1;
    private String data_str2;

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public int getCMD_CODE() {
        return CMD_CODE;
    }

    public void setCMD_CODE(int CMD_CODE) {
        this.CMD_CODE = CMD_CODE;
    }

    public String getData_str1() {
        return data_str1;
    }

    public void setData_str1(String data_str1) {
        this.data_str1 = data_str1;
    }

    public String getData_str2() {
        return data_str2;
    }

    public void setData_str2(String data_str2) {
        this.data_str2 = data_str2;
    }
}
