/*
 * Shows one socket sub-device and lets the user flip it. The view model turns each status code
 * into stateColor: first the stored status, then each one passed to onRefreshView. The stateColor
 * observer sets the offline and power flags and passes the offline state to the dialog proxy. A
 * tap is refused while offline; otherwise it sends a switch mode derived from the current status.
 */
package com.zallalix.sthome.page.device.subDevice.socket;

import com.zallalix.sthome.page.device.subDevice.base.BaseSubsetActivity;
import com.zallalix.sthome.utils.data.CoderUtils;
import com.zallalix.sthome.utils.data.LocalNameUtil;
import com.zallalix.sthome.utils.proxy.DialogDisplayProxy;
import com.zallalix.sthome.vm.device.sub.socket.SocketDeviceModel;
import com.kunminx.architecture.ui.page.DataBindingConfig;
import com.lorletec.flinter.R;

/**
 * Socket page: shows the switch state from the status (1 = on, 3 = offline) and toggles it.
 */
public class SocketDeviceActivity extends BaseSubsetActivity {

    private SocketDeviceModel mState;

    @Override
    protected void initViewModel() {
        mState = getActivityScopeViewModel(SocketDeviceModel.class);
    }

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.activity_device_socket, 45, mState)
                .addBindingParam(39, new ClickProxy());
    }

    @Override
    protected void initView() {
        mState.onShowSocketStatus(mSubDevice.getDeviceStatus(), mDeviceType);
        // Every colour change updates both flags and passes the offline state to the dialog proxy,
        // together with onReconnecting as its callback.
        mState.stateColor.observe(this, color -> {
            mState.offline.set(color == 3);
            mState.powerOn.set(color == 1);
            DialogDisplayProxy.getInstance().onDeviceOffline(this, color == 3, mDeviceType, this::onReconnecting);
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Set on each resume, so a name changed while the page was hidden shows on return.
        mState.barTitle.set(LocalNameUtil.getSubDeviceName(mSubDevice.getNickName(), mDeviceType, mDeviceId));
    }

    @Override
    protected void onRefreshView(String statusCode) {
        mState.onShowSocketStatus(statusCode, mDeviceType);
    }

    public class ClickProxy {
        public void onSwitch() {
            if (mState.offline.get()) {
                showToast(com.example.common.R.string.device_offline);
                return;
            }
            // The command is worked out from the status held by mSubDevice, so it depends on that
            // status being current.
            String switchMode = CoderUtils.getSwitchMode(mSmartDevice, mSubDevice.getDeviceStatus());
            mState.request.onSendDeviceControl(mDeviceName, mDeviceId, switchMode);
        }
    }
}
