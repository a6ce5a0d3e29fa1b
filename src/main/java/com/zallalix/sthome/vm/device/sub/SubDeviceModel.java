package com.zallalix.sthome.vm.device.sub;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.example.common.R;
import com.zallalix.sthome.data.enums.SmartDevice;
import com.zallalix.sthome.utils.data.CoderUtils;
import com.zallalix.sthome.utils.data.DeviceStatusUtil;
import com.zallalix.sthome.vm.base.BaseSubDeviceModel;

import java.util.Arrays;

/**
 * View state for a generic sub-device page. testVisible, unlockView and ppmVisible are only ever
 * set to true in this class, so a reused instance keeps visibility from an earlier device.
 */
public class SubDeviceModel extends BaseSubDeviceModel {

    public final ObservableInt centerIcon = new ObservableInt();

    public final ObservableBoolean ppmVisible = new ObservableBoolean();

    public final ObservableField<String> ppmNum = new ObservableField<>();

    public final ObservableBoolean unlockView = new ObservableBoolean();

    public final ObservableBoolean testVisible = new ObservableBoolean();

    public final ObservableBoolean breakdown = new ObservableBoolean();

    public final ObservableBoolean offline = new ObservableBoolean();

    public final ObservableBoolean outdoorQuantityVisible = new ObservableBoolean();

    /**
     * all the no test devices
     */
    private final String[] mNoTestDevices = new String[]{"0008", "0009", "000A", "000B", "000C", "000D"};

    /**
     * the method of refresh status
     */
    public void onRefreshStatus(SmartDevice smartDevice, String content, String productCode) {
        // init the view based on device status
        onShowCurrentStatus(content, productCode);
        // the new gas alarm has its own ppm display
        if (smartDevice == SmartDevice.EE_DEV_NEW_STANDARDS_GAS_ALARM) {
            onDisplayNewGAS(content, productCode);
        }
    }

    /**
     * the method of setting the center icon when enter into fragment
     */
    public void onSetCenterIcon(SmartDevice smartDevice) {
        // Only the default branch sets states; the listed types leave whatever states already
        // holds.
        switch (smartDevice) {
            case EE_DEV_PIR:
                centerIcon.set(R.mipmap.iv_device_pir);
                break;
            case EE_DEV_SOS:
                centerIcon.set(R.mipmap.iv_device_sos);
                break;
            case EE_DEV_DOOR:
                centerIcon.set(R.mipmap.iv_device_door_close);
                break;
            case EE_DEV_LOCK:
                centerIcon.set(R.mipmap.iv_device_unlock);
                break;
            case EE_DEV_BUTTON:
                centerIcon.set(R.mipmap.iv_device_button);
                break;
            case EE_DEV_MODE_BUTTON:
                centerIcon.set(R.mipmap.iv_device_mode);
                break;
            default:
                centerIcon.set(R.mipmap.iv_device_safe);
                // to set the current state
                states.set(true);
                break;
        }
    }

    /**
     * the method of refresh center icon when status changed
     */
    public void onSetStatusChangeIcon(SmartDevice smartDevice, int status) {
        // status 0 and 1 mean the device reports an event
        boolean hasNotify = (status == 0) || (status == 1);
        // Types other than PIR and door change the icon only when isAlarm() is true; otherwise the
        // icon from onSetCenterIcon stays.
        switch (smartDevice) {
            case EE_DEV_PIR:
                // if has someone
                if (hasNotify) {
                    centerIcon.set(R.mipmap.iv_device_someone);
                } else {
                    centerIcon.set(R.mipmap.iv_device_pir);
                }
                break;
            case EE_DEV_DOOR:
                if (hasNotify) {
                    centerIcon.set(R.mipmap.iv_device_door_open);
                } else {
                    centerIcon.set(R.mipmap.iv_device_door_close);
                }
                break;
            default:
                // to display the alarm style
                if (smartDevice.isAlarm()) {
                    if (hasNotify) {
                        centerIcon.set(R.mipmap.iv_device_alarm);
                    } else {
                        centerIcon.set(R.mipmap.iv_device_safe);
                    }
                }
                break;
        }
    }

    /**
     * the display operate view, the views will be changed by every device type
     */
    public void onShowOperateView(SmartDevice smartDevice, String deviceCode) {
        // the listed devices can't display test view
        if (smartDevice.isAlarm() && !Arrays.asList(mNoTestDevices).contains(deviceCode.toUpperCase())) {
            // deviceCode is upper-cased before the lookup, so "000a" matches "000A". A null
            // deviceCode throws here.
            testVisible.set(true);
        }
        // switch device type, to display special element
        switch (smartDevice) {
            // The lock shows the test view even if its code is in the no-test list above.
            case EE_DEV_LOCK:
                testVisible.set(true);
                unlockView.set(true);
                break;
            case EE_DEV_NEW_STANDARDS_GAS_ALARM:
                ppmVisible.set(true);
                break;
            default:
                break;
        }
    }

    /**
     * the method of display the new gas status
     */
    private void onDisplayNewGAS(String content, String productCode) {
        // Status 3 means no reading and 2 means breakdown; any other value shows the ppm text.
        int status = DeviceStatusUtil.getStatus(productCode, content);

        if (status == 3) {
            // no valid reading
            ppmNum.set("--");
        } else {
            // content must be at least six characters long, because the reading starts at offset
            // 6. Shorter content throws.
            String nowPpm = CoderUtils.getNewGASMsg(content.substring(6));
            ppmNum.set(nowPpm + "%LEL");
        }

        // breakdown is reassigned on every call, so it clears again once status leaves 2.
        breakdown.set(status == 2);
    }

    /**
     * the method of simulator signal
     */
    public String onTestOperation(SmartDevice smartDevice) {
        // Returns the test payload for the device type. Any type not listed gets the generic
        // payload.
        switch (smartDevice) {
            case EE_DEV_SX_SM_ALARM:
                // to test the special device with special code
                return "17000000";
            case EE_DEV_CO_ALARM_GS818:
                return "02FF0000";
            case EE_DEV_SX_ALARM_GS592:
                return "02FFFFFF";
            default:
                // to test the generic alarm device by generic code
                return "BB000000";
        }
    }
}
