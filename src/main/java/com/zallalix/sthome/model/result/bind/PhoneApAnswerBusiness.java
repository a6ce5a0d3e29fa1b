/*
 * Resends a UDP message on a fixed timer until the static success flag is set elsewhere or retries
 * run out, then tells the registered callback which outcome occurred.
 */
package com.zallalix.sthome.model.result.bind;

import com.zallalix.sthome.domain.udp.UdpControlProxy;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 手机连上ap轮训发送udp包
 */
public class PhoneApAnswerBusiness {
    private Timer mTimer;
    private TimerTask mTimerTask;
    private int mCount = 0;
    /**
     * Static, so code outside this instance can mark the answer as received; the flag is shared by
     * every instance.
     */
    public static boolean mIsAnswerSuccess;
    private onAnswerCallBack mCallBack;

    public void onCommunication(String ip, String send) {
        mIsAnswerSuccess = false;
        onCancelTimer();
        mTimer = new Timer();
        mTimerTask = new TimerTask() {
            @Override
            public void run() {
                if (mIsAnswerSuccess) {
                    onCancelTimer();
                    if (mCallBack != null) {
                        mCallBack.onAnswerSuccess();
                    }
                } else {
                    // Six sends happen, at counts 0 to 5; the seventh tick, about 1.5 s after the
                    // start, reports failure.
                    if (mCount > 5) {
                        onCancelTimer();
                        if (mCallBack != null) {
                            mCallBack.onAnswerFailed();
                        }
                    } else {
                        UdpControlProxy.getInstance().onSendMessage(ip, send);
                        mCount++;
                    }
                }
            }
        };
        // The first send is immediate and the rest follow every 255 ms on the timer's own thread,
        // where the callbacks also run.
        mTimer.schedule(mTimerTask, 0, 255);
    }

    public void setCallBack(onAnswerCallBack callBack) {
        this.mCallBack = callBack;
    }

    private void onCancelTimer() {
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
        if (mTimerTask != null) {
            mTimerTask.cancel();
            mTimerTask = null;
        }
        // Resetting the count here gives each new onCommunication a fresh budget of six sends.
        mCount = 0;
    }

    public interface onAnswerCallBack {
        void onAnswerSuccess();

        void onAnswerFailed();
    }
}
