// Stand-in for XM's FunSDK file search request (com.manager.db.SearchFileInfo): a time range on
// one channel, and the kind of file (0 recordings, the default; 1 pictures, as FunSdkPath and
// DownloadInfo number them).
package com.manager.db;

import java.util.Calendar;

public class SearchFileInfo {
    private Calendar mStartTime;
    private Calendar mEndTime;
    private int mFileType;

    public Calendar getStartTime() {
        return mStartTime;
    }

    public void setStartTime(Calendar startTime) {
        mStartTime = startTime;
    }

    public Calendar getEndTime() {
        return mEndTime;
    }

    public void setEndTime(Calendar endTime) {
        mEndTime = endTime;
    }

    /** The cameras here have one channel. */
    public void setChnId(int chnId) {
    }

    public int getFileType() {
        return mFileType;
    }

    public void setFileType(int fileType) {
        mFileType = fileType;
    }
}
