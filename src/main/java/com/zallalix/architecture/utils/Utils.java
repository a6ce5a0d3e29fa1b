/*
 * Keeps a process-wide application reference and an ordered list of live activities, fed by
 * lifecycle callbacks that init registers. Creation and each resume move an activity to the end of
 * the list, and destruction removes it. The finishing helpers walk a copy of the list while
 * activities are being finished. All state is static and unsynchronized; lifecycle callbacks
 * arrive on the main thread.
 */
package com.zallalix.architecture.utils;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.LinkedList;

/**
 * Holds the application and the stack of its live activities, the most recently resumed last.
 */
public final class Utils {

    private static Application sApp;
    /**
     * Activities in order of their last creation or resume; each appears at most once.
     */
    private static final LinkedList<Activity> ACTIVITY_LIST = new LinkedList<>();

    private static final Application.ActivityLifecycleCallbacks CALLBACKS = new Application.ActivityLifecycleCallbacks() {
        @Override
        public void onActivityCreated(@NonNull Activity activity, Bundle savedInstanceState) {
            setTopActivity(activity);
        }

        @Override
        public void onActivityStarted(@NonNull Activity activity) {
        }

        @Override
        public void onActivityResumed(@NonNull Activity activity) {
            setTopActivity(activity);
        }

        @Override
        public void onActivityPaused(@NonNull Activity activity) {
        }

        @Override
        public void onActivityStopped(@NonNull Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(@NonNull Activity activity) {
            ACTIVITY_LIST.remove(activity);
        }
    };

    private Utils() {
    }

    /**
     * Calling init again with the same application leaves the callbacks registered once, because
     * the old registration is removed first. With a different application, the list still holds
     * the former one's activities.
     */
    public static void init(Application app) {
        if (sApp != null) {
            sApp.unregisterActivityLifecycleCallbacks(CALLBACKS);
        }
        sApp = app;
        app.registerActivityLifecycleCallbacks(CALLBACKS);
    }

    /**
     * Null until init runs.
     */
    public static Application getApp() {
        return sApp;
    }

    private static void setTopActivity(Activity activity) {
        // Removing first keeps each activity in the list once and moves it to the end.
        ACTIVITY_LIST.remove(activity);
        ACTIVITY_LIST.addLast(activity);
    }

    /**
     * Null when no activity is alive.
     */
    public static Activity getTopActivity() {
        return ACTIVITY_LIST.isEmpty() ? null : ACTIVITY_LIST.getLast();
    }

    public static void clearAllActivity() {
        // The copy keeps the loop independent of removals that onActivityDestroyed makes to
        // ACTIVITY_LIST; finished activities stay listed until they are destroyed.
        for (Activity activity : new ArrayList<>(ACTIVITY_LIST)) {
            activity.finish();
        }
    }

    /**
     * Finishes every live activity of the class with this full name.
     */
    public static void finishActivity(String className) {
        for (Activity activity : new ArrayList<>(ACTIVITY_LIST)) {
            // getName gives the binary name, so a nested activity class is matched as Outer$Inner;
            // subclasses of the named class do not match.
            if (activity.getClass().getName().equals(className)) {
                activity.finish();
            }
        }
    }
}
