/*
 * Shows a temperature/humidity sensor page: the model decodes the stored status on open and each
 * later status from the base class, and the state colour drives the offline dialog.
 */
package com.zallalix.sthome.page.device.subDevice.humiture;

import com.zallalix.sthome.page.device.subDevice.base.BaseSubsetActivity;
import com.zallalix.sthome.utils.data.LocalNameUtil;
import com.zallalix.sthome.utils.proxy.DialogDisplayProxy;
import com.zallalix.sthome.vm.device.sub.humiture.TempHumDeviceModel;
import com.kunminx.architecture.ui.page.DataBindingConfig;
import com.lorletec.flinter.R;

/**
 * Temperature/humidity sensor page: °C and %RH decoded from the status.
 */
public class TempHumDeviceActivity extends BaseSubsetActivity {

    private TempHumDeviceModel mState;

    @Override
    protected void initViewModel() {
        mState = getActivityScopeViewModel(TempHumDeviceModel.class);
    }

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.activity_device_temp_hum, 45, mState);
    }

    @Override
    protected void initView() {
        mState.onRefreshStatus(mSubDevice.getDeviceStatus(), mDeviceType);
        // A state colour of 3 passes true to onDeviceOffline, with onReconnecting as the callback.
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
        mState.onRefreshStatus(statusCode, mDeviceType);
    }
}
