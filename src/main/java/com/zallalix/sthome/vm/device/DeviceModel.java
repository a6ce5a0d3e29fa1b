/*
 * Serves device lists from the local database and refreshes camera online states through the
 * account manager SDK. findDeviceByType posts either a type-filtered list or the full submitted
 * list into deviceList. onGetMonitorStates gathers camera ids into devSNList, registers unknown
 * ids with DevDataCenter, starts a local login when no account manager is current, then asks the
 * server for states. When the SDK reports completion, onUpdateCompleted writes each state back to
 * the database and signals notifyDevice. devSNList is the state shared between the request and
 * that callback.
 */
package com.zallalix.sthome.vm.device;

import android.os.Message;
import android.text.TextUtils;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.zallalix.architecture.utils.Utils;
import com.zallalix.sthome.app.sdk.FunSdkPath;
import com.zallalix.sthome.data.greendao.DeviceBean;
import com.zallalix.sthome.utils.database.helper.DeviceDaoUtil;
import com.lib.MsgContent;
import com.manager.account.AccountManager;
import com.manager.account.BaseAccountManager;
import com.manager.db.DevDataCenter;
import com.manager.db.XMDevInfo;

import java.util.ArrayList;
import java.util.List;

public class DeviceModel extends ViewModel implements BaseAccountManager.OnAccountManagerListener,
        BaseAccountManager.OnDevStateListener {

    public final ObservableField<List<String>> deviceType = new ObservableField<>();
    public final MutableLiveData<List<DeviceBean>> deviceList = new MutableLiveData<>();
    public final MutableLiveData<Boolean> notifyDevice = new MutableLiveData<>();
    public final MutableLiveData<String> currentType = new MutableLiveData<>();
    public final ObservableBoolean isDeviceEmpty = new ObservableBoolean();
    private final AccountManager mManager = AccountManager.getInstance();

    /**
     * Camera ids from the latest onGetMonitorStates call. onUpdateCompleted reads it to know which
     * states to store, so ids cleared before completion are not updated.
     */
    private final List<String> devSNList = new ArrayList<>();

    /**
     * Reloads the list for the chosen types and refreshes the available type names. A null
     * choseType shows every submitted device.
     */
    public void onRefreshView(List<String> choseType) {
        findDeviceByType(choseType);
        deviceType.set(DeviceDaoUtil.getInstance().getAllDeviceTypeStr(Utils.getApp()));
    }

    public void findDeviceByType(List<String> deviceType) {
        // Null means no filter and falls back to findAllSubmitList. An empty list is passed to the
        // type query as is.
        if (deviceType != null) {
            List<DeviceBean> sourceList = DeviceDaoUtil.getInstance().findDeviceByType(deviceType);
            // postValue lets this run off the main thread, and observers see the list later.
            deviceList.postValue(sourceList);
        } else {
            deviceList.postValue(DeviceDaoUtil.getInstance().findAllSubmitList());
        }
    }

    /**
     * 获取摄像头状态
     */
    public void onGetMonitorStates() {
        List<DeviceBean> cameraBeans = DeviceDaoUtil.getInstance().findAllCamera();
        // With no cameras stored, devSNList keeps its previous contents and no server request is
        // made.
        if (cameraBeans.size() > 0) {
            devSNList.clear();
            for (DeviceBean bean : cameraBeans) {
                String cameraId = bean.getCameraId();
                // Cameras without an id are skipped, so they are neither queried nor updated on
                // completion.
                if (!TextUtils.isEmpty(cameraId)) {
                    devSNList.add(cameraId);
                    // Ids the account manager does not know yet are registered with DevDataCenter
                    // before the state request.
                    if (mManager.getDevInfo(cameraId) == null) {
                        XMDevInfo xmDevInfo = new XMDevInfo();
                        xmDevInfo.setDevId(cameraId);
                        DevDataCenter.getInstance().addDev(xmDevInfo);
                    }
                }
            }

            if (devSNList.size() > 0) {
                // A local login starts only when no account manager is current. The state request
                // follows at once, without waiting for onSuccess.
                if (mManager.getCurAccountManager() == null) {
                    mManager.localLogin(FunSdkPath.LOCAL_LOGIN_PATH, this);
                }
                //开始请求摄像头状态
                mManager.updateAllDevStateFromServer(devSNList, this);
            }
        }
    }

    @Override
    public void onFailed(int msgId, int errorId) {
    }

    @Override
    public void onSuccess(int msgId) {
    }

    @Override
    public void onUpdateDevState(String devSN) {
    }

    @Override
    public void onUpdateCompleted() {
        for (String sn : devSNList) {
            DeviceDaoUtil.getInstance().updateCameraState(sn, mManager.getDevState(sn));
        }
        // setValue must run on the main thread, unlike the postValue calls above.
        notifyDevice.setValue(true);
    }

    @Override
    public void onFunSDKResult(Message msg, MsgContent msgContent) {
    }
}
