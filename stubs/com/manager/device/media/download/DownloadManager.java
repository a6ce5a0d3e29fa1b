// Stand-in for XM's FunSDK file download (com.manager.device.media.download.DownloadManager):
// downloads one queued file at a time from the camera of camera-data.json, reporting state 1
// (started), 2 (progress), then 6 (done) or 5 (failed: camera offline, or no such file on it).
// A picture arrives as a placeholder image, a recording as a small placeholder file.
package com.manager.device.media.download;

import android.os.Handler;
import android.os.Looper;

import com.lib.sdk.struct.H264_DVR_FILE_DATA;
import com.manager.XMFunSDKManager;
import com.manager.db.DownloadInfo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.LinkedList;
import java.util.List;

public class DownloadManager {

    private static final int STATE_START = 1;
    private static final int STATE_PROGRESS = 2;
    private static final int STATE_FAILED = 5;
    private static final int STATE_DONE = 6;

    private static final DownloadManager INSTANCE = new DownloadManager();

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final LinkedList<DownloadInfo> mQueue = new LinkedList<>();
    private OnDownloadListener mListener;
    private boolean mRunning;

    public interface OnDownloadListener {
        void onDownload(DownloadInfo downloadInfo);
    }

    public static DownloadManager getInstance(OnDownloadListener listener) {
        INSTANCE.mListener = listener;
        return INSTANCE;
    }

    public void addDownload(DownloadInfo info) {
        mQueue.add(info);
    }

    public void startDownload() {
        if (mRunning || mQueue.isEmpty()) {
            return;
        }
        mRunning = true;
        DownloadInfo info = mQueue.poll();
        boolean found = isOnCamera(info);
        report(info, STATE_START, 0);
        if (found) {
            report(info, STATE_PROGRESS, 50);
        }
        mHandler.post(() -> {
            boolean saved = found && save(info);
            mRunning = false;
            report(info, saved ? STATE_DONE : STATE_FAILED, saved ? 100 : 0);
            startDownload();
        });
    }

    public void unInit() {
        mHandler.removeCallbacksAndMessages(null);
        mQueue.clear();
        mListener = null;
        mRunning = false;
    }

    private void report(DownloadInfo info, int state, int progress) {
        mHandler.post(() -> {
            info.setDownloadState(state);
            info.setDownloadProgress(progress);
            if (mListener != null) {
                mListener.onDownload(info);
            }
        });
    }

    private boolean isOnCamera(DownloadInfo info) {
        H264_DVR_FILE_DATA wanted = (H264_DVR_FILE_DATA) info.getObj();
        List<H264_DVR_FILE_DATA> files = XMFunSDKManager.getInstance().getFiles(info.getDevId(),
                info.getDownloadType(), wanted.getStartTimeOfYear(), wanted.getEndTimeOfYear());
        for (int i = 0; files != null && i < files.size(); i++) {
            if (files.get(i).getStartTimeOfYear().equals(wanted.getStartTimeOfYear())
                    && files.get(i).getEndTimeOfYear().equals(wanted.getEndTimeOfYear())) {
                return true;
            }
        }
        return false;
    }

    private boolean save(DownloadInfo info) {
        H264_DVR_FILE_DATA wanted = (H264_DVR_FILE_DATA) info.getObj();
        File file = new File(info.getSaveFileName());
        if (!(file.getParentFile().isDirectory() || file.getParentFile().mkdirs())) {
            return false;
        }
        if (info.getDownloadType() == 1) {
            return XMFunSDKManager.writePlaceholderImage(file);
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(("recording of " + info.getDevId() + " from " + wanted.getStartTimeOfYear() + " to "
                    + wanted.getEndTimeOfYear() + "\n").getBytes(StandardCharsets.UTF_8));
            return true;
        } catch (IOException e) {
            return false;
        }
    }
}
