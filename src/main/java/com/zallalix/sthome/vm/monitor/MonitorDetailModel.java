/*
 * Holds device details as nine bindable strings: two identifiers, type, software version, release
 * status and time, time zone, current time and connection mode. The MonitorRequest is final, so
 * the reference stays fixed for the model's life, while every string starts null.
 */
package com.zallalix.sthome.vm.monitor;

import androidx.databinding.ObservableField;

import com.zallalix.sthome.model.request.MonitorRequest;
import com.zallalix.sthome.vm.base.BaseModel;

public class MonitorDetailModel extends BaseModel {
    public final ObservableField<String> monitorSN = new ObservableField<>();
    public final ObservableField<String> serialNo = new ObservableField<>();
    public final ObservableField<String> monitorType = new ObservableField<>();
    public final ObservableField<String> softwareVersion = new ObservableField<>();
    public final ObservableField<String> releaseStatus = new ObservableField<>();
    public final ObservableField<String> releaseTime = new ObservableField<>();
    public final ObservableField<String> timeZone = new ObservableField<>();
    public final ObservableField<String> currentTime = new ObservableField<>();
    public final ObservableField<String> connectionMode = new ObservableField<>();

    public final MonitorRequest request = new MonitorRequest();
}
