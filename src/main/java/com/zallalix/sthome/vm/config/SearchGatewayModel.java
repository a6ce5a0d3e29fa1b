/*
 * Holds the gateway search results and flags, binds a locally found device to the account, and
 * saves the chosen gateway once the cloud returns the gateway list. Its onGetCurrentGateway
 * follows the same flow as DistributeNetModel's: store the device whose name matches, add its
 * default scene, then initialise all listed gateways. When the list is null or empty, it deletes
 * every stored gateway instead. Two request objects are kept, one for cloud commands and one for
 * pairing commands.
 */
package com.zallalix.sthome.vm.config;

import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.MutableLiveData;

import com.aliyun.alink.business.devicecenter.api.add.DeviceInfo;
import com.zallalix.sthome.data.bean.Device;
import com.zallalix.sthome.data.found.FoundDeviceListItem;
import com.zallalix.sthome.data.greendao.DeviceBean;
import com.zallalix.sthome.domain.command.SendCmdHelper;
import com.zallalix.sthome.model.request.DeviceRequest;
import com.zallalix.sthome.model.request.SearchRequest;
import com.zallalix.sthome.model.result.bind.DeviceBindBusiness;
import com.zallalix.sthome.model.result.bind.OnBindDeviceCompletedListener;
import com.zallalix.sthome.utils.data.JsonDataUtil;
import com.zallalix.sthome.utils.database.helper.DeviceDaoUtil;
import com.zallalix.sthome.utils.database.helper.SceneDaoUtil;
import com.zallalix.sthome.vm.base.BaseModel;

import java.util.List;

public class SearchGatewayModel extends BaseModel {

    /*
     * 搜索的设备列表
     * */
    public final MutableLiveData<List<FoundDeviceListItem>> list = new MutableLiveData<>();
    /*
     * 搜索设备中... / 未找到设备...
     * */
    public final ObservableBoolean searchState = new ObservableBoolean();
    /*
     * 搜索设备中... / 未找到设备...
     * */
    public final ObservableBoolean isEmptyView = new ObservableBoolean();
    /*
     * 请求 - 云端指令
     * */
    public DeviceRequest request = new DeviceRequest();
    /*
     * 请求 - 配网指令
     * */
    public SearchRequest searchRequest = new SearchRequest();

    /**
     * Both flags start true before any search result arrives.
     */
    public SearchGatewayModel() {
        searchState.set(true);
        isEmptyView.set(true);
    }

    /**
     * Copies the product key, device name and token from the found device into a Device marked as
     * Wi-Fi, then passes it and the listener to DeviceBindBusiness.
     */
    public void onBindLocalDevice(DeviceInfo deviceInfo, OnBindDeviceCompletedListener listener) {
        // A fresh DeviceBindBusiness is made on each call, and this model keeps no reference to
        // it.
        DeviceBindBusiness deviceBindBusiness = new DeviceBindBusiness();
        Device device = new Device();
        device.pk = deviceInfo.productKey;
        device.dn = deviceInfo.deviceName;
        device.token = deviceInfo.token;
        device.netType = "NET_WIFI";
        deviceBindBusiness.bindDeviceInternal(device, listener);
    }

    /**
     * name must not be null; when nothing matches, no gateway is stored, but every listed gateway
     * is still initialised.
     */
    public void onGetCurrentGateway(String name, Object body) {
        final List<DeviceBean> datalist = JsonDataUtil.getInstance().getGatewayList(body);
        if (datalist != null && datalist.size() > 0) {
            for (DeviceBean deviceBean : datalist) {
                //判断当前网关名称
                String deviceName = deviceBean.getDeviceName();
                if (name.equals(deviceName)) {
                    //保存网关到数据库
                    DeviceDaoUtil.getInstance().insertGateway(deviceBean);
                    //创建默认场景
                    SceneDaoUtil.getInstance().addDefaultScene(deviceName);
                    // Only the first gateway with a matching name is saved and given a default
                    // scene.
                    break;
                }
            }
            //初始化网关
            SendCmdHelper.onInitGateway(datalist);
        } else {
            //删除所有网关
            DeviceDaoUtil.getInstance().deleteAllGateway();
        }
    }
}
