/*
 * Sets which scene a scene key switches to by rewriting the key's function automation. initData
 * loads the function and either its first stored automation or a template from FunctionDaoUtil,
 * lists the gateway's scenes, and preselects the sid found in the stored code. Saving replaces the
 * gateway actions with a single "51" + sid action, rebuilds the body and CRC, and sends the result
 * as a new or modified automation, keeping the sent code in mAutoCode. The event observer then
 * waits for the gateway's confirming answer, stores the automation and finishes. Saving must come
 * first, because the observer reads mAutoCode.
 */
package com.zallalix.sthome.page.scene;

import com.example.common.base.CommonId;
import com.example.common.view.TopBarView;
import com.zallalix.sthome.data.event.EventAnswer;
import com.zallalix.sthome.data.event.EventBus;
import com.zallalix.sthome.data.greendao.AutomationBean;
import com.zallalix.sthome.data.greendao.DeviceBean;
import com.zallalix.sthome.data.greendao.FunctionBean;
import com.zallalix.sthome.data.greendao.SceneBean;
import com.zallalix.sthome.domain.command.SendCommand;
import com.zallalix.sthome.domain.service.EventRepository;
import com.zallalix.sthome.model.request.SceneRequest;
import com.zallalix.sthome.page.adapter.scene.SceneSelectAdapter;
import com.zallalix.sthome.page.base.BaseActivity;
import com.zallalix.sthome.utils.data.ByteUtil;
import com.zallalix.sthome.utils.data.CoderUtils;
import com.zallalix.sthome.utils.data.LocalResUtil;
import com.zallalix.sthome.utils.database.helper.AutomationDaoUtil;
import com.zallalix.sthome.utils.database.helper.FunctionDaoUtil;
import com.zallalix.sthome.utils.database.helper.SceneDaoUtil;
import com.zallalix.sthome.vm.scene.SceneMappingModel;
import com.kunminx.architecture.ui.page.DataBindingConfig;
import com.lorletec.flinter.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The scene that a scene key (function KEY_RECOMMEND_ID of sub device KEY_DEVICE_ID) switches
 * to. It is the key's function automation whose gateway task is "51" and the scene's sid, so the
 * sid ends the code just before its CRC.
 */
public class SceneModeActivity extends BaseActivity {
    private SceneMappingModel mState;
    private SceneSelectAdapter mAdapter;
    private final SceneRequest mRequest = new SceneRequest();
    private FunctionBean mFunction;
    private AutomationBean mAutomation;
    private String mRecommendId;
    /**
     * The full code last sent: mid, then body, then CRC. It stays null until save is pressed.
     */
    private String mAutoCode;

    @Override
    protected void initViewModel() {
        mState = getActivityScopeViewModel(SceneMappingModel.class);
        mAdapter = new SceneSelectAdapter(this);
    }

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.activity_scene_mode, 45, mState)
                .addBindingParam(25, mAdapter)
                .addBindingParam(4, new SaveClickListener());
    }

    @Override
    protected void initData() {
        mRecommendId = getIntent().getStringExtra(CommonId.KEY_RECOMMEND_ID);
        mFunction = FunctionDaoUtil.getInstance().findFunction(mDeviceName, mDeviceId, mRecommendId);
        List<AutomationBean> automations = AutomationDaoUtil.getInstance().findAutomationByInType(mDeviceName, mDeviceId, mRecommendId);
        mAutomation = automations.isEmpty()
                ? FunctionDaoUtil.getInstance().getAutomationByRecommendId(mFunction, mDeviceName, mDeviceId)
                : automations.get(0);
        mState.barTitle.set(getString(LocalResUtil.getCommonName(mRecommendId)));
        List<SceneBean> scenes = SceneDaoUtil.getInstance().findAllScene(mDeviceName);
        mState.sceneList.set(scenes);
        String code = mAutomation.getCode();
        if (code != null) {
            // Save appends the scene action last, so its sid is the two digits just before the
            // four-digit CRC; a code ending "5103ABCD" gives sid 3.
            int sid = Integer.parseInt(code.substring(code.length() - 6, code.length() - 4), 16);
            for (int i = 0; i < scenes.size(); i++) {
                // When no listed scene has that sid, the adapter position is left as it was.
                if (scenes.get(i).getSid() == sid) mAdapter.setPosition(i);
            }
        }
    }

    @Override
    protected void initLiveData() {
        EventRepository.getInstance().getViewModel().getEventBus().observe(this, eventBus -> {
            if (eventBus.getEventType() != EventBus.EventType.UPLOAD_ANSWER) return;
            EventAnswer answer = (EventAnswer) eventBus;
            // A refused command gives -1, so nothing is stored and the screen stays open.
            int result = CoderUtils.getAnswerResult(answer);
            if (result == SendCommand.INCREASE_AUTOMATION || result == SendCommand.MODIFY_AUTOMATION) {
                // A new automation's answer is "OK:" + mid, so "OK:001A" gives "001A"; a modified
                // one keeps the mid that already leads mAutoCode.
                String autoId = result == SendCommand.INCREASE_AUTOMATION ? answer.getData_str2().substring(3) : mAutoCode.substring(0, 4);
                // Only an automation not stored before gets its mid and "deviceName-mid" key here,
                // the same key analysisFullCode uses; "001A" gives mid 26.
                if (mAutomation.getAutomationOnly() == null) {
                    int mid = Integer.parseInt(autoId, 16);
                    mAutomation.setMid(mid);
                    mAutomation.setAutomationOnly(mDeviceName + "-" + mid);
                }
                // Swaps the sent mid, "FFFF" for a new automation, for the real one. The CRC
                // covers only the body, so it stays valid.
                mAutomation.setCode(autoId + mAutoCode.substring(4));
                mAutomation.setInputDeviceType(mFunction.getDeviceType());
                // Stored as four hex digits, the form analysisFullCode gives the input id; device
                // 5 becomes "0005".
                mAutomation.setInputSubDeviceId(CoderUtils.setCodeSupplement2Byte(Integer.toHexString(mDeviceId)));
                AutomationDaoUtil.getInstance().getAutomationDao().insertOrReplace(mAutomation);
                setResult(RESULT_OK);
                finish();
            }
        });
    }

    public class SaveClickListener implements TopBarView.OnTopBarClickRightText {
        @Override
        public void onClick() {
            int sid = mState.sceneList.get().get(mAdapter.getPosition()).getSid();
            List<DeviceBean> outputs = new ArrayList<>();
            // Drops every earlier gateway action so the code holds exactly one scene switch.
            for (DeviceBean output : mAutomation.getOutputList()) {
                if (!"GATEWAY".equals(output.getDeviceType())) outputs.add(output);
            }
            DeviceBean gateway = new DeviceBean();
            gateway.setDeviceName(mDeviceName);
            gateway.setDeviceType("GATEWAY");
            // Sid 3 gives "3", padded to "03", so the status is "5103".
            gateway.setDeviceStatus("51" + CoderUtils.setCodeSupplement1Byte(Integer.toHexString(sid)).toUpperCase());
            outputs.add(gateway);
            mAutomation.setOutputList(outputs);
            String description = CoderUtils.getNewFunctionCode(mAutomation.getSceneId(), mRecommendId, mAutomation.getInputList(), outputs);
            // The CRC is taken over the body alone, without the mid, which lets the mid be
            // replaced later.
            String crc = ByteUtil.stringToCRC(description).toUpperCase();
            mAutomation.setCrcCord(crc);
            // With no stored key the gateway has not given a mid yet, so "FFFF" asks it to assign
            // one.
            if (mAutomation.getAutomationOnly() == null) {
                mAutoCode = ("FFFF" + description + crc).toUpperCase();
                mRequest.onIncreaseAutomation(mDeviceName, mAutoCode);
            } else {
                // The stored mid is padded to four hex digits; mid 26 gives "001a", upper-cased on
                // the next line.
                String mid = CoderUtils.setCodeSupplement2Byte(Integer.toHexString(mAutomation.getMid()));
                mAutoCode = (mid + description + crc).toUpperCase();
                mRequest.onModifyAutomation(mDeviceName, mAutoCode);
            }
        }
    }
}
