/*
 * Edits a thermostat sub-device and sends its whole state in one control command. The view model
 * decodes each reported status into mode, set point and switch fields. onRefreshView copies the
 * decoded set point into mSetPoint and clears mSetPointChanged. Mode, valve, lock, window and dial
 * edits change the model and call onChanged, which asks the model to recompute saveEnable and
 * forces it on when the dial moved. Saving builds the state code from the model plus mSetPoint.
 */
package com.zallalix.sthome.page.device.subDevice.thermostat;

import android.app.Dialog;
import android.view.View;

import com.lorletec.flinter.databinding.DialogThermostatBinding;
import com.zallalix.sthome.page.device.subDevice.base.BaseSubsetActivity;
import com.zallalix.sthome.utils.data.LocalNameUtil;
import com.zallalix.sthome.utils.proxy.DialogDisplayProxy;
import com.zallalix.sthome.vm.device.sub.thermostat.ThermostatModel;
import com.zallalix.sthome.widget.view.ThermostatSettingView;
import com.kunminx.architecture.ui.page.DataBindingConfig;
import com.lorletec.flinter.R;

/**
 * Thermostat page: mode, set point and the valve, lock and window switches. Save is offered once
 * something differs from the last report and sends the state code.
 */
public class ThermostatActivity extends BaseSubsetActivity {

    private ThermostatModel mState;
    /**
     * Set point sent on save. The dial handler keeps it in half-degree steps, and it restarts from
     * the model's tempSettingNum after each report or mode change.
     */
    private float mSetPoint;
    /**
     * True once the dial is turned after the last report; refreshSaveState takes no set point, so
     * this flag is what keeps save enabled when only the dial moved.
     */
    private boolean mSetPointChanged;

    @Override
    protected void initViewModel() {
        mState = getActivityScopeViewModel(ThermostatModel.class);
    }

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.activity_thermostat, 45, mState)
                .addBindingParam(16, new SeekArcChangeListener())
                .addBindingParam(39, new ClickProxy());
    }

    @Override
    protected void initView() {
        // The stored status is decoded once at start, through the same path as later reports.
        onRefreshView(mSubDevice.getDeviceStatus());
        mState.stateColor.observe(this, color -> DialogDisplayProxy.getInstance()
                .onDeviceOffline(this, color == 3, mDeviceType, this::onReconnecting));
        // The dialog appears only on a true value; false or null shows nothing.
        mState.isInstallMode.observe(this, install -> {
            if (Boolean.TRUE.equals(install)) onShowInstallDialog();
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        mState.barTitle.set(LocalNameUtil.getSubDeviceName(mSubDevice.getNickName(), mDeviceType, mDeviceId));
    }

    @Override
    protected void onRefreshView(String statusCode) {
        mState.onAnalysisStatus(mDeviceType, statusCode);
        // A new report discards any unsaved dial position.
        mSetPoint = mState.tempSettingNum.get();
        mSetPointChanged = false;
        mState.refreshSaveState();
    }

    private void onShowInstallDialog() {
        Dialog dialog = new Dialog(this);
        DialogThermostatBinding binding = DialogThermostatBinding.inflate(getLayoutInflater(), null, false);
        binding.dialogThermostatConfirm.setOnClickListener(v -> dialog.dismiss());
        dialog.setContentView(binding.getRoot());
        dialog.show();
    }

    private void onChanged() {
        mState.refreshSaveState();
        if (mSetPointChanged) mState.saveEnable.set(true);
    }

    /** Called by the top bar's save text. */
    public void onSaveThermostat(View view) {
        String code = mState.getFunctionStateCode(mSetPoint);
        mState.request.onSendDeviceControl(mDeviceName, mDeviceId, code);
        // Save stays off until onChanged or a report recomputes it.
        mState.saveEnable.set(false);
    }

    public class SeekArcChangeListener implements ThermostatSettingView.OnSeekArcChangeListener {
        @Override
        public void onProgressChanged(ThermostatSettingView view, float progress, boolean fromUser) {
            // Moves of the dial not made by the user are ignored.
            if (!fromUser) return;
            // Adds the view's offset and rounds to the nearest half degree; offset 5 and progress
            // 16.3 give round(42.6) / 2 = 21.5.
            mSetPoint = Math.round((view.getOffset() + progress) * 2) / 2f;
            mSetPointChanged = true;
            onChanged();
        }

        @Override
        public void onStartTrackingTouch(ThermostatSettingView view) {
        }

        @Override
        public void onStopTrackingTouch(ThermostatSettingView view) {
        }
    }

    public class ClickProxy {
        private void onMode(int mode) {
            mState.refreshView(mode);
            // A mode change loads that mode's set point from the model, replacing any dial value,
            // while mSetPointChanged keeps its value.
            mSetPoint = mState.tempSettingNum.get();
            onChanged();
        }

        public void onTimingMode() {
            onMode(1);
        }

        public void onManualMode() {
            onMode(2);
        }

        public void onFreezeMode() {
            onMode(0);
        }

        public void onValve() {
            // Each switch flips its model flag, and onChanged re-evaluates save.
            mState.valveEnable.set(!mState.valveEnable.get());
            onChanged();
        }

        public void onLock() {
            mState.lockEnable.set(!mState.lockEnable.get());
            onChanged();
        }

        public void onWindow() {
            mState.windowEnable.set(!mState.windowEnable.get());
            onChanged();
        }
    }
}
