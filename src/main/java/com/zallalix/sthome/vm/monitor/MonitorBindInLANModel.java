/*
 * Holds devices found on the local network as LiveData, a bindable empty flag and a
 * MonitorRequest.
 */
package com.zallalix.sthome.vm.monitor;

import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.MutableLiveData;

import com.zallalix.sthome.model.request.MonitorRequest;
import com.zallalix.sthome.vm.base.BaseModel;
import com.manager.db.XMDevInfo;

import java.util.List;

public class MonitorBindInLANModel extends BaseModel {
    public final MutableLiveData<List<XMDevInfo>> mLanDeviceList = new MutableLiveData<>();
    public final ObservableBoolean isMonitorEmpty = new ObservableBoolean();

    public MonitorRequest request = new MonitorRequest();

    /**
     * Sets isMonitorEmpty true before any device list is posted, and sets the finish flag
     * inherited from BaseModel to false; nothing in this class changes either afterwards.
     */
    public MonitorBindInLANModel() {
        finish.set(false);
        isMonitorEmpty.set(true);
    }

}
