/*
 * Holds a gateway's share list and a flag for whether it is empty, plus a ShareRequest for callers
 * to load shares.
 */
package com.zallalix.sthome.vm.device.gateway;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.zallalix.sthome.data.bean.DeviceShareBean;
import com.zallalix.sthome.model.request.ShareRequest;
import com.zallalix.sthome.vm.base.BaseModel;

import java.util.List;

public class GatewaySharingModel extends BaseModel {

    public final ObservableField<List<DeviceShareBean>> shareList = new ObservableField<>();
    public final MutableLiveData<Boolean> isShareEmpty = new MutableLiveData<>();

    public ShareRequest request = new ShareRequest();

    public GatewaySharingModel() {
        // The flag starts true, so observers see an empty state until a list is loaded.
        isShareEmpty.setValue(true);
    }
}
