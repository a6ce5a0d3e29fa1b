/*
 * A serializable holder with no logic of its own. Values go in through the three-argument
 * constructor or the setters, and the getters return them as stored.
 */
package com.zallalix.sthome.data.greendao;

import java.io.Serializable;

/**
 * The LAN address of a gateway that answered on UDP, keyed by its device name.
 */
public class IntranetBean implements Serializable {
    private static final long serialVersionUID = 1L;
    private String deviceName;
    private String ipAddress;
    private boolean isOnline;

    /**
     * After the no-argument constructor, both strings are null and isOnline is false until the
     * setters fill them.
     */
    public IntranetBean() {
    }

    public IntranetBean(String deviceName, String ipAddress, boolean isOnline) {
        this.deviceName = deviceName;
        this.ipAddress = ipAddress;
        this.isOnline = isOnline;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public String getIpAddress() {
        return ipAddress;
    }

    public void setIpAddress(String ipAddress) {
        this.ipAddress = ipAddress;
    }

    /**
     * The getter and setter keep the IsOnline spelling of the field name rather than the usual
     * isOnline() form for a boolean, so any caller that looks the property up by accessor name
     * must use getIsOnline.
     */
    public boolean getIsOnline() {
        return isOnline;
    }

    public void setIsOnline(boolean isOnline) {
        this.isOnline = isOnline;
    }
}
