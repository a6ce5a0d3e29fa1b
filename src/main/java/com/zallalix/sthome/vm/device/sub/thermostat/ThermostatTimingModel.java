/*
 * Holds bindable fields for editing one timed thermostat entry: hour and minute, a whole-degree
 * temperature, its decimal part as LiveData, repeat text, a delete visibility flag, and a
 * SceneRequest for callers to fill. It has no methods, so callers perform every update.
 */
package com.zallalix.sthome.vm.device.sub.thermostat;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.MutableLiveData;

import com.zallalix.sthome.model.request.SceneRequest;
import com.zallalix.sthome.vm.base.BaseModel;

public class ThermostatTimingModel extends BaseModel {

    public final ObservableInt hour = new ObservableInt(), minute = new ObservableInt();

    public final ObservableInt tempNum = new ObservableInt();

    public final ObservableField<String> repeat = new ObservableField<>();

    public final MutableLiveData<Integer> tempDecimal = new MutableLiveData<>();

    public final ObservableBoolean deleteVisible = new ObservableBoolean();

    public SceneRequest request = new SceneRequest();

}
