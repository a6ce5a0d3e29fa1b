// Stand-in for XM's FunSDK time struct (com.lib.sdk.struct.SDK_SYSTEM_TIME); month is 1-12.
package com.lib.sdk.struct;

import java.io.Serializable;
import java.util.Calendar;

public class SDK_SYSTEM_TIME implements Serializable {
    public int st_0_year;
    public int st_1_month;
    public int st_2_day;
    public int st_4_hour;
    public int st_5_minute;
    public int st_6_second;

    public SDK_SYSTEM_TIME() {
    }

    public SDK_SYSTEM_TIME(Calendar time) {
        st_0_year = time.get(Calendar.YEAR);
        st_1_month = time.get(Calendar.MONTH) + 1;
        st_2_day = time.get(Calendar.DAY_OF_MONTH);
        st_4_hour = time.get(Calendar.HOUR_OF_DAY);
        st_5_minute = time.get(Calendar.MINUTE);
        st_6_second = time.get(Calendar.SECOND);
    }

    /** "yyyy-MM-dd HH:mm:ss", the form com.utils.TimeUtils.getNormalFormatCalender reads. */
    @Override
    public String toString() {
        return String.format("%04d-%02d-%02d %02d:%02d:%02d", st_0_year, st_1_month, st_2_day,
                st_4_hour, st_5_minute, st_6_second);
    }
}
