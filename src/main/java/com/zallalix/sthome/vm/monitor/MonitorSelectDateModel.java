/*
 * Holds date-picker state: the current day as text, a month value and a list of date strings as
 * LiveData, and two bindable strings named noFile and hasFile.
 */
package com.zallalix.sthome.vm.monitor;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.zallalix.sthome.vm.base.BaseModel;

import java.util.List;

public class MonitorSelectDateModel extends BaseModel {
    public final ObservableField<String> currentDay = new ObservableField<>();
    public final MutableLiveData<Integer> nextMonth = new MutableLiveData<>();
    public final MutableLiveData<List<String>> dateList = new MutableLiveData<>();
    public final ObservableField<String> noFile = new ObservableField<>();
    public final ObservableField<String> hasFile = new ObservableField<>();
}
