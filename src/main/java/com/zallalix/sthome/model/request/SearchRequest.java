/*
 * Runs a local device discovery over every DiscoveryType and keeps only the gateways it finds,
 * wrapping each one in a FoundDeviceListItem. Every discovery callback adds its matches to
 * mDeviceList and then posts a snapshot of the whole list to deviceList, which the screen
 * observes.
 */
package com.zallalix.sthome.model.request;

import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSON;
import com.aliyun.alink.business.devicecenter.api.add.DeviceInfo;
import com.aliyun.alink.business.devicecenter.api.discovery.DiscoveryType;
import com.aliyun.alink.business.devicecenter.api.discovery.LocalDeviceMgr;
import com.zallalix.architecture.utils.Utils;
import com.zallalix.sthome.data.enums.CellsEnum;
import com.zallalix.sthome.data.found.FoundDeviceListItem;
import com.zallalix.sthome.model.request.base.BaseRequest;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;

public class SearchRequest extends BaseRequest {

    private final MutableLiveData<List<FoundDeviceListItem>> deviceList = new MutableLiveData<>();

    /**
     * The gateways found by the current search; each post is a copy, so the list view sees a new
     * list.
     */
    private final List<FoundDeviceListItem> mDeviceList = new ArrayList<>();

    public LiveData<List<FoundDeviceListItem>> getFoundDeviceList() {
        return deviceList;
    }

    public void onFindDevice() {
        // Clearing first means each search starts from an empty list, so gateways from an earlier
        // search are not shown again.
        mDeviceList.clear();
        EnumSet<DiscoveryType> discoveryTypes = EnumSet.allOf(DiscoveryType.class);
        // Each callback adds to mDeviceList without clearing it, so every post holds everything
        // found since onFindDevice was last called.
        LocalDeviceMgr.getInstance().startDiscovery(Utils.getTopActivity(), discoveryTypes, null, (discoveryType, list) -> {
            Log.d("SearchRequest", "--发现设备--" + JSON.toJSONString(list));
            for (DeviceInfo info : list) {
                // Any device whose productKey is not the gateway product key is skipped.
                if (CellsEnum.GATEWAY_PRODUCT_KEY.equals(info.productKey)) {
                    FoundDeviceListItem deviceItem = new FoundDeviceListItem();
                    // A local online device is marked "need_bind" and a cloud enrollee
                    // "need_connect". Any other discovery type leaves deviceStatus at its default
                    // value.
                    if (discoveryType == DiscoveryType.LOCAL_ONLINE_DEVICE) {
                        deviceItem.deviceStatus = "need_bind";
                    } else if (discoveryType == DiscoveryType.CLOUD_ENROLLEE_DEVICE) {
                        deviceItem.deviceStatus = "need_connect";
                    }
                    deviceItem.discoveryType = discoveryType;
                    deviceItem.deviceInfo = info;
                    deviceItem.deviceName = info.deviceName;
                    deviceItem.productKey = info.productKey;
                    mDeviceList.add(deviceItem);
                }
            }
            // If several posts arrive before the main thread runs, LiveData delivers only the last
            // one, which still holds the full list.
            deviceList.postValue(new ArrayList<>(mDeviceList));
        });
    }


}
