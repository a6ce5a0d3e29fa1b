/*
 * Holds bindable recording settings: an interval switch with its number and display strings for
 * value and unit, an audio switch and a definition label; booleans start false, the int 0 and
 * strings null.
 */
package com.zallalix.sthome.vm.monitor;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.zallalix.sthome.vm.base.BaseModel;

public class MonitorRecordSetModel extends BaseModel {
    public final ObservableInt intervalNum = new ObservableInt();
    public final ObservableBoolean openInterval = new ObservableBoolean();
    public final ObservableField<String> interval = new ObservableField<>();
    public final ObservableField<String> intervalUnit = new ObservableField<>();
    public final ObservableBoolean audioState = new ObservableBoolean();
    public final ObservableField<String> definition = new ObservableField<>();

}
