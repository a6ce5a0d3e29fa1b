/*
 * Backs a room editor screen with bound fields for the name, tips, suggested names and save and
 * delete state, plus three methods that send save, update or delete requests through RequestProxy.
 * All three report into the one resultLiveData, so an observer cannot tell from the LiveData alone
 * which request a result belongs to.
 */
package com.zallalix.sthome.vm.room;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.zallalix.architecture.data.response.DataResult;
import com.zallalix.sthome.model.request.interfaces.RequestProxy;
import com.zallalix.sthome.vm.base.BaseModel;

import java.util.List;

public class RoomEditorModel extends BaseModel {
    //房间名称
    public final MutableLiveData<String> roomName = new MutableLiveData<>();
    //提示信息
    public final ObservableField<String> roomTips = new ObservableField<>();
    //房间名称推荐列表
    public final ObservableField<List<String>> recommendList = new ObservableField<>();
    //是否可以保存
    public final ObservableBoolean saveEnable = new ObservableBoolean();
    //是否显示删除按钮
    public final ObservableBoolean deleteVisible = new ObservableBoolean();
    //房间请求结果
    public final MutableLiveData<DataResult<Object>> resultLiveData = new MutableLiveData<>();


    /**
     * 保存房间信息请求
     */
    public void onSaveRoom(String roomName, String displayImg) {
        // postValue lets the callback run on any thread. If several results are posted before the
        // main thread runs, only the last one is delivered.
        RequestProxy.getInstance().onSaveRoom(roomName, displayImg, resultLiveData::postValue);
    }

    /**
     * 修改房间信息请求
     */
    public void onUpdateRoom(String roomId, String roomName) {
        RequestProxy.getInstance().onUpdateRoom(roomId, roomName, resultLiveData::postValue);
    }

    /**
     * 删除房间
     */
    public void onDeleteRoom(String roomId) {
        RequestProxy.getInstance().onDeleteRoom(roomId, resultLiveData::postValue);
    }
}
