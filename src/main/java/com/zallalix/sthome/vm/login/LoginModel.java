/*
 * Wraps the IoT SDK's login and logout calls and reports each outcome as a boolean on single-shot
 * LiveData. Callers trigger requestToLoginIn or requestToLoginOut and observe the matching
 * read-only getter. Results go through postValue, so they may come from SDK callback threads.
 */
package com.zallalix.sthome.vm.login;

import androidx.lifecycle.ViewModel;

import com.aliyun.alink.linksdk.tmp.api.DeviceManager;
import com.aliyun.iot.aep.sdk.IoTSmart;
import com.aliyun.iot.aep.sdk.login.ILoginCallback;
import com.aliyun.iot.aep.sdk.login.ILogoutCallback;
import com.aliyun.iot.aep.sdk.login.LoginBusiness;
import com.aliyun.iot.push.PushManager;
import com.kunminx.architecture.ui.callback.ProtectedUnPeekLiveData;
import com.kunminx.architecture.ui.callback.UnPeekLiveData;

public class LoginModel extends ViewModel {

    private final UnPeekLiveData<Boolean> onLoginIn = new UnPeekLiveData<>();
    private final UnPeekLiveData<Boolean> onLoginOut = new UnPeekLiveData<>();

    public ProtectedUnPeekLiveData<Boolean> onLoginIn() {
        return onLoginIn;
    }

    public ProtectedUnPeekLiveData<Boolean> onLoginOut() {
        return onLoginOut;
    }

    /**
     * Both logout outcomes clear the cached access token. Only success also unbinds the push user
     * before posting true.
     */
    public void requestToLoginOut() {
        LoginBusiness.logout(new ILogoutCallback() {
            @Override
            public void onLogoutSuccess() {
                PushManager.getInstance().unbindUser();
                DeviceManager.getInstance().clearAccessTokenCache();
                onLoginOut.postValue(true);
            }

            @Override
            public void onLogoutFailed(int code, String msg) {
                DeviceManager.getInstance().clearAccessTokenCache();
                onLoginOut.postValue(false);
            }
        });
    }

    public void requestToLoginIn() {
        // If already logged in, true is posted without calling the SDK. If no country is set,
        // false is posted and no login is attempted.
        if (LoginBusiness.isLogin()) {
            onLoginIn.postValue(true);
        } else {
            if (IoTSmart.getCountry() != null) {
                LoginBusiness.login(new ILoginCallback() {
                    @Override
                    public void onLoginSuccess() {
                        onLoginIn.postValue(true);
                    }

                    @Override
                    public void onLoginFailed(int code, String msg) {
                        onLoginIn.postValue(false);
                    }
                });
            } else {
                onLoginIn.postValue(false);
            }
        }
    }


}
