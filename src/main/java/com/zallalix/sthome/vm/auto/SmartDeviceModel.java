/*
 * Loads the devices that a condition or action can use for one family from DeviceDaoUtil, and
 * publishes them through conditionList. The input flag selects which queries run.
 */
package com.zallalix.sthome.vm.auto;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableFloat;
import androidx.lifecycle.MutableLiveData;

import com.zallalix.sthome.data.greendao.DeviceBean;
import com.zallalix.sthome.utils.database.helper.DeviceDaoUtil;
import com.zallalix.sthome.vm.base.BaseModel;

import java.util.ArrayList;
import java.util.List;

public class SmartDeviceModel extends BaseModel {

    public final ObservableFloat topBarAlpha = new ObservableFloat();
    public final ObservableBoolean isConditionEmpty = new ObservableBoolean();
    public final MutableLiveData<List<DeviceBean>> conditionList = new MutableLiveData<>();

    public void getSmartDeviceList(boolean input, String familyId) {
        List<DeviceBean> deviceList;
        // true：输入  false：输出
        if (input) {
            deviceList = DeviceDaoUtil.getInstance().findInputDevice(familyId);
        } else {
            // The output list always starts with whatever findGatewayByDeviceName returns,
            // followed by the results of findOutputDevice, so index 0 holds that gateway entry.
            deviceList = new ArrayList<>();
            DeviceBean gatewayInfo = DeviceDaoUtil.getInstance().findGatewayByDeviceName(familyId);
            deviceList.add(gatewayInfo);
            List<DeviceBean> outputList = DeviceDaoUtil.getInstance().findOutputDevice(familyId);
            deviceList.addAll(outputList);
        }
        // setValue requires the main thread and replaces the previous list.
        this.conditionList.setValue(deviceList);
    }
}
