// Stand-in for XM's FunSDK message interface (com.lib.FunSDK): receivers register for an id and
// get their replies as messages on the main looper.
package com.lib;

import android.os.Message;

import com.manager.XMFunSDKManager;

import java.util.HashMap;
import java.util.Map;

public class FunSDK {

    /** Reply to SysGetDevState: arg1 > 0 online, 0 offline. */
    private static final int MSG_SYS_GET_DEV_STATE = 5009;

    private static final Map<Integer, IFunSDKResult> sUsers = new HashMap<>();
    private static int sLastId;

    public static synchronized int GetId(int oldId, IFunSDKResult result) {
        sUsers.put(++sLastId, result);
        return sLastId;
    }

    public static synchronized void UnRegUser(int userId) {
        sUsers.remove(userId);
    }

    public static int SysGetDevState(int userId, String devId, int seq) {
        XMFunSDKManager.getInstance().post(() -> {
            IFunSDKResult user;
            synchronized (FunSDK.class) {
                user = sUsers.get(userId);
            }
            if (user == null) {
                return;
            }
            Message message = Message.obtain();
            message.what = MSG_SYS_GET_DEV_STATE;
            message.arg1 = XMFunSDKManager.getInstance().isOnline(devId) ? 1 : 0;
            message.arg2 = seq;
            MsgContent content = new MsgContent();
            content.str = devId;
            user.OnFunSDKResult(message, content);
        });
        return 0;
    }
}
