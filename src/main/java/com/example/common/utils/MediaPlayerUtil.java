/*
 * One instance per process, made on first request, holds a MediaActionSound. The sound is created
 * on the first play and freed by destroy, and a play after destroy creates a new one.
 */
package com.example.common.utils;

import android.content.Context;
import android.media.MediaActionSound;

/**
 * Plays the camera shutter sound that the system provides.
 */
public final class MediaPlayerUtil {

    private static MediaPlayerUtil sInstance;
    private MediaActionSound mSound;

    private MediaPlayerUtil() {
    }

    public static synchronized MediaPlayerUtil getInstance() {
        if (sInstance == null) {
            sInstance = new MediaPlayerUtil();
        }
        return sInstance;
    }

    public void playPhotograph(Context context) {
        if (mSound == null) {
            mSound = new MediaActionSound();
        }
        mSound.play(MediaActionSound.SHUTTER_CLICK);
    }

    public void destroy() {
        if (mSound != null) {
            mSound.release();
            // A released sound cannot play again, so the field is cleared for the next play to
            // rebuild it.
            mSound = null;
        }
    }
}
