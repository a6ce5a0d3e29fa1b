// Stand-in for the Aliyun IoT SDK's OpenAccount sign-in adapter: names the sign-in page.
package com.aliyun.iot.aep.sdk.login.oa;

import android.app.Activity;

public class OALoginAdapter {

    private Class<? extends Activity> defaultLoginClass;

    public void setDefaultLoginClass(Class<? extends Activity> loginClass) {
        defaultLoginClass = loginClass;
    }

    public Class<? extends Activity> getDefaultLoginClass() {
        return defaultLoginClass;
    }
}
