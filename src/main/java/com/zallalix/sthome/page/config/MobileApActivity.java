package com.zallalix.sthome.page.config;

import android.os.Bundle;

import com.kunminx.architecture.ui.page.DataBindingConfig;
import com.lorletec.flinter.R;
import com.zallalix.sthome.page.base.BaseActivity;
import com.zallalix.sthome.vm.config.BootGatewayModel;

/**
 * Hotspot pairing: the phone opens the hotspot that the gateway in pairing mode looks for. Next
 * needs the user's word that it is on; the Wi-Fi entered before is handed on.
 */
public class MobileApActivity extends BaseActivity {

    private BootGatewayModel mState;

    @Override
    protected void initViewModel() {
        mState = getActivityScopeViewModel(BootGatewayModel.class);
    }

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.activity_mobile_ap, 45, mState)
                .addBindingParam(39, new ClickProxy())
                .addBindingParam(10, (android.widget.CompoundButton.OnCheckedChangeListener) (button, isChecked) -> mState.isCheck.set(isChecked));
    }

    @Override
    protected void initData() {
        mState.isPhoneAp.set(true);
        mState.mode.set(getString(R.string.config_ap_guide));
    }

    public class ClickProxy {
        public void onNext() {
            Bundle bundle = new Bundle(getIntent().getExtras());
            skipAnotherActivity(bundle, DistributeNetActivity.class);
        }
    }
}
