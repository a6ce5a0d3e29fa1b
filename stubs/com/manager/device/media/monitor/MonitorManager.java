// Stand-in for XM's FunSDK live-view player (com.manager.device.media.monitor.MonitorManager).
// It plays no video: starting logs in to the camera of camera-data.json (online, and the password
// the app holds must be the camera's), then reports playing, buffered, and the camera's clock
// each second; a capture writes a placeholder image. Talk and sound have no audio here.
package com.manager.device.media.monitor;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSONObject;
import com.lib.MsgContent;
import com.manager.XMFunSDKManager;
import com.manager.db.DevDataCenter;
import com.manager.device.media.MediaManager;
import com.manager.device.media.attribute.PlayerAttribute;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class MonitorManager extends MediaManager {

    /** onMediaPlayState: playing; a capture saved. */
    private static final int STATE_PLAYING = 0;
    private static final int STATE_CAPTURED = 19;
    /** onFailed: the login password is wrong. */
    private static final int ERROR_PASSWORD = -11301;

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final PlayerAttribute mAttribute = new PlayerAttribute();
    private final ViewGroup mPlayView;
    private final String mDevId;
    private OnMediaManagerYUVListener mListener;
    private boolean mPlaying;
    private boolean mSoundOn;

    private final Runnable mShowTime = new Runnable() {
        @Override
        public void run() {
            String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
            mListener.onShowRateAndTime(mAttribute, mSoundOn, time, "0KB/S");
            mHandler.postDelayed(this, 1000);
        }
    };

    public MonitorManager(ViewGroup playView, String devId) {
        mPlayView = playView;
        mDevId = devId;
    }

    public String getDevId() {
        return mDevId;
    }

    public void setOnMediaManagerListener(OnMediaManagerYUVListener listener) {
        mListener = listener;
    }

    /** No frames come, so no thumbnail is saved. */
    public void setSaveThumbnailPath(String path) {
    }

    /** No picture to scale. */
    public void setVideoFullScreen(boolean fullScreen) {
    }

    /** The cameras here have one channel. */
    public void setChnId(int chnId) {
    }

    public int getStreamType() {
        return mAttribute.getStreamType();
    }

    public void setStreamType(int streamType) {
        mAttribute.setStreamType(streamType);
    }

    public void openVoiceBySound() {
        mSoundOn = true;
    }

    public void closeVoiceBySound() {
        mSoundOn = false;
    }

    public void startMonitor() {
        stopPlay();
        mHandler.post(() -> {
            JSONObject camera = XMFunSDKManager.getInstance().getCamera(mDevId);
            if (!XMFunSDKManager.getInstance().isOnline(mDevId)) {
                mListener.onFailed(mAttribute, STATE_PLAYING, XMFunSDKManager.ERROR_OFFLINE);
            } else if (!camera.getString("password").equals(
                    DevDataCenter.getInstance().getOrAddDevInfo(mDevId).getDevPassword())) {
                mListener.onFailed(mAttribute, STATE_PLAYING, ERROR_PASSWORD);
            } else {
                mPlaying = true;
                mPlayView.setBackgroundColor(Color.BLACK);
                mListener.onMediaPlayState(mAttribute, STATE_PLAYING);
                mListener.onVideoBufferEnd(mAttribute, new MsgContent());
                mShowTime.run();
            }
        });
    }

    public void stopPlay() {
        mPlaying = false;
        mHandler.removeCallbacksAndMessages(null);
    }

    public void destroyPlay() {
        stopPlay();
        mListener = null;
    }

    /** Saves a picture into the folder dir while playing. */
    public void capture(String dir) {
        mHandler.post(() -> {
            File file = new File(dir, new SimpleDateFormat("yyyyMMddHHmmss", Locale.US).format(new Date()) + ".jpg");
            if (mPlaying && XMFunSDKManager.writePlaceholderImage(file)) {
                mAttribute.setTempSaveImagePath(file.getPath());
                mListener.onMediaPlayState(mAttribute, STATE_CAPTURED);
            } else {
                mListener.onFailed(mAttribute, STATE_CAPTURED, XMFunSDKManager.ERROR_OFFLINE);
            }
        });
    }

    /** No microphone or speaker here: talking has no effect. */
    public void startTalkByHalfDuplex(Context context) {
    }

    public void stopTalkByHalfDuplex() {
    }

    public void destroyTalk() {
    }
}
