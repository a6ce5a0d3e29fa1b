// Stand-in for XM's FunSDK account manager base (com.manager.account.BaseAccountManager) and its
// listeners.
package com.manager.account;

import android.os.Message;

import com.lib.MsgContent;

public abstract class BaseAccountManager {

    public interface OnAccountManagerListener {
        void onSuccess(int msgId);

        void onFailed(int msgId, int errorId);

        void onFunSDKResult(Message msg, MsgContent msgContent);
    }

    public interface OnDevStateListener {
        void onUpdateDevState(String devId);

        void onUpdateCompleted();
    }
}
