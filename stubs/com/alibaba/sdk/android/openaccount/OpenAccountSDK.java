// Stand-in for the Aliyun OpenAccount SDK entry: its services and the signed-in session. There is
// no account server: any non-empty account and password sign in, and the session lasts until
// logout.
package com.alibaba.sdk.android.openaccount;

import com.alibaba.sdk.android.openaccount.callback.LoginCallback;
import com.alibaba.sdk.android.openaccount.model.OpenAccountSession;
import com.alibaba.sdk.android.openaccount.ui.OpenAccountUIService;

public class OpenAccountSDK {

    /** The signed-in session, null when signed out. */
    public static OpenAccountSession session;
    /** Told when the sign-in page signs in; set by whoever opened that page for a result. */
    public static LoginCallback loginCallback;
    /** Told when the running register or reset page completes; set by OpenAccountUIService. */
    public static LoginCallback flowCallback;

    private static final OpenAccountUIService UI_SERVICE = new OpenAccountUIService();
    private static final OauthService OAUTH_SERVICE = new OauthService();

    @SuppressWarnings("unchecked")
    public static <T> T getService(Class<T> type) {
        if (type == OpenAccountUIService.class) {
            return (T) UI_SERVICE;
        }
        if (type == OauthService.class) {
            return (T) OAUTH_SERVICE;
        }
        return null;
    }
}
