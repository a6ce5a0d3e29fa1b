package com.zallalix.sthome.vm.device.sub.humiture;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.zallalix.sthome.model.request.SettingRequest;
import com.zallalix.sthome.vm.base.BaseModel;

/**
 * Bindable state for the CO2 settings screen. The warning, display and language fields hold
 * display strings and start null.
 */
public class CO2SettingModel extends BaseModel {

    /** the is/not share device */
    public final ObservableBoolean isNotShareDevice = new ObservableBoolean();

    /** early warning */
    public final ObservableField<String> earlyWarning = new ObservableField<>();

    /** alarm warning */
    public final ObservableField<String> alarmWarning = new ObservableField<>();

    /** type of display */
    public final ObservableField<String> displayMode = new ObservableField<>();

    /** language of device */
    public final ObservableField<String> language = new ObservableField<>();

    /** the request object */
    public SettingRequest request = new SettingRequest();
}
