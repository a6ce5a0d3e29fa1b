/*
 * Drives a room management screen that switches between an editing mode and a management mode.
 * setInitView sets the title, the tip text, dragging and the save button from one boolean.
 * onGetRoomList fetches rooms into roomLiveData, and two request objects are exposed for other
 * calls.
 */
package com.zallalix.sthome.vm.room;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.example.common.R;
import com.zallalix.architecture.data.response.DataResult;
import com.zallalix.sthome.app.App;
import com.zallalix.sthome.data.greendao.RoomBean;
import com.zallalix.sthome.model.request.MonitorRequest;
import com.zallalix.sthome.model.request.SettingRequest;
import com.zallalix.sthome.model.request.interfaces.RequestProxy;
import com.zallalix.sthome.vm.base.BaseModel;

import java.util.List;

public class RoomManageModel extends BaseModel {
    public SettingRequest request = new SettingRequest();
    public MonitorRequest requestM = new MonitorRequest();

    //是否启用拖动
    public final ObservableBoolean isCanSlide = new ObservableBoolean();
    //是否显示保存按钮
    public final ObservableBoolean confirmVisible = new ObservableBoolean();
    //提示信息
    public final ObservableField<String> tipsMsg = new ObservableField<>();
    //房间列表
    public final ObservableField<List<RoomBean>> roomList = new ObservableField<>();
    //获取房间列表
    public final MutableLiveData<DataResult<Object>> roomLiveData = new MutableLiveData<>();

    /**
     * 设置编辑房间的初始视图
     */
    public void setInitView(boolean isEditor) {
        // The modes are exclusive. Editing turns dragging off and shows the confirm button, while
        // management turns dragging on and hides it. barTitle comes from BaseModel.
        isCanSlide.set(!isEditor);
        String name = App.getInstance().getString(isEditor ? R.string.modify_room : R.string.room_management);
        barTitle.set(name);
        tipsMsg.set(App.getInstance().getString(isEditor ? R.string.add_equipment_to_rooms : R.string.delete_the_room));
        confirmVisible.set(isEditor);
    }

    /**
     * 获取房间列表
     */
    public void onGetRoomList() {
        // The result is posted from the callback, so it may arrive off the main thread; roomList
        // is not filled here.
        RequestProxy.getInstance().onGetRoomList(roomLiveData::postValue);
    }
}
