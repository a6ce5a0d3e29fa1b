// Stand-in for XM's FunSDK path helper (com.utils.PathUtils).
package com.utils;

import android.content.Context;

import java.io.File;

public class PathUtils {

    /** The app's own storage folder, which exists once asked for. */
    public static String getAndroidPath(Context context) {
        File dir = context.getExternalFilesDir(null);
        return (dir != null ? dir : context.getFilesDir()).getPath();
    }
}
