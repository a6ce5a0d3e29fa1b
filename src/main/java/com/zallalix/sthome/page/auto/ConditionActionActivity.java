/*
 * Lets the user pick one trigger or action for a device and returns a copy of the device carrying
 * the resulting status code. ConditionActionModel supplies the titles, the list of trigger codes
 * and the status. ChoseActionAdapter shows the choices and holds the picked position, which the
 * model's trigger LiveData can preset. For a task, the delay row opens TaskDelayedActivity and its
 * result goes back into the model; the save button turns the picked code into the status.
 */
package com.zallalix.sthome.page.auto;

import android.content.Intent;

import com.example.common.base.CommonId;
import com.example.common.view.TopBarView;
import com.zallalix.sthome.data.enums.SmartDevice;
import com.zallalix.sthome.data.greendao.DeviceBean;
import com.zallalix.sthome.page.adapter.auto.ChoseActionAdapter;
import com.zallalix.sthome.page.auto.dispose.TaskDelayedActivity;
import com.zallalix.sthome.page.base.BaseActivity;
import com.zallalix.sthome.vm.auto.ConditionActionModel;
import com.kunminx.architecture.ui.page.DataBindingConfig;
import com.lorletec.flinter.R;

/**
 * Picks what a device (KEY_DEVICE_STATUS) reports as a condition or does as a task; a task may
 * wait a delay first. A device with a status already is edited. Returns KEY_CONDITION and the
 * device with its status code.
 */
public class ConditionActionActivity extends BaseActivity {
    private ConditionActionModel mState;
    private ChoseActionAdapter mAdapter;
    private DeviceBean mDevice;
    private boolean isCondition;

    @Override
    protected void initViewModel() {
        mState = getActivityScopeViewModel(ConditionActionModel.class);
        // A tap only moves the adapter's picked position; nothing is saved until the top bar's
        // save button is pressed.
        mAdapter = new ChoseActionAdapter(this, (viewId, item, position) -> mAdapter.setPosition(position));
    }

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.activity_condition_action, 45, mState)
                .addBindingParam(25, mAdapter)
                .addBindingParam(4, new SaveClickListener())
                .addBindingParam(39, new ClickProxy());
    }

    @Override
    protected void initData() {
        isCondition = getIntent().getBooleanExtra(CommonId.KEY_CONDITION, false);
        mDevice = (DeviceBean) getIntent().getSerializableExtra(CommonId.KEY_DEVICE_STATUS);
        // Gateways use type 0 and every other device type uses 1, both for loading the choices and
        // for restoring an edit.
        int type = "GATEWAY".equals(mDevice.getDeviceType()) ? 0 : 1;
        mState.title.set(getString(SmartDevice.getType(mDevice.getDeviceType()).getTypeStrId()));
        // Conditions and tasks differ here only in this title text and in whether the delay row is
        // visible.
        mState.conditionTitle.set(getString(isCondition ? com.example.common.R.string.please_select_trigger_condition : com.example.common.R.string.trigger));
        mState.delayedVisible.set(!isCondition);
        mState.getConditionTrigger(isCondition, type, mDeviceName, mDevice.getDeviceType());
        // A status already on the device means an edit, so the model receives that status to
        // restore the earlier choice.
        if (mDevice.getDeviceStatus() != null) {
            mState.onShowUpdateData(type, mDevice.getDeviceStatus(), mDevice.getDeviceType());
        }
    }

    @Override
    protected void initLiveData() {
        // The model reports a position, which preselects that row.
        mState.getTriggerLiveData().observe(this, mAdapter::setPosition);
    }

    @Override
    protected void getResultLauncher(Intent data) {
        // The delay chosen in TaskDelayedActivity comes back under KEY_MESSAGE.
        mState.setDeviceDelayed(data.getStringExtra(CommonId.KEY_MESSAGE));
    }

    public class SaveClickListener implements TopBarView.OnTopBarClickRightText {
        @Override
        public void onClick() {
            // Reads the code list at the adapter's position, so the list must be loaded and the
            // position must lie within it.
            String code = mState.mTriggerCodeList.get().get(mAdapter.getPosition());
            // The new bean copies only the name, type, sub-device id and nickname, so the caller's
            // device is left unchanged.
            DeviceBean bean = new DeviceBean();
            bean.setDeviceName(mDevice.getDeviceName());
            bean.setDeviceType(mDevice.getDeviceType());
            bean.setSubDeviceId(mDevice.getSubDeviceId());
            bean.setNickName(mDevice.getNickName());
            bean.setDeviceStatus(mState.getDeviceStatus(code));
            // isCondition is sent back under KEY_CONDITION together with the new bean.
            setResult(RESULT_OK, new Intent().putExtra(CommonId.KEY_CONDITION, isCondition)
                    .putExtra(CommonId.KEY_DEVICE_STATUS, bean));
            finish();
        }
    }

    public class ClickProxy {
        public void onDelay() {
            // Passes the current delay, so the delay page opens with it.
            mLauncher.launch(new Intent(mContext, TaskDelayedActivity.class).putExtra(CommonId.KEY_MESSAGE, mState.getDelay()));
        }
    }
}
