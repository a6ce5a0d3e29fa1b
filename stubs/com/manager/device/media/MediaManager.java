// Stand-in for XM's FunSDK media player base (com.manager.device.media.MediaManager): the
// listener through which a player reports.
package com.manager.device.media;

import com.lib.MsgContent;
import com.manager.device.media.attribute.PlayerAttribute;

public class MediaManager {

    public interface OnMediaManagerYUVListener {
        void onFailed(PlayerAttribute attribute, int mediaResultCode, int sdkErrorCode);

        void onVideoBufferEnd(PlayerAttribute attribute, MsgContent msgContent);

        void onShowRateAndTime(PlayerAttribute attribute, boolean hasAudio, String time, String rate);

        void onMediaPlayState(PlayerAttribute attribute, int mediaPlayState);

        void onResultYUVData(PlayerAttribute attribute, int width, int height, byte[] yuv);
    }
}
