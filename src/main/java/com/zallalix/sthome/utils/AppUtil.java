/*
 * Stateless helpers for app-wide settings and status: a version label, language setup for the
 * account and IoT SDKs, time zone values, location, hotspot and service checks, and hiding the
 * keyboard. The language is the default Locale's language code. attachBaseContext maps that code
 * to the code each SDK expects and returns the context it was given. None of the methods keep
 * state, so they can be called in any order.
 */
package com.zallalix.sthome.utils;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.location.LocationManager;
import android.net.wifi.WifiManager;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.alibaba.sdk.android.openaccount.ConfigManager;
import com.aliyun.iot.aep.oa.OALanguageHelper;
import com.aliyun.iot.aep.sdk.IoTSmart;
import com.example.common.R;
import com.zallalix.architecture.utils.Utils;
import com.zallalix.sthome.utils.data.ByteUtil;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

/**
 * 获取软件版本、读取当前系统语言
 */
public class AppUtil {

    /**
     * The label comes from resources and is followed by two tabs and a fixed version string.
     */
    public static String getCurrentVersion(Context context) {
        StringBuilder sb = new StringBuilder();
        sb.append(context.getString(R.string.app_version_hint));
        sb.append("\t\t");
        sb.append("3.2.9");
        return sb.toString();
    }

    public static Context attachBaseContext(Context context) {
        try {
            String lon = readLanguage();
            Log.i("AAA", "attachBaseContext: " + lon);
            // Only an exact lowercase "zh" maps to zh_CN here, and fr, de, es and every other
            // language give en_US; this check is case-sensitive, unlike the branches below.
            ConfigManager.getInstance().setLanguageCode("zh".equals(lon) ? "zh_CN" : "en_US");
            if ("zh".equalsIgnoreCase(lon)) {
                OALanguageHelper.setLanguageCode(Locale.SIMPLIFIED_CHINESE);
                IoTSmart.setLanguage("zh-CN");
            } else if ("en".equalsIgnoreCase(lon)) {
                OALanguageHelper.setLanguageCode(Locale.US);
                IoTSmart.setLanguage("en-US");
            } else if ("fr".equalsIgnoreCase(lon)) {
                OALanguageHelper.setLanguageCode(Locale.FRANCE);
                IoTSmart.setLanguage("fr-FR");
            } else if ("de".equalsIgnoreCase(lon)) {
                OALanguageHelper.setLanguageCode(Locale.GERMANY);
                IoTSmart.setLanguage("de-DE");
            } else if ("es".equalsIgnoreCase(lon)) {
                OALanguageHelper.setLanguageCode(new Locale("es", "ES"));
                IoTSmart.setLanguage("es-ES");
            } else {
                // Languages not listed fall back to US English for both SDKs.
                OALanguageHelper.setLanguageCode(Locale.US);
                IoTSmart.setLanguage("en-US");
            }
        } catch (NullPointerException e) {
            // An NPE anywhere in the chain sets only the account code to en_US, and the SDK calls
            // after the failing one are skipped.
            ConfigManager.getInstance().setLanguageCode("en_US");
        }

        // The context is returned unchanged; no context with a new locale is created.
        return context;
    }

    public static String readLanguage() {
        // Returns the language part only, so zh_CN and zh_TW both give "zh".
        return Locale.getDefault().getLanguage();
    }

    /**
     * 获取时区，取现在电话时区与格林威治标准时间的时区
     */
    public static int getTimeZone() {
        long ts = System.currentTimeMillis();
        TimeZone tz = TimeZone.getDefault();
        // Includes daylight saving at this moment, unlike the raw offset used in
        // getCurrentTimeZone.
        int offset = tz.getOffset(ts);
        // Integer division drops the minutes: +5:30 (19,800,000 ms) gives 5, and -3:30 gives -3.
        return offset / (1000 * 60 * 60);
    }

    /**
     * 获取时区，取现在电话时区与格林威治标准时间的时区
     */
    public static String getTimeZoneOffset() {
        TimeZone tz = TimeZone.getDefault();
        // The false flag asks for the standard-time name even during daylight saving.
        return tz.getDisplayName(false, TimeZone.SHORT);//GMT+hh:mm
    }

    /**
     * 获取当前时区偏移（时、分）的十六进制字符串
     */
    public static String getCurrentTimeZone() {
        // Standard (non-daylight) offset in minutes, e.g. +08:00 gives 08 and 00; west of Greenwich
        // both parts are negative, each one byte of two's complement.
        int zone = TimeZone.getDefault().getRawOffset() / (1000 * 60);
        // For -03:30, zone is -210, hours -3 masks to byte 253 and minutes -30 to 226, and both
        // are then converted to hex and upper-cased.
        return (ByteUtil.toHexString((zone / 60) & 0xFF) +
                ByteUtil.toHexString((zone % 60) & 0xFF)).toUpperCase();
    }

    /**
     * 检查当前Gps是否开启/是否可用
     */
    public static boolean isLocServiceEnable(Context context) {
        LocationManager mLM = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        boolean gps = mLM.isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean network = mLM.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        // Counts as enabled if either GPS or network location is on.
        return gps || network;
    }

    /**
     * 判断手机热点是否开启
     */
    public static boolean isWifiApOpen(Context mContext) {
        boolean isOpen = false;
        try {
            WifiManager manager = (WifiManager) mContext.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            // WifiManager members are looked up by name through reflection; if a lookup or the
            // call fails, the stack trace is printed and false is returned.
            Method method = manager.getClass().getDeclaredMethod("getWifiApState");

            Field field = manager.getClass().getDeclaredField("WIFI_AP_STATE_ENABLED");
            int value = (Integer) field.get(manager);
            int apState = (Integer) method.invoke(manager);
            if (apState == value) {
                isOpen = true;
            }
        } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException | NoSuchFieldException e) {
            e.printStackTrace();
        }
        return isOpen;
    }

    public static boolean isServerRunning(String serverName) {
        ActivityManager manager = (ActivityManager) Utils.getApp().getSystemService(Context.ACTIVITY_SERVICE);
        // Integer.MAX_VALUE asks for every running service the system will report.
        List<ActivityManager.RunningServiceInfo> runningServiceInfos = manager.getRunningServices(Integer.MAX_VALUE);
        if (runningServiceInfos.size() <= 0) {
            return false;
        } else {
            for (ActivityManager.RunningServiceInfo service : runningServiceInfos) {
                // Compares the full class name of each running service's component with
                // serverName.
                if (serverName.equals(service.service.getClassName())) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 中文与英文之间是否需要留一个空格
     */
    public static String isLeaveSpace() {
        String language = AppUtil.readLanguage();
        // Chinese gets an empty string, and every other language gets one space.
        return "zh".equals(language) ? "" : " ";
    }

    /**
     * 关闭软键盘
     */
    public static void hideSoftKeyboard(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // A null manager, no focused view, or a view without a window token leaves the keyboard as
        // it is.
        if (imm != null) {
            View view = activity.getCurrentFocus();
            if (view != null && view.getWindowToken() != null)
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
