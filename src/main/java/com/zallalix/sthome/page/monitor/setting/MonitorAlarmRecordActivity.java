/*
 * Shows and edits the motion detection alarm settings stored in the Detect.MotionDetect config.
 * Each onResume reads the config, so changes made on the period page show on return. onConfig
 * copies the enable flag, sensitivity, record and snap flags, alarm interval and count of enabled
 * periods into the model. Every edit changes mDetect in place, and then onSave redraws the page
 * from it and writes it to the device. The toggle and dialog handlers do nothing until the first
 * read has set mDetect.
 */
package com.zallalix.sthome.page.monitor.setting;

import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.example.common.base.CommonId;
import com.kunminx.architecture.ui.page.DataBindingConfig;
import com.lorletec.flinter.R;
import com.zallalix.sthome.vm.monitor.MonitorAlarmRecordModel;

/**
 * 移动侦测报警：开关、灵敏度、报警时录像和抓图、报警间隔、报警时间段
 */
public class MonitorAlarmRecordActivity extends BaseMonitorConfigActivity {

    /**
     * Package-visible so that MonitorAlarmPeriodActivity reads and saves the same config.
     */
    static final String MOTION_DETECT = "Detect.MotionDetect";
    /** 可选的报警间隔（秒） */
    private static final int[] INTERVALS = {1, 10, 30, 60, 300};

    private MonitorAlarmRecordModel mState;
    private JSONArray mDetect;

    @Override
    protected void initViewModel() {
        mState = getActivityScopeViewModel(MonitorAlarmRecordModel.class);
    }

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.activity_monitor_record_alarm, 45, mState)
                .addBindingParam(39, new ClickProxy());
    }

    @Override
    protected void initData() {
        mState.intervalUnit.set(getString(R.string.monitor_second));
    }

    /** 时间段在下一页修改，返回时重新读取 */
    @Override
    protected void onResume() {
        super.onResume();
        getConfig(MOTION_DETECT);
    }

    @Override
    protected void onConfig(String name, Object config) {
        mDetect = (JSONArray) config;
        JSONObject detect = mDetect.getJSONObject(0);
        JSONObject handler = detect.getJSONObject("EventHandler");
        mState.openMode.set(detect.getBooleanValue("Enable"));
        String[] levels = getResources().getStringArray(R.array.monitor_sensitivity_level);
        // Level is clamped to 1..levels.length before indexing. Example: with n levels, a Level of
        // 0 shows the first entry and any Level above n shows the last.
        mState.sensitivity.set(levels[Math.max(1, Math.min(levels.length, detect.getIntValue("Level"))) - 1]);
        mState.recordEnable.set(handler.getBooleanValue("RecordEnable"));
        mState.snapEnable.set(handler.getBooleanValue("SnapEnable"));
        mState.intervalNum.set(handler.getIntValue("EventLatch"));
        // An EventLatch of 0 or less turns the interval display off.
        mState.openInterval.set(mState.intervalNum.get() > 0);
        mState.interval.set(mState.intervalNum.get() + " " + mState.intervalUnit.get());
        int open = 0;
        // Counts the sections whose flag is 1; for "1 ...", "0 ...", "1 ..." the page shows 2.
        for (Object section : handler.getJSONArray("TimeSection")) {
            open += section.toString().startsWith("1") ? 1 : 0;
        }
        mState.alarmPeriod.set(String.valueOf(open));
    }

    /** 修改后立即显示并保存到设备 */
    private void onSave() {
        // onConfig runs before setConfig so the page shows the new value at once; if the save
        // fails, the base class reads the config back and redraws it.
        onConfig(MOTION_DETECT, mDetect);
        setConfig(MOTION_DETECT, mDetect);
    }

    private JSONObject getHandler() {
        return mDetect.getJSONObject(0).getJSONObject("EventHandler");
    }

    public class ClickProxy {

        public void onOpenMode() {
            if (mDetect != null) {
                // Writes the opposite of the shown state, which matches the device value from the
                // last onConfig.
                mDetect.getJSONObject(0).put("Enable", !mState.openMode.get());
                onSave();
            }
        }

        /** 灵敏度 1 到 6 */
        public void onSensitivity() {
            if (mDetect == null) {
                return;
            }
            new AlertDialog.Builder(mContext).setTitle(R.string.monitor_sensitivity)
                    .setItems(R.array.monitor_sensitivity_level, (dialog, which) -> {
                        // The dialog index starts at 0, while Level starts at 1.
                        mDetect.getJSONObject(0).put("Level", which + 1);
                        onSave();
                    }).show();
        }

        public void onRecord() {
            if (mDetect != null) {
                getHandler().put("RecordEnable", !mState.recordEnable.get());
                onSave();
            }
        }

        public void onSnap() {
            if (mDetect != null) {
                getHandler().put("SnapEnable", !mState.snapEnable.get());
                onSave();
            }
        }

        public void onInterval() {
            if (mDetect == null) {
                return;
            }
            String[] items = new String[INTERVALS.length];
            for (int i = 0; i < items.length; i++) {
                // Each label is built from INTERVALS[i] and the unit set in initData, so the
                // chosen index maps straight back into INTERVALS.
                items[i] = INTERVALS[i] + " " + mState.intervalUnit.get();
            }
            new AlertDialog.Builder(mContext).setTitle(R.string.monitor_alarm_interval).setItems(items, (dialog, which) -> {
                getHandler().put("EventLatch", INTERVALS[which]);
                onSave();
            }).show();
        }

        public void onPeriod() {
            Bundle bundle = new Bundle();
            bundle.putString(CommonId.KEY_DEVICE_NAME, mDeviceName);
            skipAnotherActivity(bundle, MonitorAlarmPeriodActivity.class);
        }
    }
}
