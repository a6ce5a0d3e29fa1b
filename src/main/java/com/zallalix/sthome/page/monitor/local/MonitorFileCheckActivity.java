/*
 * Shows a single image whose path arrives in the KEY_MESSAGE extra. The file name becomes the bar
 * title, and the full path goes to the view model for the layout to load.
 */
package com.zallalix.sthome.page.monitor.local;

import com.example.common.base.CommonId;
import com.kunminx.architecture.ui.page.DataBindingConfig;
import com.lorletec.flinter.R;
import com.zallalix.sthome.page.base.BaseActivity;
import com.zallalix.sthome.vm.monitor.MonitorFileCheckModel;

import java.io.File;

/**
 * 查看一张图片，路径为 KEY_MESSAGE
 */
public class MonitorFileCheckActivity extends BaseActivity {

    private MonitorFileCheckModel mState;

    @Override
    protected void initViewModel() {
        mState = getActivityScopeViewModel(MonitorFileCheckModel.class);
    }

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.activity_monitor_file_check, 45, mState);
    }

    @Override
    protected void initData() {
        String path = getIntent().getStringExtra(CommonId.KEY_MESSAGE);
        // The extra is required: with no path, new File throws NullPointerException before
        // anything is shown.
        mState.barTitle.set(new File(path).getName());
        mState.path.set(path);
    }
}
