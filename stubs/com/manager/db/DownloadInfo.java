// Stand-in for XM's FunSDK download task (com.manager.db.DownloadInfo): one file of a camera
// (obj, an H264_DVR_FILE_DATA) to save as saveFileName. State 1 started, 2 in progress, 5 failed,
// 6 done; progress 0-100 within part seq.
package com.manager.db;

import java.util.Calendar;

public class DownloadInfo {
    private Object mObj;
    private String mDevId;
    private int mDownloadType;
    private Calendar mStartTime;
    private Calendar mEndTime;
    private String mSaveFileName;
    private int mDownloadState;
    private int mDownloadProgress;

    public Object getObj() {
        return mObj;
    }

    public void setObj(Object obj) {
        mObj = obj;
    }

    public String getDevId() {
        return mDevId;
    }

    public void setDevId(String devId) {
        mDevId = devId;
    }

    /** 0 a recording, 1 a picture. */
    public int getDownloadType() {
        return mDownloadType;
    }

    public void setDownloadType(int downloadType) {
        mDownloadType = downloadType;
    }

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

    public String getSaveFileName() {
        return mSaveFileName;
    }

    public void setSaveFileName(String saveFileName) {
        mSaveFileName = saveFileName;
    }

    public int getDownloadState() {
        return mDownloadState;
    }

    public void setDownloadState(int downloadState) {
        mDownloadState = downloadState;
    }

    public int getDownloadProgress() {
        return mDownloadProgress;
    }

    public void setDownloadProgress(int downloadProgress) {
        mDownloadProgress = downloadProgress;
    }

    /** Files come in one part here. */
    public int getSeq() {
        return 0;
    }
}
