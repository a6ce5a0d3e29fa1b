/*
 * Plays back one camera's recordings for a day, shown both as a timeline and as a list. Each
 * search stops playback, resets the play state and queries the device for video files of mDay. It
 * then marks each recorded minute for the timeline and gives the files to both adapters. A
 * timeline tap plays the first file overlapping that hour. A list tap plays the item, or in select
 * mode toggles it for download. Player callbacks update the play icon and time text, and landscape
 * stretches the player area.
 */
package com.zallalix.sthome.page.monitor.local;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.example.common.base.CommonId;
import com.example.common.view.TopBarView;
import com.kunminx.architecture.ui.page.DataBindingConfig;
import com.lib.sdk.struct.H264_DVR_FILE_DATA;
import com.lorletec.flinter.R;
import com.manager.ScreenOrientationManager;
import com.manager.device.DeviceManager;
import com.manager.device.media.attribute.PlayerAttribute;
import com.manager.device.media.playback.RecordManager;
import com.manager.db.SearchFileInfo;
import com.utils.TimeUtils;
import com.xm.ui.media.MultiWinLayout;
import com.zallalix.sthome.page.adapter.monitor.MonitorRecordAdapter;
import com.zallalix.sthome.page.adapter.monitor.MonitorRecordTimeAdapter;
import com.zallalix.sthome.page.base.BaseActivity;
import com.zallalix.sthome.page.monitor.download.MonitorDownloadActivity;
import com.zallalix.sthome.page.monitor.listener.MediaManagerYUVListener;
import com.zallalix.sthome.page.monitor.listener.MonitorConfigResultListener;
import com.zallalix.sthome.vm.monitor.MonitorPictureModel;
import com.zallalix.sthome.vm.monitor.MonitorPlaybackModel;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * 录像回放：一天的SD卡录像显示在时间轴上，选择日期、播放、下载
 */
public class MonitorPlaybackActivity extends BaseActivity {

    /** 时间轴每格的分钟数 */
    private static final int TIME_UNIT = 60;

    private MonitorPlaybackModel mState;
    private MonitorRecordTimeAdapter mTimeAdapter;
    private MonitorRecordAdapter mRecordAdapter;
    /**
     * Created once in initData on the layout's only window. Every play, pause and sound call goes
     * through it, and onDestroy destroys it.
     */
    private RecordManager mRecordManager;
    private final Calendar mDay = Calendar.getInstance();
    /**
     * Files of the last search, used by timeline taps and the play button; a failed search
     * replaces it with an empty list.
     */
    private List<H264_DVR_FILE_DATA> mFiles = new ArrayList<>();
    /**
     * Portrait height of the player area, captured on the first configuration change and restored
     * when leaving landscape.
     */
    private int mPlayHeight;

    @Override
    protected void initViewModel() {
        mState = getActivityScopeViewModel(MonitorPlaybackModel.class);
    }

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        mTimeAdapter = new MonitorRecordTimeAdapter(mContext, TIME_UNIT, (viewId, item, position) -> onPlayInHour(position - 4));
        // In select mode a tap toggles the item, and the selected count the adapter returns
        // becomes the download size; otherwise the tap plays the file.
        mRecordAdapter = new MonitorRecordAdapter(mContext, (viewId, item, position) -> {
            if (mRecordAdapter.isSelectMode()) {
                mState.downloadSize.set(mRecordAdapter.toggle(item));
            } else {
                onPlayRecord(item);
            }
        });
        return new DataBindingConfig(R.layout.activity_monitor_playback, 45, mState)
                .addBindingParam(11, mTimeAdapter)
                .addBindingParam(25, mRecordAdapter)
                .addBindingParam(39, new ClickProxy());
    }

    @Override
    protected void initData() {
        // setViewCount(1) yields a single window, and element 0 becomes the player's surface.
        mRecordManager = DeviceManager.getInstance().createRecordPlayer(
                ((MultiWinLayout) findViewById(R.id.playback_wnd)).setViewCount(1)[0], mDeviceName);
        mRecordManager.setOnMediaManagerListener(new RecordListener());
        this.<TopBarView>findViewById(R.id.playback_bar).setClickRightText(() -> {
            Bundle bundle = new Bundle();
            bundle.putString(CommonId.KEY_DEVICE_NAME, mDeviceName);
            bundle.putString(CommonId.KEY_YEAR_MONTH_DAY, getDayString());
            skipAnotherActivityForResult(bundle, MonitorSelectDateActivity.class);
        });
        // The first search covers today, since mDay starts at the current time.
        onSearchRecord();
    }

    /** 选择日期页返回的日期 yyyy-MM-dd */
    @Override
    protected void getResultLauncher(Intent data) {
        // The picked date is parsed at midnight, as on the picture page, and the recordings are
        // searched again.
        mDay.setTime(TimeUtils.getNormalFormatCalender(data.getStringExtra(CommonId.KEY_YEAR_MONTH_DAY) + " 00:00:00").getTime());
        onSearchRecord();
    }

    private String getDayString() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(mDay.getTime());
    }

    /** 查询当天的录像，画到时间轴上 */
    private void onSearchRecord() {
        // Playback is stopped and recordData cleared first, so the play button starts the new
        // day's first file instead of resuming an old one.
        mRecordManager.stopPlay();
        mState.recordData.setValue(null);
        mState.playState.set(false);
        mState.playImage.set(R.mipmap.iv_monitor_play);
        mState.selectTime.set(getDayString());
        // A fresh MonitorPictureModel is used only to build the search info for the day; its file
        // type is then overridden to 0 for this search.
        SearchFileInfo info = new MonitorPictureModel().getSearchFileInfo(mDay);
        info.setFileType(0);
        DeviceManager.getInstance().searchFileByTime(mDeviceName, info, new MonitorConfigResultListener() {
            @Override
            public void onSuccess(String devId, int msgId, Object result) {
                mFiles = (List<H264_DVR_FILE_DATA>) result;
                mState.toastVisible.set(mFiles.isEmpty());
                mState.recycleVisible.set(!mFiles.isEmpty());
                // The view model groups the per-minute bars into TIME_UNIT-minute cells to form
                // the list the timeline adapter shows.
                mState.dealWithRecordTimeList(getRecordBars(mFiles), TIME_UNIT);
                mTimeAdapter.submitList(mState.recordTimeLists.get());
                mRecordAdapter.submitList(mFiles);
            }

            @Override
            public void onFailed(String devId, int msgId, String jsonName, int errorCode) {
                // With mFiles emptied, the play button does nothing and every timeline tap shows
                // the no-record toast.
                mFiles = new ArrayList<>();
                mState.toastVisible.set(true);
                mState.recycleVisible.set(false);
                showToast(com.zallalix.funsdk.R.string.operation_failed);
            }
        });
    }

    /**
     * 一天1440分钟，每行10分钟（5个字符），每个字符的低4位和高4位各是一分钟：1表示有录像
     */
    private char[][] getRecordBars(List<H264_DVR_FILE_DATA> files) {
        // The result has 144 rows because 144 rows times 10 minutes covers 1440 minutes.
        char[][] bars = new char[144][5];
        String day = getDayString();
        for (H264_DVR_FILE_DATA file : files) {
            // A file that starts on an earlier day is clipped to minute 0, and one that ends on a
            // later day is clipped to 1440. The end minute is exclusive, so a file from 10:15:00
            // to 10:17:30 marks minutes 615 and 616.
            int from = file.getStartTimeOfYear().startsWith(day) ? getMinuteOfDay(file.getStartTimeOfYear()) : 0;
            int to = file.getEndTimeOfYear().startsWith(day) ? getMinuteOfDay(file.getEndTimeOfYear()) : 1440;
            for (int m = from; m < to; m++) {
                // For minute 615: row 615/10 = 61, column (615%10)/2 = 2, and because 615 is odd
                // the bit is 0x10. Overlapping files just set the same bit again.
                bars[m / 10][(m % 10) / 2] |= (char) (m % 2 == 0 ? 0x1 : 0x10);
            }
        }
        return bars;
    }

    /**
     * Expects "yyyy-MM-dd HH:mm:ss", with the hour at characters 11-12 and the minute at 14-15;
     * seconds are dropped, so 10:15:42 gives 10*60+15 = 615.
     */
    private int getMinuteOfDay(String time) {
        return Integer.parseInt(time.substring(11, 13)) * 60 + Integer.parseInt(time.substring(14, 16));
    }

    /** 点击时间轴的一格：播放这一小时内的第一段录像 */
    private void onPlayInHour(int cell) {
        for (H264_DVR_FILE_DATA file : mFiles) {
            int from = file.getStartTimeOfYear().startsWith(getDayString()) ? getMinuteOfDay(file.getStartTimeOfYear()) : 0;
            int to = file.getEndTimeOfYear().startsWith(getDayString()) ? getMinuteOfDay(file.getEndTimeOfYear()) : 1440;
            // The file must overlap the cell's minutes. For cell 10 the range is 600 to 659, so a
            // file covering minutes 590 to 605 qualifies because 590 < 660 and 605 > 600. Files
            // are checked in list order and the first match wins.
            if (from < (cell + 1) * TIME_UNIT && to > cell * TIME_UNIT) {
                mState.recordPosition.set(cell);
                onPlayRecord(file);
                return;
            }
        }
        showToast(R.string.monitor_no_record);
    }

    private void onPlayRecord(H264_DVR_FILE_DATA file) {
        // recordData is set before playback starts, so the play button treats a file as loaded
        // from this point.
        mState.recordData.setValue(file);
        // The label shows the full start time, then the end time from character 11, which is only
        // its time of day.
        mState.selectTime.set(file.getStartTimeOfYear() + " - " + file.getEndTimeOfYear().substring(11));
        mRecordManager.startPlay(file);
    }

    private class RecordListener extends MediaManagerYUVListener {

        @Override
        public void onMediaPlayState(PlayerAttribute attribute, int state) {
            mState.playState.set(state == RecordManager.STATE_PLAYING);
            // Any state other than playing shows the play icon.
            mState.playImage.set(state == RecordManager.STATE_PLAYING ? R.mipmap.iv_monitor_pause : R.mipmap.iv_monitor_play);
        }

        @Override
        public void onFailed(PlayerAttribute attribute, int flag, int errorCode) {
            // The SDK error code is appended to the localized message.
            showToast(getString(com.zallalix.funsdk.R.string.open_video_f) + errorCode);
        }

        @Override
        public void onShowRateAndTime(PlayerAttribute attribute, boolean hasAudio, String time, String rate) {
            mState.currentTime.set(time);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // The flag follows the actual orientation rather than the button, so a rotation from any
        // source updates it.
        mState.isFullScreen.set(newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE);
        // 横屏时播放区域铺满屏幕
        View area = (View) findViewById(R.id.playback_wnd).getParent();
        ViewGroup.LayoutParams params = area.getLayoutParams();
        // The height is captured before anything changes it, so portrait can always return to the
        // original height.
        if (mPlayHeight == 0) {
            mPlayHeight = params.height;
        }
        params.height = mState.isFullScreen.get() ? ViewGroup.LayoutParams.MATCH_PARENT : mPlayHeight;
        area.setLayoutParams(params);
    }

    @Override
    public void onBackPressed() {
        // In landscape, back only returns to portrait; a second back leaves the page.
        if (mState.isFullScreen.get()) {
            ScreenOrientationManager.getInstance().portraitScreen(this, true);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        // The player is destroyed and the orientation manager released before the base class tears
        // the page down.
        mRecordManager.destroyPlay();
        ScreenOrientationManager.getInstance().release(this);
        super.onDestroy();
    }

    public class ClickProxy {

        public void onPlayOrPause() {
            // With nothing loaded, the button starts the day's first file if there is one;
            // otherwise it pauses or resumes according to the current play state.
            if (mState.recordData.getValue() == null) {
                if (!mFiles.isEmpty()) {
                    onPlayRecord(mFiles.get(0));
                }
            } else if (mState.playState.get()) {
                mRecordManager.pausePlay();
            } else {
                mRecordManager.rePlay();
            }
        }

        public void onSoundOnOff() {
            if (mState.soundState.get()) {
                mRecordManager.closeVoiceBySound();
            } else {
                mRecordManager.openVoiceBySound();
            }
            // The flag flips after the call, so it records the last command sent rather than
            // feedback from the player.
            mState.soundState.set(!mState.soundState.get());
        }

        public void onFullScreen() {
            if (mState.isFullScreen.get()) {
                ScreenOrientationManager.getInstance().portraitScreen(MonitorPlaybackActivity.this, true);
            } else {
                ScreenOrientationManager.getInstance().landscapeScreen(MonitorPlaybackActivity.this, true);
            }
        }

        /** 第一次点击进入选择模式，选好后再次点击开始下载 */
        public void onDownload() {
            // The first press only enters select mode with a count of zero; the next press reads
            // the selection and leaves select mode.
            if (!mRecordAdapter.isSelectMode()) {
                mRecordAdapter.setSelectMode(true);
                mState.downloadState.set(true);
                mState.downloadSize.set(0);
                return;
            }
            ArrayList<H264_DVR_FILE_DATA> selected = mRecordAdapter.getSelected();
            mRecordAdapter.setSelectMode(false);
            mState.downloadState.set(false);
            mState.downloadAll.set(false);
            // An empty selection just leaves select mode without opening the download page.
            if (selected.isEmpty()) {
                return;
            }
            Intent intent = new Intent(mContext, MonitorDownloadActivity.class);
            intent.putExtra("monitorSn", mDeviceName);
            intent.putExtra("downList", selected);
            startActivity(intent);
        }

        public void onDownloadAll() {
            // Each press flips select-all, and the count the adapter returns becomes the download
            // size.
            mState.downloadAll.set(!mState.downloadAll.get());
            mState.downloadSize.set(mRecordAdapter.selectAll(mState.downloadAll.get()));
        }
    }
}
