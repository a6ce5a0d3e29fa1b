/*
 * Keeps the main screen's room map and reconciles gateway data. onRefreshMainView republishes
 * rooms from the database only when they have changed. updateGatewayList stores each gateway and
 * sets up scenes and commands, then starts UDP sync for online gateways and reports offline ones
 * through gatewayOffline.
 */
package com.zallalix.sthome.vm.main;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.aliyun.iot.aep.sdk.threadpool.ThreadPool;
import com.zallalix.architecture.utils.NetworkUtils;
import com.zallalix.sthome.data.greendao.DeviceBean;
import com.zallalix.sthome.domain.command.SendCmdHelper;
import com.zallalix.sthome.domain.service.EventRepository;
import com.zallalix.sthome.domain.udp.UdpControlProxy;
import com.zallalix.sthome.model.request.DeviceRequest;
import com.zallalix.sthome.utils.database.helper.DeviceDaoUtil;
import com.zallalix.sthome.utils.database.helper.IntranetDaoUtil;
import com.zallalix.sthome.utils.database.helper.RoomDaoUtil;
import com.zallalix.sthome.utils.database.helper.SceneDaoUtil;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class MainVModel extends ViewModel {

    public final ObservableField<Map<String, String>> mainList = new ObservableField<>();
    /**
     * A private copy of the last published rooms, kept separate from the map placed in mainList
     * and used for the next comparison.
     */
    private final Map<String, String> rooms = new LinkedHashMap<>();

    public final MutableLiveData<String> gatewayOffline = new MutableLiveData<>();

    public DeviceRequest request = new DeviceRequest();

    /**
     * Compares the fresh map with the copy by its entries; when they are equal, mainList is not
     * set and bindings are not notified.
     */
    public void onRefreshMainView() {
        Map<String, String> rooms1 = RoomDaoUtil.getInstance().findAllRoom();
        if (!rooms1.equals(rooms)) {
            mainList.set(rooms1);
            rooms.clear();
            rooms.putAll(rooms1);
        }
    }

    /**
     * Each gateway's info and default scene are written first. synGatewayData then gets the full
     * name list at once, before the scene refresh, command setup and per-gateway sync run.
     */
    public void updateGatewayList(List<DeviceBean> gateway) {
        List<String> gCodes = new ArrayList<>();
        for (DeviceBean device : gateway) {
            DeviceDaoUtil.getInstance().updateGatewayInfo(device);
            String deviceName = device.getDeviceName();
            gCodes.add(deviceName);
            SceneDaoUtil.getInstance().synDefaultScene(deviceName);
        }
        DeviceDaoUtil.getInstance().synGatewayData(gCodes);
        EventRepository.getInstance().onRefreshScene();
        SendCmdHelper.onInitGateway(gateway);
        startSynchronization(gateway);
    }

    private void startSynchronization(List<DeviceBean> gateway) {
        for (DeviceBean device : gateway) {
            // Status 1 counts as online; any other value takes the offline path.
            if (device.getStatus() == 1) {
                synchronizationGateway(device.getDeviceName());
            } else {
                stopGatewayIsOffLine(device.getDeviceName(), device.getNickName());
            }
        }
    }

    private void synchronizationGateway(String deviceName) {
        UdpControlProxy.getInstance().onActivationUdp(deviceName);
        SendCmdHelper.getInstance().onSend(deviceName).queryGatewayInfo();
    }

    private void stopGatewayIsOffLine(String deviceName, String nickName) {
        gatewayOffline.postValue(nickName);
        // On Wi-Fi, marking the gateway offline waits 6000 ms and is skipped if the gateway is
        // then found on the intranet. On any other network its devices are marked offline at once.
        if (NetworkUtils.getNetworkType() == NetworkUtils.NetworkType.NETWORK_WIFI) {
            ThreadPool.MainThreadHandler.getInstance().post(() -> setDeviceOffline(deviceName), 6000L);
        } else {
            DeviceDaoUtil.getInstance().updateDeviceOffLine(deviceName);
        }
    }

    private void setDeviceOffline(String deviceName) {
        if (!IntranetDaoUtil.getInstance().isGatewayIntranet(deviceName)) {
            DeviceDaoUtil.getInstance().updateDeviceOffLine(deviceName);
        }
    }
}
