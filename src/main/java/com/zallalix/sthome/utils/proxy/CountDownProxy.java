package com.zallalix.sthome.utils.proxy;

import android.os.Handler;
import android.os.Looper;

/**
 * Singleton countdown in whole seconds on the main thread. Each tick, from the set time down to
 * 0, goes to the callback; a new setting replaces the previous one.
 */
public class CountDownProxy {

    private static volatile CountDownProxy mInstance;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private int mCountDownTime, mCurrentTime;
    private OnCurrentCountDown mCallBack;

    private final Runnable mTick = new Runnable() {
        @Override
        public void run() {
            if (mCallBack != null) mCallBack.setCurrentCountDown(mCurrentTime);
            if (mCurrentTime-- > 0) mHandler.postDelayed(this, 1000);
        }
    };

    public static CountDownProxy getInstance() {
        if (mInstance == null) {
            synchronized (CountDownProxy.class) {
                if (mInstance == null) {
                    mInstance = new CountDownProxy();
                }
            }
        }
        return mInstance;
    }

    public CountDownProxy setCountDownTime(int countDownTime) {
        mCountDownTime = countDownTime;
        return this;
    }

    public CountDownProxy setCallBack(OnCurrentCountDown callBack) {
        mCallBack = callBack;
        return this;
    }

    /**
     * Starts again from the set time.
     */
    public void onStartCountDown() {
        mHandler.removeCallbacks(mTick);
        mCurrentTime = mCountDownTime;
        mHandler.post(mTick);
    }

    public void onStopCountDown() {
        mHandler.removeCallbacks(mTick);
    }

    /**
     * Sets a new time and starts again from it.
     */
    public void resetCountDownTime(int countDownTime) {
        setCountDownTime(countDownTime).onStartCountDown();
    }

    public interface OnCurrentCountDown {
        void setCurrentCountDown(int currentTime);
    }
}
