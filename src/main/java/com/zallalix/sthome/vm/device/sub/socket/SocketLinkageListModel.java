/*
 * Holds the state of a socket's linkage list screen: the automations as LiveData, an empty-list
 * flag for the layout, and a scene request. It has no methods, so callers fill every value.
 */
package com.zallalix.sthome.vm.device.sub.socket;

import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.MutableLiveData;

import com.zallalix.sthome.data.greendao.AutomationBean;
import com.zallalix.sthome.model.request.SceneRequest;
import com.zallalix.sthome.vm.base.BaseModel;

import java.util.List;

public class SocketLinkageListModel extends BaseModel {
    public final MutableLiveData<List<AutomationBean>> linkageList = new MutableLiveData<>();
    public final ObservableBoolean isLinkageEmpty = new ObservableBoolean();
    public SceneRequest request = new SceneRequest();
}
