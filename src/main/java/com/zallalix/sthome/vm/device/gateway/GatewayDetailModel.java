/*
 * Holds observable state for a gateway settings view: sharing, sub-device push and voice flags,
 * the alarm notice list, and the firmware version with a new-version flag. A SettingRequest is
 * exposed for callers, and the class adds no logic beyond BaseModel.
 */
package com.zallalix.sthome.vm.device.gateway;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.zallalix.sthome.data.bean.AlarmNotice;
import com.zallalix.sthome.model.request.SettingRequest;
import com.zallalix.sthome.vm.base.BaseModel;

import java.util.List;

public class GatewayDetailModel extends BaseModel {

    public final ObservableBoolean isShared = new ObservableBoolean();
    public final ObservableBoolean subPushState = new ObservableBoolean();
    public final ObservableBoolean voiceState = new ObservableBoolean();
    public final ObservableField<List<AlarmNotice>> noticeList = new ObservableField<>();
    public final ObservableField<String> version = new ObservableField<>();
    public final ObservableBoolean newVersion = new ObservableBoolean();
    public SettingRequest request = new SettingRequest();

    public GatewayDetailModel() {
    }
}
