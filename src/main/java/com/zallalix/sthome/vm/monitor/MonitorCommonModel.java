/*
 * Holds a camera's nickname and room name as bindable text, three bindable switch states named for
 * light, flip and mirror, and a MonitorRequest kept under the name requestM. The booleans start
 * false and the strings null.
 */
package com.zallalix.sthome.vm.monitor;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.zallalix.sthome.model.request.MonitorRequest;
import com.zallalix.sthome.vm.base.BaseModel;

public class MonitorCommonModel extends BaseModel {
    public final ObservableField<String> nickname = new ObservableField<>();
    public final ObservableField<String> roomName = new ObservableField<>();

    public final ObservableBoolean lightState = new ObservableBoolean();
    public final ObservableBoolean flipState = new ObservableBoolean();
    public final ObservableBoolean mirrorState = new ObservableBoolean();

    public MonitorRequest requestM = new MonitorRequest();
}
