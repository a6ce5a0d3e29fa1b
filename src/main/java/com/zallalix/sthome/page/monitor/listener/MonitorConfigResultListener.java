/*
 * Implements the device config result listener with empty bodies, so success, failure and raw SDK
 * results are all ignored unless a subclass overrides them.
 */
package com.zallalix.sthome.page.monitor.listener;

import android.os.Message;

import com.lib.MsgContent;
import com.manager.device.config.DevConfigManager;

public class MonitorConfigResultListener implements DevConfigManager.OnDevConfigResultListener {
    @Override
    public void onSuccess(String devId, int msgId, Object option) {

    }

    @Override
    public void onFailed(String devId, int msgId, String msg, int errorCode) {

    }

    @Override
    public void onFunSDKResult(Message msgObj, MsgContent msgContent) {

    }
}
