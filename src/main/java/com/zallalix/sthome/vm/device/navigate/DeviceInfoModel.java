package com.zallalix.sthome.vm.device.navigate;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.zallalix.sthome.model.request.SettingRequest;
import com.zallalix.sthome.vm.base.BaseModel;

/**
 * Bindable state for the device info screen. Every field starts false or null until the owning
 * screen fills it. request is not final and can be swapped without any view being notified.
 */
public class DeviceInfoModel extends BaseModel {

    /**
     * the is/not gateway
     */
    public final ObservableBoolean isGateway = new ObservableBoolean();

    /**
     * the device name
     */
    public final ObservableField<String> deviceName = new ObservableField<>();

    /**
     * the product name
     */
    public final ObservableField<String> productName = new ObservableField<>();

    /**
     * the belong gateway
     */
    public final ObservableField<String> gatewayName = new ObservableField<>();

    /**
     * the device number
     */
    public final ObservableField<String> deviceId = new ObservableField<>();

    /**
     * the room
     */
    public final ObservableField<String> roomName = new ObservableField<>();

    /**
     * the wifi name
     */
    public final ObservableField<String> wifiName = new ObservableField<>();

    /**
     * the request object
     */
    public SettingRequest request = new SettingRequest();
}
