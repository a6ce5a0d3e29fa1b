/*
 * First step of Wi-Fi pairing: it shows the phone's current Wi-Fi and takes its password before
 * opening the QR page. The view model refreshes the network on every resume and on each network
 * change reported by the base class, and is told whether the network type is Wi-Fi. Next refuses
 * to continue on a network error or an empty SSID. Otherwise it stores the password and passes the
 * SSID and password to MonitorByScanActivity in a bundle.
 */
package com.zallalix.sthome.page.monitor;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;

import com.example.common.base.CommonId;
import com.example.common.utils.SpUtil;
import com.kunminx.architecture.ui.page.DataBindingConfig;
import com.lorletec.flinter.R;
import com.zallalix.architecture.utils.NetworkUtils;
import com.zallalix.sthome.page.base.BaseActivity;
import com.zallalix.sthome.vm.monitor.MonitorDisposeModel;

/**
 * Wi-Fi配网：确认手机当前的Wi-Fi和密码，下一步给摄像头显示二维码
 */
public class MonitorDisposeActivity extends BaseActivity {

    private MonitorDisposeModel mState;

    @Override
    protected void initViewModel() {
        mState = getActivityScopeViewModel(MonitorDisposeModel.class);
    }

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.activity_monitor_dispose, 45, mState)
                .addBindingParam(39, new ClickProxy());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshing on resume picks up a Wi-Fi change made in system settings while this page was
        // in the background.
        mState.getCurrentConnectedWiFi(mContext, NetworkUtils.getNetworkType() == NetworkUtils.NetworkType.NETWORK_WIFI);
    }

    @Override
    protected void onNetworkChange(NetworkUtils.NetworkType networkType) {
        mState.getCurrentConnectedWiFi(mContext, networkType == NetworkUtils.NetworkType.NETWORK_WIFI);
    }

    public class ClickProxy {

        public void onNext() {
            String ssid = mState.wifiSSid.get();
            if (mState.networkError.get() || TextUtils.isEmpty(ssid)) {
                showToast(R.string.monitor_wifi_error);
                return;
            }
            // The password is read untrimmed, so leading or trailing spaces stay part of it.
            String pwd = MonitorDisposeActivity.this.<EditText>findViewById(R.id.monitor_wifi_pwd).getText().toString();
            // 密码按SSID保存，下次打开时自动填入
            SpUtil.putString(mContext, ssid, pwd);
            Bundle bundle = new Bundle();
            bundle.putString(CommonId.KEY_WIFI_SSID, ssid);
            bundle.putString(CommonId.KEY_WIFI_PWD, pwd);
            skipAnotherActivity(bundle, MonitorByScanActivity.class);
        }
    }
}
