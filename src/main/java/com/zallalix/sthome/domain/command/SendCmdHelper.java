/*
 * Keeps one SendCommand per gateway device name in a static map that every caller shares. The map
 * is filled in bulk by onInitGateway, or one entry at a time when onSend finds no entry.
 * setCommandUdpOffline drops an entry, so the next onSend builds a new one. Every map access locks
 * on the map itself.
 */
package com.zallalix.sthome.domain.command;

import com.zallalix.sthome.data.greendao.DeviceBean;
import com.zallalix.sthome.utils.database.helper.DeviceDaoUtil;

import java.util.HashMap;
import java.util.List;

public class SendCmdHelper {

    /**
     * The field is volatile so that the double-checked locking in getInstance never hands out a
     * reference to an object that is only partly built.
     */
    private static volatile SendCmdHelper mInstance = null;

    /**
     * The map is static, so all callers share it no matter which instance they reach it through.
     */
    private static final HashMap<String, SendCommand> mSendList = new HashMap<>();

    public String KEY_PRODUCT_TOKEN;

    public static SendCmdHelper getInstance() {
        if (mInstance == null) {
            synchronized (SendCmdHelper.class) {
                if (mInstance == null) {
                    mInstance = new SendCmdHelper();
                }
            }
        }
        return mInstance;
    }

    /**
     * Clears the map before rebuilding it, so gateways left out of the list lose their commands.
     * If two beans have the same device name, the later one replaces the earlier.
     */
    public static void onInitGateway(List<DeviceBean> gateways) {
        synchronized (mSendList) {
            mSendList.clear();
            for (DeviceBean bean : gateways) {
                String deviceName = bean.getDeviceName();
                SendCommand command = new SendCommand(bean);
                mSendList.put(deviceName, command);
            }
        }
    }

    public SendCommand onSend(String deviceName) {
        synchronized (mSendList) {
            SendCommand command = mSendList.get(deviceName);
            if (command == null) {
                // On a cache miss, looks up the gateway in the database and caches the new command
                // for later calls.
                DeviceBean bean = DeviceDaoUtil.getInstance().findGatewayByDeviceName(deviceName);
                if (bean != null) {
                    command = new SendCommand(bean);
                    mSendList.put(deviceName, command);
                } else {
                    // An unknown gateway gets a SendCommand with no device name and no panel
                    // device. It is not cached, so each call makes a new one.
                    command = new SendCommand();
                }
            }
            return command;
        }
    }

    /**
     * Removing the entry makes the next onSend reload the gateway from the database and build a
     * new PanelDevice.
     */
    public void setCommandUdpOffline(String deviceName) {
        synchronized (mSendList) {
            SendCommand sendCommand = mSendList.get(deviceName);
            if (sendCommand != null) {
                mSendList.remove(deviceName);
            }
        }
    }
}
