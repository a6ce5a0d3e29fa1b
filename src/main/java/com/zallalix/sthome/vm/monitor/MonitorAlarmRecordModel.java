/*
 * Holds bindable alarm and recording settings: switches for the mode, recording, snapshots and an
 * interval, the interval as both a number and display strings with a unit, and text for alarm
 * mode, sensitivity and period. No field is given a default, so booleans start false, the int 0
 * and strings null.
 */
package com.zallalix.sthome.vm.monitor;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.zallalix.sthome.vm.base.BaseModel;

public class MonitorAlarmRecordModel extends BaseModel {
    public final ObservableBoolean openMode = new ObservableBoolean();
    public final ObservableBoolean recordEnable = new ObservableBoolean();
    public final ObservableBoolean snapEnable = new ObservableBoolean();
    public final ObservableBoolean openInterval = new ObservableBoolean();
    public final ObservableInt intervalNum = new ObservableInt();
    public final ObservableField<String> alarmMode = new ObservableField<>();
    public final ObservableField<String> sensitivity = new ObservableField<>();
    public final ObservableField<String> interval = new ObservableField<>();
    public final ObservableField<String> intervalUnit = new ObservableField<>();
    public final ObservableField<String> alarmPeriod = new ObservableField<>();

}
