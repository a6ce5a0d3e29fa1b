/*
 * Walks the user through building a new automation in two steps: first pick trigger conditions (a
 * click, a time or a device state), then pick a task, which at once opens AutomatedDetailActivity
 * with both lists. Rows from the two CommonListAdapter instances call the item listeners below.
 * Choices that need no extra page go through insertCommon, while device and time choices open
 * picker pages whose results return in getResultLauncher. All paths share mInputList and
 * mOutputList, and mState.setNextStep and setPreviousStep move the view between the two steps.
 */
package com.zallalix.sthome.page.auto;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.example.common.base.CommonId;
import com.example.common.view.TopBarView;
import com.google.android.material.tabs.TabLayout;
import com.zallalix.sthome.data.enums.CellsEnum;
import com.zallalix.sthome.data.enums.SmartDevice;
import com.zallalix.sthome.data.greendao.AutomationBean;
import com.zallalix.sthome.data.greendao.DeviceBean;
import com.zallalix.sthome.page.adapter.auto.CommonListAdapter;
import com.zallalix.sthome.page.base.BaseActivity;
import com.zallalix.sthome.utils.data.ByteUtil;
import com.zallalix.sthome.utils.data.LocalNameUtil;
import com.zallalix.sthome.vm.auto.AutoBuiltModel;
import com.zallalix.sthome.widget.listener.TabSelectedListener;
import com.kunminx.architecture.ui.page.DataBindingConfig;
import com.kunminx.binding_recyclerview.adapter.BaseDataBindingAdapter;
import com.lorletec.flinter.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class AutomatedBuiltActivity extends BaseActivity {
    private AutoBuiltModel mState;//ViewModel

    private List<DeviceBean> mInputList;//触发条件集合
    private List<DeviceBean> mOutputList;//执行任务集合

    @Override
    protected void initViewModel() {
        mState = getActivityScopeViewModel(AutoBuiltModel.class);
    }

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        // Both row lists use CommonListAdapter; the second argument is 0 for conditions and 1 for
        // tasks, and each list gets its own click listener.
        return new DataBindingConfig(R.layout.activity_automated_built, 45, mState)
                .addBindingParam(25, new CommonListAdapter(mContext, 0, new AutoConditionItemListener()))
                .addBindingParam(26, new CommonListAdapter(mContext, 1, new AutoTaskItemListener()))
                .addBindingParam(4, new TopBarRightTextClickListener())
                .addBindingParam(10, new AutoTabSelectListener());
    }

    @Override
    protected void initData() {
        mInputList = new ArrayList<>();
        mOutputList = new ArrayList<>();

        mState.conditionList.set(Arrays.asList(getResources().getStringArray(com.example.common.R.array.auto_condition)));
        mState.taskList.set(Arrays.asList(getResources().getStringArray(com.example.common.R.array.auto_task)));
    }

    @Override
    protected void getResultLauncher(Intent data) {
        if (data == null) {//无返回数据则结束当前页面
            // AutomatedDetailActivity finishes with setResult(RESULT_OK) and no Intent for a new
            // automation, whether it was saved or abandoned, so the builder closes as well and
            // passes RESULT_OK up to the list page.
            setResult(RESULT_OK);
            finish();
        } else {
            String timer = data.getStringExtra(CommonId.KEY_TIMER);//是否存在设置的时间
            if (!TextUtils.isEmpty(timer)) {//不为空则表示时间有效
                // The whole timer string is stored as the condition status; only its tail is
                // decoded here, for the label.
                insertCommon(CellsEnum.SMART_AUTO_TIMER, timer, true);
                // Characters 4–5 and those from 6 onward are the hour and minute in hex: "0A" and
                // "1E" give 10 and 30, so the label reads the timer name followed by " - 10:30".
                int hour = Integer.parseInt(timer.substring(4, 6), 16);
                int min = Integer.parseInt(timer.substring(6), 16);
                String time = ByteUtil.toDoubleDigit(hour) + ":" + ByteUtil.toDoubleDigit(min);
                mState.setNextStep(getString(com.example.common.R.string.timer) + " - " + time);
            } else {
                boolean isCondition = data.getBooleanExtra(CommonId.KEY_CONDITION, false);//是否为触发条件数据
                // The picker sends back a DeviceBean under KEY_DEVICE_STATUS, together with the
                // KEY_CONDITION flag that skipToInsertSmart opened it with.
                DeviceBean deviceBean = (DeviceBean) data.getSerializableExtra(CommonId.KEY_DEVICE_STATUS);
                if (isCondition) {//如果为触发条件
                    setInputList(deviceBean);//设置触发条件集合
                } else {//创建带有自动化集合的实体
                    setNewAutomation(deviceBean);
                }
            }
        }
    }

    /**
     * 跳转至普通功能设备选择页面界面
     *
     * @param isCondition 是否为触发条件
     */
    private void skipToInsertSmart(boolean isCondition) {
        // KEY_CONDITION travels to the picker and back, so getResultLauncher knows which list the
        // returned device belongs to.
        Bundle bundle = new Bundle();
        bundle.putBoolean(CommonId.KEY_CONDITION, isCondition);
        bundle.putString(CommonId.KEY_DEVICE_NAME, mDeviceName);
        skipAnotherActivityForResult(bundle, SmartDeviceActivity.class);
    }

    /**
     * 插入通用的条件或任务数据
     *
     * @param deviceType   智能类型
     * @param deviceStatus 智能状态值
     * @param isCondition  是否为触发条件
     */
    private void insertCommon(String deviceType, String deviceStatus, boolean isCondition) {
        // Used for choices that need no picker page: a click condition, a timer condition and the
        // alarm-push task. A condition is only appended, and the caller sets the next-step label;
        // a task completes the build at once.
        DeviceBean deviceBean = new DeviceBean();
        deviceBean.setDeviceName(mDeviceName);
        deviceBean.setDeviceStatus(deviceStatus);
        deviceBean.setDeviceType(deviceType);
        if (isCondition)
            mInputList.add(deviceBean);
        else
            setNewAutomation(deviceBean);
    }

    /**
     * 设置触发条件集合
     *
     * @param deviceBean 当前条件实体类
     */
    private void setInputList(DeviceBean deviceBean) {
        mInputList.add(deviceBean);
        // The label joins the device type name and its readable action as "type : action".
        SmartDevice smartDevice = SmartDevice.getType(deviceBean.getDeviceType());
        String status = LocalNameUtil.getSmartDeviceAction(smartDevice, deviceBean.getDeviceType(), deviceBean.getDeviceStatus());
        mState.setNextStep(getString(smartDevice.getTypeStrId()) + " : " + status);
    }

    /**
     * 添加执行任务并跳转至自动化详情页面
     *
     * @param deviceBean 当前任务实体类
     */
    private void setNewAutomation(DeviceBean deviceBean) {
        // Adding any task ends the builder flow. The detail page gets the conditions and tasks
        // gathered so far, marked as new through KEY_ADD_NEW.
        mOutputList.add(deviceBean);

        AutomationBean bean = new AutomationBean();
        bean.setDeviceName(mDeviceName);
        bean.setInputList(mInputList);
        bean.setOutputList(mOutputList);

        Bundle bundle = new Bundle();
        bundle.putBoolean(CommonId.KEY_ADD_NEW, true);
        bundle.putSerializable(CommonId.KEY_AUTOMATION, bean);
        bundle.putString(CommonId.KEY_DEVICE_NAME, mDeviceName);
        skipAnotherActivityForResult(bundle, AutomatedDetailActivity.class);
    }

    public class TopBarRightTextClickListener implements TopBarView.OnTopBarClickRightText {
        @Override
        public void onClick() {//恢复重新设置参数
            // Drops the collected conditions and returns the view to the condition step, so the
            // conditions can be chosen again.
            mInputList.clear();
            mState.setPreviousStep();
        }
    }

    public class AutoTabSelectListener extends TabSelectedListener {
        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            // Returning to the first tab has the same effect as the top-bar reset.
            if (tab.getPosition() == 0) {//恢复重新设置参数
                mInputList.clear();
                mState.setPreviousStep();
            }
        }
    }

    /**
     * 自动化任务集合条目事件
     */
    private class AutoTaskItemListener implements BaseDataBindingAdapter.OnItemClickListener<String> {
        @Override
        public void onItemClick(int position, String binding, int item) {
            // A row value above 0 opens the device picker for a task; a value of 0 or less adds
            // the alarm-push task directly.
            if (item > 0) {
                skipToInsertSmart(false);
            } else {
                //报警条目事件，插入数据
                insertCommon(CellsEnum.SMART_ALARM_PUSH, CellsEnum.SMART_ALARM_PUSH_COMMON, false);
            }
        }
    }

    /**
     * 自动化触发条件集合条目事件
     */
    private class AutoConditionItemListener implements BaseDataBindingAdapter.OnItemClickListener<String> {
        @Override
        public void onItemClick(int position, String binding, int item) {
            // 0 adds a click condition at once, 1 waits for ConditionTimingActivity to return
            // KEY_TIMER, and any other value opens the device picker for a condition.
            if (item == 0) {
                //点击条目事件，插入数据
                insertCommon(CellsEnum.SMART_AUTO_CLICK, "10", true);
                mState.setNextStep(getString(com.example.common.R.string.clickTo));
            } else if (item == 1) {
                //时间条目事件，跳转时间选择页面
                mLauncher.launch(new Intent(mContext, ConditionTimingActivity.class));
            } else {
                skipToInsertSmart(true);
            }
        }
    }
}
