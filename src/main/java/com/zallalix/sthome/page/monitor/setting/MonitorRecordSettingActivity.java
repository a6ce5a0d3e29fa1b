/*
 * Edits recording settings kept in two device configs. In Record, PacketLength is the length of
 * each recording; in Simplify.Encode, the main format holds the audio flag and the video quality.
 * Both arrays are kept after reading, and each click changes its field in place, calls onConfig to
 * redraw and setConfig to save. Each handler returns early until its config has been read.
 */
package com.zallalix.sthome.page.monitor.setting;

import androidx.appcompat.app.AlertDialog;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.kunminx.architecture.ui.page.DataBindingConfig;
import com.lorletec.flinter.R;
import com.zallalix.sthome.vm.monitor.MonitorRecordSetModel;

/**
 * 录像设置：每段录像的时长、是否录音、清晰度
 */
public class MonitorRecordSettingActivity extends BaseMonitorConfigActivity {

    private static final String RECORD = "Record", ENCODE = "Simplify.Encode";
    /** 可选的录像时长（分钟） */
    private static final int[] INTERVALS = {1, 5, 10, 30, 60};

    private MonitorRecordSetModel mState;
    private JSONArray mRecord, mEncode;

    @Override
    protected void initViewModel() {
        mState = getActivityScopeViewModel(MonitorRecordSetModel.class);
    }

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.activity_monitor_record_setting, 45, mState)
                .addBindingParam(39, new ClickProxy());
    }

    @Override
    protected void initData() {
        mState.intervalUnit.set(getString(R.string.monitor_minute));
        getConfig(RECORD);
        getConfig(ENCODE);
    }

    @Override
    protected void onConfig(String name, Object config) {
        if (RECORD.equals(name)) {
            mRecord = (JSONArray) config;
            mState.intervalNum.set(mRecord.getJSONObject(0).getIntValue("PacketLength"));
            // A PacketLength of 0 or less hides the interval value.
            mState.openInterval.set(mState.intervalNum.get() > 0);
            mState.interval.set(mState.intervalNum.get() + " " + mState.intervalUnit.get());
        } else {
            mEncode = (JSONArray) config;
            JSONObject main = mEncode.getJSONObject(0).getJSONObject("MainFormat");
            mState.audioState.set(main.getBooleanValue("AudioEnable"));
            int quality = main.getJSONObject("Video").getIntValue("Quality");
            String[] names = getResources().getStringArray(R.array.monitor_quality);
            // Quality starts at 1 and is clamped into the array. For example, with six names
            // Quality 3 shows names[2], 9 shows names[5] and 0 shows names[0].
            mState.definition.set(names[Math.max(0, Math.min(names.length, quality) - 1)]);
        }
    }

    public class ClickProxy {

        public void onInterval() {
            if (mRecord == null) {
                return;
            }
            String[] items = new String[INTERVALS.length];
            for (int i = 0; i < items.length; i++) {
                // Items use the minute unit set in initData, and the chosen index maps straight
                // back into INTERVALS.
                items[i] = INTERVALS[i] + " " + mState.intervalUnit.get();
            }
            new AlertDialog.Builder(mContext).setTitle(R.string.monitor_record_interval).setItems(items, (dialog, which) -> {
                mRecord.getJSONObject(0).put("PacketLength", INTERVALS[which]);
                // Redrawing from mRecord first shows the new length at once; if the save fails,
                // Record is read again and redrawn.
                onConfig(RECORD, mRecord);
                setConfig(RECORD, mRecord);
            }).show();
        }

        public void onAudio() {
            if (mEncode == null) {
                return;
            }
            // Writes the opposite of the shown flag, which matches the last value passed through
            // onConfig.
            mEncode.getJSONObject(0).getJSONObject("MainFormat").put("AudioEnable", !mState.audioState.get());
            onConfig(ENCODE, mEncode);
            setConfig(ENCODE, mEncode);
        }

        /** 清晰度 1（最差）到 6（最好） */
        public void onDefinition() {
            if (mEncode == null) {
                return;
            }
            new AlertDialog.Builder(mContext).setTitle(R.string.monitor_definition)
                    .setItems(R.array.monitor_quality, (dialog, which) -> {
                        // The dialog index starts at 0, so the first entry saves Quality 1.
                        mEncode.getJSONObject(0).getJSONObject("MainFormat").getJSONObject("Video").put("Quality", which + 1);
                        onConfig(ENCODE, mEncode);
                        setConfig(ENCODE, mEncode);
                    }).show();
        }
    }
}
