/*
 * Holds the state for assigning a device to a room: the device icon, the rename title, hint and
 * typed text, and the list of rooms to pick from. Two request objects are kept for sending the
 * room-related settings, a SettingRequest and a MonitorRequest, and the screen fills in whichever
 * applies. The typed name is LiveData, while the other fields are Observable fields.
 */
package com.zallalix.sthome.vm.config;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.MutableLiveData;

import com.zallalix.sthome.data.greendao.RoomBean;
import com.zallalix.sthome.model.request.MonitorRequest;
import com.zallalix.sthome.model.request.SettingRequest;
import com.zallalix.sthome.vm.base.BaseModel;

import java.util.List;

public class AssignRoomModel extends BaseModel {

    /*
     * 显示设备图标
     * */
    public final ObservableInt deviceIcon = new ObservableInt();
    /*
     * 重命名
     * */
    //标题
    public final ObservableField<String> renameTitle = new ObservableField<>();
    //提示文字
    public final ObservableField<String> renameHint = new ObservableField<>();
    //输入文字
    public final MutableLiveData<String> renameText = new MutableLiveData<>();
    /*
     * 房间列表
     * */
    public final ObservableField<List<RoomBean>> roomList = new ObservableField<>();
    /*
     * 提交设置给设备 - 房间相关
     * */
    public SettingRequest request = new SettingRequest();
    /*
     * 提交设置给设备 - 房间相关
     * */
    public MonitorRequest requestM = new MonitorRequest();

}
