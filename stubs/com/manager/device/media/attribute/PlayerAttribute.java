// Stand-in for XM's FunSDK player state (com.manager.device.media.attribute.PlayerAttribute).
package com.manager.device.media.attribute;

public class PlayerAttribute {
    private int mStreamType;
    private String mTempSaveImagePath;

    /** 0 main (HD) stream, 1 extra (SD) stream. */
    public int getStreamType() {
        return mStreamType;
    }

    public void setStreamType(int streamType) {
        mStreamType = streamType;
    }

    /** The file that the last capture wrote. */
    public String getTempSaveImagePath() {
        return mTempSaveImagePath;
    }

    public void setTempSaveImagePath(String tempSaveImagePath) {
        mTempSaveImagePath = tempSaveImagePath;
    }
}
