/*
 * Edits a task delay with two number pickers, minutes and seconds, each capped at 59. An incoming
 * hex count of seconds is split into the model's minute and second fields. On save the pickers are
 * read back, recombined into seconds and returned as padded, upper-case hex.
 */
package com.zallalix.sthome.page.auto.dispose;

import android.content.Intent;
import android.widget.NumberPicker;

import com.example.common.base.CommonId;
import com.example.common.view.TopBarView;
import com.zallalix.sthome.page.base.BaseActivity;
import com.zallalix.sthome.utils.data.CoderUtils;
import com.zallalix.sthome.vm.auto.dispose.TaskDelayModel;
import com.kunminx.architecture.ui.page.DataBindingConfig;
import com.lorletec.flinter.R;

/**
 * A task's delay in minutes and seconds; KEY_MESSAGE carries it in and out as four hex digits of
 * seconds ("0000" = none).
 */
public class TaskDelayedActivity extends BaseActivity {
    private TaskDelayModel mState;

    @Override
    protected void initViewModel() {
        mState = getActivityScopeViewModel(TaskDelayModel.class);
    }

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.activity_task_delayed, 45, mState)
                .addBindingParam(4, new SaveClickListener());
    }

    @Override
    protected void initData() {
        mState.barTitle.set(getString(R.string.auto_delay));
        String delay = getIntent().getStringExtra(CommonId.KEY_MESSAGE);
        if (delay != null) {
            // For example "005A" is 90 seconds, shown as 1 minute 30. A value that isn't hex makes
            // parseInt throw NumberFormatException.
            int seconds = Integer.parseInt(delay, 16);
            mState.minuteCurrent.set(seconds / 60);
            mState.secondCurrent.set(seconds % 60);
        }
        ((NumberPicker) findViewById(R.id.delay_minute)).setMaxValue(59);
        ((NumberPicker) findViewById(R.id.delay_second)).setMaxValue(59);
    }

    public class SaveClickListener implements TopBarView.OnTopBarClickRightText {
        @Override
        public void onClick() {
            // The pickers are read directly and copied into the model before the sum, so the model
            // holds what is returned.
            mState.minuteCurrent.set(((NumberPicker) findViewById(R.id.delay_minute)).getValue());
            mState.secondCurrent.set(((NumberPicker) findViewById(R.id.delay_second)).getValue());
            int seconds = mState.minuteCurrent.get() * 60 + mState.secondCurrent.get();
            // For 1 minute 30, 90 seconds gives hex "5a"; setCodeSupplement2Byte pads it to the
            // two-byte width, and it is then upper-cased.
            String delay = CoderUtils.setCodeSupplement2Byte(Integer.toHexString(seconds));
            setResult(RESULT_OK, new Intent().putExtra(CommonId.KEY_MESSAGE, delay.toUpperCase()));
            finish();
        }
    }
}
