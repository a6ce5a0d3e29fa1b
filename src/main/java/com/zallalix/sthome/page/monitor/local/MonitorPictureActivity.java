/*
 * Browses one camera's pictures in two tabs: images saved on the phone, and images on the device's
 * storage for the day held in mDay. The selected tab lives in the view model and decides which
 * list, and whether the day label, is visible. Switching tabs clears the other tab's empty flag
 * and reloads the chosen list. Tapping a local item opens its path. Tapping a remote item first
 * downloads it to a cache path and opens it when the download finishes. The date picker's result
 * moves mDay and searches again.
 */
package com.zallalix.sthome.page.monitor.local;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.example.common.base.CommonId;
import com.example.common.view.TopBarView;
import com.kunminx.architecture.ui.page.DataBindingConfig;
import com.lib.sdk.struct.H264_DVR_FILE_DATA;
import com.lorletec.flinter.R;
import com.manager.db.DownloadInfo;
import com.manager.device.DeviceManager;
import com.manager.device.media.download.DownloadManager;
import com.utils.TimeUtils;
import com.zallalix.sthome.app.sdk.FunSdkPath;
import com.zallalix.sthome.page.adapter.monitor.MonitorPictureAdapter;
import com.zallalix.sthome.page.adapter.monitor.MonitorRemoteAdapter;
import com.zallalix.sthome.page.base.BaseActivity;
import com.zallalix.sthome.page.monitor.listener.MonitorConfigResultListener;
import com.zallalix.sthome.vm.monitor.MonitorPictureModel;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * 图片：手机上的截图，以及摄像头SD卡上某一天的图片；点击打开查看
 */
public class MonitorPictureActivity extends BaseActivity {

    private MonitorPictureModel mState;
    private MonitorPictureAdapter mLocalAdapter;
    private MonitorRemoteAdapter mRemoteAdapter;
    /**
     * Starts at the current moment; after a date is picked it holds midnight of that day.
     */
    private final Calendar mDay = Calendar.getInstance();

    @Override
    protected void initViewModel() {
        mState = getActivityScopeViewModel(MonitorPictureModel.class);
    }

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        // Both adapters are built here because they are passed as binding parameters in the same
        // config.
        mLocalAdapter = new MonitorPictureAdapter(mContext, (viewId, item, position) -> onCheckFile(item.getPath()));
        mRemoteAdapter = new MonitorRemoteAdapter(mContext, (viewId, item, position) -> onOpenRemote(item));
        return new DataBindingConfig(R.layout.activity_monitor_picture, 45, mState)
                .addBindingParam(25, mLocalAdapter)
                .addBindingParam(1, mRemoteAdapter)
                .addBindingParam(39, new ClickProxy());
    }

    @Override
    protected void initData() {
        // The bar's right-hand text opens the video list for the same device.
        this.<TopBarView>findViewById(R.id.picture_bar).setClickRightText(() -> {
            Bundle bundle = new Bundle();
            bundle.putString(CommonId.KEY_DEVICE_NAME, mDeviceName);
            skipAnotherActivity(bundle, MonitorVideosActivity.class);
        });
        // The tab comes from the view model, so the checked radio button and the visible lists
        // start out in agreement.
        this.<RadioGroup>findViewById(R.id.picture_tabs).check(mState.initPictureTab.get());
        onShowTab(mState.initPictureTab.get());
    }

    @Override
    protected void initLiveData() {
        mState.localList.observe(this, list -> {
            // The empty view is shown only while the local tab is active, so a late local result
            // cannot cover the remote list.
            mState.isLocalEmpty.set(list.isEmpty() && mState.initPictureTab.get() == R.id.monitor_pic_pager);
            mLocalAdapter.submitList(list);
        });
        mState.remoteList.observe(this, list -> {
            // The same rule applies to the remote tab: an empty remote result shows the empty view
            // only while that tab is active.
            mState.isCloudEmpty.set(list.isEmpty() && mState.initPictureTab.get() == R.id.monitor_pic_remote);
            mRemoteAdapter.submitList(list);
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Local files are reloaded on every resume, even when the remote tab is showing, so files
        // added while away appear on return.
        mState.onSearchLocalPictureOrVideo(true, mDeviceName);
    }

    /** 选择日期页返回的日期 yyyy-MM-dd */
    @Override
    protected void getResultLauncher(Intent data) {
        // Appending " 00:00:00" to the returned yyyy-MM-dd gives the same date-time layout this
        // parser receives for file times, so mDay lands at midnight of the chosen day.
        mDay.setTime(TimeUtils.getNormalFormatCalender(data.getStringExtra(CommonId.KEY_YEAR_MONTH_DAY) + " 00:00:00").getTime());
        onSearchRemote();
    }

    private void onShowTab(int tab) {
        mState.initPictureTab.set(tab);
        // Any tab id other than the local one is treated as remote.
        boolean local = tab == R.id.monitor_pic_pager;
        findViewById(R.id.picture_local_list).setVisibility(local ? View.VISIBLE : View.GONE);
        findViewById(R.id.picture_remote_list).setVisibility(local ? View.GONE : View.VISIBLE);
        findViewById(R.id.picture_day).setVisibility(local ? View.GONE : View.VISIBLE);
        if (local) {
            // Clearing the hidden tab's empty flag keeps its empty view from showing over the
            // visible list.
            mState.isCloudEmpty.set(false);
            mState.onSearchLocalPictureOrVideo(true, mDeviceName);
        } else {
            mState.isLocalEmpty.set(false);
            onSearchRemote();
        }
    }

    /** 摄像头上当天的图片 */
    private void onSearchRemote() {
        // Locale.US keeps the label in ASCII digits whatever the device locale; the search itself
        // uses mDay directly.
        String day = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(mDay.getTime());
        this.<TextView>findViewById(R.id.picture_day).setText(day);
        DeviceManager.getInstance().searchFileByTime(mDeviceName, mState.getSearchFileInfo(mDay), new MonitorConfigResultListener() {
            @Override
            public void onSuccess(String devId, int msgId, Object result) {
                // The whole remote list is replaced, so pictures from the previously searched day
                // disappear.
                mState.remoteList.setValue((List<H264_DVR_FILE_DATA>) result);
            }

            @Override
            public void onFailed(String devId, int msgId, String jsonName, int errorCode) {
                // Emptying the list on failure keeps the previous day's pictures from staying on
                // screen under the new date.
                mState.remoteList.setValue(new ArrayList<>());
                showToast(com.zallalix.funsdk.R.string.operation_failed);
            }
        });
    }

    /** 先把摄像头上的图片下载到缓存，再打开 */
    private void onOpenRemote(H264_DVR_FILE_DATA file) {
        // The file object, device id and start and end times parsed from the file's own strings
        // describe what to fetch. The save name is a per-device cache path built from the file.
        DownloadInfo info = new DownloadInfo();
        info.setObj(file);
        info.setDevId(mDeviceName);
        info.setDownloadType(1);
        info.setStartTime(TimeUtils.getNormalFormatCalender(file.getStartTimeOfYear()));
        info.setEndTime(TimeUtils.getNormalFormatCalender(file.getEndTimeOfYear()));
        info.setSaveFileName(FunSdkPath.currentMonitorLruCachePath(mDeviceName, file));
        // Every tap hands a new listener to getInstance. State 6 opens the saved file in the
        // viewer and state 5 shows a failure toast; other states are ignored.
        DownloadManager manager = DownloadManager.getInstance(downloadInfo -> {
            if (downloadInfo.getDownloadState() == 6) {
                onCheckFile(downloadInfo.getSaveFileName());
            } else if (downloadInfo.getDownloadState() == 5) {
                showToast(com.zallalix.funsdk.R.string.operation_failed);
            }
        });
        manager.addDownload(info);
        manager.startDownload();
    }

    /**
     * Local pictures and downloaded remote pictures both end here and pass their path to the
     * viewer through KEY_MESSAGE.
     */
    private void onCheckFile(String path) {
        Bundle bundle = new Bundle();
        bundle.putString(CommonId.KEY_MESSAGE, path);
        skipAnotherActivity(bundle, MonitorFileCheckActivity.class);
    }

    public class ClickProxy {

        public void onLocalTab() {
            onShowTab(R.id.monitor_pic_pager);
        }

        public void onRemoteTab() {
            onShowTab(R.id.monitor_pic_remote);
        }

        /**
         * The current day is passed so the picker can preselect it; the picked date comes back
         * through getResultLauncher.
         */
        public void onSelectDate() {
            Bundle bundle = new Bundle();
            bundle.putString(CommonId.KEY_DEVICE_NAME, mDeviceName);
            bundle.putString(CommonId.KEY_YEAR_MONTH_DAY, new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(mDay.getTime()));
            skipAnotherActivityForResult(bundle, MonitorSelectDateActivity.class);
        }
    }
}
