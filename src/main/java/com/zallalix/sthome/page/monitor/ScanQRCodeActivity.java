/*
 * Scans a barcode or QR code with the camera and returns its text to the caller. initData asks for
 * camera permission and closes the page if it is refused. The layout binding gets a barcode
 * callback and a click proxy. A non-empty result is put in the result intent under KEY_CAMERA_ID
 * with RESULT_OK, and the page finishes. mState.finish is true only between onResume and onPause,
 * and mState.states is flipped by the flashlight button.
 */
package com.zallalix.sthome.page.monitor;

import android.Manifest;
import android.content.Intent;
import android.text.TextUtils;

import com.example.common.base.CommonId;
import com.example.common.utils.StatusBarUtil;
import com.google.zxing.ResultPoint;
import com.zallalix.sthome.page.base.BaseActivity;
import com.zallalix.sthome.vm.base.BaseModel;
import com.journeyapps.barcodescanner.BarcodeCallback;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.kunminx.architecture.ui.page.DataBindingConfig;
import com.permissionx.guolindev.PermissionX;
import com.lorletec.flinter.R;

import java.util.List;

/**
 * 扫描二维码页面
 *
 */
public class ScanQRCodeActivity extends BaseActivity{

    ///////////////////////////////////////// VM与DB /////////////////////////////////////////

    private BaseModel mState;

    @Override
    protected void initViewModel() {

        mState = getActivityScopeViewModel(BaseModel.class);

    }

    @Override
    protected DataBindingConfig getDataBindingConfig() {

        // Binds the scan callback and the click proxy into the scan layout next to the view model.
        return new DataBindingConfig(R.layout.activity_monitor_scan_code, 45, mState)
                .addBindingParam(4,new BarcodeCallbackListener())
                .addBindingParam(39,new ClickProxy());
    }

    @Override
    protected void setStatusBarColor() {
        // Sets the field the base class reads for status bar colour, here transparent.
        mBarColor = StatusBarUtil.BarColor.STATUS_BAR_TRANSPARENT;
    }

    @Override
    protected void initData() {
        initPermission();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Set true on every resume; onPause sets it false again.
        mState.finish.set(true);
    }

    @Override
    protected void onPause() {
        super.onPause();
        mState.finish.set(false);
    }

    /**
     * 请求摄像头权限,并加以判断
     */
    private void initPermission() {

        PermissionX.init(this)
                .permissions(Manifest.permission.CAMERA)
                .onExplainRequestReason((scope, deniedList) -> {
                    scope.showRequestReasonDialog(deniedList, getString(com.example.common.R.string.please_open_camera_permission_first), getString(com.zallalix.funsdk.R.string.ok), getString(com.zallalix.funsdk.R.string.cancel));
                })
                .onForwardToSettings((scope, deniedList) -> {
                    scope.showForwardToSettingsDialog(deniedList, getString(R.string.allow_permissions), getString(com.zallalix.funsdk.R.string.ok), getString(com.zallalix.funsdk.R.string.cancel));
                })
                .request((allGranted, grantedList, deniedList) -> {
                    // Any refusal shows a toast naming the camera and closes the page; a grant
                    // needs no further step.
                    if(!allGranted) {
                        showToast(String.format(getString(com.example.common.R.string.denied_permissions), getString(R.string.ali_camera)));
                        finish();
                    }
                });
    }

    ///////////////////////////////////////// Class /////////////////////////////////////////

    /**
     * 扫描条形/二维码回调
     * */
    public class BarcodeCallbackListener implements BarcodeCallback{

        @Override
        public void barcodeResult(BarcodeResult barcodeResult) {
            // Empty text keeps the page open with a hint to place the code inside the frame, and
            // no result is returned.
            if(TextUtils.isEmpty(barcodeResult.getText())) {
                showToast(getString(com.example.common.R.string.two_dimensional_code_in_the_identification_box));
                return;
            }

            Intent intent = new Intent();
            // The caller reads the scanned text from this extra once RESULT_OK comes back.
            intent.putExtra(CommonId.KEY_CAMERA_ID,barcodeResult.getText());
            setResult(RESULT_OK,intent);
            finish();
        }

        @Override
        public void possibleResultPoints(List<ResultPoint> list) {

        }
    }

    ///////////////////////////////////////// View /////////////////////////////////////////

    /** 按钮点击的事件代理 */
    public class ClickProxy{

        /** 结束当前界面的代理 */
        public void onFinish(){
            finish();
        }

        /** 切换闪光灯状态 */
        public void onFlashlight(){
            // Each press flips states, starting from whatever value the model holds.
            mState.states.set(!mState.states.get());
        }
    }
}
