/*
 * Edits the settings of the gateway named by mDeviceName, which initData loads from the local
 * database. The notice list comes from the cloud and is reloaded after every enable request. A
 * rename is written to the database only when the gateway response succeeds. Sub-device push and
 * voice flip local flags and send "01" or "00". Unbinding, after confirmation, calls
 * onSetCommandUdpOffline, deletes the gateway locally and returns KEY_DELETE with RESULT_OK.
 */
package com.zallalix.sthome.page.device.gateway;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.example.common.base.CommonId;
import com.kunminx.architecture.ui.page.DataBindingConfig;
import com.lorletec.flinter.R;
import com.zallalix.sthome.data.bean.AlarmNotice;
import com.zallalix.sthome.data.greendao.DeviceBean;
import com.zallalix.sthome.page.adapter.device.DeviceNoticeAdapter;
import com.zallalix.sthome.page.base.BaseActivity;
import com.zallalix.sthome.utils.data.JsonDataUtil;
import com.zallalix.sthome.utils.data.LocalNameUtil;
import com.zallalix.sthome.utils.database.helper.DeviceDaoUtil;
import com.zallalix.sthome.utils.proxy.DialogDisplayProxy;
import com.zallalix.sthome.vm.device.gateway.GatewayDetailModel;

/**
 * Settings of the gateway KEY_DEVICE_NAME: name, online/offline pushes, sub-device pushes, voice,
 * sharing (owner only) and removal. Removing it returns KEY_DELETE to the gateway's home page.
 */
public class GatewayDetailActivity extends BaseActivity {

    private GatewayDetailModel mState;
    private DeviceNoticeAdapter mAdapter;
    private DeviceBean mGateway;
    /**
     * Holds the name typed in the rename dialog until the gateway response confirms it; it stays
     * null until a rename is made.
     */
    private String mPendingName;

    @Override
    protected void initViewModel() {
        mState = getActivityScopeViewModel(GatewayDetailModel.class);
        mAdapter = new DeviceNoticeAdapter(this, (viewId, item, position) -> onSwitchNotice(item));
    }

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.activity_gateway_detail, 45, mState)
                .addBindingParam(25, mAdapter)
                .addBindingParam(39, new ClickProxy());
    }

    @Override
    protected void initData() {
        // The gateway must exist locally, because the following lines use it without a null check.
        mGateway = DeviceDaoUtil.getInstance().findGatewayByDeviceName(mDeviceName);
        mState.barTitle.set(LocalNameUtil.getGatewayName(mGateway.getNickName()));
        // Any owned value other than 1 marks the gateway as shared.
        mState.isShared.set(mGateway.getOwned() != 1);
        mState.request.onGetNoticeList(mGateway.getIotId());
    }

    @Override
    protected void initLiveData() {
        mState.request.getNoticeLiveData().observe(this, response -> {
            if (response.getResponseStatus().isSuccess()) {
                mState.noticeList.set(JsonDataUtil.getInstance().getAlarmNotice(response));
            }
        });

        // Notices are reloaded after each enable request whatever its outcome, so the switches
        // show the server's state.
        mState.request.getEnableLiveData().observe(this, response ->
                mState.request.onGetNoticeList(mGateway.getIotId()));

        mState.request.getGatewayLiveData().observe(this, response -> {
            if (response.getResponseStatus().isSuccess()) {
                // Without a pending rename, the stored gateway is still updated and the title
                // refreshed.
                if (mPendingName != null) {
                    mGateway.setNickName(mPendingName);
                }
                DeviceDaoUtil.getInstance().getDeviceDao().update(mGateway);
                mState.barTitle.set(LocalNameUtil.getGatewayName(mGateway.getNickName()));
            } else {
                showToast(response.getResponseStatus().getMessage());
            }
        });

        mState.request.getUnBindLiveData().observe(this, response -> {
            if (response.getResponseStatus().isSuccess()) {
                // The order is: offline command, then local delete, then the result that makes the
                // home page close.
                mState.request.onSetCommandUdpOffline(mDeviceName);
                DeviceDaoUtil.getInstance().deleteGateway(mDeviceName);
                setResult(RESULT_OK, new Intent().putExtra(CommonId.KEY_DELETE, true));
                finish();
            } else {
                showToast(response.getResponseStatus().getMessage());
            }
        });
    }

    private void onSwitchNotice(AlarmNotice notice) {
        // Requests the opposite of the item's current state. The switch changes only when the
        // reload that follows the request arrives.
        mState.request.onSetGatewayNoticeState(mGateway.getIotId(), notice.getEventId(), !notice.isNoticeEnabled());
    }

    public class ClickProxy {
        public void onRename() {
            EditText input = new EditText(mContext);
            input.setText(mGateway.getNickName());
            new AlertDialog.Builder(mContext)
                    .setTitle(R.string.config_rename)
                    .setView(input)
                    .setPositiveButton(R.string.config_done, (dialog, which) -> {
                        mPendingName = input.getText().toString();
                        mState.request.onRenameGateway(mGateway.getIotId(), mPendingName);
                    })
                    .setNegativeButton(R.string.config_cancel, null)
                    .show();
        }

        public void onSubDevicePush() {
            mState.subPushState.set(!mState.subPushState.get());
            // The flag is flipped before sending, so the command carries the new state: true sends
            // "01", false sends "00".
            mState.request.onSetSubDevicePushState(mDeviceName, mState.subPushState.get() ? "01" : "00");
        }

        public void onVoice() {
            mState.voiceState.set(!mState.voiceState.get());
            // Same pattern as the push toggle, applied to the voice flag.
            mState.request.onSetGatewayVoiceState(mDeviceName, mState.voiceState.get() ? "01" : "00");
        }

        public void onShare() {
            Bundle bundle = new Bundle();
            bundle.putString(CommonId.KEY_DEVICE_NAME, mDeviceName);
            skipAnotherActivity(bundle, GatewaySharingActivity.class);
        }

        public void onUnbind() {
            // The unbind request is sent only after the user confirms.
            DialogDisplayProxy.getInstance()
                    .setMessage(getString(R.string.config_unbind_confirm))
                    .setConfirmCallBack(() -> mState.request.onUnBindGateway(mGateway.getIotId()))
                    .onDisplay(mContext);
        }
    }
}
