/*
 * A chooser page with no state of its own: a plain BaseModel for the layout and a ClickProxy whose
 * three methods each open one adding flow.
 */
package com.zallalix.sthome.page.monitor;

import com.kunminx.architecture.ui.page.DataBindingConfig;
import com.lorletec.flinter.R;
import com.zallalix.sthome.page.base.BaseActivity;
import com.zallalix.sthome.vm.base.BaseModel;

/**
 * 添加摄像头：选择添加方式（局域网搜索、序列号或二维码、Wi-Fi配网）
 */
public class MonitorBootActivity extends BaseActivity {

    private BaseModel mState;

    @Override
    protected void initViewModel() {
        mState = getActivityScopeViewModel(BaseModel.class);
    }

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.activity_monitor_boot, 45, mState)
                .addBindingParam(39, new ClickProxy());
    }

    public class ClickProxy {

        public void onAddByLan() {
            skipAnotherActivity(MonitorByLanActivity.class);
        }

        /**
         * The serial option opens MonitorByNetActivity and the Wi-Fi option opens
         * MonitorDisposeActivity; none of the three options finishes this page.
         */
        public void onAddBySerial() {
            skipAnotherActivity(MonitorByNetActivity.class);
        }

        public void onAddByWiFi() {
            skipAnotherActivity(MonitorDisposeActivity.class);
        }
    }
}
