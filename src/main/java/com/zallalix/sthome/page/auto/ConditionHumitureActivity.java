/*
 * Sets a threshold condition for a temperature and humidity sensor. ConditionHumModel holds the
 * value, whether it is a lower or upper bound, the tips text and the final code. initData decides
 * how the model starts and then sizes the seek bar. The seek bar, the minus and plus buttons and
 * the lower and higher buttons change the model, and save returns a copy of the device with the
 * model's code. The result is always a condition, sent with KEY_CONDITION true.
 */
package com.zallalix.sthome.page.auto;

import android.content.Intent;
import android.widget.SeekBar;

import com.example.common.base.CommonId;
import com.example.common.view.TopBarView;
import com.zallalix.sthome.data.greendao.DeviceBean;
import com.zallalix.sthome.page.base.BaseActivity;
import com.zallalix.sthome.vm.auto.ConditionHumModel;
import com.kunminx.architecture.ui.page.DataBindingConfig;
import com.lorletec.flinter.R;

/**
 * A temperature or humidity threshold of a sensor (KEY_DEVICE_STATUS): at or below, or at or
 * above a value. KEY_MESSAGE_TYPE (0 temperature, 2 humidity) or a function's KEY_RECOMMEND_ID
 * picks the kind for a new one; a status already set is edited.
 */
public class ConditionHumitureActivity extends BaseActivity {
    private ConditionHumModel mState;
    private DeviceBean mDevice;

    /** The temperature and humidity sensor ("102"). */
    public static boolean isHumiture(DeviceBean bean) {
        // Returns false when the type is null; any type ending in "102" matches.
        return bean.getDeviceType() != null && bean.getDeviceType().endsWith("102");
    }

    @Override
    protected void initViewModel() {
        mState = getActivityScopeViewModel(ConditionHumModel.class);
    }

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.activity_condition_humiture, 45, mState)
                .addBindingParam(4, new SaveClickListener())
                .addBindingParam(16, new SeekChangeListener())
                .addBindingParam(39, new ClickProxy());
    }

    @Override
    protected void initData() {
        mDevice = (DeviceBean) getIntent().getSerializableExtra(CommonId.KEY_DEVICE_STATUS);
        String recommendId = getIntent().getStringExtra(CommonId.KEY_RECOMMEND_ID);
        mState.barTitle.set(getString(com.example.common.R.string.trigger));
        mState.rightText.set(getString(com.example.common.R.string.save));
        // An existing status takes priority over KEY_RECOMMEND_ID, which takes priority over
        // KEY_MESSAGE_TYPE.
        if (mDevice.getDeviceStatus() != null) {
            mState.getCurrentNum(mDevice.getDeviceStatus());
        } else if (recommendId != null) {
            mState.setFunctionView(recommendId);
            mState.setDefaultValue(0);
        } else {
            mState.setConditionTitle(getIntent().getIntExtra(CommonId.KEY_MESSAGE_TYPE, 0));
            // A new temperature threshold starts at 0 and a new humidity threshold at 15.
            mState.setDefaultValue(mState.isTempView.get() ? 0 : 15);
        }
        // Boolean.TRUE.equals treats an unset (null) value as false, so the higher-than tips show.
        if (Boolean.TRUE.equals(mState.isLowerOrHigher.getValue())) mState.setLowerThenTips();
        else mState.setHigherThenTips();
        ((SeekBar) findViewById(R.id.humiture_seek)).setMax(mState.isTempView.get() ? 130 : 100);
    }

    public class SaveClickListener implements TopBarView.OnTopBarClickRightText {
        @Override
        public void onClick() {
            // The new bean copies only the identity fields and nickname; its status comes from the
            // model's getFinalCode.
            DeviceBean bean = new DeviceBean();
            bean.setDeviceName(mDevice.getDeviceName());
            bean.setDeviceType(mDevice.getDeviceType());
            bean.setSubDeviceId(mDevice.getSubDeviceId());
            bean.setNickName(mDevice.getNickName());
            bean.setDeviceStatus(mState.getFinalCode());
            setResult(RESULT_OK, new Intent().putExtra(CommonId.KEY_CONDITION, true).putExtra(CommonId.KEY_DEVICE_STATUS, bean));
            finish();
        }
    }

    public class SeekChangeListener implements SeekBar.OnSeekBarChangeListener {
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            // Only changes made by the user update the value. For temperature, the bar's 0 to 130
            // maps to −40 to 90 by subtracting 40, so progress 65 gives 25; humidity uses the
            // progress, 0 to 100, as it is.
            if (fromUser) mState.setCurrentNum(mState.isTempView.get() ? progress - 40 : progress);
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
        }
    }

    public class ClickProxy {
        public void onLower() {
            // Each bound button stores the direction and refreshes the tips to match it.
            mState.isLowerOrHigher.setValue(true);
            mState.setLowerThenTips();
        }

        public void onHigher() {
            mState.isLowerOrHigher.setValue(false);
            mState.setHigherThenTips();
        }

        public void onMinus() {
            // The model's isMinusOne and isAndOne checks decide whether a step of one is allowed;
            // setDefaultValue then applies the new value.
            if (mState.isMinusOne()) mState.setDefaultValue(mState.getNumberValue() - 1);
        }

        public void onAdd() {
            if (mState.isAndOne()) mState.setDefaultValue(mState.getNumberValue() + 1);
        }
    }
}
