/*
 * Reads the system-wide configuration, which does not depend on any activity or on Utils.init; any
 * orientation other than portrait gives false.
 */
package com.zallalix.architecture.utils;

import android.content.res.Configuration;
import android.content.res.Resources;

public final class ScreenUtils {

    private ScreenUtils() {
    }

    public static boolean isPortrait() {
        return Resources.getSystem().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
    }
}
