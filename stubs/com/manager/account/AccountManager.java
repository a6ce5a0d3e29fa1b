// Stand-in for XM's FunSDK account manager (com.manager.account.AccountManager): a local login
// and the cameras' online states, which the cameras in camera-data.json report.
package com.manager.account;

import com.manager.XMFunSDKManager;
import com.manager.db.DevDataCenter;
import com.manager.db.XMDevInfo;

import java.util.ArrayList;
import java.util.List;

public class AccountManager extends BaseAccountManager {

    private static final int MSG_LOCAL_LOGIN = 6001;

    private static final AccountManager INSTANCE = new AccountManager();

    private boolean mLoggedIn;

    public static AccountManager getInstance() {
        return INSTANCE;
    }

    /** The manager of the account logged in, or null before a login. */
    public BaseAccountManager getCurAccountManager() {
        return mLoggedIn ? this : null;
    }

    public void localLogin(String dbPath, OnAccountManagerListener listener) {
        XMFunSDKManager.getInstance().post(() -> {
            mLoggedIn = true;
            listener.onSuccess(MSG_LOCAL_LOGIN);
        });
    }

    public XMDevInfo getDevInfo(String devId) {
        return DevDataCenter.getInstance().getDevInfo(devId);
    }

    /** 1 online, 0 offline or unknown. */
    public int getDevState(String devId) {
        XMDevInfo info = getDevInfo(devId);
        return info == null ? 0 : info.getDevState();
    }

    public void updateAllDevStateFromServer(List<String> devIds, OnDevStateListener listener) {
        List<String> ids = new ArrayList<>(devIds);
        XMFunSDKManager.getInstance().post(() -> {
            for (String devId : ids) {
                DevDataCenter.getInstance().getOrAddDevInfo(devId)
                        .setDevState(XMFunSDKManager.getInstance().isOnline(devId) ? 1 : 0);
                listener.onUpdateDevState(devId);
            }
            listener.onUpdateCompleted();
        });
    }
}
