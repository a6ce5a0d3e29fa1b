// Stand-in for XM's FunSDK local device record (com.manager.db.XMDevInfo): the camera's serial
// number, its last known state (1 online, 0 offline) and the password the app logs in with.
package com.manager.db;

public class XMDevInfo {
    private String mDevId;
    private int mDevState;
    private String mDevPassword = "";

    public String getDevId() {
        return mDevId;
    }

    public void setDevId(String devId) {
        mDevId = devId;
    }

    public int getDevState() {
        return mDevState;
    }

    public void setDevState(int devState) {
        mDevState = devState;
    }

    public String getDevPassword() {
        return mDevPassword;
    }

    public void setDevPassword(String devPassword) {
        mDevPassword = devPassword;
    }
}
