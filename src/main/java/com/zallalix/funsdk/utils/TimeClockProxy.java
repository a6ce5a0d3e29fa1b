/*
 * Keeps a running clock that starts from a device time in milliseconds and reports it once per
 * second as a "yyyy-MM-dd HH:mm:ss" string through an OnTimeCallBack. onStartTimer stores the
 * start time and replaces any earlier single-thread scheduled executor with a new one that runs
 * the inner Timer task at a fixed rate. Each tick adds the period to the stored time, formats it
 * and passes it to the callback. The stored time, the task and the executor share one lock, and
 * onStopTimer shuts the executor down under that lock.
 */
package com.zallalix.funsdk.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * <p/>
 * 时间轴
 */

public class TimeClockProxy {

    /**
     * Used both as the scheduling delay and period and as the amount added to the stored time on
     * each tick, so the reported clock moves forward one second per real second.
     */
    private final int PERIOD = 1000;

    /**
     * Created lazily by getInstance with double-checked locking; volatile makes the constructed
     * object visible to other threads, though the public constructor still allows separate
     * instances.
     */
    public static volatile TimeClockProxy instance;

    /**
     * 设备时间(毫秒)
     */
    private long mDevSysTime;

    /**
     * 线程锁
     */
    private final byte[] mLock = new byte[1];

    private Timer mTimer;

    private final SimpleDateFormat mSimple;

    private ScheduledExecutorService mService;

    private OnTimeCallBack mCallBack;

    public void setCallBack(OnTimeCallBack callBack) {
        this.mCallBack = callBack;
    }

    public interface OnTimeCallBack {
        public void setTime(String time);
    }

    public TimeClockProxy() {
        mSimple = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
    }

    public static TimeClockProxy getInstance() {
        if (null == instance) {
            synchronized (TimeClockProxy.class) {
                if (null == instance) {
                    instance = new TimeClockProxy();
                }
            }
        }
        return instance;
    }

    /**
     * 启动定时器
     *
     * @param devSysTime 设备时间(毫秒)
     */
    public void onStartTimer(long devSysTime) {
        // Any running executor is shut down before a new one is made, so only one task keeps
        // adding to mDevSysTime; otherwise each extra task would add another 1000 ms per second.
        synchronized (mLock) {
            this.mDevSysTime = devSysTime;
            if (null != mTimer && null != mService) {
                mService.shutdown();
                mService = null;
                mTimer = null;
            }
            mTimer = new Timer();
            mService = Executors.newScheduledThreadPool(1);
            // The first tick runs after one period, so starting at 0 ms gives a first callback for
            // 1000 ms, not for the start time itself.
            mService.scheduleAtFixedRate(mTimer, PERIOD, PERIOD, TimeUnit.MILLISECONDS);
        }
    }

    /**
     * 停止定时器
     */
    public void onStopTimer() {
        synchronized (mLock) {
            if (null != mTimer && null != mService) {
                mService.shutdown();
                mService = null;
                mTimer = null;
            }
        }
    }


    class Timer implements Runnable {

        @Override
        public void run() {
            synchronized (mLock) {
                // Example: a start of 1000 ms becomes 2000 ms after the first tick and 3000 ms
                // after the second.
                mDevSysTime += PERIOD;
                String timeStr = mSimple.format(new Date(mDevSysTime));
                if (null != mCallBack) {
                    // The callback runs on the executor thread while mLock is held, so calling
                    // onStartTimer or onStopTimer from inside it on another thread would wait for
                    // it to return.
                    mCallBack.setTime(timeStr);
                }
            }
        }
    }
}
