/*
 * Sets the task of a temperature controller. Two number pickers choose whole degrees and tenths,
 * and an optional delay comes back from TaskDelayedActivity. Save reads the pickers into the
 * model, builds the hex action code and wraps it with the delay through
 * CoderUtils.getSubDeviceActionCode. The result is always a task, sent with KEY_CONDITION false.
 */
package com.zallalix.sthome.page.auto;

import android.content.Intent;
import android.widget.NumberPicker;

import com.example.common.base.CommonId;
import com.example.common.view.TopBarView;
import com.zallalix.sthome.data.greendao.DeviceBean;
import com.zallalix.sthome.page.auto.dispose.TaskDelayedActivity;
import com.zallalix.sthome.page.base.BaseActivity;
import com.zallalix.sthome.utils.data.CoderUtils;
import com.zallalix.sthome.vm.auto.ConditionControlModel;
import com.kunminx.architecture.ui.page.DataBindingConfig;
import com.lorletec.flinter.R;

/**
 * The task of a temperature controller (KEY_DEVICE_STATUS): the setpoint as whole degrees (5 to
 * 35) and tenths, with an optional delay. The action code is "14", the degrees and the tenths.
 */
public class ConditionControlActivity extends BaseActivity {
    private ConditionControlModel mState;
    private DeviceBean mDevice;
    private String mDelay;

    /** The temperature controller ("215"). */
    public static boolean isControl(DeviceBean bean) {
        // Returns false when the type is null; any type ending in "215" matches.
        return bean.getDeviceType() != null && bean.getDeviceType().endsWith("215");
    }

    @Override
    protected void initViewModel() {
        mState = getActivityScopeViewModel(ConditionControlModel.class);
    }

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.activity_condition_control, 45, mState)
                .addBindingParam(4, new SaveClickListener())
                .addBindingParam(39, new ClickProxy());
    }

    @Override
    protected void initData() {
        mDevice = (DeviceBean) getIntent().getSerializableExtra(CommonId.KEY_DEVICE_STATUS);
        mState.barTitle.set(getString(com.example.common.R.string.setting_temperature));
        // Sets 20.0 degrees in the model; the picker values replace it at save time.
        mState.tempCurrent.set(20);
        mState.decimalCurrent.setValue(0);
        NumberPicker integer = findViewById(R.id.control_integer);
        // These limits bound the setpoint: 5 to 35 whole degrees here and 0 to 9 tenths on the
        // second picker.
        integer.setMinValue(5);
        integer.setMaxValue(35);
        ((NumberPicker) findViewById(R.id.control_decimal)).setMaxValue(9);
    }

    @Override
    protected void getResultLauncher(Intent data) {
        String delay = data.getStringExtra(CommonId.KEY_MESSAGE);
        // "0000" is stored as no delay (null), and the delay text is then empty.
        mDelay = "0000".equals(delay) ? null : delay;
        mState.delayed.set(mDelay == null ? "" : CoderUtils.getDelayTime(mContext, mDelay));
    }

    public class SaveClickListener implements TopBarView.OnTopBarClickRightText {
        @Override
        public void onClick() {
            // Picker values are copied into the model only when the user saves.
            mState.tempCurrent.set(((NumberPicker) findViewById(R.id.control_integer)).getValue());
            mState.decimalCurrent.setValue(((NumberPicker) findViewById(R.id.control_decimal)).getValue());
            // Each number becomes lowercase hex before CoderUtils.setCodeSupplement1Byte, and the
            // whole code is uppercased later; for 21.5 the inputs are "15" and "5".
            String action = "14" + CoderUtils.setCodeSupplement1Byte(Integer.toHexString(mState.tempCurrent.get()))
                    + CoderUtils.setCodeSupplement1Byte(Integer.toHexString(mState.decimalCurrent.getValue()));
            DeviceBean bean = new DeviceBean();
            bean.setDeviceName(mDevice.getDeviceName());
            bean.setDeviceType(mDevice.getDeviceType());
            bean.setSubDeviceId(mDevice.getSubDeviceId());
            bean.setNickName(mDevice.getNickName());
            // The last argument says whether a delay is present.
            bean.setDeviceStatus(CoderUtils.getSubDeviceActionCode(action.toUpperCase(), mDelay, mDelay != null));
            setResult(RESULT_OK, new Intent().putExtra(CommonId.KEY_CONDITION, false).putExtra(CommonId.KEY_DEVICE_STATUS, bean));
            finish();
        }
    }

    public class ClickProxy {
        public void onDelay() {
            // mDelay is null until a delay has been chosen.
            mLauncher.launch(new Intent(mContext, TaskDelayedActivity.class).putExtra(CommonId.KEY_MESSAGE, mDelay));
        }
    }
}
