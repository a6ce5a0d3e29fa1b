// Stand-in for XM's FunSDK time helper (com.utils.TimeUtils).
package com.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class TimeUtils {

    /** Minutes of the day as "HH:mm": 180 gives "03:00". */
    public static String formatTimes(int minutes) {
        return String.format(Locale.US, "%02d:%02d", minutes / 60, minutes % 60);
    }

    /** "yyyy-MM-dd HH:mm:ss" as a Calendar, or null when the text has another form. */
    public static Calendar getNormalFormatCalender(String time) {
        try {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).parse(time));
            return calendar;
        } catch (ParseException e) {
            return null;
        }
    }
}
