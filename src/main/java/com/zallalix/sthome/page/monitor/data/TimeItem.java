/*
 * Holds one alarm time slot; only the open flag can change after construction, while the time text
 * and weekday mask stay fixed.
 */
package com.zallalix.sthome.page.monitor.data;

/**
 * 报警时间段：是否启用，时间 "HH:mm:ss-HH:mm:ss"，生效的星期（第0位周日……第6位周六）
 */
public class TimeItem {

    private boolean open;
    private String time;
    /**
     * Under the bit order above, a mask of 0b0111110 (62) selects Monday through Friday.
     */
    private int weekMask;

    public TimeItem(boolean open, String time, int weekMask) {
        this.open = open;
        this.time = time;
        this.weekMask = weekMask;
    }

    public boolean isOpen() {
        return open;
    }

    public void setOpen(boolean open) {
        this.open = open;
    }

    public String getTime() {
        return time;
    }

    public int getWeekMask() {
        return weekMask;
    }
}
