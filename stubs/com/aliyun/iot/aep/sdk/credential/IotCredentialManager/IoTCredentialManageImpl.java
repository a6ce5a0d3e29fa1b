// Stand-in for the Aliyun IoT credential manager: while signed in, a refresh issues a token for
// the stand-in cloud's account identity. Callbacks come on the main thread.
package com.aliyun.iot.aep.sdk.credential.IotCredentialManager;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import com.aliyun.iot.aep.sdk.apiclient.LocalCloud;
import com.aliyun.iot.aep.sdk.credential.data.IoTCredentialData;
import com.aliyun.iot.aep.sdk.login.LoginBusiness;

import java.util.UUID;

public class IoTCredentialManageImpl {

    private static IoTCredentialManageImpl sInstance;
    private IoTCredentialData credential;

    public static synchronized IoTCredentialManageImpl getInstance(Application application) {
        if (sInstance == null) {
            sInstance = new IoTCredentialManageImpl();
        }
        return sInstance;
    }

    public String getIoTToken() {
        return LoginBusiness.isLogin() && credential != null ? credential.iotToken : null;
    }

    public String getIoTIdentity() {
        return LoginBusiness.isLogin() && credential != null ? credential.identity : null;
    }

    public void asyncRefreshIoTCredential(IoTCredentialListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!LoginBusiness.isLogin()) {
                listener.onRefreshIoTCredentialFailed(new IoTCredentialManageError("not signed in"));
                return;
            }
            IoTCredentialData data = new IoTCredentialData();
            data.identity = LocalCloud.getInstance().identityId();
            // The token here is a random UUID made on the phone, whereas the real Aliyun
            // credential manager obtains its IoT token from the cloud.
            data.iotToken = UUID.randomUUID().toString();
            credential = data;
            listener.onRefreshIoTCredentialSuccess(data);
        });
    }
}
