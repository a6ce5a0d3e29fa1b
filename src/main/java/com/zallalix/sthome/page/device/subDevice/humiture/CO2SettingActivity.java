/*
 * Decides from gateway ownership whether the thresholds are shown. Each button then opens an input
 * dialog tied to one of the model's observable threshold fields. Confirm copies the typed text
 * into that field, and Cancel leaves it unchanged.
 */
package com.zallalix.sthome.page.device.subDevice.humiture;

import android.app.Dialog;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;

import com.lorletec.flinter.databinding.DialogSetCo2Binding;
import com.zallalix.sthome.data.greendao.DeviceBean;
import com.zallalix.sthome.page.base.BaseActivity;
import com.zallalix.sthome.utils.database.helper.DeviceDaoUtil;
import com.zallalix.sthome.vm.device.sub.humiture.CO2SettingModel;
import com.kunminx.architecture.ui.page.DataBindingConfig;
import com.lorletec.flinter.R;

/**
 * CO2 meter settings: early-warning and alarm thresholds entered in dialog_set_co2. A shared
 * device shows none of them.
 */
public class CO2SettingActivity extends BaseActivity {

    private CO2SettingModel mState;

    @Override
    protected void initViewModel() {
        mState = getActivityScopeViewModel(CO2SettingModel.class);
    }

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.activity_co2_seetting, 45, mState)
                .addBindingParam(39, new ClickProxy());
    }

    @Override
    protected void initData() {
        DeviceBean gateway = DeviceDaoUtil.getInstance().findGatewayByDeviceName(mDeviceName);
        // The device counts as not shared when no gateway row is found or its owned flag is 1.
        mState.isNotShareDevice.set(gateway == null || gateway.getOwned() == 1);
    }

    /**
     * title is a string resource id. field both fills the input when the dialog opens and receives
     * the confirmed text.
     */
    private void onShowInput(int title, ObservableField<String> field) {
        Dialog dialog = new Dialog(this);
        DialogSetCo2Binding binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_set_co2, null, false);
        binding.setCo2Title.setText(title);
        binding.setCo2Input.setText(field.get());
        binding.setCo2Cancel.setOnClickListener(v -> dialog.dismiss());
        binding.setCo2Confirm.setOnClickListener(v -> {
            // The text is stored as typed, with no trimming or number check, so an empty input
            // stores an empty string.
            field.set(String.valueOf(binding.setCo2Input.getText()));
            dialog.dismiss();
        });
        dialog.setContentView(binding.getRoot());
        dialog.show();
    }

    public class ClickProxy {
        public void onEarlyWarning() {
            onShowInput(R.string.co2_early_warning, mState.earlyWarning);
        }

        public void onAlarmWarning() {
            onShowInput(R.string.co2_alarm_warning, mState.alarmWarning);
        }
    }
}
