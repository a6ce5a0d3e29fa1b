/*
 * Runs gateway network setup and binding in one of two modes chosen in onStartDistributeNet, which
 * must be called first because both paths read its mode, SSID and password. In one-tap mode the
 * SDK provisions the device and reports it to onConnectNetSuccess, which queries product info and
 * binds; in phone-hotspot mode setMobileApTokenAnswer supplies name, token and IP, binding uses
 * the token, and the Wi-Fi credentials are then sent to the device. Both paths end in
 * getGatewayList, and most failures post a readable message to failLiveData. A countdown runs
 * alongside and posts each tick.
 */
package com.zallalix.sthome.model.request;

import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.aliyun.alink.business.devicecenter.api.add.AddDeviceBiz;
import com.aliyun.alink.business.devicecenter.api.add.DeviceInfo;
import com.aliyun.alink.business.devicecenter.api.add.LinkType;
import com.aliyun.alink.business.devicecenter.base.DCErrorCode;
import com.example.common.R;
import com.zallalix.architecture.data.response.DataResult;
import com.zallalix.architecture.utils.Utils;
import com.zallalix.sthome.app.App;
import com.zallalix.sthome.data.bean.Device;
import com.zallalix.sthome.data.enums.CellsEnum;
import com.zallalix.sthome.domain.command.SendCmdHelper;
import com.zallalix.sthome.domain.command.SendCommand;
import com.zallalix.sthome.domain.service.EventRepository;
import com.zallalix.sthome.model.request.base.BaseRequest;
import com.zallalix.sthome.model.request.interfaces.RequestProxy;
import com.zallalix.sthome.model.result.bind.AddDeviceListener;
import com.zallalix.sthome.model.result.bind.DeviceBindBusiness;
import com.zallalix.sthome.model.result.bind.OnBindDeviceCompletedListener;
import com.zallalix.sthome.model.result.bind.PhoneApAnswerBusiness;
import com.zallalix.sthome.utils.database.helper.DeviceDaoUtil;
import com.zallalix.sthome.utils.proxy.CountDownProxy;

public class DistributeNetRequest extends BaseRequest {

    private static final String TAG = DistributeNetRequest.class.getSimpleName();

    /**
     * Selects the path: true for hotspot binding with a token followed by a credential send, false
     * for SDK one-tap provisioning.
     */
    private boolean isMobileAp ;
    private String mWiFiSSId;  //WI-FI名称
    private String mWiFiPwd;   //WI-FI密码
    private String mDeviceName; //设备名称
    private String mFailMessage = null;
    private String mDeviceToken;
    private String mIpAddress;

    private final MutableLiveData<Integer> countDownLiveData = new MutableLiveData<>();
    public LiveData<Integer> getCountDownLiveData(){
        return countDownLiveData;
    }
    private final MutableLiveData<String> stateLiveData = new MutableLiveData<>();
    public LiveData<String> getStateLiveData(){
        return stateLiveData;
    }
    private final MutableLiveData<String> failLiveData = new MutableLiveData<>();
    public LiveData<String> getFailLiveData(){
        return failLiveData;
    }
    private final MutableLiveData<DataResult<Object>> deviceLiveData = new MutableLiveData<>();
    public LiveData<DataResult<Object>> getGatewayLiveData(){
        return deviceLiveData;
    }
    private final MutableLiveData<Boolean> alreadyLiveData = new MutableLiveData<>();
    public LiveData<Boolean> getAlreadyLiveData(){
        return alreadyLiveData;
    }

    /**
     * Only stores values; nothing starts until onSmartConnect or setMobileApTokenAnswer runs.
     */
    public void onStartDistributeNet(boolean isMobileAp, String mSSId, String mPsw){
        this.isMobileAp = isMobileAp;
        this.mWiFiSSId = mSSId;
        this.mWiFiPwd = mPsw;
    }

    /**
     * 阿里云配网（一键配网模式，添加成功也可以直接返回设备信息）
     */
    public void onSmartConnect(){
        DeviceInfo deviceInfo = new DeviceInfo();
        deviceInfo.productKey = CellsEnum.GATEWAY_PRODUCT_KEY;//设置产品 Key
        //设置设备的连接类型
        deviceInfo.linkType = LinkType.ALI_DEFAULT.getName();
        AddDeviceBiz.getInstance().setDevice(deviceInfo);
        AddDeviceBiz.getInstance().startAddDevice(Utils.getTopActivity(), new AddDeviceListener() {
            @Override
            public void onProvisionPrepare(int type) {
                // Credentials are handed to the SDK only when it reports prepare type 1, together
                // with the value 60.
                if (type == 1){
                    AddDeviceBiz.getInstance().toggleProvision(mWiFiSSId, mWiFiPwd,
                            60);
                }
            }
            @Override
            public void onProvisionedResult(boolean isSuccess, DeviceInfo deviceInfo, DCErrorCode dcErrorCode) {
                if (isSuccess){
                    mDeviceName = deviceInfo.deviceName;
                    onConnectNetSuccess(deviceInfo);
                }else {
                    // The text joins the SDK error code and message on two lines.
                    mFailMessage = "Error code: " + dcErrorCode.code + " \n message: " + dcErrorCode.msg;
                    failLiveData.postValue(mFailMessage);
                }
            }
        });
    }

    /**
     * 手机热点配网：记录设备信息并开始绑定
     */
    public void setMobileApTokenAnswer(String sn, String token, String ipAddress){
        // The timeout text is stored up front and stays the current failure text until a later
        // failure replaces it.
        mFailMessage = App.getInstance().getString(R.string.wifi_config_timeout);
        mDeviceName = sn;
        mDeviceToken = token;
        mIpAddress = ipAddress;
        DeviceInfo deviceInfo = new DeviceInfo();
        deviceInfo.productKey = CellsEnum.GATEWAY_PRODUCT_KEY;
        deviceInfo.deviceName = mDeviceName;
        onConnectNetSuccess(deviceInfo);
        SendCmdHelper.getInstance().KEY_PRODUCT_TOKEN = null;
    }

    /**
     * 连接配网结果
     * @param deviceInfo 设备信息
     */
    private void onConnectNetSuccess(DeviceInfo deviceInfo){
        if (deviceInfo != null){
            stateLiveData.postValue(mDeviceName);
            DeviceBindBusiness deviceBind = new DeviceBindBusiness();
            Device device = new Device();
            device.pk = deviceInfo.productKey;
            device.dn = deviceInfo.deviceName;
            // Hotspot binding skips the product query and sends the device token with net type
            // "NET_WIFI"; one-tap mode queries product info before binding.
            if (isMobileAp){
                device.token = mDeviceToken;
                device.netType = "NET_WIFI";
                deviceBind.bindDeviceInternal(device,mListener);
            }else {
                deviceBind.queryProductInfo(device);
                deviceBind.bindDevice(device,mListener);
            }
        }
    }

    private final OnBindDeviceCompletedListener mListener = new OnBindDeviceCompletedListener() {
        @Override
        public void onSuccess(String iotId) {
            // After binding, hotspot mode still has to give the device the Wi-Fi credentials,
            // while one-tap mode already passed them to the SDK during provisioning.
            if (isMobileAp){onSendSSIdAndPwd();}
            else{getGatewayList();}
        }

        @Override
        public void onFailed(int i, String s, String s1) {
            Log.e(TAG, "onFailed: " + i );
            // These two codes share one guidance message; 460 stops adding and logs out without
            // posting; any other code is shown with its message.
            if (i == 2064 || i == 28612){
                mFailMessage = App.getInstance().getString(R.string.initialzation_guidance_mention1);
                failLiveData.postValue(mFailMessage);
            }else if (i == 460){
                //登陆失效
                onStopAddDevice();
                EventRepository.getInstance().onLoginOut();
            }else {
                mFailMessage = "Error code: " + i + " \n message: " + s;
                failLiveData.postValue(mFailMessage);
            }
        }
        @Override
        public void onFailed(Exception e) {
            mFailMessage = App.getInstance().getString(R.string.bind_fail);
            failLiveData.postValue(mFailMessage);
        }
    };

    /**
     * Builds the command from name, SSID and password and sends it to the IP the device reported;
     * a reply moves on to getGatewayList, no reply posts the no-response text.
     */
    private void onSendSSIdAndPwd(){
        String cmd = SendCommand.getSSIdAndPwd(mDeviceName, mWiFiSSId, mWiFiPwd);
        PhoneApAnswerBusiness business = new PhoneApAnswerBusiness();
        business.onCommunication(mIpAddress,cmd);
        business.setCallBack(new PhoneApAnswerBusiness.onAnswerCallBack() {
            @Override
            public void onAnswerSuccess() {
                Log.e(TAG, "onAnswerSuccess: ");
                getGatewayList();
            }

            @Override
            public void onAnswerFailed() {
                Log.e(TAG, "onAnswerFailed: " );
                mFailMessage = App.getInstance().getString(R.string.no_response);
                failLiveData.postValue(mFailMessage);
            }
        });
    }

    private void getGatewayList(){
        // A gateway already stored locally under this name posts true to alreadyLiveData instead
        // of fetching the list, so only one of alreadyLiveData and deviceLiveData fires per bind.
        if (DeviceDaoUtil.getInstance().findGatewayByDeviceName(mDeviceName) != null){
            alreadyLiveData.postValue(true);
        }else {
            RequestProxy.getInstance().onGetGatewayList(deviceLiveData::postValue);
        }
    }

    /**
     * True gives 120 and false 60; the proxy is a shared instance, so each start reconfigures it
     * with the new length and routes ticks to countDownLiveData.
     */
    public void onStartCountDown(boolean isJdSence){
        int countDownTime;
        if (isJdSence){
            countDownTime = 120;
        }else {
            countDownTime = 60;
        }
        CountDownProxy.getInstance().setCountDownTime(countDownTime)
                .setCallBack(countDownLiveData::postValue)
                .onStartCountDown();
    }

    public void onStopCountDown(){
        CountDownProxy.getInstance().onStopCountDown();
    }

    /**
     * The countdown always stops; the SDK add flow is stopped only when isMobileAp is false, the
     * mode that uses onSmartConnect.
     */
    public void onStopAddDevice(){
        onStopCountDown();
        if (!isMobileAp){
            AddDeviceBiz.getInstance().stopAddDevice();
        }
    }
}
