/*
 * Pairs a camera with Wi-Fi by showing a QR code that holds the SSID and password, then polls the
 * LAN for a newly connected camera. Start switches the title, sets a deadline 60 seconds ahead and
 * runs the first search. Each search binds the first device that is not yet in the local camera
 * database. Otherwise it schedules another search 2 seconds later on the main-thread handler until
 * the deadline passes, and then reports a timeout through the view model. Pending retries are
 * dropped in onDestroy.
 */
package com.zallalix.sthome.page.monitor;

import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import com.example.common.base.CommonId;
import com.example.common.utils.SpUtil;
import com.kunminx.architecture.ui.page.DataBindingConfig;
import com.lorletec.flinter.R;
import com.manager.db.XMDevInfo;
import com.manager.device.DeviceManager;
import com.zallalix.funsdk.utils.UIFactoryUtil;
import com.zallalix.sthome.utils.database.helper.DeviceDaoUtil;
import com.zallalix.sthome.vm.monitor.MonitorConfigModel;

/**
 * Wi-Fi配网：给摄像头显示带Wi-Fi信息的二维码，摄像头听到提示音后等待它连上网络，再保存到云端
 */
public class MonitorByScanActivity extends BaseMonitorAddActivity {

    /** 等待摄像头连网的时长与查询间隔 */
    private static final long CONFIG_TIMEOUT = 60_000, SEARCH_INTERVAL = 2_000;

    /**
     * Bound to the main looper, so delayed retries run on the UI thread and can all be cancelled
     * together in onDestroy.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private MonitorConfigModel mState;
    /**
     * Epoch milliseconds after which polling stops; it is zero until onStartConfig sets it.
     */
    private long mDeadline;

    @Override
    protected void initViewModel() {
        mState = getActivityScopeViewModel(MonitorConfigModel.class);
    }

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.activity_monitor_by_scan, 45, mState)
                .addBindingParam(39, new ClickProxy());
    }

    @Override
    protected void initData() {
        String ssid = getIntent().getStringExtra(CommonId.KEY_WIFI_SSID);
        String pwd = getIntent().getStringExtra(CommonId.KEY_WIFI_PWD);
        // The code text is the SSID and the password joined by a newline, drawn as a 480 by 480
        // bitmap.
        this.<ImageView>findViewById(R.id.monitor_qr_code).setImageBitmap(UIFactoryUtil.setCode(ssid + "\n" + pwd, 480, 480));
        // Title 0 is the prompt shown before starting; onStartConfig switches to title 1 and
        // onTryAgain returns to title 0.
        mState.configTitle.set(mState.mTitleList.get().get(0));
    }

    @Override
    protected void initLiveData() {
        observeSaved(mState.request);
    }

    /** 查找已连网但还没有添加的摄像头，超时后提示失败 */
    private void onSearchNewMonitor() {
        DeviceManager.getInstance().searchLanDevice(devices -> {
            for (XMDevInfo info : devices) {
                // A device id with no local database record counts as newly connected. Only the
                // first such device is bound, and the search chain ends there.
                if (DeviceDaoUtil.getInstance().findCameraByCameraId(info.getDevId()) == null) {
                    mState.request.onGetMonitorList(info.getDevId(), SpUtil.getString(mContext, CommonId.KEY_BIND_ROOM));
                    return;
                }
            }
            // With a 60000 ms window and 2000 ms between searches, about 30 retries fit, and fewer
            // if each search itself takes time.
            if (System.currentTimeMillis() < mDeadline) {
                mHandler.postDelayed(this::onSearchNewMonitor, SEARCH_INTERVAL);
            } else {
                mState.onRefreshView(getString(R.string.wifi_config_timeout));
            }
        });
    }

    @Override
    protected void onDestroy() {
        // The null token removes every pending retry, so no new search is scheduled after the page
        // is gone.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    public class ClickProxy {

        public void onStartConfig() {
            mState.configTitle.set(mState.mTitleList.get().get(1));
            mDeadline = System.currentTimeMillis() + CONFIG_TIMEOUT;
            onSearchNewMonitor();
        }

        /**
         * No search starts here; the user must press start again, which also resets the deadline.
         */
        public void onTryAgain() {
            mState.resultFail.set(false);
            mState.isTimeOut.set(false);
            mState.configTitle.set(mState.mTitleList.get().get(0));
        }
    }
}
