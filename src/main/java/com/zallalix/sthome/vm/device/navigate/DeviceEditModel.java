/*
 * Holds the state a data-bound view reads: an int icon value, a shared flag, the nickname and room
 * name as observables, plus a SettingRequest created with the model.
 */
package com.zallalix.sthome.vm.device.navigate;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.zallalix.sthome.model.request.SettingRequest;
import com.zallalix.sthome.vm.base.BaseModel;

/**
 * The observables are final, so bindings keep one instance and see each set call, while request is
 * a plain field whose replacement notifies no view.
 */
public class DeviceEditModel extends BaseModel {

    /**
     * the device icon
     */
    public final ObservableInt deviceIcon = new ObservableInt();

    /**
     * is shared
     */
    public final ObservableBoolean isShared = new ObservableBoolean();

    /**
     * the device nickname
     */
    public final ObservableField<String> nickname = new ObservableField<>();

    /**
     * the device current room
     */
    public final ObservableField<String> roomName = new ObservableField<>();

    /**
     * the request object
     */
    public SettingRequest request = new SettingRequest();
}
