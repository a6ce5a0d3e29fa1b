/*
 * Binds a camera by a serial number that is either typed in or filled from the QR scan screen's
 * result. Confirm checks the input, shows progress and passes the serial and the saved room key to
 * the view model's request. observeSaved reacts to that request's result. The scanner is started
 * through the base class launcher, and the camera id it returns replaces the field's text.
 */
package com.zallalix.sthome.page.monitor;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.EditText;

import com.example.common.base.CommonId;
import com.example.common.utils.SpUtil;
import com.kunminx.architecture.ui.page.DataBindingConfig;
import com.lorletec.flinter.R;
import com.zallalix.sthome.vm.monitor.MonitorBindInLANModel;

/**
 * 添加摄像头：输入序列号或扫描摄像头上的二维码
 */
public class MonitorByNetActivity extends BaseMonitorAddActivity {

    private MonitorBindInLANModel mState;

    @Override
    protected void initViewModel() {
        mState = getActivityScopeViewModel(MonitorBindInLANModel.class);
    }

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.activity_monitor_by_net, 45, mState)
                .addBindingParam(39, new ClickProxy());
    }

    @Override
    protected void initLiveData() {
        observeSaved(mState.request);
    }

    /** 扫码页返回的序列号 */
    @Override
    protected void getResultLauncher(Intent data) {
        // The scanned id replaces whatever was typed, so Confirm then submits the scanned value.
        this.<EditText>findViewById(R.id.monitor_sn_input).setText(data.getStringExtra(CommonId.KEY_CAMERA_ID));
    }

    public class ClickProxy {

        public void onScanCode() {
            mLauncher.launch(new Intent(mContext, ScanQRCodeActivity.class));
        }

        public void onConfirm() {
            // Trimming means input made only of spaces counts as empty and gets the hint toast
            // instead of a request.
            String sn = MonitorByNetActivity.this.<EditText>findViewById(R.id.monitor_sn_input).getText().toString().trim();
            if (TextUtils.isEmpty(sn)) {
                showToast(R.string.monitor_sn_hint);
                return;
            }
            showProgressDialog();
            mState.request.onGetMonitorList(sn, SpUtil.getString(mContext, CommonId.KEY_BIND_ROOM));
        }
    }
}
