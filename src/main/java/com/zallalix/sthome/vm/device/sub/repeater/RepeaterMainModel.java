/*
 * Turns hex control codes from a repeater into display state: its own signal, quantity and alarm,
 * and the list of its sub-devices. onGetAllSubDevice builds the whole list from a bulk reply.
 * onGetTestMessage merges a single test-code reply into the last list posted, so the two share
 * lastPostedSubDeviceList, and both publish through subDeviceList. onShowCurrentStatus and
 * onGetTestMessage set the alarm flag through onShowDeviceStatus. The send methods only hand
 * commands to SendCmdHelper, and getInsertDeviceResult maps a merge result to a message.
 */
package com.zallalix.sthome.vm.device.sub.repeater;

import android.util.Log;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableFloat;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.MutableLiveData;

import com.example.common.R;
import com.zallalix.sthome.data.greendao.DeviceBean;
import com.zallalix.sthome.domain.command.SendCmdHelper;
import com.zallalix.sthome.utils.data.LocalResUtil;
import com.zallalix.sthome.vm.base.BaseModel;

import java.util.ArrayList;
import java.util.List;

public class RepeaterMainModel extends BaseModel {

    public final ObservableFloat topBarAlpha = new ObservableFloat();
    public final ObservableBoolean isAlarm = new ObservableBoolean();
    public final ObservableBoolean isDeviceNotEmpty = new ObservableBoolean();

    public final ObservableBoolean offlineVisible = new ObservableBoolean();
    public final ObservableInt signal = new ObservableInt();

    public final ObservableInt quantityImage = new ObservableInt();
    public final ObservableField<String> quantityText = new ObservableField<>();

    public final MutableLiveData<List<DeviceBean>> subDeviceList = new MutableLiveData<>();

    /**
     * Mirrors the list last handed to postValue. postValue delivers later on the main thread, so
     * subDeviceList.getValue() may still hold an older list; onGetTestMessage merges into this
     * copy instead. It is volatile so a write on one thread is seen by the next caller on another.
     */
    private volatile List<DeviceBean> lastPostedSubDeviceList;


    /**
     * 点击设备--显示设备状态
     */
    public void onShowCurrentStatus(String controlCode) {
        try {
            // Layout read here: chars 0-1 are the signal type, chars 2-3 the quantity in hex, and
            // char 9 the status. For example, a quantity field of "64" parses to 100. A code that
            // is too short or not hex lands in the catch, which shows the device offline with no
            // alarm and leaves the quantity image and text at their previous values.
            String sType = controlCode.substring(0, 2);
            signal.set(LocalResUtil.choseSBlackPic(sType));

            int quantity = Integer.parseInt(controlCode.substring(2, 4), 16);
            quantityImage.set(LocalResUtil.choseQBlackPic(quantity));
            quantityText.set(LocalResUtil.choseLNum(quantity));

            onShowDeviceStatus(controlCode.substring(9, 10));
            offlineVisible.set(false);
        } catch (Exception e) {
            isAlarm.set(false);
            offlineVisible.set(true);
            signal.set(R.mipmap.signal_black_no);
        }
    }

    /**
     * 获取所有子设备
     */
    public void onGetAllSubDevice(String controlCode) {
        List<DeviceBean> deviceBeanList = new ArrayList<>();
        try {

            // The first two hex chars give the entry count. Each entry is then 12 chars starting
            // at offset 2, made of 8 chars of MAC and 2 of status; the last 2 are not read. For
            // count "02", entry 0 is chars 2-13 and entry 1 is chars 14-25.
            int deviceQuantity = Integer.parseInt(controlCode.substring(0, 2), 16);

            for (int i = 0; i < deviceQuantity; i++) {
                String deviceInfo = controlCode.substring(2 + i * 12, 2 + (i + 1) * 12);
                String deviceMac = deviceInfo.substring(0, 8);
                String deviceStatus = deviceInfo.substring(8, 10);
                Log.i(TAG, "onGetAllSubDevice: " + deviceMac + "---" + deviceStatus);

                // Entries whose status is "0E" are left out of the list.
                if (!"0E".equals(deviceStatus)) {
                    DeviceBean deviceBean = getDeviceInfo(deviceMac, deviceStatus);
                    deviceBeanList.add(deviceBean);
                }
            }

        } catch (Exception e) {
            // A truncated or non-hex code stops parsing here, but the entries parsed before the
            // failure are still posted below. This method only ever clears isDeviceNotEmpty and
            // never sets it true.
            isDeviceNotEmpty.set(false);
        }
        // Recorded before posting, so a following onGetTestMessage merges into this list even if
        // the post has not been delivered yet.
        lastPostedSubDeviceList = deviceBeanList;
        subDeviceList.postValue(deviceBeanList);
    }

    /**
     * 测试码--获取消息通知
     */
    public int onGetTestMessage(String controlCode) {
        // Result codes: 0 if parsing failed, 1 if a new device was appended, and 2 if an existing
        // device was updated. getInsertDeviceResult turns these into messages.
        int result = 0;
        try {
            // Chars 4-8 are padded with "000" to the 8-char MAC form used by onGetAllSubDevice.
            // The status from char 9 on is padded with "0" to the 2-char form, so a one-char
            // status "3" is stored as "03".
            String deviceMac = "000" + controlCode.substring(4, 9);
            String deviceStatus = "0" + controlCode.substring(9);

            //设备状态显示 (the switch matches the unpadded status, as the list adapter reads it)
            onShowDeviceStatus(controlCode.substring(9));

            //更新子设备列表
            List<DeviceBean> oldList = lastPostedSubDeviceList;
            List<DeviceBean> newList = new ArrayList<>();

            if (oldList != null && oldList.size() > 0) {
                boolean isExist = false;
                for (DeviceBean bean : oldList) {
                    if (bean.getDeviceName().equals(deviceMac)) {
                        // Matching beans are changed in place, so the same objects inside the
                        // previously posted list change too. If several beans share the MAC, all
                        // of them are updated.
                        bean.setDeviceStatus(deviceStatus);
                        isExist = true;
                    }
                    newList.add(bean);
                }
                if (!isExist) {
                    DeviceBean deviceBean = getDeviceInfo(deviceMac, deviceStatus);
                    newList.add(deviceBean);
                    result = 1;
                } else {
                    result = 2;
                }
            } else {
                DeviceBean deviceBean = getDeviceInfo(deviceMac, deviceStatus);
                newList.add(deviceBean);
                result = 1;

            }
            lastPostedSubDeviceList = newList;
            subDeviceList.postValue(newList);
        } catch (Exception e) {
            // On failure nothing is posted and 0 is returned.
            e.printStackTrace();
        }
        return result;
    }


    public void onSendGetRepeaterSubDevice(String gatewayMac, int count) {
        SendCmdHelper.getInstance().onSend(gatewayMac).getAllRepeaterSubDevice(count);
    }

    public void onSendTestCodeByDeviceMac(String deviceMac, int productType, String testCode) {
        // The string "300" is appended to the test code before sending.
        SendCmdHelper.getInstance().onSend(deviceMac).onDeviceControl(productType, testCode + "300");
    }

    private void onShowDeviceStatus(String deviceStatus) {
        // Statuses are compared case-sensitively, so "b" does not raise the alarm.
        switch (deviceStatus) {
            case "3":
            case "6":
            case "B":
                isAlarm.set(true);
                break;
            default:
                isAlarm.set(false);
        }
    }

    private DeviceBean getDeviceInfo(String deviceMac, String deviceStatus) {
        DeviceBean deviceBean = new DeviceBean();
        deviceBean.setDeviceName(deviceMac);
        deviceBean.setDeviceStatus(deviceStatus);
        return deviceBean;
    }


    /**
     * Any result outside 0-2 maps to the unknown-error string, taken from a separate resource
     * class.
     */
    public int getInsertDeviceResult(int result) {
        int string;
        switch (result) {
            case 0:
                string = R.string.failed;
                break;
            case 1:
                string = R.string.add_success;
                break;
            case 2:
                string = R.string.device_has_been_exist;
                break;
            default:
                string = com.zallalix.funsdk.R.string.unknown_error;
                break;
        }
        return string;
    }
}
