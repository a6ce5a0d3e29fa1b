// Stand-in for the Aliyun IoT SDK's sign-in entry. The session is the OpenAccount one: login opens
// the sign-in page that the adapter names and reports when that page signs in; logout ends the
// session. Callbacks come on the main thread.
package com.aliyun.iot.aep.sdk.login;

import android.app.Application;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.alibaba.sdk.android.openaccount.OpenAccountSDK;
import com.alibaba.sdk.android.openaccount.callback.LoginCallback;
import com.alibaba.sdk.android.openaccount.model.OpenAccountSession;
import com.aliyun.iot.aep.sdk.IoTSmart;
import com.aliyun.iot.aep.sdk.login.oa.OALoginAdapter;

public class LoginBusiness {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static OALoginAdapter sAdapter;

    /** Called by IoTSmart.init: the adapter exists only after start-up. */
    public static void init() {
        if (sAdapter == null) {
            sAdapter = new OALoginAdapter();
        }
    }

    public static OALoginAdapter getLoginAdapter() {
        return sAdapter;
    }

    public static boolean isLogin() {
        return OpenAccountSDK.session != null;
    }

    public static void login(ILoginCallback callback) {
        if (isLogin()) {
            MAIN.post(callback::onLoginSuccess);
            return;
        }
        Application app = IoTSmart.getApplication();
        if (app == null || sAdapter == null || sAdapter.getDefaultLoginClass() == null) {
            MAIN.post(() -> callback.onLoginFailed(-1, "sign-in page not set"));
            return;
        }
        OpenAccountSDK.loginCallback = new LoginCallback() {
            @Override
            public void onSuccess(OpenAccountSession session) {
                callback.onLoginSuccess();
            }

            @Override
            public void onFailure(int code, String msg) {
                callback.onLoginFailed(code, msg);
            }
        };
        app.startActivity(new Intent(app, sAdapter.getDefaultLoginClass()).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    public static void logout(ILogoutCallback callback) {
        OpenAccountSDK.session = null;
        MAIN.post(callback::onLogoutSuccess);
    }
}
