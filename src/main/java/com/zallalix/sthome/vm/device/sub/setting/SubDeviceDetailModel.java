/*
 * Holds bindable state for a sub-device detail screen: an icon resource id, a flag for whether the
 * device is not shared, and a settings request. It has no logic of its own.
 */
package com.zallalix.sthome.vm.device.sub.setting;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;

import com.zallalix.sthome.model.request.SettingRequest;
import com.zallalix.sthome.vm.base.BaseModel;

public class SubDeviceDetailModel extends BaseModel {
    public final ObservableInt deviceIcon = new ObservableInt();
    public final ObservableBoolean isNotShareDevice = new ObservableBoolean();
    public SettingRequest request = new SettingRequest();
}
