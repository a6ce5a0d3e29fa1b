/*
 * Shows device information read from three configs. SystemInfo gives the serial, model, firmware
 * and build time, System.TimeZone gives the UTC offset, and NetWork.Wifi gives a Wi-Fi or wired
 * connection; onConfig tells the replies apart by name. The firmware version and build time also
 * go to the model's request, whose success LiveData fills the release status. The device clock
 * comes from a timer started at the phone's current time and stopped in onDestroy.
 */
package com.zallalix.sthome.page.monitor.setting;

import com.alibaba.fastjson.JSONObject;
import com.kunminx.architecture.ui.page.DataBindingConfig;
import com.lorletec.flinter.R;
import com.zallalix.funsdk.utils.TimeClockProxy;
import com.zallalix.sthome.vm.monitor.MonitorDetailModel;

import java.util.Locale;

/**
 * 设备信息：序列号、型号、固件版本及其发布类型、发布时间、时区、设备时间、连接方式
 */
public class MonitorDetailActivity extends BaseMonitorConfigActivity {

    private static final String SYSTEM_INFO = "SystemInfo", TIME_ZONE = "System.TimeZone", WIFI = "NetWork.Wifi";

    private MonitorDetailModel mState;

    @Override
    protected void initViewModel() {
        mState = getActivityScopeViewModel(MonitorDetailModel.class);
    }

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.activity_monitor_detail, 45, mState);
    }

    @Override
    protected void initData() {
        mState.monitorSN.set(mDeviceName);
        getConfig(SYSTEM_INFO);
        getConfig(TIME_ZONE);
        getConfig(WIFI);
        // 摄像头的时钟：这里的摄像头与手机同一时间
        TimeClockProxy.getInstance().setCallBack(mState.currentTime::set);
        TimeClockProxy.getInstance().onStartTimer(System.currentTimeMillis());
    }

    @Override
    protected void initLiveData() {
        mState.request.getSuccessLiveData().observe(this, mState.releaseStatus::set);
    }

    @Override
    protected void onConfig(String name, Object config) {
        JSONObject json = (JSONObject) config;
        if (SYSTEM_INFO.equals(name)) {
            mState.serialNo.set(json.getString("SerialNo"));
            mState.monitorType.set(json.getString("HardWare"));
            mState.softwareVersion.set(json.getString("SoftWareVersion"));
            mState.releaseTime.set(json.getString("BuildTime"));
            mState.request.getReleaseEdition(json.getString("SoftWareVersion"), json.getString("BuildTime"));
        } else if (TIME_ZONE.equals(name)) {
            // timeMin：与UTC相差的分钟数
            int minutes = json.getIntValue("timeMin");
            // Example: timeMin -330 gives "UTC-05:30" and 480 gives "UTC+08:00". The sign is taken
            // off first so that both parts format as positive numbers.
            mState.timeZone.set(String.format(Locale.US, "UTC%s%02d:%02d", minutes < 0 ? "-" : "+", Math.abs(minutes) / 60, Math.abs(minutes) % 60));
        } else {
            mState.connectionMode.set(getString(json.getBooleanValue("Enable") ? R.string.monitor_wifi : R.string.monitor_wired));
        }
    }

    @Override
    protected void onDestroy() {
        // The timer is stopped before the activity goes, so it no longer calls into this page's
        // model.
        TimeClockProxy.getInstance().onStopTimer();
        super.onDestroy();
    }
}
