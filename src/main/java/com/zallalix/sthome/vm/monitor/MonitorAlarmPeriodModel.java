/*
 * Holds the alarm period's TimeItem list in LiveData, so observers receive each list that replaces
 * the previous one.
 */
package com.zallalix.sthome.vm.monitor;

import androidx.lifecycle.MutableLiveData;

import com.zallalix.sthome.page.monitor.data.TimeItem;
import com.zallalix.sthome.vm.base.BaseModel;

import java.util.List;

public class MonitorAlarmPeriodModel extends BaseModel {
    public final MutableLiveData<List<TimeItem>> timeList = new MutableLiveData<>();

}
