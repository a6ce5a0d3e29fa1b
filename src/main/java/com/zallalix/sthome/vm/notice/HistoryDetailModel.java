/*
 * Holds the bindable fields a notice-history detail screen shows: the log time, the gateway, room
 * and device names, the event text, the trigger and action text, and flags for whether the entry
 * belongs to a gateway, a sub-device or an automation log. It only holds state, and none of it is
 * set here.
 */
package com.zallalix.sthome.vm.notice;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.zallalix.sthome.vm.base.BaseModel;

public class HistoryDetailModel extends BaseModel {
    //通知日志时间
    public final ObservableField<String> noticeTime = new ObservableField<>();
    //网关名称
    public final ObservableField<String> gatewayName = new ObservableField<>();
    //房间名称
    public final ObservableField<String> roomName = new ObservableField<>();
    //设备名称
    public final ObservableField<String> deviceName = new ObservableField<>();
    //具体事情
    public final ObservableField<String> something = new ObservableField<>();
    //触发与允许条件
    public final ObservableField<String> noticeTrigger = new ObservableField<>();
    //影响动作
    public final ObservableField<String> noticeAction = new ObservableField<>();
    //是否为网关设备
    public final ObservableBoolean isGateway = new ObservableBoolean();
    //是否为子设备
    public final ObservableBoolean isSubDevice = new ObservableBoolean();
    //是否为联动日志
    public final ObservableBoolean isAutomation = new ObservableBoolean();

}
