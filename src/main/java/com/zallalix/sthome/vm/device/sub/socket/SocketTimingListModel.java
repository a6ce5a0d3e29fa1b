/*
 * Holds the state of a socket's timing list screen: the timed automations as LiveData, flags for
 * an empty list and for showing thermostat tips, and a scene request. There is no logic here, so
 * callers set every value.
 */
package com.zallalix.sthome.vm.device.sub.socket;

import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.MutableLiveData;

import com.zallalix.sthome.data.greendao.AutomationBean;
import com.zallalix.sthome.model.request.SceneRequest;
import com.zallalix.sthome.vm.base.BaseModel;

import java.util.List;

public class SocketTimingListModel extends BaseModel {

    public final MutableLiveData<List<AutomationBean>> timingList = new MutableLiveData<>();
    public final ObservableBoolean thermostatTipsVisible = new ObservableBoolean();
    public final ObservableBoolean isTimingEmpty = new ObservableBoolean();
    public SceneRequest request = new SceneRequest();


}
