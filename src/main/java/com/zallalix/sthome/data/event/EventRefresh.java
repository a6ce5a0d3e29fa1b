/*
 * Holds one change a gateway reported, as a plain event. deviceName and deviceId locate the sub
 * device, deviceType, deviceStatus and roomId carry its new values as strings, and sceneId carries
 * the scene. Nothing here checks or links the fields, and any field never set keeps its Java
 * default: null for strings, 0 for deviceId, type and sceneId, false for add.
 */
package com.zallalix.sthome.data.event;

/**
 * A sub device's status (or the current scene, sceneId) has changed on a gateway.
 */
public class EventRefresh extends EventBus {
    private String deviceName;
    private int deviceId;
    private String deviceType;
    private String deviceStatus;
    private String roomId;
    private int type;
    private boolean add;
    private int sceneId;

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

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean isAdd() {
        return add;
    }

    public void setAdd(boolean add) {
        this.add = add;
    }

    public int getSceneId() {
        return sceneId;
    }

    public void setSceneId(int sceneId) {
        this.sceneId = sceneId;
    }
}
