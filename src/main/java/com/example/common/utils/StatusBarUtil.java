/*
 * setDefaultStatus, setColor and setTransparent all end in setBar. setBar sets the window's status
 * bar colour and rebuilds its system UI flags from nothing on each call. Each BarColor preset
 * pairs a colour resource with whether the bar needs dark icons. The transparent preset goes to
 * setTransparent and never has its resource resolved.
 */
package com.example.common.utils;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;

import com.example.common.R;

/**
 * Colours the status bar of an activity, with dark icons on light bars and light icons on dark
 * ones.
 */
public final class StatusBarUtil {

    public enum BarColor {
        STATUS_BAR_WHITE(R.color.white, true),
        STATUS_BAR_BLACK(R.color.black, false),
        STATUS_BAR_MAIN(R.color.main_color, false),
        STATUS_BAR_GROUND(R.color.status_bar_ground, true),
        /**
         * The 0 is never looked up as a colour, as setDefaultStatus handles this preset first.
         */
        STATUS_BAR_TRANSPARENT(0, false),
        STATUS_BAR_ALARM(R.color.status_bar_alarm, false),
        STATUS_BAR_WARN(R.color.status_bar_warn, false),
        STATUS_BAR_POWER_OFF(R.color.status_bar_power_off, false),
        STATUS_BAR_DARK_MODE(R.color.status_bar_dark, false);

        private final int colorRes;
        private final boolean darkIcons;

        BarColor(int colorRes, boolean darkIcons) {
            this.colorRes = colorRes;
            this.darkIcons = darkIcons;
        }
    }

    private StatusBarUtil() {
    }

    public static void setDefaultStatus(Activity activity, BarColor barColor) {
        if (barColor == BarColor.STATUS_BAR_TRANSPARENT) {
            setTransparent(activity);
            return;
        }
        setBar(activity, ContextCompat.getColor(activity, barColor.colorRes), barColor.darkIcons, false);
    }

    /**
     * A bar in the colour of this resource, with light icons.
     */
    public static void setColor(Activity activity, int colorRes) {
        setBar(activity, ContextCompat.getColor(activity, colorRes), false, false);
    }

    /**
     * A transparent bar with the content drawn beneath it.
     */
    public static void setTransparent(Activity activity) {
        setBar(activity, Color.TRANSPARENT, false, true);
    }

    private static void setBar(Activity activity, int color, boolean darkIcons, boolean underContent) {
        Window window = activity.getWindow();
        // The status bar colour takes effect only while the window draws the bar backgrounds and
        // the translucent flag is off, so both flags are set up before the colour.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(color);
        // The flags start at VISIBLE, which is 0, on each call, so a dark-icon or full-screen flag
        // from an earlier call is dropped unless asked for again.
        int flags = View.SYSTEM_UI_FLAG_VISIBLE;
        if (underContent) {
            // LAYOUT_FULLSCREEN lays the content out under the bar; LAYOUT_STABLE keeps the
            // reported insets steady.
            flags |= View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        }
        if (darkIcons) {
            // LIGHT_STATUS_BAR gives dark icons, which stay readable on light bars such as white.
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        // Replaces every flag on the decor view, including any set elsewhere.
        window.getDecorView().setSystemUiVisibility(flags);
    }
}
