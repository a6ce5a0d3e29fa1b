/*
 * Shared result handling for the camera-adding pages: observeSaved subscribes to a
 * MonitorRequest's three outcomes. A saved camera opens AssignRoomsActivity with its serial under
 * KEY_DEVICE_NAME and then closes this page.
 */
package com.zallalix.sthome.page.monitor;

import android.os.Bundle;

import com.example.common.base.CommonId;
import com.lorletec.flinter.R;
import com.zallalix.sthome.model.request.MonitorRequest;
import com.zallalix.sthome.page.base.BaseActivity;
import com.zallalix.sthome.page.config.AssignRoomsActivity;

/**
 * 添加摄像头的页面：摄像头保存到云端之后，新摄像头去命名和选择房间，已添加的或失败的给出提示
 */
public abstract class BaseMonitorAddActivity extends BaseActivity {

    /**
     * Every outcome, whether saved, already added or error message, dismisses the progress dialog
     * before anything else.
     */
    protected void observeSaved(MonitorRequest request) {
        request.getSuccessLiveData().observe(this, sn -> {
            dismissProgressDialog();
            Bundle bundle = new Bundle();
            bundle.putString(CommonId.KEY_DEVICE_NAME, sn);
            bundle.putInt(CommonId.KEY_DEVICE_ID, -1);
            skipAnotherActivity(bundle, AssignRoomsActivity.class);
            // finish is called after the next page starts, so pressing back from room assignment
            // does not come back here.
            finish();
        });
        request.getMonitorExitsLiveData().observe(this, sn -> {
            dismissProgressDialog();
            showToast(R.string.monitor_exists);
        });
        request.getToastLiveData().observe(this, message -> {
            dismissProgressDialog();
            showToast(message);
        });
    }
}
