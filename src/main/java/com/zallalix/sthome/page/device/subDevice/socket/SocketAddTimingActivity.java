/*
 * Edits one timer automation for a socket-type device on top of BaseTimingActivity, whose fields
 * mAutomationId, mWeeks, mHour, mMinute and mAutoCode are shared with it. initData builds one
 * radio button per trigger of the device type. When a stored automation matches mAutomationId,
 * initData also reads its week mask, time and chosen action back from the code. onInsertAutomation
 * packs the fields through TimingCode.build into mAutoCode and sends it as an add or a modify.
 * onModifySuccess then writes mAutoCode into the local record before closing.
 */
package com.zallalix.sthome.page.device.subDevice.socket;

import android.content.Intent;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.example.common.base.CommonId;
import com.zallalix.sthome.data.greendao.AutomationBean;
import com.zallalix.sthome.data.greendao.DeviceBean;
import com.zallalix.sthome.page.device.subDevice.base.BaseTimingActivity;
import com.zallalix.sthome.utils.data.LocalNameUtil;
import com.zallalix.sthome.utils.database.helper.AutomationDaoUtil;
import com.zallalix.sthome.utils.database.helper.DeviceDaoUtil;
import com.zallalix.sthome.vm.device.sub.socket.SocketAddTimingModel;
import com.kunminx.architecture.ui.page.DataBindingConfig;
import com.lorletec.flinter.R;

import java.util.List;

/**
 * Adds or edits one socket timer: time, repeat days and the action from the device's trigger list.
 */
public class SocketAddTimingActivity extends BaseTimingActivity {

    private SocketAddTimingModel mState;
    /**
     * Holds one radio button per trigger; each button's id is its trigger position plus one, which
     * initData and onInsertAutomation both convert back.
     */
    private RadioGroup mActions;

    @Override
    protected void initViewModel() {
        mState = getActivityScopeViewModel(SocketAddTimingModel.class);
    }

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.activity_socket_add_timing, 45, mState)
                .addBindingParam(6, new OnHourWheelChangeListener())
                .addBindingParam(7, new OnMinuteWheelChangeListener())
                .addBindingParam(38, new TopBarBackClickListener())
                .addBindingParam(36, new TopBarRightTextClickListener())
                .addBindingParam(39, new ClickProxy());
    }

    @Override
    protected void initData() {
        super.initData();
        // triggerList is read right below, so this call must have filled it before it returns.
        mState.getTriggerList(mDeviceType);
        mActions = findViewById(R.id.timing_action);
        List<String> triggers = mState.triggerList.get();
        for (int i = 0; i < triggers.size(); i++) {
            RadioButton button = new RadioButton(this);
            button.setId(i + 1);
            button.setText(triggers.get(i));
            mActions.addView(button);
        }
        int selected = 0;
        AutomationBean automation = AutomationDaoUtil.getInstance().findAutomationByMid(mAutomationId, mDeviceName);
        if (automation != null) {
            // For example a time code "8301091E" gives mWeeks "01", mHour 0x09 = 9 and mMinute
            // 0x1E = 30.
            String timeCode = TimingCode.getTimeCode(automation.getCode());
            mWeeks = timeCode.substring(2, 4);
            mHour = Integer.parseInt(timeCode.substring(4, 6), 16);
            mMinute = Integer.parseInt(timeCode.substring(6, 8), 16);
            // The four characters at offset 38 of the stored code go, with the whole code and the
            // recommend id, to the view model, which returns the position of the trigger to
            // preselect.
            String key = automation.getCode().substring(38, 42);
            selected = mState.getModifySocketState(key, automation.getCode(), mRecommendId);
            // Deleting is offered only when a stored timer was found.
            mState.deleteVisible.set(true);
        }
        mState.hour.set(mHour);
        mState.minute.set(mMinute);
        mState.repeat.set(LocalNameUtil.getSelectWeeksName(mWeeks));
        // Turns the position into a button id, clamped to the last button; with three triggers a
        // position of 5 becomes min(5, 2) + 1 = 3.
        mActions.check(Math.min(selected, triggers.size() - 1) + 1);
    }

    @Override
    protected void getResultLauncher(Intent data) {
        // A null result keeps the current week mask and its label.
        if (data == null) return;
        mWeeks = data.getStringExtra(CommonId.KEY_MESSAGE);
        mState.repeat.set(LocalNameUtil.getSelectWeeksName(mWeeks));
    }

    @Override
    protected void onInsertAutomation() {
        // getCheckedRadioButtonId gives -1 when nothing is checked, which the max turns into
        // position 0, the first trigger. The position indexes triggerCodeList, so that list must
        // be in the same order as triggerList.
        int index = Math.max(mActions.getCheckedRadioButtonId() - 1, 0);
        DeviceBean output = DeviceDaoUtil.getInstance().findByDeviceId(mDeviceName, mDeviceId);
        mAutoCode = TimingCode.build(mRecommendId, mAutomationId, mWeeks, mHour, mMinute, output,
                mState.triggerCodeList.get().get(index));
        // An id of -1 marks a new timer; TimingCode.build then writes "FFFF" in place of the mid,
        // and the code goes out as an add.
        if (mAutomationId == -1) {
            mState.request.onIncreaseAutomation(mDeviceName, mAutoCode);
        } else {
            mState.request.onModifyAutomation(mDeviceName, mAutoCode);
        }
    }

    @Override
    protected void onModifySuccess() {
        // When a record with this mid exists, it takes the code just sent, so the list shows the
        // change without fetching it again; the page closes either way.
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
}
