// Stand-in for XM's FunSDK orientation helper (com.manager.ScreenOrientationManager): turns a
// page to portrait or landscape and hands the orientation back on release.
package com.manager;

import android.app.Activity;
import android.content.pm.ActivityInfo;

public class ScreenOrientationManager {

    private static final ScreenOrientationManager INSTANCE = new ScreenOrientationManager();

    public static ScreenOrientationManager getInstance() {
        return INSTANCE;
    }

    public void portraitScreen(Activity activity, boolean byUser) {
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    public void landscapeScreen(Activity activity, boolean byUser) {
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
    }

    public void release(Activity activity) {
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
    }
}
