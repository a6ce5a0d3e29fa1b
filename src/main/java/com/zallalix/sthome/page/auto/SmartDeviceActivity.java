/*
 * Lists the gateway's devices that can serve as an automation condition or task, and sends the
 * picked one on to the page that configures it. initViewModel reads KEY_CONDITION before initData
 * uses it to pick the title and which list the model loads. A tap builds a fresh DeviceBean and
 * opens the matching page for a result. Whatever that page returns comes back through
 * getResultLauncher and is passed to this page's caller as its own result, which closes the page.
 */
package com.zallalix.sthome.page.auto;

import android.content.Intent;
import android.os.Bundle;

import com.example.common.base.CommonId;
import com.zallalix.sthome.data.greendao.DeviceBean;
import com.zallalix.sthome.page.adapter.auto.SmartDeviceAdapter;
import com.zallalix.sthome.page.auto.dispose.ChoseHumitureActivity;
import com.zallalix.sthome.page.base.BaseActivity;
import com.zallalix.sthome.vm.auto.SmartDeviceModel;
import com.kunminx.architecture.ui.page.DataBindingConfig;
import com.lorletec.flinter.R;

/**
 * The devices of a gateway that can trigger (KEY_CONDITION) or carry out an automation. A tap opens
 * the page that picks what the device does; its result (KEY_CONDITION, KEY_DEVICE_STATUS) is
 * handed back unchanged.
 */
public class SmartDeviceActivity extends BaseActivity {
    private SmartDeviceModel mState;
    private boolean isCondition;

    @Override
    protected void initViewModel() {
        mState = getActivityScopeViewModel(SmartDeviceModel.class);
        // Read here, before initData or any tap, because both the title and the device query
        // depend on it; an absent extra means the task side.
        isCondition = getIntent().getBooleanExtra(CommonId.KEY_CONDITION, false);
    }

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.activity_smart_device, 45, mState)
                .addBindingParam(25, new SmartDeviceAdapter(this, (viewId, device, position) -> onChoseDevice(device)));
    }

    @Override
    protected void initData() {
        mState.barTitle.set(getString(isCondition ? com.example.common.R.string.trigger : com.example.common.R.string.device));
        mState.getSmartDeviceList(isCondition, mDeviceName);
    }

    @Override
    protected void initLiveData() {
        // Keeps the empty-list flag in step with each list the model posts.
        mState.conditionList.observe(this, list -> mState.isConditionEmpty.set(list.isEmpty()));
    }

    @Override
    protected void getResultLauncher(Intent data) {
        setResult(RESULT_OK, data);
        finish();
    }

    private void onChoseDevice(DeviceBean device) {
        DeviceBean bean = new DeviceBean();
        bean.setDeviceName(mDeviceName);
        // A gateway is recorded as "GATEWAY" rather than under its own type, so the later pages
        // and the checks below treat it as the gateway itself.
        bean.setDeviceType(device.getIsGateway() ? "GATEWAY" : device.getDeviceType());
        bean.setSubDeviceId(device.getSubDeviceId());
        bean.setNickName(device.getNickName());
        Bundle bundle = new Bundle();
        bundle.putBoolean(CommonId.KEY_CONDITION, isCondition);
        bundle.putSerializable(CommonId.KEY_DEVICE_STATUS, bean);
        bundle.putString(CommonId.KEY_DEVICE_NAME, mDeviceName);
        // This is the default page. A humiture sensor picked as a condition first goes to the
        // temperature-or-humidity chooser, and a device that isControl accepts, picked as a task,
        // gets the control page. Anything else, including a humiture sensor picked as a task, uses
        // the default.
        Class<?> page = ConditionActionActivity.class;
        if (isCondition && ConditionHumitureActivity.isHumiture(bean)) {
            page = ChoseHumitureActivity.class;
        } else if (!isCondition && ConditionControlActivity.isControl(bean)) {
            page = ConditionControlActivity.class;
        }
        skipAnotherActivityForResult(bundle, page);
    }
}
