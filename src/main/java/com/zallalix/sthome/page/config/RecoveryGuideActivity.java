/*
 * Displays the gateway factory-reset guide as a static page. It binds only an activity-scoped
 * BaseModel and has no data loading or click handling of its own.
 */
package com.zallalix.sthome.page.config;

import com.kunminx.architecture.ui.page.DataBindingConfig;
import com.lorletec.flinter.R;
import com.zallalix.sthome.page.base.BaseActivity;
import com.zallalix.sthome.vm.base.BaseModel;

/**
 * How to restore the gateway's factory settings.
 */
public class RecoveryGuideActivity extends BaseActivity {

    private BaseModel mState;

    @Override
    protected void initViewModel() {
        mState = getActivityScopeViewModel(BaseModel.class);
    }

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.activity_recovery_guide, 45, mState);
    }
}
