/*
 * Holds the Wi-Fi entry form: the connected network name, its stored password, a connection-error
 * flag and a keyboard-focus flag that starts true. getCurrentConnectedWiFi fills the form from the
 * current connection and looks up a saved password keyed by the network name.
 */
package com.zallalix.sthome.vm.config;

import android.content.Context;
import android.text.TextUtils;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModel;

import com.example.common.utils.SpUtil;
import com.zallalix.architecture.utils.NetworkUtils;

public class DisposeNetModel extends ViewModel {

    /*
     * 输入框是否获取焦点图标
     * */
    public final ObservableBoolean isKeyboard = new ObservableBoolean();
    /*
     * 网络连接失败
     * */
    public final ObservableBoolean isNetError = new ObservableBoolean();
    /*
     * 当前WiFi名称
     * */
    public final ObservableField<String> ssID = new ObservableField<>();
    /*
     * 当前WiFi密码
     * */
    public final ObservableField<String> password = new ObservableField<>();

    public DisposeNetModel() {
        isKeyboard.set(true);
    }

    /**
     * 获取当前连接的 WIFI
     *
     * @param context     上下文
     * @param isEnabled   连接状态
     */
    public void getCurrentConnectedWiFi(Context context, boolean isEnabled) {
        // When WLAN is off, the form is cleared and marked as a network error.
        if (isEnabled) {
            String wifiConnectedSSId = NetworkUtils.getWifiConnectedSSId();
            String value = SpUtil.getString(context, wifiConnectedSSId);
            // A null network name counts as an error, yet it is still written to ssID and was also
            // used as the lookup key above.
            boolean netError = wifiConnectedSSId == null;
            isNetError.set(netError);
            ssID.set(wifiConnectedSSId);
            // TextUtils.isEmpty is true for null, so a missing password becomes an empty string
            // rather than null.
            password.set(TextUtils.isEmpty(value) ? "" : value);
        } else {
            isNetError.set(true);
            ssID.set("");
            password.set("");
        }
    }

}
