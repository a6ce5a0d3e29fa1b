/*
 * Sends gateway and sub-device settings by two routes. Cloud requests go through RequestProxy,
 * which passes its result to postValue on one of four LiveData fields, one per kind of request;
 * the getters expose these fields read-only. Device commands go through SendCmdHelper: onSend
 * picks the target by key, identity or mac, the chained call sends the command, and nothing is
 * returned here. In the alarm sync and history delete methods, an id of 0 selects the
 * gateway-level command and any other id selects the sub-device command for that id.
 */
package com.zallalix.sthome.model.request;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.zallalix.architecture.data.response.DataResult;
import com.zallalix.sthome.domain.command.SendCmdHelper;
import com.zallalix.sthome.model.request.base.BaseRequest;
import com.zallalix.sthome.model.request.interfaces.RequestProxy;

public class SettingRequest extends BaseRequest {

    /**
     * Only onRenameGateway posts to this field.
     */
    private final MutableLiveData<DataResult<Object>> gatewayLiveData = new MutableLiveData<>();

    private final MutableLiveData<DataResult<Object>> noticeLiveData = new MutableLiveData<>();
    private final MutableLiveData<DataResult<Object>> enableLiveData = new MutableLiveData<>();
    private final MutableLiveData<DataResult<Object>> unbindLiveData = new MutableLiveData<>();

    public LiveData<DataResult<Object>> getGatewayLiveData() {
        return gatewayLiveData;
    }

    public LiveData<DataResult<Object>> getNoticeLiveData() {
        return noticeLiveData;
    }

    public LiveData<DataResult<Object>> getEnableLiveData() {
        return enableLiveData;
    }

    public LiveData<DataResult<Object>> getUnBindLiveData() {
        return unbindLiveData;
    }

    /**
     * The notice list result reaches observers of getNoticeLiveData.
     */
    public void onGetNoticeList(String identity) {
        RequestProxy.getInstance()
                .onGetDeviceNoticeList(identity, noticeLiveData::postValue);
    }

    /**
     * The result of turning one event's notice on or off goes to enableLiveData, not to
     * noticeLiveData.
     */
    public void onSetGatewayNoticeState(String identity, String eventId, boolean isOpen) {
        RequestProxy.getInstance()
                .onSetDeviceNoticeEnable(identity, eventId, isOpen, enableLiveData::postValue);
    }

    public void onRenameGateway(String identify, String gatewayName) {
        RequestProxy.getInstance()
                .onRenameGateway(identify, gatewayName, gatewayLiveData::postValue);
    }

    public void onUnBindGateway(String key) {
        RequestProxy.getInstance()
                .onUnBindGateway(key, unbindLiveData::postValue);
    }

    /**
     * This is the only command here that does not go through onSend; the key is passed straight to
     * the helper.
     */
    public void onSetCommandUdpOffline(String key) {
        SendCmdHelper.getInstance()
                .setCommandUdpOffline(key);
    }

    public void onQueryGatewayInfo(String key) {
        SendCmdHelper.getInstance()
                .onSend(key)
                .queryGatewayInfo();
    }

    /**
     * Shares queryOrSetGatewayInfo with onSetSubDevicePushState; only the selector differs, "01"
     * here and "02" there.
     */
    public void onSetGatewayRoomId(String key, String info) {
        SendCmdHelper.getInstance()
                .onSend(key)
                .queryOrSetGatewayInfo("01", info);
    }

    public void onModifySubDeviceName(String key, int eid, String name) {
        SendCmdHelper.getInstance()
                .onSend(key)
                .modifyEquipmentName(eid, name);
    }

    public void onModifySubDeviceRoom(String key, int eid, String roomId) {
        SendCmdHelper.getInstance()
                .onSend(key)
                .modifySubDeviceRoom(eid, roomId);
    }

    public void onSetSubDevicePushState(String key, String state) {
        SendCmdHelper.getInstance()
                .onSend(key)
                .queryOrSetGatewayInfo("02", state);
    }

    public void onSetGatewayVoiceState(String key, String state) {
        SendCmdHelper.getInstance()
                .onSend(key)
                .queryOrSetGatewayVoice(state);
    }

    public void onSendDeviceControl(String key, int eid, String control) {
        SendCmdHelper.getInstance()
                .onSend(key)
                .onDeviceControl(eid, control);
    }

    public void onSendQueryDeviceInfo(String key, String mac) {
        SendCmdHelper.getInstance()
                .onSend(key)
                .getSubDeviceInfo(mac);
    }

    public void onSendDeleteDevice(String key, int eid) {
        SendCmdHelper.getInstance()
                .onSend(key)
                .deleteEquipment(eid);
    }

    /**
     * Passes false to syncAlarms, while onSendDeviceAlarmSync with id 0 sends the same command
     * with true.
     */
    public void onSendGatewayAlarmSync(String identity, int index) {
        SendCmdHelper.getInstance()
                .onSend(identity)
                .syncAlarms(index, false);
    }

    /**
     * For example, id 0 with index 3 sends syncAlarms(3, true), while id 5 with index 3 sends
     * syncSubAlarms(3, 5).
     */
    public void onSendDeviceAlarmSync(String identity, int id, int index) {
        if (id == 0) {
            SendCmdHelper.getInstance()
                    .onSend(identity)
                    .syncAlarms(index, true);
        } else {
            SendCmdHelper.getInstance()
                    .onSend(identity)
                    .syncSubAlarms(index, id);
        }
    }

    /**
     * The caller gives no index; both branches pass the fixed value 255, and only the id chooses
     * between the gateway and sub-device commands.
     */
    public void onDeleteDeviceHistory(String identity, int id) {
        if (id == 0) {
            SendCmdHelper.getInstance()
                    .onSend(identity)
                    .deleteGatewayAlarms(255);
        } else {
            SendCmdHelper.getInstance()
                    .onSend(identity)
                    .deleteSubAlarms(255, id);
        }
    }

    /**
     * The chart sync and delete commands use the device mac as the onSend target instead of a
     * gateway key.
     */
    public void onSendSync241Chart(String mac, int index) {
        SendCmdHelper.getInstance()
                .onSend(mac)
                .synAllCo2ThHistory(index);
    }


    public void onDelete241ChartHistory(String mac, int index) {
        SendCmdHelper.getInstance()
                .onSend(mac)
                .deleteCo2ThChartHistory(index);
    }
}
