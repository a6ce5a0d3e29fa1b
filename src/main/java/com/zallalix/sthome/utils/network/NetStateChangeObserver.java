package com.zallalix.sthome.utils.network;

import com.zallalix.architecture.utils.NetworkUtils;

/**
 * Told by NetStateChangeReceiver when the phone loses or gets a network.
 */
public interface NetStateChangeObserver {
    void onNetDisconnected();

    void onNetConnected(NetworkUtils.NetworkType networkType);
}
