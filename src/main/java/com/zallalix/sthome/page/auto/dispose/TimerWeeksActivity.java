/*
 * Shows the week days, with the adapter holding the selected days as a bit mask. The mask arrives
 * as hex in KEY_MESSAGE and is parsed and handed to the adapter before the user edits it. On save
 * the adapter's mask is hex-encoded, padded to one byte with CoderUtils, upper-cased and returned.
 */
package com.zallalix.sthome.page.auto.dispose;

import android.content.Intent;

import com.example.common.base.CommonId;
import com.example.common.view.TopBarView;
import com.zallalix.sthome.page.adapter.auto.TimerWeekAdapter;
import com.zallalix.sthome.page.base.BaseActivity;
import com.zallalix.sthome.utils.data.CoderUtils;
import com.zallalix.sthome.vm.auto.dispose.TimerWeeksModel;
import com.kunminx.architecture.ui.page.DataBindingConfig;
import com.lorletec.flinter.R;

import java.util.Arrays;

/**
 * The days a timer repeats on; KEY_MESSAGE carries the week mask in and out as one hex byte.
 */
public class TimerWeeksActivity extends BaseActivity {
    private TimerWeeksModel mState;
    private TimerWeekAdapter mAdapter;

    @Override
    protected void initViewModel() {
        mState = getActivityScopeViewModel(TimerWeeksModel.class);
        mAdapter = new TimerWeekAdapter(this);
    }

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.activity_timer_weeks, 45, mState)
                .addBindingParam(25, mAdapter)
                .addBindingParam(4, new SaveClickListener());
    }

    @Override
    protected void initData() {
        mState.barTitle.set(getString(com.example.common.R.string.timer));
        // The model holds only the day labels; the selection lives in the adapter.
        mState.weekList.set(Arrays.asList(getResources().getStringArray(R.array.week_days)));
        String weeks = getIntent().getStringExtra(CommonId.KEY_MESSAGE);
        // No extra means no days are selected; a value such as "7F" parses to 127, and a non-hex
        // value makes parseInt throw.
        mAdapter.setWeeks(weeks == null ? 0 : Integer.parseInt(weeks, 16));
    }

    public class SaveClickListener implements TopBarView.OnTopBarClickRightText {
        @Override
        public void onClick() {
            // A mask of 5 becomes "5", which setCodeSupplement1Byte pads to one byte before it is
            // upper-cased.
            String weeks = CoderUtils.setCodeSupplement1Byte(Integer.toHexString(mAdapter.getWeeks())).toUpperCase();
            setResult(RESULT_OK, new Intent().putExtra(CommonId.KEY_MESSAGE, weeks));
            finish();
        }
    }
}
