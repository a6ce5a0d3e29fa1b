// Stand-in for XM's FunSDK device access (com.manager.device.DeviceManager): players, config
// managers, pan/tilt and the search of a camera's SD-card files, for the cameras of
// camera-data.json.
package com.manager.device;

import android.view.ViewGroup;

import com.lib.sdk.bean.PtzCtrlInfoBean;
import com.lib.sdk.struct.H264_DVR_FILE_DATA;
import com.lib.sdk.struct.SDK_SYSTEM_TIME;
import com.manager.XMFunSDKManager;
import com.manager.db.DevDataCenter;
import com.manager.db.SearchFileInfo;
import com.manager.db.XMDevInfo;
import com.manager.device.config.DevConfigManager;
import com.manager.device.media.monitor.MonitorManager;
import com.manager.device.media.playback.RecordManager;

import java.util.ArrayList;
import java.util.List;

public class DeviceManager {

    private static final int MSG_PTZ_CONTROL = 6004;
    private static final int MSG_SEARCH_FILE = 6005;

    private static final DeviceManager INSTANCE = new DeviceManager();

    public static DeviceManager getInstance() {
        return INSTANCE;
    }

    public interface OnSearchLocalDevListener {
        void onSearchLocalDevResult(List<XMDevInfo> devices);
    }

    /** The cameras in reach on this network: the data file's cameras that are online. */
    public void searchLanDevice(OnSearchLocalDevListener listener) {
        XMFunSDKManager.getInstance().post(() -> {
            List<XMDevInfo> devices = new ArrayList<>();
            for (String sn : XMFunSDKManager.getInstance().getCameraSns()) {
                if (XMFunSDKManager.getInstance().isOnline(sn)) {
                    devices.add(DevDataCenter.getInstance().getOrAddDevInfo(sn));
                }
            }
            listener.onSearchLocalDevResult(devices);
        });
    }

    public MonitorManager createMonitorPlayer(ViewGroup playView, String devId) {
        return new MonitorManager(playView, devId);
    }

    public RecordManager createRecordPlayer(ViewGroup playView, String devId) {
        return new RecordManager(playView, devId);
    }

    public DevConfigManager getDevConfigManager(String devId) {
        return new DevConfigManager(devId);
    }

    /** The camera has no head to turn here; a listener only learns whether it was reached. */
    public void devPTZControl(PtzCtrlInfoBean bean, DevConfigManager.OnDevConfigResultListener listener) {
        if (listener == null) {
            return;
        }
        String devId = bean.getDevId();
        XMFunSDKManager.getInstance().post(() -> {
            if (XMFunSDKManager.getInstance().isOnline(devId)) {
                listener.onSuccess(devId, MSG_PTZ_CONTROL, null);
            } else {
                listener.onFailed(devId, MSG_PTZ_CONTROL, null, XMFunSDKManager.ERROR_OFFLINE);
            }
        });
    }

    /**
     * The camera's files of info's type that overlap info's time range, oldest first, come to
     * onSuccess as a List of H264_DVR_FILE_DATA.
     */
    public void searchFileByTime(String devId, SearchFileInfo info, DevConfigManager.OnDevConfigResultListener listener) {
        String from = new SDK_SYSTEM_TIME(info.getStartTime()).toString();
        String to = new SDK_SYSTEM_TIME(info.getEndTime()).toString();
        XMFunSDKManager.getInstance().post(() -> {
            List<H264_DVR_FILE_DATA> files = XMFunSDKManager.getInstance().getFiles(devId, info.getFileType(), from, to);
            if (files != null) {
                listener.onSuccess(devId, MSG_SEARCH_FILE, files);
            } else {
                listener.onFailed(devId, MSG_SEARCH_FILE, null, XMFunSDKManager.ERROR_OFFLINE);
            }
        });
    }
}
