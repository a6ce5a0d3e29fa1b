package com.zallalix.sthome.page.config;

import android.os.Bundle;

import com.example.common.base.CommonId;
import com.example.common.view.product.OnSelectTypeListener;
import com.kunminx.architecture.ui.page.DataBindingConfig;
import com.lorletec.flinter.R;
import com.zallalix.sthome.data.greendao.DeviceBean;
import com.zallalix.sthome.page.base.BaseActivity;
import com.zallalix.sthome.page.monitor.MonitorBootActivity;
import com.zallalix.sthome.utils.database.helper.DeviceDaoUtil;
import com.zallalix.sthome.vm.base.BaseModel;

import java.util.List;

/**
 * Product list of "add device". A gateway goes to the LAN search, a camera to the camera flow and
 * a sub-device to pairing on a gateway: the one this page was opened from (KEY_DEVICE_NAME, which
 * also hides the gateway and the camera), the only one, or one the user chooses.
 */
public class ProductActivity extends BaseActivity implements OnSelectTypeListener {

    private BaseModel mState;

    @Override
    protected void initViewModel() {
        mState = getActivityScopeViewModel(BaseModel.class);
        mState.states.set(getIntent().getStringExtra(CommonId.KEY_DEVICE_NAME) != null);
    }

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.activity_product, 45, mState)
                .addBindingParam(4, this);
    }

    @Override
    public void setSelectType(String type) {
        if ("GATEWAY".equals(type)) {
            skipAnotherActivity(SearchGatewayActivity.class);
        } else if ("IPC".equals(type)) {
            skipAnotherActivity(MonitorBootActivity.class);
        } else if (mDeviceName != null) {
            onSkipToBootSubDevice(mDeviceName, type);
        } else {
            List<DeviceBean> gateways = DeviceDaoUtil.getInstance().findAllGateway();
            if (gateways == null || gateways.isEmpty()) {
                showToast(R.string.config_no_gateway);
            } else if (gateways.size() == 1) {
                onSkipToBootSubDevice(gateways.get(0).getDeviceName(), type);
            } else {
                new ChooseGatewayDialog(gateways, gateway -> onSkipToBootSubDevice(gateway.getDeviceName(), type))
                        .show(getSupportFragmentManager(), "gateway");
            }
        }
    }

    private void onSkipToBootSubDevice(String gatewayName, String type) {
        Bundle bundle = new Bundle();
        bundle.putString(CommonId.KEY_DEVICE_NAME, gatewayName);
        bundle.putString(CommonId.KEY_DEVICE_TYPE, type);
        skipAnotherActivity(bundle, BootSubDeviceActivity.class);
    }
}
