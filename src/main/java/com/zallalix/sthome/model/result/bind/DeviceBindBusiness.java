package com.zallalix.sthome.model.result.bind;

import com.aliyun.alink.business.devicecenter.api.discovery.IOnDeviceTokenGetListener;
import com.aliyun.alink.business.devicecenter.api.discovery.LocalDeviceMgr;
import com.aliyun.iot.aep.sdk.apiclient.IoTAPIClientFactory;
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTCallback;
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTResponse;
import com.aliyun.iot.aep.sdk.apiclient.emuns.Scheme;
import com.aliyun.iot.aep.sdk.apiclient.request.IoTRequest;
import com.aliyun.iot.aep.sdk.apiclient.request.IoTRequestBuilder;
import com.zallalix.sthome.data.bean.Device;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * Binds a device to the signed-in account through the cloud: by the token that the device
 * announces on the LAN after joining the network, or by a token the caller already holds.
 */
public class DeviceBindBusiness {

    private static final long TOKEN_TIMEOUT = 60000L;

    /**
     * Asks the cloud for the device's product; its network type is kept on the device.
     */
    public void queryProductInfo(Device device) {
        Map<String, Object> params = new HashMap<>();
        params.put("productKey", device.pk);
        onSend("/thing/detailInfo/queryProductInfo", "1.1.4", params, new IoTCallback() {
            @Override
            public void onFailure(IoTRequest ioTRequest, Exception e) {
            }

            @Override
            public void onResponse(IoTRequest ioTRequest, IoTResponse ioTResponse) {
                if (ioTResponse.getCode() == 200 && ioTResponse.getData() instanceof JSONObject) {
                    device.netType = ((JSONObject) ioTResponse.getData()).optString("netType", device.netType);
                }
            }
        });
    }

    /**
     * Binds a device that has just joined the network, with the token it announces on the LAN.
     */
    public void bindDevice(Device device, OnBindDeviceCompletedListener listener) {
        LocalDeviceMgr.getInstance().getDeviceToken(device.pk, device.dn, TOKEN_TIMEOUT, new IOnDeviceTokenGetListener() {
            @Override
            public void onSuccess(String token) {
                device.token = token;
                bindDeviceInternal(device, listener);
            }

            @Override
            public void onFail(String reason) {
                listener.onFailed(new Exception(reason));
            }
        });
    }

    /**
     * Binds the device with its token; on success the listener gets the device's iotId.
     */
    public void bindDeviceInternal(Device device, OnBindDeviceCompletedListener listener) {
        Map<String, Object> params = new HashMap<>();
        params.put("productKey", device.pk);
        params.put("deviceName", device.dn);
        params.put("token", device.token);
        onSend("/awss/token/user/bind", "1.0.3", params, new IoTCallback() {
            @Override
            public void onFailure(IoTRequest ioTRequest, Exception e) {
                listener.onFailed(e);
            }

            @Override
            public void onResponse(IoTRequest ioTRequest, IoTResponse ioTResponse) {
                if (ioTResponse.getCode() == 200) {
                    device.iotId = String.valueOf(ioTResponse.getData());
                    listener.onSuccess(device.iotId);
                } else {
                    listener.onFailed(ioTResponse.getCode(), ioTResponse.getMessage(), ioTResponse.getMessage());
                }
            }
        });
    }

    private void onSend(String path, String apiVersion, Map<String, Object> params, IoTCallback callback) {
        new IoTAPIClientFactory().getClient().send(new IoTRequestBuilder()
                .setPath(path)
                .setScheme(Scheme.HTTPS)
                .setApiVersion(apiVersion)
                .setAuthType("iotAuth")
                .setParams(params)
                .build(), callback);
    }
}
