/*
 * Base screen for editing one timed automation of a device. On start it reads the recommended-case
 * id and the automation id from the intent, with -1 when the id is absent, and looks up the device
 * type; a missing device record throws there. The hour and minute wheels and the repeat screen
 * fill the shared fields, and subclasses build and send commands in onInsertAutomation,
 * onDeleteAutomation and onVerification. Replies on the event bus complete the flow: an add reply
 * is merged with mAutoCode and parsed in the background, a modify reply calls onModifySuccess, and
 * a delete reply removes the local row and closes the page.
 */
package com.zallalix.sthome.page.device.subDevice.base;

import android.content.Intent;

import com.example.common.R;
import com.example.common.base.CommonId;
import com.example.common.view.TopBarView;
import com.example.common.view.wheel.WheelPicker;
import com.zallalix.sthome.data.event.EventAnswer;
import com.zallalix.sthome.data.event.EventBus;
import com.zallalix.sthome.domain.command.SendCommand;
import com.zallalix.sthome.domain.service.EventRepository;
import com.zallalix.sthome.page.auto.dispose.TimerWeeksActivity;
import com.zallalix.sthome.page.base.BaseActivity;
import com.zallalix.sthome.utils.data.CoderUtils;
import com.zallalix.sthome.utils.database.helper.AutomationDaoUtil;
import com.zallalix.sthome.utils.database.helper.DeviceDaoUtil;
import com.zallalix.sthome.utils.proxy.DialogDisplayProxy;
import com.kunminx.architecture.ui.page.DataBindingConfig;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * <p>des ：
 * 设备定时父类
 */

public class BaseTimingActivity extends BaseActivity {

    /**
     * Holds the selected wheel index rather than the displayed value.
     */
    protected int mHour; // 小时，用于获取拨轮滚动选择
    protected int mMinute; // 分钟，用于获取拨轮滚动选择值
    protected String mDeviceType;
    /**
     * Repeat-days code, sent to the repeat screen; it starts as "00".
     */
    protected String mWeeks = "00";
    /**
     * Equals -1 when the page was opened without an automation id.
     */
    protected int mAutomationId;
    /**
     * Subclasses must set this before an add reply arrives, because onInsertSuccess reads it and
     * throws if it is null.
     */
    protected String mAutoCode;
    protected String mRecommendId;// 当前推荐案例的ID

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        return null;
    }

    @Override
    protected void initData() {
        mRecommendId = getIntent().getStringExtra(CommonId.KEY_RECOMMEND_ID);
        mAutomationId = getIntent().getIntExtra(CommonId.KEY_AUTOMATION, -1);
        // Throws a NullPointerException if no record exists for this gateway name and id.
        mDeviceType = DeviceDaoUtil.getInstance().findByDeviceId(mDeviceName, mDeviceId).getDeviceType();
    }

    @Override
    protected void initViewModel() {

    }

    @Override
    protected void initLiveData() {
        EventRepository.getInstance().getViewModel().getEventBus().observe(this, eventBus -> {
            if (eventBus.getEventType() == EventBus.EventType.UPLOAD_ANSWER) {
                EventAnswer eventAnswer = (EventAnswer) eventBus;
                // Other event types and other reply kinds are ignored.
                switch (CoderUtils.getAnswerResult(eventAnswer)) {
                    case SendCommand.INCREASE_AUTOMATION: // 添加自动化成功
                        showToast(getString(R.string.add_success));
                        // The first three characters of the reply's second data string are
                        // dropped; a string shorter than three characters throws here.
                        onInsertSuccess(eventAnswer.getData_str2().substring(3));
                        break;
                    case SendCommand.MODIFY_AUTOMATION:
                        showToast(getString(R.string.modify_successfully));
                        onModifySuccess();
                        break;
                    case SendCommand.DELETE_AUTOMATION: // 删除自动化成功
                        // Deletes by the id taken from the intent, scoped to this gateway name.
                        AutomationDaoUtil.getInstance().deleteByMid(mAutomationId, mDeviceName);
                        showToast(getString(R.string.delete_success));
                        finish();
                        break;
                }
            }
        });
    }

    /**
     * 更新数据时
     */
    protected void onModifySuccess() {

    }

    /**
     * 成功添加的回调
     *
     * @param autoCode 回复中的自动化码
     */
    private void onInsertSuccess(String autoCode) {
        // 解析自动化码
        String fullCode = autoCode + mAutoCode.substring(4);
        // The full code is the reply code followed by mAutoCode without its first four characters,
        // so "ABC" and "1234XYZ" give "ABCXYZ". Parsing runs on a one-off thread, and the page
        // finishes without waiting for it.
        ExecutorService executorService = Executors.newSingleThreadExecutor();
        executorService.execute(() -> CoderUtils.analysisFullCode(fullCode, mDeviceName, null));
        executorService.shutdown();
        finish();
    }

    /**
     * 显示提示，是否保存修改内容
     */
    public void onDisplayTips() {
        // Confirming saves through onInsertAutomation; cancelling closes the page without saving.
        DialogDisplayProxy.getInstance().setMessage(getString(R.string.scene_has_modify))
                .setConfirmCallBack(this::onInsertAutomation)
                .setCancelCallBack(this::finish)
                .onDisplay(mContext);
    }

    /**
     * Subclass hook that builds and sends the add or modify command.
     */
    protected void onInsertAutomation() {

    }

    /**
     * 交由子类实现
     */
    protected void onVerification() {

    }

    /**
     * Subclass hook that sends the delete command; the reply is handled in initLiveData.
     */
    protected void onDeleteAutomation() {

    }

    //********************************************内部类********************************************

    public class ClickProxy {

        /**
         * 点击，进行场景重复选择页面
         */
        public void onSettingRepeat() {
            // The current days are passed in, and the chosen days come back through mLauncher's
            // result callback.
            Intent intent = new Intent(mContext, TimerWeeksActivity.class);
            intent.putExtra(CommonId.KEY_MESSAGE, mWeeks);
            mLauncher.launch(intent);
        }

        public void onDeleteTimer() {
            // Deletion runs only after the user confirms.
            DialogDisplayProxy.getInstance().setMessage(getString(R.string.delete_or_not))
                    .setConfirmCallBack(BaseTimingActivity.this::onDeleteAutomation)
                    .onDisplay(mContext);
        }

    }


    public class OnMinuteWheelChangeListener implements WheelPicker.OnWheelChangeListener<Integer> {


        @Override
        public void onWheelSelected(Integer integer, int index) {
            // Stores the index, not the shown Integer, so the two match only when the wheel starts
            // at 0 and steps by 1.
            mMinute = index;
        }
    }

    public class OnHourWheelChangeListener implements WheelPicker.OnWheelChangeListener<Integer> {

        @Override
        public void onWheelSelected(Integer integer, int index) {
            mHour = index;
        }
    }


    public class TopBarBackClickListener implements TopBarView.OnTopBarClickBack {

        @Override
        public void onFinish() {
            // The back arrow runs the subclass check instead of closing the page directly.
            onVerification();
        }
    }

    public class TopBarRightTextClickListener implements TopBarView.OnTopBarClickRightText {

        @Override
        public void onClick() {
            // Right-hand text saves the automation through the subclass hook.
            onInsertAutomation();
        }
    }


}
