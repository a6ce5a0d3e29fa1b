/*
 * Edits the list of alarm time periods held in the Detect.MotionDetect config. onConfig turns
 * EventHandler.TimeSection and WeekMask into TimeItem rows in the model's timeList, which the
 * adapter shows. Toggling a row, or a result coming back from MonitorSetPeriodActivity, changes
 * that list. onSave then rebuilds both arrays from the list, writes them into mDetect, redraws the
 * rows and saves the config to the device. mDetect must have been loaded by getConfig before any
 * save.
 */
package com.zallalix.sthome.page.monitor.setting;

import android.content.Intent;
import android.os.Bundle;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.example.common.base.CommonId;
import com.kunminx.architecture.ui.page.DataBindingConfig;
import com.lorletec.flinter.R;
import com.zallalix.sthome.page.adapter.monitor.MonitorAlarmPeriodAdapter;
import com.zallalix.sthome.page.monitor.data.TimeItem;
import com.zallalix.sthome.vm.monitor.MonitorAlarmPeriodModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 报警时间段：EventHandler.TimeSection 的每一项 "1 HH:mm:ss-HH:mm:ss"（1启用，0关闭），
 * WeekMask 为对应的星期（没有时为每天）
 */
public class MonitorAlarmPeriodActivity extends BaseMonitorConfigActivity {

    /**
     * All seven low bits set, one per weekday; used when a period has no mask of its own.
     */
    private static final int EVERY_DAY = 0x7F;

    private MonitorAlarmPeriodModel mState;
    private MonitorAlarmPeriodAdapter mAdapter;
    /**
     * The whole config array as last read, kept so that a save changes only the time fields and
     * sends everything else back as it was.
     */
    private JSONArray mDetect;

    @Override
    protected void initViewModel() {
        mState = getActivityScopeViewModel(MonitorAlarmPeriodModel.class);
    }

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        mAdapter = new MonitorAlarmPeriodAdapter(mContext, (viewId, item, position) -> {
            if (viewId == R.id.period_open) {
                // Toggles the item in place; onSave reads the same objects back from timeList.
                item.setOpen(!item.isOpen());
                onSave();
            } else {
                onEditPeriod(position, item);
            }
        });
        return new DataBindingConfig(R.layout.activity_monitor_alarm_period, 45, mState)
                .addBindingParam(25, mAdapter)
                .addBindingParam(39, new ClickProxy());
    }

    @Override
    protected void initData() {
        getConfig(MonitorAlarmRecordActivity.MOTION_DETECT);
    }

    @Override
    protected void initLiveData() {
        mState.timeList.observe(this, list -> mAdapter.submitList(new ArrayList<>(list)));
    }

    @Override
    protected void onConfig(String name, Object config) {
        mDetect = (JSONArray) config;
        JSONObject handler = mDetect.getJSONObject(0).getJSONObject("EventHandler");
        JSONArray sections = handler.getJSONArray("TimeSection");
        JSONArray masks = handler.getJSONArray("WeekMask");
        List<TimeItem> list = new ArrayList<>();
        for (int i = 0; i < sections.size(); i++) {
            String section = sections.getString(i);
            // Example: "1 08:00:00-18:00:00" gives an enabled row with time "08:00:00-18:00:00",
            // because substring(2) skips the flag and the space. Rows past the end of the mask
            // array get EVERY_DAY.
            list.add(new TimeItem(section.startsWith("1"), section.substring(2),
                    masks != null && i < masks.size() ? masks.getIntValue(i) : EVERY_DAY));
        }
        mState.timeList.setValue(list);
    }

    /** 时间段写回配置并保存 */
    private void onSave() {
        JSONArray sections = new JSONArray();
        JSONArray masks = new JSONArray();
        for (TimeItem item : mState.timeList.getValue()) {
            sections.add((item.isOpen() ? "1 " : "0 ") + item.getTime());
            masks.add(item.getWeekMask());
        }
        JSONObject handler = mDetect.getJSONObject(0).getJSONObject("EventHandler");
        handler.put("TimeSection", sections);
        handler.put("WeekMask", masks);
        // onConfig runs first to rebuild timeList from the edited JSON, so the page shows the
        // change before the device replies.
        onConfig(MonitorAlarmRecordActivity.MOTION_DETECT, mDetect);
        setConfig(MonitorAlarmRecordActivity.MOTION_DETECT, mDetect);
    }

    private void onEditPeriod(int position, TimeItem item) {
        Bundle bundle = new Bundle();
        bundle.putInt(MonitorSetPeriodActivity.KEY_INDEX, position);
        if (item != null) {
            bundle.putString(MonitorSetPeriodActivity.KEY_TIME, item.getTime());
            bundle.putInt(MonitorSetPeriodActivity.KEY_WEEK, item.getWeekMask());
        }
        // Without an item only the index is sent, so the next page starts from its own defaults.
        skipAnotherActivityForResult(bundle, MonitorSetPeriodActivity.class);
    }

    /** 设置时间段页返回：位置、时间、星期；位置超出列表时为新的时间段 */
    @Override
    protected void getResultLauncher(Intent data) {
        List<TimeItem> list = mState.timeList.getValue();
        if (list == null) {
            return;
        }
        TimeItem item = new TimeItem(true, data.getStringExtra(MonitorSetPeriodActivity.KEY_TIME),
                data.getIntExtra(MonitorSetPeriodActivity.KEY_WEEK, EVERY_DAY));
        // A missing index defaults to list.size(), which appends a new period.
        int index = data.getIntExtra(MonitorSetPeriodActivity.KEY_INDEX, list.size());
        if (index < list.size()) {
            list.set(index, item);
        } else {
            list.add(item);
        }
        onSave();
    }

    public class ClickProxy {

        public void onAddPeriod() {
            List<TimeItem> list = mState.timeList.getValue();
            // Passing the current size as the index makes the returned period append rather than
            // replace a row.
            onEditPeriod(list == null ? 0 : list.size(), null);
        }
    }
}
