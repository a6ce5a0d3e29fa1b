/*
 * Shows a CO2 meter page. initView sets the defaults, the stored status and the last stored
 * readings, and watches the state colour for the offline dialog. Status updates from the base
 * class arrive in onRefreshView, which carries only the status, or in onRefresh241Status, which
 * can also carry readings. The buttons open the history or settings page with the gateway name and
 * device id, or send the mute control.
 */
package com.zallalix.sthome.page.device.subDevice.humiture;

import android.os.Bundle;

import com.example.common.base.CommonId;
import com.zallalix.sthome.page.device.subDevice.base.BaseSubsetActivity;
import com.zallalix.sthome.utils.data.LocalNameUtil;
import com.zallalix.sthome.utils.proxy.DialogDisplayProxy;
import com.zallalix.sthome.vm.device.sub.humiture.CO2DeviceModel;
import com.kunminx.architecture.ui.page.DataBindingConfig;
import com.lorletec.flinter.R;

/**
 * CO2/temperature/humidity meter page. UPLOAD_CO2_TEMP_HUM carries the 6-character status, and in
 * its 30-character form also tagged readings: "00" temperature ((n - 300) / 10 °C), "04" humidity
 * (n / 10 %RH), "08" CO2 (ppm), four hex digits each. The stored device keeps the last readings.
 */
public class CO2DeviceActivity extends BaseSubsetActivity {

    private CO2DeviceModel mState;

    @Override
    protected void initViewModel() {
        mState = getActivityScopeViewModel(CO2DeviceModel.class);
    }

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.activity_device_co2, 45, mState)
                .addBindingParam(39, new ClickProxy());
    }

    @Override
    protected void initView() {
        mState.onSetDefaultView();
        mState.onShowCurrentStatus(mSubDevice.getDeviceStatus(), mDeviceType);
        // The last readings are kept in the categoryImage, netType and nodeType fields. Each is
        // shown with its unit only when it is non-null; otherwise the default from
        // onSetDefaultView stays.
        if (mSubDevice.getCategoryImage() != null) mState.tempNum.set(mSubDevice.getCategoryImage() + "°C");
        if (mSubDevice.getNetType() != null) mState.humNum.set(mSubDevice.getNetType() + "%RH");
        if (mSubDevice.getNodeType() != null) mState.co2Num.set(mSubDevice.getNodeType() + "ppm");
        // A state colour of 3 passes true to onDeviceOffline, which gets onReconnecting as its
        // callback.
        mState.stateColor.observe(this, color -> DialogDisplayProxy.getInstance()
                .onDeviceOffline(this, color == 3, mDeviceType, this::onReconnecting));
    }

    @Override
    protected void onResume() {
        super.onResume();
        mState.barTitle.set(LocalNameUtil.getSubDeviceName(mSubDevice.getNickName(), mDeviceType, mDeviceId));
    }

    @Override
    protected void onRefreshView(String statusCode) {
        mState.onShowCurrentStatus(statusCode, mDeviceType);
    }

    @Override
    protected void onRefresh241Status(String statusCode) {
        // The first six characters, with "FF" appended, go to the status display, so the string
        // must be at least six characters long. Any length other than 30 stops after the status.
        mState.onShowCurrentStatus(statusCode.substring(0, 6) + "FF", mDeviceType);
        if (statusCode.length() != 30) return;
        // Example: characters 6–7 are "00" and characters 8–11 are "0190", which is 400; (400 -
        // 300) / 10f gives "10.0°C".
        if ("00".equals(statusCode.substring(6, 8))) {
            mState.tempNum.set((Integer.parseInt(statusCode.substring(8, 12), 16) - 300) / 10f + "°C");
        }
        if ("04".equals(statusCode.substring(12, 14))) {
            // Example: "0226" is 550, and 550 / 10f gives "55.0%RH".
            mState.humNum.set(Integer.parseInt(statusCode.substring(14, 18), 16) / 10f + "%RH");
        }
        if ("08".equals(statusCode.substring(18, 20))) {
            // The CO2 value is not scaled: "0320" is 800 and shows as "800ppm". Characters 24–29
            // are not read.
            mState.co2Num.set(Integer.parseInt(statusCode.substring(20, 24), 16) + "ppm");
        }
    }

    private void onSkip(Class<?> page) {
        Bundle bundle = new Bundle();
        bundle.putString(CommonId.KEY_DEVICE_NAME, mDeviceName);
        bundle.putInt(CommonId.KEY_DEVICE_ID, mDeviceId);
        skipAnotherActivity(bundle, page);
    }

    public class ClickProxy {
        public void onSkipToChart() {
            onSkip(CO2HistoryActivity.class);
        }

        public void onSkipToSetting() {
            onSkip(CO2SettingActivity.class);
        }

        /** Mutes a sounding alarm with the mute code the outdoor siren uses; the answer toasts it. */
        public void onSilence() {
            // The flag is raised before the command is sent, so it is already set when the answer
            // arrives.
            is241Silence = true;
            mState.request.onSendDeviceControl(mDeviceName, mDeviceId, "50000000");
        }
    }
}
