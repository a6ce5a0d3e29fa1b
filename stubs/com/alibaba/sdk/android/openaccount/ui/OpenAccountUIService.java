// Stand-in for the OpenAccount UI service: opens the register and reset pages the app gives and
// hands their result to the callback.
package com.alibaba.sdk.android.openaccount.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.alibaba.sdk.android.openaccount.OpenAccountSDK;
import com.alibaba.sdk.android.openaccount.callback.LoginCallback;
import com.alibaba.sdk.android.openaccount.ui.callback.EmailRegisterCallback;
import com.alibaba.sdk.android.openaccount.ui.callback.EmailResetPasswordCallback;

/**
 * Each show method stores the callback in OpenAccountSDK.flowCallback for the opened page to pick
 * up, then starts the given page class.
 */
public class OpenAccountUIService {

    public void showRegister(Context context, Class<?> page, LoginCallback callback) {
        show(context, page, callback);
    }

    public void showEmailRegister(Context context, Class<?> page, EmailRegisterCallback callback) {
        show(context, page, callback);
    }

    public void showResetPassword(Context context, Class<?> page, LoginCallback callback) {
        show(context, page, callback);
    }

    public void showEmailResetPassword(Context context, Class<?> page, EmailResetPasswordCallback callback) {
        show(context, page, callback);
    }

    private void show(Context context, Class<?> page, LoginCallback callback) {
        OpenAccountSDK.flowCallback = callback;
        Intent intent = new Intent(context, page);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
