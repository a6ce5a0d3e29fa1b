// Stand-in for XM's FunSDK record of one file on a camera's SD card: a recording or a picture
// from begin to end.
package com.lib.sdk.struct;

import java.io.Serializable;

public class H264_DVR_FILE_DATA implements Serializable {
    public SDK_SYSTEM_TIME st_3_beginTime = new SDK_SYSTEM_TIME();
    public SDK_SYSTEM_TIME st_4_endTime = new SDK_SYSTEM_TIME();

    /** "yyyy-MM-dd HH:mm:ss" */
    public String getStartTimeOfYear() {
        return st_3_beginTime.toString();
    }

    public String getEndTimeOfYear() {
        return st_4_endTime.toString();
    }
}
