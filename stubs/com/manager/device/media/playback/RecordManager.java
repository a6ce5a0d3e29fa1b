// Stand-in for XM's FunSDK playback player (com.manager.device.media.playback.RecordManager).
// It plays no video: playing one of the camera's recordings (camera-data.json) reports playing,
// then the recording's clock each second from its start to its end, then completion.
package com.manager.device.media.playback;

import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import com.lib.sdk.struct.H264_DVR_FILE_DATA;
import com.manager.XMFunSDKManager;
import com.manager.device.media.MediaManager;
import com.manager.device.media.attribute.PlayerAttribute;
import com.utils.TimeUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class RecordManager extends MediaManager {

    /** onMediaPlayState: playing, paused, reached the end. */
    public static final int STATE_PLAYING = 0;
    public static final int STATE_PAUSED = 2;
    public static final int STATE_COMPLETED = 4;

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final PlayerAttribute mAttribute = new PlayerAttribute();
    private final String mDevId;
    private OnMediaManagerYUVListener mListener;
    private Calendar mClock, mEnd;
    private boolean mSoundOn;

    private final Runnable mTick = new Runnable() {
        @Override
        public void run() {
            if (!mClock.before(mEnd)) {
                mListener.onMediaPlayState(mAttribute, STATE_COMPLETED);
                return;
            }
            String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(mClock.getTime());
            mListener.onShowRateAndTime(mAttribute, mSoundOn, time, "0KB/S");
            mClock.add(Calendar.SECOND, 1);
            mHandler.postDelayed(this, 1000);
        }
    };

    public RecordManager(ViewGroup playView, String devId) {
        mDevId = devId;
    }

    public void setOnMediaManagerListener(OnMediaManagerYUVListener listener) {
        mListener = listener;
    }

    public void startPlay(H264_DVR_FILE_DATA file) {
        stopPlay();
        mHandler.post(() -> {
            if (!XMFunSDKManager.getInstance().isOnline(mDevId)) {
                mListener.onFailed(mAttribute, STATE_PLAYING, XMFunSDKManager.ERROR_OFFLINE);
                return;
            }
            mClock = TimeUtils.getNormalFormatCalender(file.getStartTimeOfYear());
            mEnd = TimeUtils.getNormalFormatCalender(file.getEndTimeOfYear());
            mListener.onMediaPlayState(mAttribute, STATE_PLAYING);
            mTick.run();
        });
    }

    public void pausePlay() {
        mHandler.removeCallbacksAndMessages(null);
        mListener.onMediaPlayState(mAttribute, STATE_PAUSED);
    }

    public void rePlay() {
        if (mClock != null) {
            mListener.onMediaPlayState(mAttribute, STATE_PLAYING);
            mTick.run();
        }
    }

    public void stopPlay() {
        mHandler.removeCallbacksAndMessages(null);
    }

    public void openVoiceBySound() {
        mSoundOn = true;
    }

    public void closeVoiceBySound() {
        mSoundOn = false;
    }

    public void destroyPlay() {
        stopPlay();
        mListener = null;
    }
}
