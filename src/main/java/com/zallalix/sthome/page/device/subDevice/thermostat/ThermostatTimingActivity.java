/*
 * Thermostat version of the timer editor, using BaseTimingActivity's shared time fields and
 * TimingCode. initData loads the week mask, time and set point from the stored automation named by
 * mAutomationId, or starts at 21.0 when none is found. onInsertAutomation takes the function's
 * template action and writes the chosen set point into its second byte. It then sends the timer as
 * an add or a modify, and onModifySuccess stores mAutoCode locally and closes. The two extra
 * wheels feed tempNum and tempDecimal.
 */
package com.zallalix.sthome.page.device.subDevice.thermostat;

import android.content.Intent;

import com.example.common.base.CommonId;
import com.example.common.view.wheel.WheelPicker;
import com.zallalix.sthome.data.greendao.AutomationBean;
import com.zallalix.sthome.data.greendao.DeviceBean;
import com.zallalix.sthome.data.greendao.FunctionBean;
import com.zallalix.sthome.page.device.subDevice.base.BaseTimingActivity;
import com.zallalix.sthome.page.device.subDevice.socket.TimingCode;
import com.zallalix.sthome.utils.data.ByteUtil;
import com.zallalix.sthome.utils.data.LocalNameUtil;
import com.zallalix.sthome.utils.database.helper.AutomationDaoUtil;
import com.zallalix.sthome.utils.database.helper.DeviceDaoUtil;
import com.zallalix.sthome.utils.database.helper.FunctionDaoUtil;
import com.zallalix.sthome.vm.device.sub.thermostat.ThermostatTimingModel;
import com.kunminx.architecture.ui.page.DataBindingConfig;
import com.lorletec.flinter.R;

/**
 * Adds or edits a thermostat timer: time, repeat days and the set point (5 to 30 in 0.5 steps).
 * The set point byte is the whole degrees, plus 32 (0x20) for a half degree, as the timer list
 * reads it.
 */
public class ThermostatTimingActivity extends BaseTimingActivity {

    private ThermostatTimingModel mState;

    @Override
    protected void initViewModel() {
        mState = getActivityScopeViewModel(ThermostatTimingModel.class);
    }

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.activity_thermostat_timing, 45, mState)
                .addBindingParam(6, new OnHourWheelChangeListener())
                .addBindingParam(7, new OnMinuteWheelChangeListener())
                .addBindingParam(5, new OnTempWheelChangeListener())
                .addBindingParam(29, new OnDecimalWheelChangeListener())
                .addBindingParam(38, new TopBarBackClickListener())
                .addBindingParam(36, new TopBarRightTextClickListener())
                .addBindingParam(39, new ClickProxy());
    }

    @Override
    protected void initData() {
        super.initData();
        // Values for a new timer: 21 whole degrees, no half.
        int temp = 21, decimal = 0;
        AutomationBean automation = AutomationDaoUtil.getInstance().findAutomationByMid(mAutomationId, mDeviceName);
        if (automation != null) {
            String timeCode = TimingCode.getTimeCode(automation.getCode());
            mWeeks = timeCode.substring(2, 4);
            mHour = Integer.parseInt(timeCode.substring(4, 6), 16);
            mMinute = Integer.parseInt(timeCode.substring(6, 8), 16);
            // Reads the set point byte at offset 48 of the code; "35" is 53, above 30, so it
            // becomes 53 - 32 = 21 with the half flag, shown as 21.5.
            temp = Integer.parseInt(automation.getCode().substring(48, 50), 16);
            // Whole values from 5 to 30 stay at or below 30, while half-degree values start at 5 +
            // 32 = 37, so this test separates them.
            if (temp > 30) {
                temp -= 32;
                decimal = 1;
            }
            mState.deleteVisible.set(true);
        }
        mState.hour.set(mHour);
        mState.minute.set(mMinute);
        mState.tempNum.set(temp);
        // tempDecimal holds the decimal wheel's index: 0 for a whole degree, 1 for a half.
        mState.tempDecimal.setValue(decimal);
        mState.repeat.set(LocalNameUtil.getSelectWeeksName(mWeeks));
    }

    @Override
    protected void getResultLauncher(Intent data) {
        if (data == null) return;
        mWeeks = data.getStringExtra(CommonId.KEY_MESSAGE);
        mState.repeat.set(LocalNameUtil.getSelectWeeksName(mWeeks));
    }

    @Override
    protected void onInsertAutomation() {
        // tempDecimal may hold null, which counts as a whole degree.
        Integer decimal = mState.tempDecimal.getValue();
        // For example 21 with the half flag gives 53, written below as "35".
        int temp = mState.tempNum.get() + (decimal != null && decimal == 1 ? 32 : 0);
        DeviceBean output = DeviceDaoUtil.getInstance().findByDeviceId(mDeviceName, mDeviceId);
        // The function's template action carries the set point in its second byte.
        FunctionBean function = FunctionDaoUtil.getInstance().findFunction(mDeviceName, mDeviceId, mRecommendId);
        // The first output of the function's template automation supplies the action to copy.
        String action = FunctionDaoUtil.getInstance().getAutomationByRecommendId(function, mDeviceName, mDeviceId)
                .getOutputList().get(0).getDeviceStatus();
        // Keeps the action's first byte and everything after its second, so a template "0A1400"
        // with 21.5 becomes "0A3500".
        String state = action.substring(0, 2) + ByteUtil.convertByte2HexString((byte) temp) + action.substring(4);
        mAutoCode = TimingCode.build(mRecommendId, mAutomationId, mWeeks, mHour, mMinute, output, state);
        // -1 marks a new timer; TimingCode.build then writes "FFFF" for the mid.
        if (mAutomationId == -1) {
            mState.request.onIncreaseAutomation(mDeviceName, mAutoCode);
        } else {
            mState.request.onModifyAutomation(mDeviceName, mAutoCode);
        }
    }

    @Override
    protected void onModifySuccess() {
        // Writes the sent code into the stored record, when one has this mid, before the page
        // closes.
        AutomationBean automation = AutomationDaoUtil.getInstance().findAutomationByMid(mAutomationId, mDeviceName);
        if (automation != null) {
            automation.setCode(mAutoCode);
            AutomationDaoUtil.getInstance().insertOrReplace(automation);
        }
        finish();
    }

    @Override
    protected void onDeleteAutomation() {
        mState.request.onDeleteAutomation(mDeviceName, mAutomationId);
    }

    @Override
    protected void onVerification() {
        finish();
    }

    public class OnTempWheelChangeListener implements WheelPicker.OnWheelChangeListener<Integer> {
        @Override
        public void onWheelSelected(Integer item, int index) {
            // Whole degrees come straight from the wheel's item.
            mState.tempNum.set(item);
        }
    }

    public class OnDecimalWheelChangeListener implements WheelPicker.OnWheelChangeListener<Integer> {
        @Override
        public void onWheelSelected(Integer item, int index) {
            // The index, not the item, is stored, so position 1 of the decimal wheel must be the
            // half degree.
            mState.tempDecimal.setValue(index);
        }
    }
}
