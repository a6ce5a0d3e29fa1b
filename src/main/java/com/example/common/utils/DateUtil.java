package com.example.common.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date texts in the device's time zone. A day key is "yyyy-MM-dd"; a full date time is
 * "yyyy-MM-dd HH:mm:ss", the form the cameras' record times use.
 */
public final class DateUtil {

    private DateUtil() {
    }

    /**
     * The time of day, "HH:mm:ss", of a moment in milliseconds.
     */
    public static String getDateToString(long milliseconds) {
        return new SimpleDateFormat("HH:mm:ss", Locale.getDefault()).format(new Date(milliseconds));
    }

    /**
     * The day key, "yyyy-MM-dd", of a moment in milliseconds.
     */
    public static String getDateToString2(long milliseconds) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date(milliseconds));
    }

    /**
     * Splits "yyyy-MM-dd HH:mm:ss" into its day ("yyyy-MM-dd"), or with isTime its time without
     * colons ("HHmmss"), so both can go into a file name.
     */
    public static String getDayOfTime(String dateTime, boolean isTime) {
        String[] parts = dateTime.split(" ");
        return isTime ? parts[1].replace(":", "") : parts[0];
    }

    /**
     * "yyyy-MM-dd HH:mm:ss" of a calendar.
     */
    public static String getDayTime0(Calendar calendar) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(calendar.getTime());
    }
}
