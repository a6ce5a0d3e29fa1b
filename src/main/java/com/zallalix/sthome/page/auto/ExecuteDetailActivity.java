/*
 * Shows a fixed explanation page: initData fills the model's title, picture and message from
 * resources for the layout to bind, and the page takes no input and sets no result.
 */
package com.zallalix.sthome.page.auto;

import com.zallalix.sthome.page.base.BaseActivity;
import com.zallalix.sthome.vm.auto.ExecuteDetailModel;
import com.kunminx.architecture.ui.page.DataBindingConfig;
import com.lorletec.flinter.R;

/**
 * Explains the alarm push task of an automation: what the phone gets when it runs.
 */
public class ExecuteDetailActivity extends BaseActivity {
    private ExecuteDetailModel mState;

    @Override
    protected void initViewModel() {
        mState = getActivityScopeViewModel(ExecuteDetailModel.class);
    }

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.activity_execute_detail, 45, mState);
    }

    @Override
    protected void initData() {
        mState.barTitle.set(getString(com.example.common.R.string.push_alarm));
        mState.displayImg.set(R.mipmap.auto_task_push);
        mState.displayMsg.set(getString(com.example.common.R.string.push_detail_remind));
    }
}
