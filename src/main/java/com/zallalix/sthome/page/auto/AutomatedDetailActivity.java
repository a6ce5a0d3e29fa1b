/*
 * Edits one automation and sends it to the gateway; the automation is either new from
 * AutomatedBuiltActivity or an existing one from the list. initData copies the automation's
 * condition and task lists into the working lists shown through mState. Leaving the page asks
 * whether to save when the automation is new or its lists changed. onSaveAutomation encodes the
 * scene ID, the lists and a CRC16 into mAutoCode and sends an add or modify request. onSendSuccess
 * then receives the automation ID from the answer and stores the record, so it depends on
 * mAutoCode from the latest save.
 */
package com.zallalix.sthome.page.auto;

import com.example.common.R;
import com.example.common.base.CommonId;
import com.zallalix.sthome.page.auto.base.BaseAutomatedActivity;
import com.zallalix.sthome.utils.data.ByteUtil;
import com.zallalix.sthome.utils.data.CoderUtils;
import com.zallalix.sthome.utils.data.LocalNameUtil;
import com.zallalix.sthome.utils.database.helper.AutomationDaoUtil;
import com.zallalix.sthome.utils.database.helper.SceneDaoUtil;
import com.zallalix.sthome.utils.proxy.DialogDisplayProxy;

public class AutomatedDetailActivity extends BaseAutomatedActivity {
    private boolean isNewlyAdd;//是否为新增的自动化

    @Override
    protected void initData() {
        super.initData();

        isNewlyAdd = getIntent().getBooleanExtra(CommonId.KEY_ADD_NEW, false);
        if (isNewlyAdd) {//如果是新增的自动化设置默认的提示信息
            // Reserve "00" marks an ordinary automation; AutomatedListActivity opens this editor
            // only for items with that value.
            mAutomation.setReserve("00");
            mState.barTitle.set(getString(R.string.add_auto));
        } else {
            mState.barTitle.set(LocalNameUtil.getAutomatedName(mContext, mAutomation, false));
        }
        // A new automation has nothing to rename or delete yet, so both controls stay hidden.
        mState.editVisible.set(!isNewlyAdd);
        mState.deleteVisible.set(!isNewlyAdd);

        //保存原有的自动化集合，便于后期对比
        mInputList.addAll(mAutomation.getInputList());
        mOutputList.addAll(mAutomation.getOutputList());
        mState.inputList.setValue(mInputList);
        mState.outputList.setValue(mOutputList);
    }

    /**
     * 1 是否需要保存数据，对比原有数据是否发生了变化
     * 2 新建模式则默认需要保存
     */
    @Override
    protected void onVerificationSave() {
        if (isNewlyAdd || onVerificationData()) {
            DialogDisplayProxy.getInstance()
                    .setMessage(getString(R.string.scene_has_modify))
                    .setConfirmCallBack(this::onSaveAutomation)
                    .setCancelCallBack(this::onFinishActivity)
                    .onDisplay(this);
        } else {
            finish();
        }
    }

    /**
     * 判断数据是否需要保存，前提是不能为空
     *
     * @return <code>true</code>  保存数据<br>
     * <code>false</code> 未做修改，不需要保存<br>
     */
    private boolean onVerificationData() {
        // If either side is empty there is nothing worth saving, and onSaveAutomation would refuse
        // it anyway.
        if (mState.inputEmpty.get() || mState.outputEmpty.get())
            return false;
        // A change in either list is enough to ask; the task lists are compared only when the
        // conditions match.
        if (!ByteUtil.compareList(mInputList, mAutomation.getInputList()))
            return true;
        return !ByteUtil.compareList(mOutputList, mAutomation.getOutputList());
    }

    /**
     * 保存自动化
     */
    @Override
    protected void onSaveAutomation() {
        if (mInputList.size() == 0) {
            showToast(R.string.intput_must_has_eq);
        } else if (mOutputList.size() == 0) {
            showToast(R.string.output_must_has_eq);
        } else {
            boolean isTimer = mState.isTimerCondition();//判断是否存在定时条件
            if (isNewlyAdd) {
                // The default scene's sid is padded into a binary string and then converted to
                // hex: a padded "0101" becomes 5 and is sent as "5".
                String sceneCode = String.valueOf(SceneDaoUtil.getInstance().findSceneByChoice(mDeviceName).getSid());//获取默认场景值
                sceneCode = CoderUtils.setSceneCode(sceneCode);//场景值进行补充操作
                //定时条件使用7FFF，否则使用场景ID值
                String sceneId = isTimer ? "7FFF" : Integer.toHexString(Integer.parseInt(sceneCode, 2));
                // The command body is the scene ID plus the encoded condition and task lists; the
                // CRC16 covers only this body and is upper-cased.
                String response = CoderUtils.getNewCode(sceneId, mState.inputList.getValue(), mState.outputList.getValue());
                String crcCode = ByteUtil.stringToCRC(response).toUpperCase();
                mAutomation.setDeviceName(mDeviceName);
                mAutomation.setSceneId(sceneId);
                mAutomation.setCrcCord(crcCode);
                //自动化ID为FFFF，表示创建新的自动化
                mAutoCode = "FFFF" + response + crcCode;
                mState.request.onIncreaseAutomation(mDeviceName, mAutoCode);
            } else {
                String id = isTimer ? "7FFF" : mAutomation.getSceneId();//设置当前自动化的场景值，定时条件使用7FFF
                // The stored mid is written as a two-byte hex prefix, so an edited code has the
                // same layout as a new one: ID, body, CRC.
                String mid = CoderUtils.setCodeSupplement2Byte(Integer.toHexString(mAutomation.getMid()));//设置自动化ID值，进行补2位字节操作
                //合成数据和CRC16校验码
                String response = CoderUtils.getNewCode(id, mState.inputList.getValue(), mState.outputList.getValue());
                String crcCode = ByteUtil.stringToCRC(response).toUpperCase();
                mAutomation.setCrcCord(crcCode);
                mAutomation.setSceneId(id);

                mAutoCode = mid + response + crcCode;
                mState.request.onModifyAutomation(mDeviceName, mAutoCode);
            }
        }
    }

    @Override
    protected void onSendSuccess(String autoId) {
        try {
            //新建模式下自动化ID由网关返回数据作为基础返回
            if (isNewlyAdd) {
                // The answer carries the assigned ID in hex, so "0003" gives mid 3 and the unique
                // key "<device name>-3".
                int mid = Integer.parseInt(autoId, 16);
                mAutomation.setMid(mid);
                mAutomation.setAutomationOnly(mDeviceName + "-" + mid);
            }
            // substring(4) removes a four-character prefix, which is "FFFF" for a new automation,
            // and the returned ID takes its place before the record is stored.
            mAutomation.setCode(autoId + mAutoCode.substring(4));
            mAutomation.setInputList(mState.inputList.getValue());
            mAutomation.setOutputList(mState.outputList.getValue());
            // insertOrReplace serves both the add path and the edit path.
            AutomationDaoUtil.getInstance().getAutomationDao().insertOrReplace(mAutomation);

            setResult(RESULT_OK);//返回成功标识可方面列表添加当前项
            finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 直接销毁当前页面
     */
    private void onFinishActivity() {
        // Returning RESULT_OK even without saving lets the builder page close together with this
        // one.
        if (isNewlyAdd)
            setResult(RESULT_OK);//返回成功标识可方面列表添加当前项
        finish();
    }
}
