// Stand-in for XM's FunSDK message receiver (com.lib.IFunSDKResult).
package com.lib;

import android.os.Message;

public interface IFunSDKResult {
    int OnFunSDKResult(Message message, MsgContent msgContent);
}
