package com.example.common.view.logcat;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * One line of the app's log, as "logcat -v time" prints it:
 * "MM-dd HH:mm:ss.SSS P/Tag( pid): content".
 */
public class LogItem {

    private static final SimpleDateFormat FORMAT = new SimpleDateFormat("MM-dd HH:mm:ss.SSS", Locale.getDefault());

    public Date time;
    public String priority;
    public String content;

    /**
     * Null when the line is not in that form.
     */
    static LogItem parse(String line) {
        int contentStart = line.indexOf("): ");
        if (line.length() < 20 || contentStart < 0) return null;
        LogItem item = new LogItem();
        try {
            synchronized (FORMAT) {
                item.time = FORMAT.parse(line.substring(0, 18));
            }
        } catch (ParseException e) {
            return null;
        }
        item.priority = line.substring(19, 20);
        item.content = line.substring(contentStart + 3);
        return item;
    }
}
