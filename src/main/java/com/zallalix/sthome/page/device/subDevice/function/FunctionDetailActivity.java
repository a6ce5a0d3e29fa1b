/*
 * Views or edits the automation behind one preset function of a device. initData loads the
 * FunctionBean by device name, device id and recommend id. It then uses an automation already set
 * after super.initData, or else the first stored automation for that function, or else one built
 * from the function's defaults. On leaving, onVerificationSave compares the scene and the input
 * and output lists against the loaded automation and asks before saving. onSaveAutomation sends an
 * add or modify command, and onSendSuccess stores the automation and closes with RESULT_OK.
 */
package com.zallalix.sthome.page.device.subDevice.function;

import android.app.Activity;

import com.example.common.R;
import com.example.common.base.CommonId;
import com.zallalix.sthome.data.greendao.AutomationBean;
import com.zallalix.sthome.data.greendao.FunctionBean;
import com.zallalix.sthome.page.auto.base.BaseAutomatedActivity;
import com.zallalix.sthome.utils.data.ByteUtil;
import com.zallalix.sthome.utils.data.CoderUtils;
import com.zallalix.sthome.utils.data.LocalNameUtil;
import com.zallalix.sthome.utils.data.LocalResUtil;
import com.zallalix.sthome.utils.database.helper.AutomationDaoUtil;
import com.zallalix.sthome.utils.database.helper.DeviceDaoUtil;
import com.zallalix.sthome.utils.database.helper.FunctionDaoUtil;
import com.zallalix.sthome.utils.proxy.DialogDisplayProxy;

import java.util.List;

public class FunctionDetailActivity extends BaseAutomatedActivity {

    private FunctionBean mFunction;
    private String mMapping;
    private boolean isReadOnly;

    @Override
    protected void initData() {
        super.initData();
        // The read-only flag comes from the KEY_MESSAGE_TYPE extra and defaults to false, which
        // means editable.
        isReadOnly = getIntent().getBooleanExtra(CommonId.KEY_MESSAGE_TYPE, false);
        mRecommendId = getIntent().getStringExtra(CommonId.KEY_RECOMMEND_ID);
        mFunction = FunctionDaoUtil.getInstance()
                .findFunction(mDeviceName, mDeviceId, mRecommendId);
        if (mAutomation != null) {
            mState.getFunctionMapping(mDeviceName, mAutomation.getSceneId());
        } else {
            List<AutomationBean> automations = AutomationDaoUtil.getInstance()
                    .findAutomationByInType(mDeviceName, mDeviceId, mRecommendId);
            // When several stored automations match, only the first is used.
            if (automations.size() > 0) {
                mAutomation = automations.get(0);
                mState.getFunctionMapping(mDeviceName, mAutomation.getSceneId());
            } else {
                mAutomation = FunctionDaoUtil.getInstance()
                        .getAutomationByRecommendId(mFunction, mDeviceName, mDeviceId);
                // No stored automation exists on this path, so the mapping text is taken from the
                // function's own mapping instead of being fetched through getFunctionMapping.
                mState.mapping.set(LocalResUtil.getMappingScene(mContext, mFunction.getMapping()));
            }
        }
        if (isReadOnly) {
            mState.barTitle.set(LocalNameUtil.getAutomatedName(mContext, mAutomation, false));
        } else {
            mState.barTitle.set(getString(LocalResUtil.getCommonName(mRecommendId)));
        }
        boolean editEnable = getFunctionEnable();
        mState.functionModify.set(editEnable);
        mInputAdapter.setEditable(editEnable);
        mOutputAdapter.setEditable(editEnable);
        mState.editVisible.set(isReadOnly);
        mState.functionMapping.set(!isReadOnly);
        mState.deleteVisible.set(false);
        // mMapping keeps the scene id as it was at load. onChangeMapping changes only
        // mAutomation's scene id, so onVerificationData can detect a scene change.
        mMapping = mAutomation.getSceneId();
        mInputAdapter.setRecommendId(mRecommendId);
        // Recommend id "2D" never shows the right-hand control, even when the function is
        // editable.
        mState.rightVisible.set(mState.functionModify.get()
                && !"2D".equals(mRecommendId));
        // The loaded automation's entries are appended to the base lists. onVerificationData later
        // compares these lists against the automation's lists to detect edits.
        mInputList.addAll(mAutomation.getInputList());
        mOutputList.addAll(mAutomation.getOutputList());
        mState.inputList.setValue(mInputList);
        mState.outputList.setValue(mOutputList);
    }

    @Override
    protected void onChangeMapping(String mode) {
        // Choosing the current scene again does nothing, so the mapping is not fetched twice.
        if (!mode.equals(mAutomation.getSceneId())) {
            mAutomation.setSceneId(mode);
            mState.getFunctionMapping(mDeviceName, mode);
        }
    }

    @Override
    protected void onVerificationSave() {
        // A function that cannot be edited closes at once without a prompt.
        if (getFunctionEnable()) {
            if (onVerificationData()) {
                DialogDisplayProxy.getInstance()
                        .setMessage(getString(R.string.scene_has_modify))
                        .setConfirmCallBack(this::onSaveAutomation)
                        .setCancelCallBack(this::finish)
                        .onDisplay(mContext);
            } else {
                finish();
            }
        } else {
            finish();
        }
    }

    private boolean onVerificationData() {
        // An empty input or output list counts as "no change", so the screen closes without
        // asking. onSaveAutomation rejects empty lists anyway.
        if (mState.inputEmpty.get() || mState.outputEmpty.get()) {
            return false;
        }
        if (!mMapping.equals(mAutomation.getSceneId())) {
            return true;
        }
        if (!ByteUtil.compareList(mInputList, mAutomation.getInputList())) {
            return true;
        }
        return !ByteUtil.compareList(mOutputList, mAutomation.getOutputList());
    }

    @Override
    protected void onSaveAutomation() {
        // Saving is refused, with a toast each, for empty inputs, then empty outputs, then outputs
        // whose device checkOutputList does not find, in that order.
        if (mInputList.size() == 0) {
            showToast(R.string.intput_must_has_eq);
            return;
        }
        if (mOutputList.size() == 0) {
            showToast(R.string.output_must_has_eq);
            return;
        }
        if (!DeviceDaoUtil.getInstance().checkOutputList(mState.outputList.getValue())) {
            showToast(getString(R.string.lack_of_equipment));
            return;
        }
        // The code body holds the scene id, the recommend id and both lists, followed by its CRC
        // in upper case.
        String description = CoderUtils.getNewFunctionCode(mAutomation.getSceneId(), mRecommendId,
                mState.inputList.getValue(), mState.outputList.getValue());
        String crc = ByteUtil.stringToCRC(description).toUpperCase();
        // A new automation, one with no automationOnly, is sent with the "FFFF" prefix as an add.
        // An existing one is prefixed with its mid in hex, where 26 gives "1a" before
        // setCodeSupplement2Byte and upper-casing, and is sent as a modify.
        if (mAutomation.getAutomationOnly() == null) {
            String code = ("FFFF" + description + crc).toUpperCase();
            mAutoCode = code;
            mState.request.onIncreaseAutomation(mDeviceName, code);
        } else {
            String mid = CoderUtils.setCodeSupplement2Byte(Integer.toHexString(mAutomation.getMid()));
            String code = (mid + description + crc).toUpperCase();
            mAutoCode = code;
            mState.request.onModifyAutomation(mDeviceName, code);
        }
        // The CRC is stored on the automation before the device replies, even if the reply never
        // arrives.
        mAutomation.setCrcCord(crc);
    }

    @Override
    protected void onSendSuccess(String msg) {
        try {
            // For a new automation the reply is read as the hex mid the device assigned: "1F"
            // gives 31, and automationOnly becomes deviceName + "-31".
            if (mAutomation.getAutomationOnly() == null) {
                int mid = Integer.parseInt(msg, 16);
                mAutomation.setMid(mid);
                mAutomation.setAutomationOnly(mDeviceName + "-" + mid);
            }
            // The stored code replaces the four-character prefix of the sent code, "FFFF" or the
            // old mid, with the reply text.
            mAutomation.setCode(msg + mAutoCode.substring(4));
            mAutomation.setInputList(mState.inputList.getValue());
            mAutomation.setOutputList(mState.outputList.getValue());
            mAutomation.setInputDeviceType(mFunction.getDeviceType());
            int id = mFunction.getDeviceId();
            // The function's int device id is turned into hex in the same form used for mid.
            String deviceId = CoderUtils.setCodeSupplement2Byte(Integer.toHexString(id));
            mAutomation.setInputSubDeviceId(deviceId);
            AutomationDaoUtil.getInstance().getAutomationDao().insertOrReplace(mAutomation);
            setResult(Activity.RESULT_OK);
            finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private boolean getFunctionEnable() {
        // Read-only mode overrides the function's own modify flag.
        if (isReadOnly) return false;
        return mFunction.getModify();
    }
}
