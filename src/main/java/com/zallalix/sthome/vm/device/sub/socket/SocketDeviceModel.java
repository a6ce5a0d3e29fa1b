/*
 * Turns a socket's control code into the shared sub-device display state inherited from
 * SubDeviceModel: signal icon, status text and status colour. Parsing is delegated to
 * DeviceStatusUtil, and any exception is shown as offline.
 */
package com.zallalix.sthome.vm.device.sub.socket;

import androidx.databinding.ObservableBoolean;

import com.example.common.R;
import com.zallalix.architecture.utils.Utils;
import com.zallalix.sthome.utils.data.DeviceStatusUtil;
import com.zallalix.sthome.utils.data.LocalResUtil;
import com.zallalix.sthome.vm.device.sub.SubDeviceModel;

public class SocketDeviceModel extends SubDeviceModel {
    public final ObservableBoolean powerOn = new ObservableBoolean();

    /**
     * 获得插座信息
     */
    public void onShowSocketStatus(String controlCode, String deviceSubType) {
        try {
            String signalType = controlCode.substring(0, 2);
            String deviceAlert = DeviceStatusUtil.getAlert(deviceSubType, controlCode);
            int deviceType = DeviceStatusUtil.getStatus(deviceSubType, controlCode);

            showDetailMsg(deviceType, deviceAlert, signalType);
        } catch (Exception e) {
            // Falls back to state 3 with the offline string and signal type "00", which
            // showDetailMsg turns into the zero-signal icon.
            showDetailMsg(3, Utils.getApp().getString(R.string.off_line), "00");
        }
    }

    private void showDetailMsg(int deviceType, String deviceAlert, String signalType) {
        int sType;
        // State 3 forces the zero-signal icon, whatever signal type was parsed.
        if (deviceType == 3) {
            sType = R.mipmap.signal0;
        } else {
            sType = LocalResUtil.choseSPic(signalType);
        }
        signal.set(sType);
        stateText.set(deviceAlert);
        // stateColor is LiveData set with postValue, so it reaches observers after the text and
        // icon, which are set at once.
        stateColor.postValue(deviceType);
    }
}
