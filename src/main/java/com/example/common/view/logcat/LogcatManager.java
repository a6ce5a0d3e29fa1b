/*
 * Opens a floating log window after a quick burst of taps, first checking the app's overlay
 * permission and otherwise sending the user to a settings screen to grant it. Callers that use
 * getInstance share one object, so all their taps add to the same timestamp history. Control
 * passes from onQuickClickToOpenLogCat to onOpenLogCatWindow, which either launches
 * FloatingLogcatService or calls openSetting, as isFloatWindowOpAllowed decides.
 */
package com.example.common.view.logcat;

import android.app.Activity;
import android.app.AppOpsManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Binder;
import android.os.SystemClock;
import android.provider.Settings;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;

import java.lang.reflect.Method;

/**
 * <p>                                                                     <p>
 * 开启悬浮窗监听日志 Manager
 * <p>                                                                     <p>
 */
public class LogcatManager {
    private static final String TAG = LogcatManager.class.getSimpleName();
    private final int COUNTS = 7;//点击次数
    /**
     * Sliding window of the last COUNTS tap times, with the oldest at index 0.
     */
    private long[] mHints = new long[COUNTS];//初始全部为0
    public static volatile LogcatManager mInstance = null;

    public static LogcatManager getInstance() {
        if (mInstance == null) {
            synchronized (LogcatManager.class) {
                if (mInstance == null) {
                    mInstance = new LogcatManager();
                }
            }
        }
        return mInstance;
    }

    /**
     * 2秒内快速点击7次，调出漂浮窗
     *
     * @param activity   必须继承自 FragmentActivity
     * @param permission 是否有权限
     */
    public void onQuickClickToOpenLogCat(FragmentActivity activity, boolean permission) {
        if (permission) {
            System.arraycopy(mHints, 1, mHints, 0, mHints.length - 1);
            mHints[mHints.length - 1] = SystemClock.uptimeMillis();
            // For taps at uptime 10000, 10300, …, 11800, the last tap sees mHints[0] = 10000,
            // which is at least 11800 − 2000 = 9800, so the window opens.
            if (mHints[0] >= (SystemClock.uptimeMillis() - 2000)) {
                getInstance().onOpenLogCatWindow(activity);
                // Clearing the history means the next opening needs seven new taps, not one more.
                mHints = new long[COUNTS];//重新初始化
            }
        }
    }

    private void onOpenLogCatWindow(FragmentActivity activity) {
        if (isFloatWindowOpAllowed(activity)) {
            FloatingLogcatService.launch(activity);
        } else {
            openSetting(activity);
        }
    }

    /**
     * 是否有【浮窗】权限
     */
    public boolean isFloatWindowOpAllowed(Context context) {
        AppOpsManager opsManager = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
        try {
            Class<?> cls = opsManager.getClass();
            // checkOp is found by reflection and asked about the calling uid and this package, and
            // only MODE_ALLOWED counts as permitted.
            Method method = cls.getDeclaredMethod("checkOp", int.class, int.class, String.class);
            int property = (Integer) method.invoke(opsManager, 24, Binder.getCallingUid(), context.getPackageName());
            Log.e(TAG, " property: " + property);
            return property == AppOpsManager.MODE_ALLOWED;
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Any failure in the lookup or the call counts as not permitted.
        return false;
    }

    /**
     * 引导设置浮窗
     */
    private void openSetting(Activity activity) {
        try {
            // First try a vendor permission editor, passing the package name and uid; if no such
            // activity exists, the catch opens the platform's overlay permission screen for this
            // package instead.
            Intent intent = new Intent("miui.intent.action.APP_PERM_EDITOR");
            intent.setClassName("com.miui.securitycenter", "com.miui.permcenter.permissions.AppPermissionsEditorActivity");
            intent.putExtra("extra_pkgname", activity.getPackageName());
            intent.putExtra("app_uid", activity.getApplicationInfo().uid);
            activity.startActivityForResult(intent, 11);
            Log.e(TAG, "启动小米悬浮窗设置界面 \n(Start the millet floating window setting interface)");
        } catch (ActivityNotFoundException e) {
            Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
            intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
            // Both screens use request code 11, so a result handler cannot tell which one was
            // shown.
            activity.startActivityForResult(intent, 11);
            Log.e(TAG, "启动悬浮窗界面 \n(Start the floating window interface)");
        }
    }
}
