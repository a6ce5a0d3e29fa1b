package com.zallalix.sthome.vm.device.sub.humiture;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.example.common.R;
import com.zallalix.sthome.vm.base.BaseSubDeviceModel;

public class CO2DeviceModel extends BaseSubDeviceModel {

    /**
     * the temperature value
     */
    public final ObservableField<String> tempNum = new ObservableField<>();

    /**
     * the humidity value
     */
    public final ObservableField<String> humNum = new ObservableField<>();

    /**
     * the co2 value
     */
    public final ObservableField<String> co2Num = new ObservableField<>();

    /**
     * the temperature unit
     */
    public final ObservableInt tempUnit = new ObservableInt();

    /**
     * the co2 concentration text color
     */
    public final ObservableInt co2TextColor = new ObservableInt();

    /**
     * tempUnit starts as the temperature label resource. co2TextColor stays 0, and the number
     * fields stay null until onSetDefaultView or a caller sets them.
     */
    public CO2DeviceModel() {
        tempUnit.set(R.string.temperature);
    }

    /**
     * the method of setting default view
     */
    public void onSetDefaultView() {
        // "--" is the placeholder for readings that are not yet known.
        tempNum.set("--");
        humNum.set("--");
        co2Num.set("--");
    }
}
