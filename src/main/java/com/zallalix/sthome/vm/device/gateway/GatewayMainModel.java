/*
 * Drives a gateway home screen from the local database. It loads the gateway's status, scenes and
 * sub-devices, takes a background colour and scene icon from the chosen scene, and sends the
 * gateway a command to sync all device states. onUpdateGateway saves fresh records, refreshes the
 * screen and syncs; onRefreshStatus cascades into onRefreshScene and onRefreshDevice. The colour
 * array comes from the top activity when the model is built and is recycled in onCleared, so no
 * colour lookup may run after clearing.
 */
package com.zallalix.sthome.vm.device.gateway;

import android.content.res.TypedArray;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableFloat;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.MutableLiveData;

import com.example.common.R;
import com.example.common.utils.StatusBarUtil;
import com.zallalix.architecture.utils.Utils;
import com.zallalix.sthome.data.bean.AlarmNotice;
import com.zallalix.sthome.data.enums.CellsEnum;
import com.zallalix.sthome.data.event.EventRefresh;
import com.zallalix.sthome.data.greendao.DeviceBean;
import com.zallalix.sthome.data.greendao.SceneBean;
import com.zallalix.sthome.domain.command.SendCmdHelper;
import com.zallalix.sthome.model.request.DeviceRequest;
import com.zallalix.sthome.model.request.SceneRequest;
import com.zallalix.sthome.model.request.interfaces.RequestProxy;
import com.zallalix.sthome.utils.data.CoderUtils;
import com.zallalix.sthome.utils.data.JsonDataUtil;
import com.zallalix.sthome.utils.data.LocalNameUtil;
import com.zallalix.sthome.utils.data.LocalResUtil;
import com.zallalix.sthome.utils.database.helper.DeviceDaoUtil;
import com.zallalix.sthome.utils.database.helper.SceneDaoUtil;
import com.zallalix.sthome.vm.base.BaseModel;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;

public class GatewayMainModel extends BaseModel {

    public final MutableLiveData<List<DeviceBean>> deviceList = new MutableLiveData<>();
    public final MutableLiveData<List<SceneBean>> sceneList = new MutableLiveData<>();
    public final ObservableBoolean gatewayOffline = new ObservableBoolean();
    public final ObservableBoolean isShareGateway = new ObservableBoolean();
    public final ObservableBoolean isDeviceEmpty = new ObservableBoolean();
    public final ObservableInt gatewayGroundColor = new ObservableInt();
    public final ObservableFloat topBarAlpha = new ObservableFloat();
    public final MutableLiveData<Integer> notifyDevice = new MutableLiveData<>();
    public final ObservableInt sceneIcon = new ObservableInt();

    public DeviceRequest request = new DeviceRequest();
    public SceneRequest requestScene = new SceneRequest();
    /**
     * Palette indexed by the digit in a scene's colour string, taken from whichever activity is on
     * top at construction.
     */
    private final TypedArray mColors = Utils.getTopActivity().getResources().obtainTypedArray(R.array.chose_color);

    public GatewayMainModel() {
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Releases the TypedArray; onRefreshGround and onSetNoSceneGround must not run after this.
        mColors.recycle();
    }

    /**
     * Turns off the gateway's online and offline notice events and starts a sync. The sync is sent
     * right away, without waiting for the notice list reply.
     */
    public void setNoticeEnable(String deviceName) {
        // Assumes a stored gateway with this name, since gateway is dereferenced inside the
        // callback.
        DeviceBean gateway = DeviceDaoUtil.getInstance().findGatewayByDeviceName(deviceName);
        // 设置网关状态通知 关闭
        RequestProxy.getInstance().onGetDeviceNoticeList(gateway.getIotId(), data ->{
            List<AlarmNotice> noticeList = JsonDataUtil.getInstance().getAlarmNotice(data);
            // No parsed notices means there is nothing to disable.
            if (noticeList == null){
                return;
            }
            for (AlarmNotice notice : noticeList) {
                // Online and offline events are switched off the same way, and events in neither
                // array are left unchanged.
                if (Arrays.asList(CellsEnum.SMART_GATEWAY_ONLINE_PUSH).contains(notice.getEventName())){
                    RequestProxy.getInstance().onSetDeviceNoticeEnable(gateway.getIotId(), notice.getEventId(), false, null);
                } else if (Arrays.asList(CellsEnum.SMART_GATEWAY_OFFLINE_PUSH).contains(notice.getEventName())) {
                    RequestProxy.getInstance().onSetDeviceNoticeEnable(gateway.getIotId(), notice.getEventId(), false, null);
                }
            }
        });
        onStartSynchronization(deviceName);
    }

    /**
     * Does nothing for a null or empty list. A record matching deviceName triggers a refresh right
     * after its own save, so later records in the list are not stored yet at that point. The
     * command helper is then set up with the whole list, and a sync is sent.
     */
    public void onUpdateGateway(List<DeviceBean> subDevice, String deviceName) {
        if (subDevice != null && subDevice.size() > 0) {
            for (DeviceBean bean : subDevice) {
                DeviceDaoUtil.getInstance().updateGatewayInfo(bean);
                if (bean.getDeviceName().equals(deviceName)) {
                    onRefreshStatus(deviceName);
                }
            }
            SendCmdHelper.onInitGateway(subDevice);
            onStartSynchronization(deviceName);
        }
    }

    /**
     * 刷新网关数据
     *
     * @param deviceName name
     */
    public void onRefreshStatus(String deviceName) {
        DeviceBean gatewayBean = DeviceDaoUtil.getInstance().findGatewayByDeviceName(deviceName);
        if (gatewayBean != null) {
            barTitle.set(LocalNameUtil.getGatewayName(gatewayBean.getNickName()));
            // Status 1 counts as online and owned 1 as the user's own gateway; any other value
            // means offline or shared.
            gatewayOffline.set(gatewayBean.getStatus() != 1);
            isShareGateway.set(gatewayBean.getOwned() != 1);
            onRefreshScene(deviceName);
            onRefreshDevice(deviceName);
        }
    }

    /**
     * 刷新情景模式数据
     *
     * @param deviceName name
     */
    public void onRefreshScene(String deviceName) {
        // setValue requires the main thread here, while onRefreshDevice posts asynchronously.
        List<SceneBean> sourceList = SceneDaoUtil.getInstance().findAllScene(deviceName);
        sceneList.setValue(sourceList);
        SceneBean selectScene = SceneDaoUtil.getInstance().findSceneByChoice(deviceName);
        // A chosen scene supplies its colour and icon; otherwise palette entry 0 and the home icon
        // are used.
        if (selectScene != null) {
            //非空
            onRefreshGround(selectScene);
        } else {
            onSetNoSceneGround();
        }
    }

    public void onRefreshDevice(String deviceName) {
        // Because of postValue, deviceList.getValue may still return the old list right after this
        // call.
        deviceList.postValue(DeviceDaoUtil.getInstance().findAllSubDevice(deviceName));
    }

    /**
     * 单个设备数据刷新
     */
    public void onRefreshSubDevice(EventRefresh eventRefresh) {
        int subId = eventRefresh.getDeviceId();
        String subType = eventRefresh.getDeviceType();
        // requireNonNull throws if no list was ever set. With tag 3 and no match, indices 0 and 1
        // fall through and index 2 triggers a full reload. An empty list loops zero times, so
        // nothing reloads.
        int tag = Objects.requireNonNull(deviceList.getValue()).size();
        for (int i = 0; i < tag; i++) {
            DeviceBean subBean = deviceList.getValue().get(i);
            int mSubId = subBean.getSubDeviceId();
            String mSubType = subBean.getDeviceType();
            if (subId == mSubId && subType.equals(mSubType)) {
                // notifyDevice carries the position of the changed item so only that row is
                // redrawn.
                notifyDevice.setValue(i);
                break;
            } else if (i == tag - 1) {
                // 如果不存在该设备，刷新全部
                onRefreshDevice(eventRefresh.getDeviceName());
            }
        }
    }

    /**
     * 刷新背景颜色
     *
     * @param sceneBean bean
     */
    private void onRefreshGround(SceneBean sceneBean) {
        String temp = sceneBean.getColor();
        // Only the second character of the colour string is used, as a palette index: a colour of
        // "#2" gives index 2. A non-digit there makes parseInt throw, and a string shorter than
        // two characters makes substring throw.
        int index = Integer.parseInt(temp.substring(1, 2));
        int colorRes = mColors.getResourceId(index, 0);
        gatewayGroundColor.set(colorRes);
        sceneIcon.set(LocalResUtil.onSelectSceneLogo(sceneBean.getSid()));
        // Keeps the status bar the same colour as the background.
        StatusBarUtil.setColor(Utils.getTopActivity(), colorRes);
    }

    private void onStartSynchronization(String deviceName) {
        // 启动同步
        String crc = CoderUtils.getDeviceCRC(deviceName);
        String zone = CoderUtils.getTimeZoneOffset();
        SendCmdHelper.getInstance().onSend(deviceName).synAllDeviceStatus(crc, zone);
    }

    /**
     * 没有自定义情景模式
     */
    private void onSetNoSceneGround() {
        // Palette entry 0 is the default background when no scene is chosen.
        int colorRes = mColors.getResourceId(0, 0);
        gatewayGroundColor.set(colorRes);
        sceneIcon.set(R.mipmap.at_home_ground);
        StatusBarUtil.setColor(Utils.getTopActivity(), colorRes);
    }

}
