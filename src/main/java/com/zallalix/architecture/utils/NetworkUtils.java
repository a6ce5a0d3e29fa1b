/*
 * Answers network questions through the system services of the application Utils holds, so
 * Utils.init must have run first. The active connection is read afresh on each call and mapped to
 * a NetworkType. The two predicates then classify a NetworkType the caller already has. The Wi-Fi
 * SSID comes from WifiManager, and the local IPv4 address from the JVM's interface list.
 */
package com.zallalix.architecture.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Collections;

/**
 * Reads the device's current network through the application context.
 */
public final class NetworkUtils {

    /**
     * NETWORK_NO means no active network, or one that is not available; NETWORK_UNKNOWN means an
     * active network of any type other than the three named.
     */
    public enum NetworkType {
        NETWORK_ETHERNET,
        NETWORK_WIFI,
        NETWORK_MOBILE,
        NETWORK_UNKNOWN,
        NETWORK_NO
    }

    private NetworkUtils() {
    }

    /**
     * Null when there is no default network.
     */
    private static NetworkInfo getActiveNetworkInfo() {
        ConnectivityManager manager = (ConnectivityManager) Utils.getApp().getSystemService(Context.CONNECTIVITY_SERVICE);
        return manager.getActiveNetworkInfo();
    }

    public static boolean isConnected() {
        NetworkInfo info = getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static NetworkType getNetworkType() {
        NetworkInfo info = getActiveNetworkInfo();
        // isAvailable, not isConnected, decides here, so a network that is available but still
        // connecting gets its type rather than NETWORK_NO.
        if (info == null || !info.isAvailable()) {
            return NetworkType.NETWORK_NO;
        }
        switch (info.getType()) {
            case ConnectivityManager.TYPE_ETHERNET:
                return NetworkType.NETWORK_ETHERNET;
            case ConnectivityManager.TYPE_WIFI:
                return NetworkType.NETWORK_WIFI;
            case ConnectivityManager.TYPE_MOBILE:
                return NetworkType.NETWORK_MOBILE;
            default:
                return NetworkType.NETWORK_UNKNOWN;
        }
    }

    public static boolean isNetworkError(NetworkType networkType) {
        return networkType == NetworkType.NETWORK_NO;
    }

    /**
     * True only for NETWORK_MOBILE; ethernet, Wi-Fi and unknown all give false.
     */
    public static boolean isDataFlow(NetworkType networkType) {
        return networkType == NetworkType.NETWORK_MOBILE;
    }

    /**
     * The SSID without its quotes, or null when no Wi-Fi network is known.
     */
    public static String getWifiConnectedSSId() {
        WifiManager manager = (WifiManager) Utils.getApp().getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        WifiInfo info = manager.getConnectionInfo();
        // UNKNOWN_SSID is the placeholder the system reports when it cannot name the network.
        if (info == null || info.getSSID() == null || WifiManager.UNKNOWN_SSID.equals(info.getSSID())) {
            return null;
        }
        // The system wraps a readable SSID in double quotes, so "Home" becomes Home; every quote
        // is removed, including any inside the name.
        return info.getSSID().replace("\"", "");
    }

    /**
     * The first IPv4 address of an interface that is up and not loopback; the loopback
     * address when no other network is up (a host with no LAN reaches only itself); else null.
     */
    public static String getLocalIpAddress() {
        String loopback = null;
        try {
            // Interfaces are scanned in the order the JVM lists them, so with several up, the
            // first non-loopback IPv4 address found wins.
            for (NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                if (!networkInterface.isUp()) continue;
                for (InetAddress address : Collections.list(networkInterface.getInetAddresses())) {
                    if (!(address instanceof Inet4Address)) continue;
                    // A non-loopback address returns at once; a loopback one is only remembered,
                    // and a later loopback overwrites an earlier one.
                    if (!networkInterface.isLoopback()) return address.getHostAddress();
                    loopback = address.getHostAddress();
                }
            }
        } catch (SocketException e) {
            // On failure, the loopback found so far, possibly null, is returned.
            e.printStackTrace();
        }
        return loopback;
    }
}
