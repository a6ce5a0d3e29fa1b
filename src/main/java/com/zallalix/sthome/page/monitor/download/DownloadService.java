/*
 * Runs queued recording downloads one at a time from a list shared through App, passing each entry
 * to DownloadManager and copying its progress into the stored download records. onStartCommand
 * starts the entry at mPosition when idle, and getDownloadTask hands that entry over and advances
 * mPosition. onDownload finds the matching record, updates its state and progress, saves it and
 * posts a refresh event. On completion, scanFileAndDownloadNextTask starts the next entry or, once
 * the list is used up, resets the position and clears the list. mPosition and isDownloading carry
 * the queue state between these calls.
 */
package com.zallalix.sthome.page.monitor.download;

import android.app.Service;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.os.IBinder;

import com.example.common.utils.DateUtil;
import com.zallalix.sthome.app.App;
import com.zallalix.sthome.app.sdk.FunSdkPath;
import com.zallalix.sthome.domain.service.EventRepository;
import com.zallalix.sthome.page.monitor.utils.DownloadDaoUtil;
import com.manager.db.DownloadInfo;
import com.manager.device.media.download.DownloadManager;

import java.util.List;

public class DownloadService extends Service implements DownloadManager.OnDownloadListener {
    private DownloadManager mDownloadManager;
    /**
     * Index into the shared list of the next entry to start; after a task starts it already points
     * one past the running entry.
     */
    private int mPosition = 0;
    /**
     * Set when a task is handed over, cleared on failure or when the queue runs out.
     */
    private boolean isDownloading = false;


    @Override
    public IBinder onBind(Intent intent) {
        throw new UnsupportedOperationException("Not yet implemented");
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Obtained once per service instance and released through unInit in onDestroy.
        mDownloadManager = DownloadManager.getInstance(this);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // While a task is running, a new start does nothing. Entries appended to the shared list
        // meanwhile are picked up when the current task completes. The list must hold an entry at
        // mPosition, otherwise nothing is queued.
        if (!isDownloading && mPosition < App.getInstance().getDownloadList().size()) {
            getDownloadTask(App.getInstance().getDownloadList().get(mPosition));
        }
        return super.onStartCommand(intent, flags, startId);
    }


    @Override
    public void onDownload(DownloadInfo downloadInfo) {
        if (downloadInfo != null) {
            String startTime = DateUtil.getDayTime0(downloadInfo.getStartTime());
            String endTime = DateUtil.getDayTime0(downloadInfo.getEndTime());
            // The record is looked up by device id plus both formatted times; if none matches, the
            // event is dropped with no save and no refresh.
            MonitorDownloadBean findDownloadInfo = DownloadDaoUtil.getInstance().findDownloadInfo(downloadInfo.getDevId(), startTime, endTime);
            if (findDownloadInfo != null) {
                switch (downloadInfo.getDownloadState()) {
                    case 1://开始下载
                        findDownloadInfo.setState(1);
                        findDownloadInfo.setProgress(0);
                        isDownloading = true;
                        break;
                    case 2://进行中：包括progress
                        // Adds one hundred per finished segment, so seq 2 with 40 percent of the
                        // current segment stores 240.
                        int downloadProgress = downloadInfo.getDownloadProgress() + ((downloadInfo.getSeq()) * 100);
                        findDownloadInfo.setState(2);
                        findDownloadInfo.setProgress(downloadProgress);
                        isDownloading = true;
                        break;
                    case 5://失败
                        findDownloadInfo.setState(5);
                        findDownloadInfo.setProgress(0);
                        // Only the flag is cleared, so the next onStartCommand starts the entry at
                        // mPosition, which is the one after the failed entry.
                        isDownloading = false;
                        break;
                    case 6://完成
                        findDownloadInfo.setState(6);
                        findDownloadInfo.setProgress(100);
                        // The flag stays set here; the next step either starts another entry or
                        // resets the queue.
                        scanFileAndDownloadNextTask();
                        break;
                }

                // Runs for every state; an unlisted state saves the record unchanged and still
                // posts the refresh.
                DownloadDaoUtil.getInstance().getMonitorDownloadDao().update(findDownloadInfo);
                EventRepository.getInstance().onRefreshDownload(true);
            }
        }
    }

    private void getDownloadTask(DownloadInfo downloadInfo) {
        mDownloadManager.addDownload(downloadInfo);
        isDownloading = true;
        mDownloadManager.startDownload();
        // Incremented after the start, so a completion callback moves on to the following entry.
        mPosition++;
    }

    private void scanFileAndDownloadNextTask() {

        String mSavePath = FunSdkPath.PATH_VIDEO;
        // 扫描下载文件夹，保证快速在相册中看到已下载文件
        try {
            // Scans the whole video folder, and the result callback ignores its arguments; an
            // exception is only printed, and the queue still advances.
            MediaScannerConnection.scanFile(this, new String[]{mSavePath}, null,
                    (path, uri) -> {
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
        List<DownloadInfo> list = App.getInstance().getDownloadList();
        if (mPosition < list.size()) {
            getDownloadTask(list.get(mPosition));
        } else {
            // Position and flag are reset and the list is cleared, so a later start begins again
            // from index 0 with only newly added entries.
            mPosition = 0;
            isDownloading = false;
            App.getInstance().getDownloadList().clear();
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        mDownloadManager.unInit();
    }
}
