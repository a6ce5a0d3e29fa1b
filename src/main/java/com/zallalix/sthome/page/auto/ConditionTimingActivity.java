/*
 * Builds a timer condition from two number pickers and a week mask edited in TimerWeeksActivity.
 * An incoming KEY_TIMER is parsed into the mask, hour and minute. The repeat text is refreshed
 * from LocalNameUtil whenever the mask changes, and save encodes the pickers back into an
 * uppercase hex string.
 */
package com.zallalix.sthome.page.auto;

import android.content.Intent;
import android.widget.NumberPicker;

import com.example.common.base.CommonId;
import com.example.common.view.TopBarView;
import com.zallalix.sthome.page.auto.dispose.TimerWeeksActivity;
import com.zallalix.sthome.page.base.BaseActivity;
import com.zallalix.sthome.utils.data.CoderUtils;
import com.zallalix.sthome.utils.data.LocalNameUtil;
import com.zallalix.sthome.vm.auto.ConditionTimeMode;
import com.kunminx.architecture.ui.page.DataBindingConfig;
import com.lorletec.flinter.R;

/**
 * A timer condition: hour, minute and the days it repeats on. It returns KEY_TIMER, four hex bytes:
 * "83", the week mask, the hour and the minute (KEY_TIMER in the intent pre-sets them).
 */
public class ConditionTimingActivity extends BaseActivity {
    private ConditionTimeMode mState;
    /**
     * A two-character hex week mask; it stays "00" until an incoming timer or TimerWeeksActivity
     * sets it.
     */
    private String mWeeks = "00";

    @Override
    protected void initViewModel() {
        mState = getActivityScopeViewModel(ConditionTimeMode.class);
    }

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.activity_condition_timing, 45, mState)
                .addBindingParam(4, new SaveClickListener())
                .addBindingParam(39, new ClickProxy());
    }

    @Override
    protected void initData() {
        mState.barTitle.set(getString(com.example.common.R.string.timer));
        String timer = getIntent().getStringExtra(CommonId.KEY_TIMER);
        if (timer != null) {
            // Splits the string by character position: "83000C1E" gives mask "00", hour 0x0C = 12
            // and minute 0x1E = 30.
            mWeeks = timer.substring(2, 4);
            mState.mHour.set(Integer.parseInt(timer.substring(4, 6), 16));
            mState.mMinute.set(Integer.parseInt(timer.substring(6), 16));
        }
        mState.repeat.set(LocalNameUtil.getSelectWeeksName(mWeeks));
        ((NumberPicker) findViewById(R.id.timing_hour)).setMaxValue(23);
        ((NumberPicker) findViewById(R.id.timing_minute)).setMaxValue(59);
    }

    @Override
    protected void getResultLauncher(Intent data) {
        // The returned mask replaces the old one outright.
        mWeeks = data.getStringExtra(CommonId.KEY_MESSAGE);
        mState.repeat.set(LocalNameUtil.getSelectWeeksName(mWeeks));
    }

    public class SaveClickListener implements TopBarView.OnTopBarClickRightText {
        @Override
        public void onClick() {
            mState.mHour.set(((NumberPicker) findViewById(R.id.timing_hour)).getValue());
            mState.mMinute.set(((NumberPicker) findViewById(R.id.timing_minute)).getValue());
            // Integer.toHexString gives lowercase digits, which is why the string is uppercased
            // below; minute 45 gives "2d", which ends up as "2D".
            String timer = "83" + mWeeks + CoderUtils.setCodeSupplement1Byte(Integer.toHexString(mState.mHour.get()))
                    + CoderUtils.setCodeSupplement1Byte(Integer.toHexString(mState.mMinute.get()));
            setResult(RESULT_OK, new Intent().putExtra(CommonId.KEY_TIMER, timer.toUpperCase()));
            finish();
        }
    }

    public class ClickProxy {
        public void onSettingRepeat() {
            // Passes the current mask, so the day page opens with it.
            mLauncher.launch(new Intent(mContext, TimerWeeksActivity.class).putExtra(CommonId.KEY_MESSAGE, mWeeks));
        }
    }
}
