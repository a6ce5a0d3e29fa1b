// Stand-in for XM's FunSDK pan/tilt command: command 0 down, 1 up, 2 right, 3 left; stop ends
// the move.
package com.lib.sdk.bean;

public class PtzCtrlInfoBean {
    private String mDevId;
    private int mPtzCommandId;
    private boolean mStop;

    public String getDevId() {
        return mDevId;
    }

    public void setDevId(String devId) {
        mDevId = devId;
    }

    public int getPtzCommandId() {
        return mPtzCommandId;
    }

    public void setPtzCommandId(int ptzCommandId) {
        mPtzCommandId = ptzCommandId;
    }

    public boolean isStop() {
        return mStop;
    }

    public void setStop(boolean stop) {
        mStop = stop;
    }
}
