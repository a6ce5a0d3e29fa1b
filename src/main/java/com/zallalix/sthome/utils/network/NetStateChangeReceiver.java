/*
 * Keeps a static list of observers and one receiver for CONNECTIVITY_ACTION on the application
 * context. The first accepted registerObserver registers the receiver, and the unRegisterObserver
 * that empties the list unregisters it. On each broadcast the receiver checks connectivity once
 * and gives every observer the same result.
 */
package com.zallalix.sthome.utils.network;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;

import com.zallalix.architecture.utils.NetworkUtils;
import com.zallalix.architecture.utils.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * Passes connectivity changes on to its observers. Android has not delivered this broadcast to
 * manifest receivers since API 24, so the receiver registers itself with the application while it
 * has observers.
 */
public class NetStateChangeReceiver extends BroadcastReceiver {
    private static final List<NetStateChangeObserver> sObservers = new ArrayList<>();
    private static NetStateChangeReceiver sReceiver;

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())) {
            return;
        }
        boolean connected = NetworkUtils.isConnected();
        // The network type is only looked up when connected.
        NetworkUtils.NetworkType type = connected ? NetworkUtils.getNetworkType() : null;
        // Iterates over a copy, so an observer may unregister itself inside its callback without
        // breaking the loop.
        for (NetStateChangeObserver observer : new ArrayList<>(sObservers)) {
            if (connected) {
                observer.onNetConnected(type);
            } else {
                observer.onNetDisconnected();
            }
        }
    }

    public static synchronized void registerObserver(NetStateChangeObserver observer) {
        // Null and already-listed observers are ignored, so each observer is called once per
        // broadcast however often it registers.
        if (observer == null || sObservers.contains(observer)) {
            return;
        }
        sObservers.add(observer);
        if (sReceiver == null) {
            sReceiver = new NetStateChangeReceiver();
            Utils.getApp().registerReceiver(sReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        }
    }

    public static synchronized void unRegisterObserver(NetStateChangeObserver observer) {
        sObservers.remove(observer);
        // Removing an observer that is not listed is harmless; the receiver goes only when the
        // list is empty.
        if (sObservers.isEmpty() && sReceiver != null) {
            Utils.getApp().unregisterReceiver(sReceiver);
            sReceiver = null;
        }
    }
}
