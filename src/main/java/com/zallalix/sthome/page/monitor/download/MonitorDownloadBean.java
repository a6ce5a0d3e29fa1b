/*
 * Serializable record of one recording download: device id, start and end time strings, a state
 * code and a progress value, each with a plain getter and setter. The empty constructor lets
 * fields be filled one by one, and the full constructor sets them all at once.
 */
package com.zallalix.sthome.page.monitor.download;

import java.io.Serializable;

/**
 * A camera recording queued for download; state follows the download callbacks (6 = done).
 */
public class MonitorDownloadBean implements Serializable {
    /**
     * A fixed version id keeps instances serialized earlier readable as long as the fields stay
     * compatible.
     */
    private static final long serialVersionUID = 1L;
    /**
     * The id is boxed, so unlike the int fields it can be null.
     */
    private Long id;
    private String monitorId;
    private String startTime;
    private String endTime;
    private int state;
    private int progress;

    public MonitorDownloadBean() {
    }

    public MonitorDownloadBean(Long id, String monitorId, String startTime, String endTime,
                               int state, int progress) {
        this.id = id;
        this.monitorId = monitorId;
        this.startTime = startTime;
        this.endTime = endTime;
        this.state = state;
        this.progress = progress;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getMonitorId() {
        return monitorId;
    }

    public void setMonitorId(String monitorId) {
        this.monitorId = monitorId;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }
}
