/*
 * Shows pairing-failure help chosen by KEY_DEVICE_TYPE. "IPC" loads the camera question list, and
 * any other value, null included, loads the other list. Only "GATEWAY" turns on the restore link,
 * whose click opens RecoveryGuideActivity.
 */
package com.zallalix.sthome.page.config;

import com.example.common.base.CommonId;
import com.kunminx.architecture.ui.page.DataBindingConfig;
import com.lorletec.flinter.R;
import com.zallalix.sthome.page.adapter.config.QuestionAdapter;
import com.zallalix.sthome.page.base.BaseActivity;
import com.zallalix.sthome.vm.config.QuestionModel;

/**
 * Help after a failed pairing: the camera's questions for KEY_DEVICE_TYPE "IPC", else the
 * sub-devices'. The gateway's help also links to the factory-reset guide.
 */
public class QuestionActivity extends BaseActivity {

    private QuestionModel mState;
    private QuestionAdapter mAdapter;

    @Override
    protected void initViewModel() {
        mState = getActivityScopeViewModel(QuestionModel.class);
        mAdapter = new QuestionAdapter(this);
    }

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.activity_question, 45, mState)
                .addBindingParam(25, mAdapter)
                .addBindingParam(39, new ClickProxy());
    }

    @Override
    protected void initData() {
        String type = getIntent().getStringExtra(CommonId.KEY_DEVICE_TYPE);
        mState.setQuestionList(this, "IPC".equals(type));
        mState.restore.set("GATEWAY".equals(type));
        // The header text is the same failure message whatever the device type.
        mState.message.set(getString(R.string.config_q_fail));
    }

    public class ClickProxy {
        public void onRecovery() {
            skipAnotherActivity(RecoveryGuideActivity.class);
        }
    }
}
