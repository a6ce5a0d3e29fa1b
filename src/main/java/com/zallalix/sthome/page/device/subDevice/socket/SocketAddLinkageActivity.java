/*
 * Builds a linkage from two lists held in the model: input conditions, which are sensor copies
 * carrying a trigger state, and outputs, which hold this device with a default state. initData
 * fills them either with a new default or from a stored automation. onSave encodes the lists with
 * a CRC and sends an add or a modify, and the answer observer stores the result and sends the
 * name. mAutoCode and mName hold what was sent until the answer arrives.
 */
package com.zallalix.sthome.page.device.subDevice.socket;

import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.example.common.base.CommonId;
import com.zallalix.sthome.data.enums.DeviceTrigger;
import com.zallalix.sthome.data.enums.SmartDevice;
import com.zallalix.sthome.data.event.EventAnswer;
import com.zallalix.sthome.data.event.EventBus;
import com.zallalix.sthome.data.greendao.AutomationBean;
import com.zallalix.sthome.data.greendao.DeviceBean;
import com.zallalix.sthome.domain.command.SendCommand;
import com.zallalix.sthome.domain.service.EventRepository;
import com.zallalix.sthome.page.adapter.auto.ConditionAdapter;
import com.zallalix.sthome.page.adapter.auto.TaskActionAdapter;
import com.zallalix.sthome.page.base.BaseActivity;
import com.zallalix.sthome.utils.data.ByteUtil;
import com.zallalix.sthome.utils.data.CoderUtils;
import com.zallalix.sthome.utils.data.LocalNameUtil;
import com.zallalix.sthome.utils.database.helper.AutomationDaoUtil;
import com.zallalix.sthome.utils.database.helper.DeviceDaoUtil;
import com.zallalix.sthome.utils.proxy.DialogDisplayProxy;
import com.zallalix.sthome.vm.device.sub.socket.SocketAddLinkageModel;
import com.kunminx.architecture.ui.page.DataBindingConfig;
import com.lorletec.flinter.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Adds or edits a linkage: when one of the chosen sensors reports the chosen state, this device
 * takes its default state for the function. Saved as an automation through the gateway.
 */
public class SocketAddLinkageActivity extends BaseActivity implements ConditionAdapter.OnConditionListener {

    private SocketAddLinkageModel mState;
    /**
     * Recommendation id from the intent. It selects the output's default state and is also encoded
     * into the code.
     */
    private String mRecommendId;
    /**
     * Null while adding a linkage; set to the stored automation while editing one.
     */
    private AutomationBean mAutomation;
    /**
     * Last code sent, in upper case; its first four characters are the prefix.
     */
    private String mAutoCode;
    /**
     * Stays null for a new linkage until the name dialog sets it.
     */
    private String mName;

    @Override
    protected void initViewModel() {
        mState = getActivityScopeViewModel(SocketAddLinkageModel.class);
    }

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.activity_add_socket_linkage, 45, mState)
                .addBindingParam(35, new ConditionAdapter(mContext, this))
                .addBindingParam(47, new TaskActionAdapter(mContext, this))
                .addBindingParam(39, new ClickProxy());
    }

    @Override
    protected void initData() {
        mRecommendId = getIntent().getStringExtra(CommonId.KEY_RECOMMEND_ID);
        // Uses -1 when the intent has no automation extra, and looks the automation up by mid and
        // gateway name.
        mAutomation = AutomationDaoUtil.getInstance().findAutomationByMid(getIntent().getIntExtra(CommonId.KEY_AUTOMATION, -1), mDeviceName);
        if (mAutomation == null) {
            DeviceBean device = DeviceDaoUtil.getInstance().findByDeviceId(mDeviceName, mDeviceId);
            // The output is a separate bean holding only the gateway, type, id and default status.
            DeviceBean output = copy(device, mState.getDefaultStatus(mRecommendId));
            List<DeviceBean> outputs = new ArrayList<>();
            outputs.add(output);
            mState.linkInList.setValue(new ArrayList<>());
            mState.outputList.setValue(outputs);
        } else {
            mName = mAutomation.getName();
            // New lists are made so that adding or removing conditions does not change the
            // automation's own lists before it is saved.
            mState.linkInList.setValue(new ArrayList<>(mAutomation.getInputList()));
            mState.outputList.setValue(new ArrayList<>(mAutomation.getOutputList()));
            mState.deleteVisible.set(true);
        }
        mState.inputListEmpty.set(mState.linkInList.getValue().isEmpty());
        ((TextView) findViewById(R.id.linkage_name_title)).setText(mName);
    }

    @Override
    protected void initLiveData() {
        EventRepository.getInstance().getViewModel().getEventBus().observe(this, eventBus -> {
            if (eventBus.getEventType() != EventBus.EventType.UPLOAD_ANSWER) return;
            EventAnswer answer = (EventAnswer) eventBus;
            switch (CoderUtils.getAnswerResult(answer)) {
                case SendCommand.INCREASE_AUTOMATION: // added: the reply carries the new mid after three characters
                    // mAutoCode.substring(4) drops the "FFFF" prefix and keeps the description and
                    // CRC. The reply from index 3 takes the prefix's place, giving the assigned
                    // mid followed by the unchanged body.
                    String fullCode = answer.getData_str2().substring(3) + mAutoCode.substring(4);
                    // The code is analysed on a background thread while the page goes on to
                    // finish.
                    new Thread(() -> CoderUtils.analysisFullCode(fullCode, mDeviceName, mName)).start();
                    // The first four hex characters of fullCode are the mid; for example "0012"
                    // gives 18, which the name command then uses.
                    onSendName(Integer.parseInt(fullCode.substring(0, 4), 16));
                    showToast(getString(com.example.common.R.string.add_success));
                    finish();
                    break;
                case SendCommand.MODIFY_AUTOMATION:
                    // The code, conditions and name are updated and the whole row is written back
                    // with insertOrReplace.
                    mAutomation.setCode(mAutoCode);
                    mAutomation.setInputList(mState.linkInList.getValue());
                    mAutomation.setName(mName);
                    AutomationDaoUtil.getInstance().insertOrReplace(mAutomation);
                    onSendName(mAutomation.getMid());
                    finish();
                    break;
                case SendCommand.DELETE_AUTOMATION:
                    AutomationDaoUtil.getInstance().deleteByMid(mAutomation.getMid(), mDeviceName);
                    showToast(getString(com.example.common.R.string.delete_success));
                    finish();
                    break;
            }
        });
    }

    private void onSendName(int mid) {
        // A null or empty name sends no name command.
        if (mName != null && !mName.isEmpty()) {
            mState.request.onModifyAutomationName(mDeviceName, mid, mName);
        }
    }

    /**
     * A new bean is built so that condition and output entries never share an object with stored
     * device rows. Fields other than the four set here keep their defaults.
     */
    private static DeviceBean copy(DeviceBean device, String status) {
        DeviceBean bean = new DeviceBean();
        bean.setDeviceName(device.getDeviceName());
        bean.setDeviceType(device.getDeviceType());
        bean.setSubDeviceId(device.getSubDeviceId());
        bean.setDeviceStatus(status);
        return bean;
    }

    /** Picks a sensor of this gateway, then the state of it that triggers the linkage. */
    private void onChooseCondition() {
        List<DeviceBean> sensors = new ArrayList<>();
        List<String> names = new ArrayList<>();
        for (DeviceBean bean : DeviceDaoUtil.getInstance().findAllSubDevice(mDeviceName)) {
            // Leaves out this device and any device type that has no DeviceTrigger.
            if (bean.getSubDeviceId() != mDeviceId && DeviceTrigger.getType(bean.getDeviceType()) != null) {
                sensors.add(bean);
                names.add(LocalNameUtil.getSubDeviceName(bean));
            }
        }
        new AlertDialog.Builder(mContext).setItems(names.toArray(new String[0]), (d, which) -> {
            DeviceBean sensor = sensors.get(which);
            DeviceTrigger trigger = DeviceTrigger.getType(sensor.getDeviceType());
            // codes and states are parallel arrays: the state at index i is encoded as codes[i].
            String[] codes = getResources().getStringArray(trigger.getCode());
            String[] states = getResources().getStringArray(trigger.getState());
            new AlertDialog.Builder(mContext).setItems(states, (d2, index) -> {
                DeviceBean input = copy(sensor, codes[index]);
                // A false result from the model's check rejects the condition with a toast.
                if (!mState.onCheckInputCondition(input)) {
                    showToast(getString(com.example.common.R.string.device_has_been_exist));
                    return;
                }
                // A new list is built on each change so that setValue hands the LiveData a fresh
                // list.
                List<DeviceBean> inputs = new ArrayList<>(mState.linkInList.getValue());
                inputs.add(input);
                mState.linkInList.setValue(inputs);
                mState.inputListEmpty.set(false);
            }).show();
        }).show();
    }

    @Override
    public void onItemClick(ConditionAdapter adapter, DeviceBean bean, int position) {
    }

    @Override
    public void onDelete(ConditionAdapter adapter, DeviceBean bean, int position) {
        // Outputs cannot be removed; only entries from the condition adapter are.
        if (adapter instanceof TaskActionAdapter) return;
        List<DeviceBean> inputs = new ArrayList<>(mState.linkInList.getValue());
        inputs.remove(bean);
        mState.linkInList.setValue(inputs);
        mState.inputListEmpty.set(inputs.isEmpty());
    }

    public class ClickProxy {
        public void onFinish() {
            finish();
        }

        public void onEditName() {
            EditText input = new EditText(mContext);
            input.setText(mName);
            new AlertDialog.Builder(mContext).setView(input)
                    .setPositiveButton(com.example.common.R.string.ok, (d, w) -> {
                        mName = String.valueOf(input.getText()).trim();
                        ((TextView) findViewById(R.id.linkage_name_title)).setText(mName);
                    }).show();
        }

        public void onAddCondition() {
            onChooseCondition();
        }

        public void onSave() {
            // At least one condition is required before anything is encoded.
            if (mState.linkInList.getValue().isEmpty()) {
                showToast(com.example.common.R.string.intput_must_has_eq);
                return;
            }
            String description = CoderUtils.getNewFunctionCode("0FFF", mRecommendId,
                    mState.linkInList.getValue(), mState.outputList.getValue());
            // The CRC covers only the description, not the prefix, which lets the add answer swap
            // the prefix without changing the CRC.
            String crc = ByteUtil.stringToCRC(description);
            // Example: for mid 18, Integer.toHexString gives "12", which the helper turns into the
            // prefix.
            String prefix = mAutomation == null ? "FFFF" : CoderUtils.setCodeSupplement2Byte(Integer.toHexString(mAutomation.getMid()));
            mAutoCode = (prefix + description + crc).toUpperCase();
            if (mAutomation == null) {
                mState.request.onIncreaseAutomation(mDeviceName, mAutoCode);
            } else {
                mState.request.onModifyAutomation(mDeviceName, mAutoCode);
            }
        }

        public void onDelete() {
            // initData sets deleteVisible to true only in its edit branch, where mAutomation is
            // non-null.
            DialogDisplayProxy.getInstance().setMessage(getString(com.example.common.R.string.delete_or_not))
                    .setConfirmCallBack(() -> mState.request.onDeleteAutomation(mDeviceName, mAutomation.getMid()))
                    .onDisplay(mContext);
        }
    }
}
