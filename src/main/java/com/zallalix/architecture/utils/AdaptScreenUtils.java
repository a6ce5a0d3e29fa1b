package com.zallalix.architecture.utils;

import android.content.res.Resources;
import android.util.DisplayMetrics;

/**
 * Scales the "pt" unit of the given resources so that the screen's width (or height) spans the
 * design size in pt: a 720 px wide screen with a 360 pt design makes 1 pt two pixels.
 */
public final class AdaptScreenUtils {

    private AdaptScreenUtils() {
    }

    public static Resources adaptWidth(Resources resources, int designWidth) {
        DisplayMetrics metrics = resources.getDisplayMetrics();
        metrics.xdpi = metrics.widthPixels * 72f / designWidth;
        return resources;
    }

    public static Resources adaptHeight(Resources resources, int designHeight) {
        DisplayMetrics metrics = resources.getDisplayMetrics();
        metrics.xdpi = metrics.heightPixels * 72f / designHeight;
        return resources;
    }
}
