/*
 * A static settings page: it binds R.layout.activity_setting_up to a plain BaseModel and uses the
 * ground status-bar colour. It has no click handler and loads no data of its own.
 */
package com.zallalix.sthome.page.menu;

import com.example.common.utils.StatusBarUtil;
import com.zallalix.sthome.page.base.BaseActivity;
import com.zallalix.sthome.vm.base.BaseModel;
import com.kunminx.architecture.ui.page.DataBindingConfig;
import com.lorletec.flinter.R;

/**
 * 设置: the drawer's settings entry.
 */
public class SettingUpActivity extends BaseActivity {

    private BaseModel mState;

    @Override
    protected void initViewModel() {
        mState = getActivityScopeViewModel(BaseModel.class);
    }

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.activity_setting_up, 45, mState);
    }

    @Override
    protected void setStatusBarColor() {
        mBarColor = StatusBarUtil.BarColor.STATUS_BAR_GROUND;
    }
}
