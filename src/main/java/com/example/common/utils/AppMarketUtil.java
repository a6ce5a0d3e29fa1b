/*
 * Builds store intents from the app's own package name in one static helper; the class cannot be
 * instantiated.
 */
package com.example.common.utils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public final class AppMarketUtil {

    private static final String GOOGLE_PLAY = "com.android.vending";

    private AppMarketUtil() {
    }

    /**
     * Opens this app's page in Google Play, or in the browser when Play is not installed.
     */
    public static void gotoGoogleMarket(Context context) {
        String packageName = context.getPackageName();
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
        // Limiting the intent to the Play Store package makes startActivity throw when Play is
        // absent, which leads to the web fallback; without the limit, another market app could
        // answer instead.
        intent.setPackage(GOOGLE_PLAY);
        // NEW_TASK lets a context that is not an activity start the screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName));
            web.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(web);
        }
    }
}
