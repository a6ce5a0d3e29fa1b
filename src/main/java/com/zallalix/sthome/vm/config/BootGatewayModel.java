/*
 * Holds the gateway setup guide flags: the network type text, whether the phone's WLAN is on,
 * whether its hotspot name matches, and whether the phone hotspot is used. It has no BaseModel
 * fields.
 */
package com.zallalix.sthome.vm.config;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModel;

public class BootGatewayModel extends ViewModel {

    /*
     * 网络类型
     * */
    public final ObservableField<String> mode = new ObservableField<>();
    /*
     * 手机Wlan状态 开 / 关
     * */
    public final ObservableBoolean isClick = new ObservableBoolean();
    /*
     * 手机Wlan热点名称 是否正确
     * */
    public final ObservableBoolean isCheck = new ObservableBoolean();
    /*
     * 是否使用手机热点
     * */
    public final ObservableBoolean isPhoneAp = new ObservableBoolean();
}
