// Stand-in for XM's FunSDK config access of one camera (com.manager.device.config.DevConfigManager).
// Configs are the camera's "configs" in camera-data.json, kept in memory: a set replaces the
// config that a later get returns. "OPStorageManager" with Action "Clear" formats the card;
// "ModifyPassword" changes the camera's login password.
// Each reply comes on the main looper as a message (arg1 1, or the error; str the config name,
// pData the config JSON), then as onSuccess (with that JSON) or onFailed.
package com.manager.device.config;

import android.os.Message;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.lib.MsgContent;
import com.manager.XMFunSDKManager;
import com.manager.db.DevDataCenter;

import java.nio.charset.StandardCharsets;

public class DevConfigManager {

    private static final int MSG_GET_CONFIG = 6002;
    private static final int MSG_SET_CONFIG = 6003;
    /** The login password given is wrong. */
    private static final int ERROR_PASSWORD = -11301;

    private final String mDevId;

    public interface OnDevConfigResultListener {
        void onSuccess(String devId, int msgId, Object result);

        void onFailed(String devId, int msgId, String jsonName, int errorCode);

        void onFunSDKResult(Message msg, MsgContent msgContent);
    }

    public DevConfigManager(String devId) {
        mDevId = devId;
    }

    public void getDevConfig(DevConfigInfo info) {
        String name = info.getJsonName();
        XMFunSDKManager.getInstance().post(() -> {
            Object config = configs() == null ? null : configs().get(name);
            reply(info.getListener(), MSG_GET_CONFIG, name, config, errorOf(config));
        });
    }

    public void setDevConfig(DevConfigInfo info) {
        String name = info.getJsonName();
        Object config = JSON.parseObject(info.getJsonData()).get(name);
        XMFunSDKManager.getInstance().post(() -> {
            JSONObject configs = configs();
            int error = errorOf(configs);
            if (error == 0 && "OPStorageManager".equals(name)) {
                error = operate((JSONObject) config);
            } else if (error == 0 && "ModifyPassword".equals(name)) {
                error = changePassword((JSONObject) config);
            } else if (error == 0) {
                error = errorOf(configs.get(name));
                if (error == 0) {
                    configs.put(name, config);
                }
            }
            reply(info.getListener(), MSG_SET_CONFIG, name, config, error);
        });
    }

    /** Formats the card: every partition empty again, no files left. */
    private int operate(JSONObject operation) {
        if (!"Clear".equals(operation.getString("Action"))) {
            return XMFunSDKManager.ERROR_NOT_FOUND;
        }
        for (Object disk : configs().getJSONArray("StorageInfo")) {
            for (Object partition : ((JSONObject) disk).getJSONArray("Partition")) {
                ((JSONObject) partition).put("RemainSpace", ((JSONObject) partition).getString("TotalSpace"));
            }
        }
        XMFunSDKManager.getInstance().getCamera(mDevId).getJSONArray("files").clear();
        return 0;
    }

    /** A new login password, when PassWord is the camera's current one. */
    private int changePassword(JSONObject change) {
        JSONObject camera = XMFunSDKManager.getInstance().getCamera(mDevId);
        if (!camera.getString("password").equals(change.getString("PassWord"))) {
            return ERROR_PASSWORD;
        }
        camera.put("password", change.getString("NewPassWord"));
        DevDataCenter.getInstance().getOrAddDevInfo(mDevId).setDevPassword(change.getString("NewPassWord"));
        return 0;
    }

    private JSONObject configs() {
        return XMFunSDKManager.getInstance().isOnline(mDevId)
                ? XMFunSDKManager.getInstance().getCamera(mDevId).getJSONObject("configs") : null;
    }

    private int errorOf(Object found) {
        if (configs() == null) {
            return XMFunSDKManager.ERROR_OFFLINE;
        }
        return found == null ? XMFunSDKManager.ERROR_NOT_FOUND : 0;
    }

    private void reply(OnDevConfigResultListener listener, int msgId, String name, Object config, int error) {
        Message msg = Message.obtain();
        msg.what = msgId;
        msg.arg1 = error == 0 ? 1 : error;
        MsgContent content = new MsgContent();
        content.str = name;
        String json = null;
        if (error == 0) {
            JSONObject reply = new JSONObject(true);
            reply.put("Name", name);
            reply.put(name, config);
            json = reply.toJSONString();
            content.pData = json.getBytes(StandardCharsets.UTF_8);
        }
        listener.onFunSDKResult(msg, content);
        if (error == 0) {
            listener.onSuccess(mDevId, msgId, json);
        } else {
            listener.onFailed(mDevId, msgId, name, error);
        }
    }
}
