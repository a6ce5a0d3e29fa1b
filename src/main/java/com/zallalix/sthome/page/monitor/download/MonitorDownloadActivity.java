/*
 * Lists the stored recording downloads of one device and queues any recordings not yet recorded.
 * initData reads the device serial and the chosen recording files from the intent. For each file
 * with no stored record, it builds a DownloadInfo and inserts a fresh record. It then shows all
 * records for the device and, if anything new was found, appends the new entries to the App-wide
 * list and starts DownloadService. Each refresh event posted by the service reloads the records.
 * Tapping a finished item opens its saved mp4.
 */
package com.zallalix.sthome.page.monitor.download;

import android.content.Intent;
import android.os.Bundle;

import com.example.common.base.CommonId;
import com.example.common.utils.DateUtil;
import com.zallalix.sthome.app.App;
import com.zallalix.sthome.app.sdk.FunSdkPath;
import com.zallalix.sthome.domain.service.EventRepository;
import com.zallalix.sthome.page.adapter.monitor.MonitorDownloadAdapter;
import com.zallalix.sthome.page.base.BaseActivity;
import com.zallalix.sthome.page.monitor.local.MonitorVideoPlayActivity;
import com.zallalix.sthome.page.monitor.utils.DownloadDaoUtil;
import com.zallalix.sthome.vm.monitor.MonitorDownloadModel;
import com.kunminx.architecture.ui.page.DataBindingConfig;
import com.kunminx.binding_recyclerview.adapter.BaseDataBindingAdapter;
import com.lib.sdk.struct.H264_DVR_FILE_DATA;
import com.manager.db.DownloadInfo;
import com.lorletec.flinter.R;
import com.utils.TimeUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class MonitorDownloadActivity extends BaseActivity implements BaseDataBindingAdapter.OnItemClickListener<MonitorDownloadBean> {

    private MonitorDownloadModel mState;
    /**
     * Device serial from the intent, used both as the record key and as the download device id.
     */
    private String mMonitorSN;

    @Override
    protected void initViewModel() {
        mState = getActivityScopeViewModel(MonitorDownloadModel.class);
    }

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        // binding variable ids of the view model and the adapter
        return new DataBindingConfig(R.layout.activity_monitior_download, 45, mState)
                .addBindingParam(25, new MonitorDownloadAdapter(mContext, this));
    }

    @Override
    protected void initData() {
        mMonitorSN = getIntent().getStringExtra("monitorSn");
        // Unchecked cast of the serialized list; if it is absent, nothing is queued but the
        // existing records are still shown.
        List<H264_DVR_FILE_DATA> mList = (List<H264_DVR_FILE_DATA>) getIntent().getSerializableExtra("downList");
        List<DownloadInfo> newList = new ArrayList<>();
        if (mList != null) {
            for (H264_DVR_FILE_DATA data : mList) {
                String startTime = data.getStartTimeOfYear();
                String endTime = data.getEndTimeOfYear();
                MonitorDownloadBean findDownloadInfo = DownloadDaoUtil.getInstance()
                        .findDownloadInfo(mMonitorSN, startTime, endTime);

                // A recording that already has a record, in any state, is skipped, so the same
                // file is never queued twice from here.
                if (findDownloadInfo == null) {
                    newList.add(
                            getDownloadTask(data));

                    MonitorDownloadBean downloadBean = new MonitorDownloadBean();
                    downloadBean.setMonitorId(mMonitorSN);
                    downloadBean.setStartTime(startTime);
                    downloadBean.setEndTime(endTime);

                    // The new record holds only device and times; the service fills in state and
                    // progress.
                    DownloadDaoUtil.getInstance().getMonitorDownloadDao().insertOrReplace(downloadBean);
                }
            }
        }

        mState.downloadList.set(DownloadDaoUtil.getInstance().findDownloadInfo(mMonitorSN));
        // The service is started only for new entries; if it is already busy, they are picked up
        // after the current download completes.
        if (newList.size() != 0) {
            App.getInstance().getDownloadList().addAll(newList);
            Intent intent = new Intent(mContext, DownloadService.class);
            startService(intent);
        }
    }

    @Override
    protected void initLiveData() {
        // Reloads the full record list from storage on every event, ignoring the Boolean value.
        EventRepository.getInstance().getViewModel()
                .onDownload().observe(this, aBoolean -> mState.downloadList.set(
                DownloadDaoUtil.getInstance().findDownloadInfo(mMonitorSN)));
    }


    @Override
    public void onItemClick(int position, MonitorDownloadBean item, int viewId) {
        // State 6 is the completion state the service writes.
        if (item.getState() == 6) {
            String startTime = DateUtil.getDayOfTime(item.getStartTime(), false);
            String st = DateUtil.getDayOfTime(item.getStartTime(), true);
            String et = DateUtil.getDayOfTime(item.getEndTime(), true);
            // Built with the same formula as in getDownloadTask from the same stored start and end
            // strings, so it names the file the download saved.
            String fileName = startTime + "(" + st + "_" + et + ").mp4";
            String mSavePath = FunSdkPath.PATH_VIDEO + fileName;
            File file = new File(mSavePath);
            // The file may be gone even though the record says finished; the user then gets the
            // missing-file message.
            if (file.exists()) {
                Bundle bundle = new Bundle();
                bundle.putString(CommonId.KEY_MESSAGE, file.getPath());
                bundle.putString(CommonId.KEY_NICKNAME, fileName);
                skipAnotherActivity(bundle, MonitorVideoPlayActivity.class);
            } else {
                showToast(getString(com.zallalix.funsdk.R.string.specified_SkyDrive_file_does_not_exist));
            }
        } else {
            // Any other state, including failure, shows the waiting message.
            showToast(getString(com.zallalix.funsdk.R.string.waiting));
        }
    }


    /**
     * Builds the request for one recording: it keeps the original file data, sets the device id,
     * type 0 and the parsed start and end times, and sets the full save path under the video
     * folder.
     */
    private DownloadInfo getDownloadTask(H264_DVR_FILE_DATA file) {
        String startTime = file.getStartTimeOfYear();
        String endTime = file.getEndTimeOfYear();
        String dateTime = DateUtil.getDayOfTime(startTime, false);
        String st = DateUtil.getDayOfTime(startTime, true);
        String et = DateUtil.getDayOfTime(endTime, true);
        String fileName = dateTime + "(" + st + "_" + et + ").mp4";

        DownloadInfo downloadInfo = new DownloadInfo();

        downloadInfo.setObj(file);
        downloadInfo.setDevId(mMonitorSN);
        downloadInfo.setDownloadType(0);
        // Parsed from the same strings used for the file name and the record key.
        downloadInfo.setStartTime(TimeUtils.getNormalFormatCalender(startTime));
        downloadInfo.setEndTime(TimeUtils.getNormalFormatCalender(endTime));
        downloadInfo.setSaveFileName(FunSdkPath.PATH_VIDEO + fileName);

        return downloadInfo;

    }


}
