package com.zallalix.sthome.page.config;

import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.text.Editable;

import com.example.common.base.CommonId;
import com.example.common.utils.SpUtil;
import com.example.common.view.listener.TextChangedListener;
import com.kunminx.architecture.ui.page.DataBindingConfig;
import com.lorletec.flinter.R;
import com.zallalix.sthome.page.base.BaseActivity;
import com.zallalix.sthome.vm.config.DisposeNetModel;

/**
 * The Wi-Fi the gateway joins: the phone's current one, with the password last used for it. The
 * password is kept under the SSID for next time. Hotspot pairing goes on to the hotspot step.
 */
public class DisposeNetActivity extends BaseActivity {

    private DisposeNetModel mState;
    /** The typed password; the model's field only brings the stored one to the box. */
    private String mPassword;

    @Override
    protected void initViewModel() {
        mState = getActivityScopeViewModel(DisposeNetModel.class);
    }

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.activity_dispose_net, 45, mState)
                .addBindingParam(39, new ClickProxy())
                .addBindingParam(22, new TextChangedListener() {
                    @Override
                    public void afterTextChanged(Editable s) {
                        mPassword = s.toString();
                    }
                });
    }

    @Override
    protected void onResume() {
        super.onResume();
        WifiManager wifiManager = (WifiManager) getApplicationContext().getSystemService(WIFI_SERVICE);
        mState.getCurrentConnectedWiFi(this, wifiManager != null && wifiManager.isWifiEnabled());
        if (mPassword == null) {
            mPassword = mState.password.get();
        }
    }

    public class ClickProxy {
        public void onNext() {
            String ssid = mState.ssID.get();
            String pwd = mPassword;
            SpUtil.putString(mContext, ssid, pwd);
            Bundle bundle = new Bundle();
            bundle.putString(CommonId.KEY_WIFI_SSID, ssid);
            bundle.putString(CommonId.KEY_WIFI_PWD, pwd);
            boolean isPhoneAp = getIntent().getBooleanExtra(CommonId.KEY_WIFI_AP, false);
            bundle.putBoolean(CommonId.KEY_WIFI_AP, isPhoneAp);
            skipAnotherActivity(bundle, isPhoneAp ? MobileApActivity.class : DistributeNetActivity.class);
        }
    }
}
