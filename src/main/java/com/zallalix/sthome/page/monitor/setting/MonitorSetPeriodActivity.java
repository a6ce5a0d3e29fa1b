/*
 * Edits one alarm period and returns it to the period list. initData reads the time and week mask
 * from the intent, defaulting to the whole day and every day. It shows the start and end as HH:mm
 * and builds one checkbox per weekday. onSave rebuilds the mask from the boxes, refuses an empty
 * mask, and returns the index, a "HH:mm:00-HH:mm:00" time and the mask as the activity result.
 */
package com.zallalix.sthome.page.monitor.setting;

import android.content.Intent;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.common.view.wheel.SelectTimeDialog;
import com.kunminx.architecture.ui.page.DataBindingConfig;
import com.lorletec.flinter.R;
import com.zallalix.sthome.page.base.BaseActivity;
import com.zallalix.sthome.vm.base.BaseModel;

/**
 * 设置一个报警时间段：开始、结束时间和星期，返回给时间段列表
 */
public class MonitorSetPeriodActivity extends BaseActivity {

    /**
     * Intent keys shared with MonitorAlarmPeriodActivity for both the request and the result.
     */
    static final String KEY_INDEX = "periodIndex", KEY_TIME = "periodTime", KEY_WEEK = "periodWeek";

    private BaseModel mState;
    private TextView mStart, mEnd;
    private final CheckBox[] mWeekDays = new CheckBox[7];

    @Override
    protected void initViewModel() {
        mState = getActivityScopeViewModel(BaseModel.class);
    }

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.activity_monitor_set_period, 45, mState)
                .addBindingParam(39, new ClickProxy());
    }

    @Override
    protected void initData() {
        // 时间 "HH:mm:ss-HH:mm:ss"，页面上显示 HH:mm
        String time = getIntent().getStringExtra(KEY_TIME);
        if (time == null) {
            time = "00:00:00-24:00:00";
        }
        int week = getIntent().getIntExtra(KEY_WEEK, 0x7F);
        mStart = findViewById(R.id.period_start);
        mEnd = findViewById(R.id.period_end);
        mStart.setText(time.substring(0, 5));
        // For "08:30:00-17:45:00", characters 0 to 5 give "08:30" and 9 to 14 give "17:45".
        mEnd.setText(time.substring(9, 14));
        LinearLayout days = findViewById(R.id.period_weekdays);
        String[] names = getResources().getStringArray(R.array.monitor_week_days);
        for (int i = 0; i < 7; i++) {
            mWeekDays[i] = new CheckBox(mContext);
            mWeekDays[i].setText(names[i]);
            // Bit i of the mask checks box i; the default 0x7F checks all seven.
            mWeekDays[i].setChecked((week & (1 << i)) != 0);
            days.addView(mWeekDays[i]);
        }
    }

    public class ClickProxy {

        public void onStartTime() {
            new SelectTimeDialog(mStart.getText().toString(), mStart::setText).show(getSupportFragmentManager(), "start");
        }

        public void onEndTime() {
            new SelectTimeDialog(mEnd.getText().toString(), mEnd::setText).show(getSupportFragmentManager(), "end");
        }

        public void onSave() {
            int week = 0;
            for (int i = 0; i < 7; i++) {
                // Example: with boxes 0 and 2 checked, week = 0b101 = 5.
                week |= mWeekDays[i].isChecked() ? 1 << i : 0;
            }
            if (week == 0) {
                showToast(R.string.monitor_week_empty);
                return;
            }
            Intent intent = new Intent();
            // The index is passed back unchanged, so the list knows which row to replace or
            // whether to append a new one.
            intent.putExtra(KEY_INDEX, getIntent().getIntExtra(KEY_INDEX, 0));
            intent.putExtra(KEY_TIME, mStart.getText() + ":00-" + mEnd.getText() + ":00");
            intent.putExtra(KEY_WEEK, week);
            setResult(RESULT_OK, intent);
            finish();
        }
    }
}
