/*
 * Holds the editable state of one automation (its condition list, task list and pending edit
 * position) and turns results from the editing pages into list changes. A row tap or an add button
 * opens an editing page for a result. getResultLauncher then either applies a scene mapping or
 * replaces the row at mEditPosition, or appends a new row the model accepts, and republishes both
 * lists. Gateway answers arrive on the shared event bus: add and modify pass the automation id to
 * the subclass, delete removes the stored automation and closes, and rename stores the new name.
 * Subclasses supply what saving sends and the check made on leaving.
 */
package com.zallalix.sthome.page.auto.base;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.example.common.base.CommonId;
import com.example.common.view.TopBarView;
import com.zallalix.sthome.data.event.EventAnswer;
import com.zallalix.sthome.data.event.EventBus;
import com.zallalix.sthome.data.greendao.AutomationBean;
import com.zallalix.sthome.data.greendao.DeviceBean;
import com.zallalix.sthome.domain.command.SendCommand;
import com.zallalix.sthome.domain.service.EventRepository;
import com.zallalix.sthome.page.adapter.auto.ConditionAdapter;
import com.zallalix.sthome.page.adapter.auto.TaskActionAdapter;
import com.zallalix.sthome.page.auto.ConditionActionActivity;
import com.zallalix.sthome.page.auto.ConditionControlActivity;
import com.zallalix.sthome.page.auto.ConditionHumitureActivity;
import com.zallalix.sthome.page.auto.ConditionTimingActivity;
import com.zallalix.sthome.page.auto.ExecuteDetailActivity;
import com.zallalix.sthome.page.auto.SmartDeviceActivity;
import com.zallalix.sthome.page.base.BaseActivity;
import com.zallalix.sthome.page.scene.SceneMappingActivity;
import com.zallalix.sthome.utils.database.helper.AutomationDaoUtil;
import com.zallalix.sthome.utils.proxy.DialogDisplayProxy;
import com.zallalix.sthome.vm.auto.AutoDetailModel;
import com.kunminx.architecture.ui.page.DataBindingConfig;
import com.lorletec.flinter.R;

import java.util.ArrayList;
import java.util.List;

/**
 * An automation's page: its conditions (mInputList) and tasks (mOutputList), edited through the
 * condition and task pages, and its scene mapping. Subclasses decide what saving sends; the
 * gateway's answers 8 (added) and 9 (modified) reach onSendSuccess with the automation's id.
 */
public abstract class BaseAutomatedActivity extends BaseActivity implements ConditionAdapter.OnConditionListener {
    protected AutoDetailModel mState;
    /**
     * Read from the intent in initData; rename, delete and mapping use its mid and scene id.
     */
    protected AutomationBean mAutomation;
    /**
     * These are the working copies the adapters show; every change is pushed to the model's
     * LiveData so the empty flags follow.
     */
    protected final List<DeviceBean> mInputList = new ArrayList<>();
    protected final List<DeviceBean> mOutputList = new ArrayList<>();
    /**
     * Used by the modify answer, which takes its first four characters as the automation id.
     */
    protected String mAutoCode;
    /**
     * Passed to every editing page opened from a row.
     */
    protected String mRecommendId;
    protected ConditionAdapter mInputAdapter;
    protected TaskActionAdapter mOutputAdapter;
    /** The row being edited, -1 when a result adds a new one. */
    private int mEditPosition = -1;
    /**
     * Held from the rename dialog until the gateway confirms the rename, because the name is only
     * applied then.
     */
    private String mNewName;

    @Override
    protected void initViewModel() {
        mState = getActivityScopeViewModel(AutoDetailModel.class);
        mInputAdapter = new ConditionAdapter(this, this);
        mOutputAdapter = new TaskActionAdapter(this, this);
    }

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.activity_automated_detail, 45, mState)
                .addBindingParam(35, mInputAdapter)
                .addBindingParam(47, mOutputAdapter)
                .addBindingParam(4, new BackClickListener())
                .addBindingParam(36, new SaveClickListener())
                .addBindingParam(39, new ClickProxy());
    }

    @Override
    protected void initData() {
        mAutomation = (AutomationBean) getIntent().getSerializableExtra(CommonId.KEY_AUTOMATION);
    }

    @Override
    protected void initLiveData() {
        mState.inputList.observe(this, list -> mState.inputEmpty.set(list.isEmpty()));
        mState.outputList.observe(this, list -> mState.outputEmpty.set(list.isEmpty()));
        EventRepository.getInstance().getViewModel().getEventBus().observe(this, eventBus -> {
            // Only upload answers matter here; other events on the shared bus are dropped.
            if (eventBus.getEventType() != EventBus.EventType.UPLOAD_ANSWER) return;
            EventAnswer answer = (EventAnswer) eventBus;
            switch (com.zallalix.sthome.utils.data.CoderUtils.getAnswerResult(answer)) {
                case SendCommand.INCREASE_AUTOMATION:// 新增成功，应答中带有网关分配的自动化ID
                    // substring(3) drops the first three characters of data_str2, leaving the id.
                    onSendSuccess(answer.getData_str2().substring(3));
                    break;
                case SendCommand.MODIFY_AUTOMATION:
                    // The modify answer carries no id, so the id is the first four characters of
                    // mAutoCode, which the subclass must have set.
                    onSendSuccess(mAutoCode.substring(0, 4));
                    break;
                case SendCommand.DELETE_AUTOMATION:
                    // The local record is removed only after the gateway confirms the delete;
                    // RESULT_OK tells the opener the automation is gone.
                    AutomationDaoUtil.getInstance().deleteByMid(mAutomation.getMid(), mDeviceName);
                    showToast(getString(com.example.common.R.string.delete_success));
                    setResult(RESULT_OK);
                    finish();
                    break;
                case SendCommand.MODIFY_AUTOMATION_NAME:
                    // The local record and the title change only on confirmation, using the name
                    // held from the dialog.
                    mAutomation.setName(mNewName);
                    AutomationDaoUtil.getInstance().getAutomationDao().update(mAutomation);
                    mState.barTitle.set(mNewName);
                    break;
                default:
                    break;
            }
        });
    }

    @Override
    protected void getResultLauncher(Intent data) {
        // Without data nothing changes.
        if (data == null) return;
        // A mapping result carries no device, so it goes straight to onChangeMapping and leaves
        // both lists and mEditPosition as they are.
        String mapping = data.getStringExtra(CommonId.KEY_MAPPING);
        if (mapping != null) {
            onChangeMapping(mapping);
            return;
        }
        String timer = data.getStringExtra(CommonId.KEY_TIMER);
        // A timer always counts as a condition; otherwise the result's KEY_CONDITION flag picks
        // the list it lands in.
        boolean isCondition = timer != null || data.getBooleanExtra(CommonId.KEY_CONDITION, false);
        DeviceBean bean = (DeviceBean) data.getSerializableExtra(CommonId.KEY_DEVICE_STATUS);
        if (timer != null) {
            // A new bean, so the automation's own list keeps the old timer for the change check.
            bean = new DeviceBean();
            bean.setDeviceName(mDeviceName);
            bean.setDeviceType("TIMER");
            bean.setDeviceStatus(timer);
        }
        List<DeviceBean> list = isCondition ? mInputList : mOutputList;
        // An edit replaces the row in place with no check. A new row is added only if the model's
        // check accepts it; otherwise it is dropped without notice.
        if (mEditPosition >= 0) {
            list.set(mEditPosition, bean);
        } else if (isCondition ? mState.onCheckInputCondition(bean) : mState.onCheckOutputCondition(bean)) {
            list.add(bean);
        }
        // Reset so the next result counts as an add unless a row tap sets the position again.
        mEditPosition = -1;
        // Both lists are republished, whichever one changed, so the adapters and both empty flags
        // refresh.
        mState.inputList.setValue(mInputList);
        mState.outputList.setValue(mOutputList);
    }

    @Override
    public void onBackPressed() {
        // The system back key goes through the same save check as the top bar's back button.
        onVerificationSave();
    }

    /** Leaving the page: asks whether to save what changed. */
    protected abstract void onVerificationSave();

    protected abstract void onSaveAutomation();

    protected abstract void onSendSuccess(String autoId);

    /** A new scene mapping (4-hex scene mask) came back from the mapping page. */
    protected void onChangeMapping(String mode) {
        // Stored on the automation bean only; the condition and task lists are untouched.
        mAutomation.setSceneId(mode);
    }

    /**
     * Opens the page that edits a condition or task: the timer, a temperature or humidity
     * threshold, a thermostat's setpoint, a device's action, or the description of the alarm push.
     */
    @Override
    public void onItemClick(ConditionAdapter adapter, DeviceBean bean, int position) {
        // Which list the row belongs to comes from which adapter reported the tap.
        boolean isCondition = adapter == mInputAdapter;
        Bundle bundle = new Bundle();
        bundle.putBoolean(CommonId.KEY_CONDITION, isCondition);
        bundle.putSerializable(CommonId.KEY_DEVICE_STATUS, bean);
        bundle.putString(CommonId.KEY_DEVICE_NAME, mDeviceName);
        bundle.putString(CommonId.KEY_RECOMMEND_ID, mRecommendId);
        String type = bean.getDeviceType();
        Class<?> page;
        // CLICK rows open nothing and leave mEditPosition unchanged.
        if ("CLICK".equals(type)) {
            return;
        } else if (mState.isCurrencyAction(type)) {
            // Rows that the model's isCurrencyAction accepts go to the execute detail page; this
            // check runs before the timer and device checks.
            page = ExecuteDetailActivity.class;
        } else if ("TIMER".equals(type)) {
            page = ConditionTimingActivity.class;
            // The timer page gets the current value so it opens on it; its result comes back under
            // KEY_TIMER.
            bundle.putString(CommonId.KEY_TIMER, bean.getDeviceStatus());
        } else if (ConditionHumitureActivity.isHumiture(bean)) {
            page = ConditionHumitureActivity.class;
        } else if (!isCondition && ConditionControlActivity.isControl(bean)) {
            page = ConditionControlActivity.class;
        } else {
            page = ConditionActionActivity.class;
        }
        // Set just before opening, so the result replaces this row rather than adding a new one.
        mEditPosition = position;
        skipAnotherActivityForResult(bundle, page);
    }

    @Override
    public void onDelete(ConditionAdapter adapter, DeviceBean bean, int position) {
        (adapter == mInputAdapter ? mInputList : mOutputList).remove(position);
        mState.inputList.setValue(mInputList);
        mState.outputList.setValue(mOutputList);
    }

    public class BackClickListener implements TopBarView.OnTopBarClickBack {
        @Override
        public void onFinish() {
            onVerificationSave();
        }
    }

    public class SaveClickListener implements TopBarView.OnTopBarClickRightText {
        @Override
        public void onClick() {
            onSaveAutomation();
        }
    }

    public class ClickProxy {
        public void onAddCondition() {
            // A condition can be added only when the model's getCommonEnable(true) allows it;
            // otherwise a toast asks the user to pick a trigger first.
            if (!mState.getCommonEnable(true)) {
                showToast(getString(com.example.common.R.string.please_select_trigger_condition));
                return;
            }
            onAddDevice(true);
        }

        public void onAddTask() {
            onAddDevice(false);
        }

        private void onAddDevice(boolean isCondition) {
            // Clears any pending edit so the result is appended.
            mEditPosition = -1;
            Bundle bundle = new Bundle();
            bundle.putBoolean(CommonId.KEY_CONDITION, isCondition);
            bundle.putString(CommonId.KEY_DEVICE_NAME, mDeviceName);
            skipAnotherActivityForResult(bundle, SmartDeviceActivity.class);
        }

        public void onMapping() {
            Bundle bundle = new Bundle();
            // The current mapping goes in so the page starts from it; the new mapping returns
            // under KEY_MAPPING.
            bundle.putString(CommonId.KEY_MAPPING, mAutomation.getSceneId());
            bundle.putString(CommonId.KEY_DEVICE_NAME, mDeviceName);
            skipAnotherActivityForResult(bundle, SceneMappingActivity.class);
        }

        public void onSave() {
            onSaveAutomation();
        }

        public void onRename() {
            EditText input = new EditText(mContext);
            input.setText(mState.barTitle.get());
            new AlertDialog.Builder(mContext).setView(input)
                    .setPositiveButton(com.example.common.R.string.save, (dialog, which) -> {
                        // Kept in the field because the name is applied only when the gateway's
                        // rename answer arrives; a blank name sends nothing.
                        mNewName = input.getText().toString().trim();
                        if (!mNewName.isEmpty())
                            mState.request.onModifyAutomationName(mDeviceName, mAutomation.getMid(), mNewName);
                    }).show();
        }

        public void onDelete() {
            // Confirming only sends the request; the local delete happens when the delete answer
            // comes back on the bus.
            DialogDisplayProxy.getInstance()
                    .setMessage(getString(com.example.common.R.string.delete_automation))
                    .setConfirmCallBack(() -> mState.request.onDeleteAutomation(mDeviceName, mAutomation.getMid()))
                    .onDisplay(BaseAutomatedActivity.this);
        }
    }
}
