/*
 * Gives screens LiveData for the gateway and room lists, each filled by posting the proxy's
 * DataResult, and sends commands to one gateway through SendCmdHelper keyed by its iotId. Moving a
 * gateway to a room first updates the local database, then asks the gateway to sync its
 * sub-devices with a CRC for that device and the current time zone offset.
 */
package com.zallalix.sthome.model.request;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.zallalix.architecture.data.response.DataResult;
import com.zallalix.sthome.domain.command.SendCmdHelper;
import com.zallalix.sthome.model.request.base.BaseRequest;
import com.zallalix.sthome.model.request.interfaces.RequestProxy;
import com.zallalix.sthome.utils.data.CoderUtils;
import com.zallalix.sthome.utils.database.helper.DeviceDaoUtil;

public class DeviceRequest extends BaseRequest {

    private final MutableLiveData<DataResult<Object>> deviceLiveData = new MutableLiveData<>();
    public LiveData<DataResult<Object>> getGatewayLiveData(){
        return deviceLiveData;
    }

    private final MutableLiveData<DataResult<Object>> roomLiveData = new MutableLiveData<>();
    public LiveData<DataResult<Object>> getRoomLiveData(){
        return roomLiveData;
    }

    public void onGetGatewayList() {
        RequestProxy.getInstance().onGetGatewayList(deviceLiveData::postValue);
    }

    public void onGetRoomList() {
        RequestProxy.getInstance().onGetRoomList(roomLiveData::postValue);
    }

    /**
     * The database write does not wait on any reply from the gateway, so the local room changes
     * even if the command gets no answer.
     */
    public void synchronizationSubDevice(String iotId,String roomId){
        //更新网关所在房间
        DeviceDaoUtil.getInstance().updateGatewayRoom(iotId,roomId);
        //发送消息同步子设备房间
        String crc = CoderUtils.getDeviceCRC(iotId);
        String timeZoneOffset = CoderUtils.getTimeZoneOffset();
        SendCmdHelper.getInstance().onSend(iotId).synAllDeviceStatus(crc, timeZoneOffset);
    }

    public void synchronizationNickName(String iotId){
        String crc = CoderUtils.getDeviceNameCRC(iotId);
        SendCmdHelper.getInstance().onSend(iotId).synGetDeviceName(crc);
    }

    /**
     * 网关/蜂鸣器状态操作
     * @param iotId iotId
     * @param isTest 是否测试
     */
    public void onOperationGateway(String iotId,boolean isTest){
        // True sends the test command, false the silence command.
        if (isTest){
            SendCmdHelper.getInstance().onSend(iotId).gatewayTest();
        }else {
            SendCmdHelper.getInstance().onSend(iotId).gatewaySilence();
        }
    }
}
