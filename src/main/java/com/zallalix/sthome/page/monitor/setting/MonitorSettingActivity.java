/*
 * Shows a camera's settings menu: each entry opens a sub-page for the camera named by mDeviceName,
 * and delete removes the camera in the cloud and then locally. Deleting runs in order: a confirm
 * dialog, a lookup of the local camera row, a progress dialog, the cloud request keyed by the
 * row's product name, and finally the result observer. On success the observer drops the local row
 * and jumps to the main activity; on failure it only shows the server's message.
 */
package com.zallalix.sthome.page.monitor.setting;

import android.os.Bundle;

import com.example.common.base.CommonId;
import com.kunminx.architecture.ui.page.DataBindingConfig;
import com.lorletec.flinter.R;
import com.zallalix.sthome.app.App;
import com.zallalix.sthome.data.greendao.DeviceBean;
import com.zallalix.sthome.model.request.MonitorRequest;
import com.zallalix.sthome.page.base.BaseActivity;
import com.zallalix.sthome.utils.database.helper.DeviceDaoUtil;
import com.zallalix.sthome.utils.proxy.DialogDisplayProxy;
import com.zallalix.sthome.vm.base.BaseModel;

/**
 * 摄像头设置：常规、密码、存储、录像、报警、设备信息，删除摄像头
 */
public class MonitorSettingActivity extends BaseActivity {

    private BaseModel mState;
    /**
     * Shared between the delete click and the result observer; the observer registered in
     * initLiveData receives the answer to onDeleteMonitor.
     */
    private final MonitorRequest mRequest = new MonitorRequest();

    @Override
    protected void initViewModel() {
        mState = getActivityScopeViewModel(BaseModel.class);
    }

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.activity_monitor_setting, 45, mState)
                .addBindingParam(39, new ClickProxy());
    }

    @Override
    protected void initLiveData() {
        mRequest.getResultLiveData().observe(this, result -> {
            // Dismissed on both outcomes, pairing with the showProgressDialog in onDelete.
            dismissProgressDialog();
            if (result.getResponseStatus().isSuccess()) {
                // The row is looked up again rather than kept from the click, so a row that
                // vanished in between is simply skipped.
                DeviceBean bean = DeviceDaoUtil.getInstance().findCameraByCameraId(mDeviceName);
                if (bean != null) {
                    DeviceDaoUtil.getInstance().getDeviceDao().delete(bean);
                }
                // Reached on success even when no local row was found, so the user always leaves a
                // page whose camera no longer exists in the cloud.
                App.onSkipToMainActivity(this, true);
            } else {
                showToast(result.getResponseStatus().getMessage());
            }
        });
    }

    private void skip(Class<?> cls) {
        // Every sub-page receives the camera only through KEY_DEVICE_NAME, carrying the same
        // mDeviceName this page was given.
        Bundle bundle = new Bundle();
        bundle.putString(CommonId.KEY_DEVICE_NAME, mDeviceName);
        skipAnotherActivity(bundle, cls);
    }

    public class ClickProxy {

        public void onCommon() {
            skip(MonitorCommonActivity.class);
        }

        public void onPassword() {
            skip(MonitorPasswordActivity.class);
        }

        public void onStorage() {
            skip(MonitorStorageActivity.class);
        }

        public void onRecord() {
            skip(MonitorRecordSettingActivity.class);
        }

        public void onAlarm() {
            skip(MonitorAlarmRecordActivity.class);
        }

        public void onDetail() {
            skip(MonitorDetailActivity.class);
        }

        /** 确认后从云端删除，再删除本地记录，回到首页 */
        public void onDelete() {
            DialogDisplayProxy.getInstance()
                    .setMessage(getString(R.string.monitor_delete_tip))
                    .setConfirmCallBack(() -> {
                        // Without a local row nothing is sent and no progress dialog is shown, so
                        // the confirm quietly does nothing.
                        DeviceBean bean = DeviceDaoUtil.getInstance().findCameraByCameraId(mDeviceName);
                        if (bean != null) {
                            showProgressDialog();
                            mRequest.onDeleteMonitor(bean.getProductName());
                        }
                    })
                    .onDisplay(mContext);
        }
    }
}
