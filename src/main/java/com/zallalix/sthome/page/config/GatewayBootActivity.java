/*
 * Starts gateway pairing. It shows the chosen pairing mode, enables Next only while the phone's
 * Wi-Fi is on, and passes the mode on. The mode lives in the activity-scoped BootGatewayModel.
 * initData applies its current isPhoneAp, the mode dialog writes a new choice back through
 * onSetMode, and onNext reads it into KEY_WIFI_AP for DisposeNetActivity.
 */
package com.zallalix.sthome.page.config;

import android.net.wifi.WifiManager;
import android.os.Bundle;

import com.example.common.base.CommonId;
import com.kunminx.architecture.ui.page.DataBindingConfig;
import com.lorletec.flinter.R;
import com.zallalix.sthome.page.base.BaseActivity;
import com.zallalix.sthome.vm.config.BootGatewayModel;

/**
 * First pairing step: the gateway is put in pairing mode and the mode (Wi-Fi or the phone's
 * hotspot) is chosen. Next needs the phone's WLAN on; both modes first ask for the Wi-Fi.
 */
public class GatewayBootActivity extends BaseActivity {

    private BootGatewayModel mState;

    @Override
    protected void initViewModel() {
        mState = getActivityScopeViewModel(BootGatewayModel.class);
    }

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.activity_gateway_boot, 45, mState)
                .addBindingParam(39, new ClickProxy());
    }

    @Override
    protected void initData() {
        onSetMode(mState.isPhoneAp.get());
    }

    @Override
    protected void onResume() {
        super.onResume();
        WifiManager wifiManager = (WifiManager) getApplicationContext().getSystemService(WIFI_SERVICE);
        // This check runs on every resume, so Wi-Fi switched on in system settings enables Next on
        // return. A null WifiManager counts as Wi-Fi off.
        mState.isClick.set(wifiManager != null && wifiManager.isWifiEnabled());
    }

    private void onSetMode(boolean isPhoneAp) {
        mState.isPhoneAp.set(isPhoneAp);
        // The flag and the label are always set together: true gives the hotspot text, false the
        // Wi-Fi text.
        mState.mode.set(getString(isPhoneAp ? R.string.config_mode_ap : R.string.config_mode_wifi));
    }

    public class ClickProxy {
        public void onSelectMode() {
            new SelectConnectDialog(GatewayBootActivity.this::onSetMode).show(getSupportFragmentManager(), "connect");
        }

        public void onNext() {
            Bundle bundle = new Bundle();
            bundle.putBoolean(CommonId.KEY_WIFI_AP, mState.isPhoneAp.get());
            skipAnotherActivity(bundle, DisposeNetActivity.class);
        }
    }
}
