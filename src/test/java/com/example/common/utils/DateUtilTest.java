/*
 * Each test runs with the default zone pinned to GMT+08:00, and the previous zone is restored
 * afterwards, so results do not depend on the machine's zone. One test formats epoch milliseconds;
 * the other splits record-time strings and builds one from a Calendar.
 */
package com.example.common.utils;

import static org.junit.Assert.assertEquals;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.util.Calendar;
import java.util.TimeZone;

public class DateUtilTest {

    private TimeZone mDefaultZone;

    @Before
    public void setUp() {
        mDefaultZone = TimeZone.getDefault();
        // At this offset the sample instant falls on a different day than in UTC, so the local day
        // key is what gets tested.
        TimeZone.setDefault(TimeZone.getTimeZone("GMT+08:00"));
    }

    @After
    public void tearDown() {
        TimeZone.setDefault(mDefaultZone);
    }

    @Test
    public void historyTimesGetTheLocalDayKeyAndTimeOfDay() {
        // 2023-11-14 22:13:20 UTC is already the next day at +08:00
        long milliseconds = 1700000000L * 1000L;
        assertEquals("2023-11-15", DateUtil.getDateToString2(milliseconds));
        // 22:13:20 UTC plus 8 hours is 06:13:20.
        assertEquals("06:13:20", DateUtil.getDateToString(milliseconds));
    }

    @Test
    public void recordTimesSplitIntoFileNamePartsAndMatchTheCalendarText() {
        String recordTime = "2023-11-15 06:13:20";
        assertEquals("2023-11-15", DateUtil.getDayOfTime(recordTime, false));
        // With true, the time part comes back with its colons removed: 06:13:20 becomes 061320.
        assertEquals("061320", DateUtil.getDayOfTime(recordTime, true));

        Calendar calendar = Calendar.getInstance();
        // Calendar months are zero-based, so NOVEMBER is used rather than 11. The fields are read
        // in the +08:00 zone set above.
        calendar.set(2023, Calendar.NOVEMBER, 15, 6, 13, 20);
        assertEquals(recordTime, DateUtil.getDayTime0(calendar));
    }
}
