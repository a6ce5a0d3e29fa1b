// Stand-in for the Aliyun IoT SDK's bundle manager. No plug-in bundles ship with the app, so the
// listener is told of an empty page configuration.
package com.aliyun.iot.aep.sdk.framework.bundle;

import android.app.Application;
import android.content.Context;

public class BundleManager {

    public interface IInitListener {
        void onInit(Context context, PageConfigure configure);
    }

    public static void init(Application application, IInitListener listener) {
        listener.onInit(application, new PageConfigure());
    }
}
