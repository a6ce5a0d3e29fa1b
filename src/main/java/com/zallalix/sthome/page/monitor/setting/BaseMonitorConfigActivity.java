/*
 * Shared base for the camera settings pages. getConfig reads one named JSON config from the device
 * and hands the value under that name to the subclass's onConfig. setConfig wraps a value and
 * writes it back. Both calls target the device named by mDeviceName with channel -1. A save shows
 * a progress dialog that either callback dismisses, and then calls onConfigSaved or
 * onConfigFailed. The default failure path shows a toast and reads the config again, so onConfig
 * runs once more with the device's current value.
 */
package com.zallalix.sthome.page.monitor.setting;

import com.alibaba.fastjson.JSON;
import com.lib.sdk.bean.HandleConfigData;
import com.manager.device.DeviceManager;
import com.manager.device.config.DevConfigInfo;
import com.zallalix.sthome.page.base.BaseActivity;
import com.zallalix.sthome.page.monitor.listener.MonitorConfigResultListener;

/**
 * 摄像头设置页：按名称读取和保存设备配置（JSON）
 */
public abstract class BaseMonitorConfigActivity extends BaseActivity {

    /** 读取成功后的配置内容（JSONObject 或 JSONArray） */
    protected abstract void onConfig(String name, Object config);

    protected void getConfig(String name) {
        DevConfigInfo info = DevConfigInfo.create(new MonitorConfigResultListener() {
            @Override
            public void onSuccess(String devId, int msgId, Object result) {
                // The result is a JSON string whose top level holds the config under its own name;
                // if the reply lacks that name, onConfig receives null.
                onConfig(name, JSON.parseObject((String) result).get(name));
            }

            @Override
            public void onFailed(String devId, int msgId, String jsonName, int errorCode) {
                showToast(com.zallalix.funsdk.R.string.operation_failed);
            }
        });
        info.setJsonName(name);
        info.setChnId(-1);
        DeviceManager.getInstance().getDevConfigManager(mDeviceName).getDevConfig(info);
    }

    /** 保存配置，失败时重新读取，让页面恢复为设备上的值 */
    protected void setConfig(String name, Object config) {
        showProgressDialog();
        DevConfigInfo info = DevConfigInfo.create(new MonitorConfigResultListener() {
            @Override
            public void onSuccess(String devId, int msgId, Object result) {
                dismissProgressDialog();
                onConfigSaved(name);
            }

            @Override
            public void onFailed(String devId, int msgId, String jsonName, int errorCode) {
                dismissProgressDialog();
                onConfigFailed(name);
            }
        });
        info.setJsonName(name);
        info.setChnId(-1);
        info.setJsonData(HandleConfigData.getSendData(name, "0x08", config));
        DeviceManager.getInstance().getDevConfigManager(mDeviceName).setDevConfig(info);
    }

    protected void onConfigFailed(String name) {
        showToast(com.zallalix.funsdk.R.string.operation_failed);
        getConfig(name);
    }

    protected void onConfigSaved(String name) {
        showToast(com.example.common.R.string.operation_success);
    }
}
