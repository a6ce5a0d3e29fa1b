/*
 * Holds one bindable file path string, which starts null.
 */
package com.zallalix.sthome.vm.monitor;

import androidx.databinding.ObservableField;

import com.zallalix.sthome.vm.base.BaseModel;

public class MonitorFileCheckModel extends BaseModel {
    public final ObservableField<String> path = new ObservableField<>();

}
