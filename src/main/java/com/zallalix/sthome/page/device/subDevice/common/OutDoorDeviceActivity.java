/*
 * Shows one outdoor sub-device. Its stored status string, and each later refresh message, go
 * through SubDeviceModel.onShowCurrentStatus. The bound layout and its ClickProxy send fixed
 * eight-character control codes through onSendCommon to the model's request object. Observing
 * stateColor keeps the offline flag and the offline dialog in step with the reported state.
 */
package com.zallalix.sthome.page.device.subDevice.common;

import android.view.View;

import com.zallalix.sthome.page.device.subDevice.base.BaseSubsetActivity;
import com.zallalix.sthome.utils.data.LocalNameUtil;
import com.zallalix.sthome.utils.proxy.DialogDisplayProxy;
import com.zallalix.sthome.vm.device.sub.SubDeviceModel;
import com.kunminx.architecture.ui.page.DataBindingConfig;
import com.lorletec.flinter.R;

public class OutDoorDeviceActivity extends BaseSubsetActivity {

    private SubDeviceModel mState;

    @Override
    protected void initViewModel() {
        mState = getActivityScopeViewModel(SubDeviceModel.class);
    }

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.activity_device_out_door, 45, mState)
                .addBindingParam(39, new ClickProxy());
    }

    @Override
    protected void initView() {
        mState.onShowCurrentStatus(mSubDevice.getDeviceStatus(), mDeviceType);
        // The quantity row is hidden only when the device type starts with "1", so "1A" hides it
        // and "2A" shows it. substring(0, 1) throws if mDeviceType is empty.
        mState.outdoorQuantityVisible.set(!"1".equals(mDeviceType.substring(0, 1)));
        mState.stateColor.observe(this, color -> {
            // state value 3 means the device is offline
            mState.offline.set(color == 3);
            // The dialog call runs on every stateColor change, with the offline flag and
            // onReconnecting as the retry action, so the dialog can follow both the offline and
            // the back-online transitions.
            DialogDisplayProxy.getInstance().onDeviceOffline(
                    this,
                    color == 3,
                    mDeviceType,
                    this::onReconnecting);
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The title is set on each resume rather than once, so a nickname changed on another
        // screen shows up when the user returns here.
        mState.barTitle.set(LocalNameUtil.getSubDeviceName(mSubDevice.getNickName(), mDeviceType, mDeviceId));
    }

    @Override
    protected void onRefreshView(String msg) {
        mState.onShowCurrentStatus(msg, mDeviceType);
    }

    @Override
    protected void onTestOperation() {
        // The test command goes through the same send path as mute and differs only in its fixed
        // code.
        final String code_test = "51000000";
        onSendCommon(code_test);
    }

    @Deprecated
    public void onVolumeOperation(View view) {
        // Nothing is sent until the user confirms in the dialog; cancelling sends no command.
        DialogDisplayProxy.getInstance()
                .setMessage(getString(com.example.common.R.string.please_select_trigger_condition))
                .setConfirmCallBack(() -> onSendCommon("52000000"))
                .onDisplay(mContext);
    }

    private void onSendCommon(String code) {
        // Every command from this screen targets the device named by mDeviceName and mDeviceId,
        // which the base activity holds.
        mState.request.onSendDeviceControl(mDeviceName, mDeviceId, code);
    }

    public class ClickProxy {

        /**
         * Reached from the layout through the object bound as parameter 39 in
         * getDataBindingConfig.
         */
        public void onMuteOperation() {
            final String code_mute = "50000000";
            onSendCommon(code_mute);
        }
    }
}
