/*
 * Lists the devices stored for one room and flags whether the room has none; the flag starts true
 * until the first query.
 */
package com.zallalix.sthome.vm.room;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModel;

import com.zallalix.sthome.data.greendao.DeviceBean;
import com.zallalix.sthome.utils.database.helper.DeviceDaoUtil;

import java.util.List;

public class RoomViewModel extends ViewModel {

    //设备列表
    public final ObservableField<List<DeviceBean>> deviceList = new ObservableField<>();
    //设备列表是否为空
    public final ObservableBoolean isDeviceEmpty = new ObservableBoolean();

    public RoomViewModel() {
        isDeviceEmpty.set(true);
    }

    /**
     * 查询房间下设备
     */
    public void onGetDeviceListByRoomId(String roomId) {
        List<DeviceBean> datalist = DeviceDaoUtil.getInstance().findDeviceByRoomId(roomId);
        deviceList.set(datalist);
        // Both fields come from the same query result, so the list and the empty flag stay in
        // step.
        isDeviceEmpty.set(datalist.size() == 0);
    }
}
