/*
 * Implements every callback of the media manager's YUV listener with an empty body, so an instance
 * ignores failures, buffering, rate and time, play state and raw frame data, and a subclass can
 * override only the callbacks it needs.
 */
package com.zallalix.sthome.page.monitor.listener;

import com.lib.MsgContent;
import com.manager.device.media.MediaManager;
import com.manager.device.media.attribute.PlayerAttribute;

public class MediaManagerYUVListener implements MediaManager.OnMediaManagerYUVListener {
    @Override
    public void onFailed(PlayerAttribute playerAttribute, int mediaResultCode, int sdkErrorCode) {

    }

    @Override
    public void onVideoBufferEnd(PlayerAttribute playerAttribute, MsgContent msgContent) {

    }

    @Override
    public void onShowRateAndTime(PlayerAttribute playerAttribute, boolean b, String s, String s1) {

    }

    @Override
    public void onMediaPlayState(PlayerAttribute playerAttribute, int mediaPlayState) {

    }

    @Override
    public void onResultYUVData(PlayerAttribute playerAttribute, int i, int i1, byte[] bytes) {

    }
}
