/*
 * Holds a Wi-Fi name and password as bindable text, plus a network-error flag and a picture flag
 * that starts true. getCurrentConnectedWiFi fills the fields from the current connection and from
 * a password stored under the SSID.
 */
package com.zallalix.sthome.vm.monitor;

import android.content.Context;
import android.text.TextUtils;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.example.common.utils.SpUtil;
import com.zallalix.architecture.utils.NetworkUtils;
import com.zallalix.sthome.vm.base.BaseModel;

public class MonitorDisposeModel extends BaseModel {
    public final ObservableField<String> wifiSSid = new ObservableField<>();
    public final ObservableField<String> wifiPwd = new ObservableField<>();
    public final ObservableBoolean networkError = new ObservableBoolean();
    public final ObservableBoolean picVisible = new ObservableBoolean();

    public MonitorDisposeModel() {
        picVisible.set(true);
    }

    /**
     * When isConnect is false, both fields are cleared and the error flag is raised without
     * reading the network at all.
     */
    public void getCurrentConnectedWiFi(Context context, boolean isConnect) {
        if (isConnect) {
            String ssid = NetworkUtils.getWifiConnectedSSId();
            // The stored password is looked up in SpUtil with the SSID itself as the key.
            String pwd = SpUtil.getString(context, ssid);
            // A null SSID counts as a network error even though isConnect is true; it is still
            // copied into wifiSSid below.
            if (ssid == null) {
                networkError.set(true);
            } else {
                networkError.set(false);
            }
            wifiSSid.set(ssid);
            // A missing or empty stored password becomes an empty string, so wifiPwd is never null
            // after this branch.
            wifiPwd.set(TextUtils.isEmpty(pwd) ? "" : pwd);
        } else {
            networkError.set(true);
            wifiSSid.set("");
            wifiPwd.set("");
        }
    }
}
