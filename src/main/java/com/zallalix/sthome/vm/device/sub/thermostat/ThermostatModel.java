/*
 * Turns a thermostat sub-device's hex status string into bindable view state, and builds the hex
 * command that writes settings back. onAnalysisStatus decodes the status, records the reported
 * lock, valve and window flags in private fields, and stores each reported setpoint in SpUtil,
 * keyed by mode number. The UI then changes the toggles or calls refreshView to switch mode, which
 * restores the saved setpoint for that mode. refreshSaveState compares those edits with the
 * recorded values, and getFunctionStateCode packs the current toggles, setpoint and settingMode
 * into the command string.
 */
package com.zallalix.sthome.vm.device.sub.thermostat;

import android.text.TextUtils;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableFloat;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.MutableLiveData;

import com.example.common.R;
import com.example.common.utils.SpUtil;
import com.zallalix.sthome.app.App;
import com.zallalix.sthome.utils.data.ByteUtil;
import com.zallalix.sthome.utils.data.DeviceStatusUtil;
import com.zallalix.sthome.utils.data.LocalResUtil;
import com.zallalix.sthome.vm.base.BaseSubDeviceModel;

import java.util.Objects;

public class ThermostatModel extends BaseSubDeviceModel {

    public final ObservableBoolean timeEnable = new ObservableBoolean(),
            handEnable = new ObservableBoolean(),
            freezeEnable = new ObservableBoolean();

    public final ObservableFloat thermostatMax = new ObservableFloat(),
            tempSettingNum = new ObservableFloat(),
            tempCurrentNum = new ObservableFloat();
    public final ObservableInt settingMode = new ObservableInt(),
            currentMode = new ObservableInt();

    public final ObservableBoolean saveEnable = new ObservableBoolean();

    public final MutableLiveData<Boolean> isInstallMode = new MutableLiveData<>();

    //阀门状态
    public final ObservableBoolean valveEnable = new ObservableBoolean();
    public final ObservableInt valveView = new ObservableInt();
    //子设备锁定状态
    public final ObservableBoolean lockEnable = new ObservableBoolean();
    public final ObservableInt lockView = new ObservableInt();
    //窗户检测
    public final ObservableBoolean windowEnable = new ObservableBoolean();
    public final ObservableInt windowView = new ObservableInt();

    //记录子设备原始的状态
    private boolean mValveEnable = false, mLockEnable = false, mWindowEnable = false;

    /**
     * Reads status as hex pairs. Byte 0 carries the signal bits and the lock, valve and window
     * enable flags, and byte 1 the quantity value. Byte 2 carries the setpoint with the valve and
     * window icon bits, and byte 3 the mode and measured temperature.
     */
    public void onAnalysisStatus(String functionCode, String status) {
        try {
            String stateText = DeviceStatusUtil.getAlert(functionCode, status);
            int stateColor = DeviceStatusUtil.getStatus(functionCode, status);

            super.stateView.set(LocalResUtil.getStateTextColor(stateColor));
            super.stateText.set(stateText);
            super.stateColor.setValue(stateColor);
            // Quantity is hidden when the state colour is 3, and the signal line below uses the
            // same value to force the signal0 icon.
            super.quantityVisible.set(stateColor != 3);

            int qNum = Integer.parseInt(status.substring(2, 4), 16);
            super.quantityImage.set(LocalResUtil.choseQPic(qNum));
            super.quantityText.set(LocalResUtil.choseLNum(qNum));

            // Only the low three bits of byte 0 reach the signal picture, passed as a hex string;
            // for example 0xE5 gives 0x05.
            String sNum = ByteUtil.convertByte2HexString((byte) (Integer.parseInt(status.substring(0, 2), 16) & 0x07));
            super.signal.set(stateColor == 3 ? R.mipmap.signal0 : LocalResUtil.choseSPic(sNum));

            byte thermostat = (byte) Integer.parseInt(status.substring(4, 6), 16);
            byte temperature = (byte) Integer.parseInt(status.substring(6, 8), 16);
            byte inquiry = (byte) Integer.parseInt(status.substring(0, 2), 16);

            // Two bits give a mode from 0 to 3, so setFunctionView always matches one of its cases
            // here.
            int mode = temperature & 0x03;

            //当前模式
            currentMode.set(mode);
            setFunctionView(mode);

            // The low five bits are whole degrees and bit 0x20 adds a half, so thermostat 0x35
            // gives 21 + 0.5 = 21.5.
            float tempN1 = (thermostat & 0x1f) + ((thermostat & 0x20) != 0 ? 0.5f : 0f);
            // Stores the unclamped setpoint under the mode digit, so refreshView can restore it
            // when the user switches back to this mode.
            SpUtil.putString(App.getInstance(), String.valueOf(mode), String.valueOf(tempN1));
            tempSettingNum.set(Math.min(tempN1, 30));
            // The measured temperature is bits 2 to 7 of byte 3, and the mask drops the sign
            // extension of the signed byte; for example 0x55 gives mode 1 and 21 degrees.
            tempCurrentNum.set((temperature >> 2) & 0x3f);

            // In mode 3 the state text is replaced, and isInstallMode is true only while the raw
            // setpoint is at most 30; a larger value still displays clamped at 30 but reports
            // false.
            if (mode == 3) {
                super.stateText.set(App.getInstance().getString(R.string.install_mode));
                isInstallMode.postValue(tempN1 <= 30);
            } else {
                isInstallMode.postValue(false);
            }

            // Each recorded flag is set before its show method runs, because that method reads it
            // to pick the toggle state and icon.
            mLockEnable = (inquiry & 0x20) != 0;
            showLock();

            mValveEnable = (inquiry & 0x40) != 0;
            // Only the masked bit is passed on. For the window, 0x80 cast to byte is -128, which
            // is still non-zero, so the same zero test in the show methods works for both.
            showValve((byte) (thermostat & 0x40));

            mWindowEnable = (inquiry & 0x80) != 0;
            showWindow((byte) (thermostat & 0x80));

        } catch (Exception e) {
            // Any parse failure lands here, such as a status shorter than eight characters or
            // non-hex text. Fields set before the failure keep their new values, while both
            // temperatures are zeroed.
            showErrorView();
        }
    }

    /**
     * Packs two bytes. Byte 0 holds window 0x80, valve 0x40, the half degree at 0x20 and whole
     * degrees in the low five bits; byte 1 holds lock at 0x04 and settingMode in the low two bits.
     * For example, 21.5 with window on, valve off, lock on and mode 2 gives 0xB5 and 0x06, then
     * "0000" is appended and the text upper-cased.
     */
    public String getFunctionStateCode(float tempNumber) {
        int tempInt = (int) Math.floor(tempNumber);
        // The half-degree bit comes from the decimal text, so 21.5 sets it and 21.0 does not.
        boolean halfTemp = String.valueOf(tempNumber).contains(".5");
        boolean valveState = valveEnable.get(),
                windowState = windowEnable.get(),
                lockState = lockEnable.get();
        byte[] stateByte = new byte[]{0, 0};
        /*thermostat*/
        stateByte[0] = (byte) (stateByte[0] | (windowState ? 0x80 : 0));
        stateByte[0] = (byte) (stateByte[0] | (valveState ? 0x40 : 0));
        stateByte[0] = (byte) (stateByte[0] | (halfTemp ? 0x20 : 0));
        stateByte[0] = (byte) (stateByte[0] | (tempInt & 0x1f));
        /*temperature*/
        stateByte[1] = (byte) (stateByte[1] | (lockState ? 0x04 : 0));
        stateByte[1] = (byte) (stateByte[1] | (settingMode.get() & 0x03));
        return (ByteUtil.convertByte2HexString(stateByte[0]) + ByteUtil.convertByte2HexString(stateByte[1]) + "0000").toUpperCase();
    }

    /**
     * Applies the mode's view limits and restores the setpoint last stored for that mode. With
     * nothing stored it uses 5 for mode 0 and 21 for modes 1 and 2; mode 3 keeps the current
     * setpoint.
     */
    public void refreshView(int mode) {
        setFunctionView(mode);
        String tempN = SpUtil.getString(App.getInstance(), String.valueOf(mode));
        switch (mode) {
            case 0:
                tempN = TextUtils.isEmpty(tempN) ? "5" : Objects.requireNonNull(tempN);
                tempSettingNum.set(Float.parseFloat(tempN));
                break;
            case 1:
            case 2:
                tempN = TextUtils.isEmpty(tempN) ? "21" : Objects.requireNonNull(tempN);
                tempSettingNum.set(Float.parseFloat(tempN));
                break;
            case 3:
                break;
        }
    }

    /**
     * settingMode is the mode to send, while currentMode keeps the reported one. Mode 0 enables
     * freeze with a maximum of 15, mode 1 enables time, and modes 2 and 3 enable hand, all with a
     * maximum of 30.
     */
    private void setFunctionView(int mode) {
        settingMode.set(mode);
        switch (mode) {
            case 0://保温
                showFunctionView(false, false, true, 15f);
                break;
            case 1://节能
                showFunctionView(true, false, false, 30f);
                break;
            case 2://舒适
            case 3://安装
                showFunctionView(false, true, false, 30f);
                break;
        }
    }

    private void showFunctionView(boolean time, boolean hand, boolean freeze, float max) {
        timeEnable.set(time);
        handEnable.set(hand);
        freezeEnable.set(freeze);
        thermostatMax.set(max);
    }

    /**
     * The toggle mirrors the recorded flag. When that flag is on, a zero bit gives the normal icon
     * and a set bit the warning icon; showWindow follows the same rule.
     */
    private void showValve(byte valve) {
        valveEnable.set(mValveEnable);
        if (mValveEnable) {
            valveView.set(valve == 0x00 ? R.mipmap.valve_enable : R.mipmap.valve_enable_warning);
        } else {
            valveView.set(R.mipmap.valve_not_enable);
        }
    }

    private void showLock() {
        lockEnable.set(mLockEnable);
        lockView.set(mLockEnable ? R.mipmap.lock_enable : R.mipmap.lock_not_enable);
    }

    private void showWindow(byte window) {
        windowEnable.set(mWindowEnable);
        if (mWindowEnable) {
            windowView.set(window == 0x00 ? R.mipmap.window_enable : R.mipmap.window_enable_warning);
        } else {
            windowView.set(R.mipmap.window_un_enable);
        }
    }

    /**
     * Zeroes both temperatures before the inherited offline display.
     */
    private void showErrorView() {
        tempSettingNum.set(0);
        tempCurrentNum.set(0);
        showDeviceOffline();
    }

    /**
     * Save is enabled when any toggle or the chosen mode differs from the last reported status.
     * The recorded flags change only in onAnalysisStatus, so before the first status arrives they
     * compare against false.
     */
    public void refreshSaveState() {
        boolean valve = valveEnable.get() != mValveEnable,
                lock = lockEnable.get() != mLockEnable,
                window = windowEnable.get() != mWindowEnable,
                mode = settingMode.get() != currentMode.get();
        saveEnable.set(valve || lock || window || mode);
    }
}
