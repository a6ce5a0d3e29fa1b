/*
 * Shows the automations of one scene on a gateway and sends enable, execute and delete commands
 * for them. A tap opens the editor or a function-device page, a long press asks before deleting,
 * and the enable switch sends a modify command at once. Gateway answers arrive on the shared event
 * bus in initLiveData. There they complete the pending work (writing toggled items in send order,
 * deleting the confirmed item) and reload the list through mState.getAutoList. Results from child
 * pages either reload the list, rename the scene or close this page.
 */
package com.zallalix.sthome.page.auto;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.example.common.base.CommonId;
import com.example.common.view.TopBarView;
import com.example.common.view.refresh.XGRefreshLayout;
import com.zallalix.sthome.data.event.EventAnswer;
import com.zallalix.sthome.data.event.EventDevice;
import com.zallalix.sthome.data.greendao.AutomationBean;
import com.zallalix.sthome.domain.command.SendCommand;
import com.zallalix.sthome.domain.service.EventRepository;
import com.zallalix.sthome.page.adapter.auto.AutomatedListAdapter;
import com.zallalix.sthome.page.adapter.auto.listener.OnAutoItemClickListener;
import com.zallalix.sthome.page.base.BaseActivity;
import com.zallalix.sthome.page.device.subDevice.function.FunctionDetailActivity;
import com.zallalix.sthome.page.scene.SceneEditActivity;
import com.zallalix.sthome.utils.data.ByteUtil;
import com.zallalix.sthome.utils.data.CoderUtils;
import com.zallalix.sthome.utils.data.LocalNameUtil;
import com.zallalix.sthome.utils.database.helper.AutomationDaoUtil;
import com.zallalix.sthome.utils.proxy.DialogDisplayProxy;
import com.zallalix.sthome.vm.auto.AutomatedModel;
import com.kunminx.architecture.ui.page.DataBindingConfig;
import com.lorletec.flinter.R;

import java.util.ArrayDeque;

public class AutomatedListActivity extends BaseActivity implements OnAutoItemClickListener {
    private AutomatedModel mState;

    /**
     * The scene whose automations are listed; it is 0 when the launching Intent has none.
     */
    private int mSceneId;
    /**
     * -1 means no delete is waiting for its answer. It is set on a long press and reset on cancel
     * or after the delete succeeds.
     */
    private int mDeleteAutomationId = -1;
    /**
     * This is the item whose enable change was last sent. It is written to the database, from
     * mPendingModified, only when its modify answer arrives.
     */
    private AutomationBean mAutomation;
    // Items whose enable change was sent and not yet answered, oldest first.
    private final ArrayDeque<AutomationBean> mPendingModified = new ArrayDeque<>();

    @Override
    protected void initViewModel() {
        mState = getActivityScopeViewModel(AutomatedModel.class);
        mSceneId = getIntent().getIntExtra(CommonId.KEY_SCENE_ID, 0);
    }

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        // Both adapters report to this activity as OnAutoItemClickListener, so every tap, long
        // press and switch ends up in the methods below.
        return new DataBindingConfig(R.layout.activity_automated_list, 45, mState)
                .addBindingParam(8, new AutomatedListAdapter(mContext, mSceneId, this))
                .addBindingParam(25, new AutomatedListAdapter(mContext, mSceneId, this))
                .addBindingParam(4, new SceneBarRightTextClickListener())
                .addBindingParam(30, new RefreshLayoutDelegate())
                .addBindingParam(39, new ClickProxy());
    }

    @Override
    protected void initData() {
        mState.getAutoList(mDeviceName, mSceneId);
        mState.sceneName.set(LocalNameUtil.getCurrentSceneName(mDeviceName, mSceneId));
    }

    @Override
    protected void initLiveData() {
        // The empty flags are recomputed each time either list is reloaded.
        mState.autoList.observe(this, integers -> mState.isAutoEmpty.set(integers.size() == 0));

        mState.functionList.observe(this, integers -> mState.isFunctionEmpty.set(integers.size() == 0));

        EventRepository.getInstance()
                .getViewModel()
                .getEventBus().observe(this, event -> {
                    switch (event.getEventType()) {
                        case UPLOAD_ANSWER:
                            // getAnswerResult reduces the answer to a command code, which is then
                            // compared with the SendCommand values.
                            int result = CoderUtils.getAnswerResult((EventAnswer) event);
                            if (result == SendCommand.MODIFY_AUTOMATION) {//修改自动化成功
                                // The record is updated before the reload, so the refreshed list
                                // shows the new enable state. Each modify answer writes the oldest
                                // toggled item still awaiting its answer.
                                if (!mPendingModified.isEmpty()) AutomationDaoUtil.getInstance().getAutomationDao().update(mPendingModified.poll());
                                // The list is reloaded on every modify answer, even when the queue
                                // is empty.
                                mState.getAutoList(mDeviceName, mSceneId);
                            } else if (result == SendCommand.DELETE_AUTOMATION) {//删除自动化成功
                                showToast(getString(com.example.common.R.string.delete_success));
                                // This acts only when this page started the delete; see
                                // onDeleteAutomationSuccess.
                                onDeleteAutomationSuccess();
                            } else if (result == 38) {//执行自动化成功
                                showToast(getString(com.example.common.R.string.success_test));
                            }
                            break;
                        case UPLOAD_DEVICE:
                            EventDevice eventDevice = (EventDevice) event;
                            if (eventDevice.getState() == 4) {//同步自动化名称
                                mState.request.synchronizationAutoName(eventDevice.getDeviceName());
                            } else if (eventDevice.getState() == 5) {
                                mState.getAutoList(mDeviceName, mSceneId);
                            }
                            break;
                        default:
                            break;
                    }
                });
    }

    @Override
    protected void getResultLauncher(Intent data) {
        if (data == null) {//携带的数据为空则表示从其它页面返回
            // Child pages that finish with RESULT_OK and no data, such as the editor and the
            // builder, end up here, and the list reloads to show their changes.
            mState.getAutoList(mDeviceName, mSceneId);
        } else {
            String nickname = data.getStringExtra(CommonId.KEY_NICKNAME);//场景名称
            boolean isDelete = data.getBooleanExtra(CommonId.KEY_DELETE, false);//是否执行了删除列表清空项操作
            // A rename is checked first; the delete flag is read only when no nickname came back.
            if (!TextUtils.isEmpty(nickname)) {//设置新的场景名称
                mState.sceneName.set(nickname);
            } else if (isDelete) {//当前场景被删除了，直接退出当前页面
                finish();
            }
        }
    }

    /**
     * 加载功能列表或者跳转编辑页面
     *
     * @param automation 当前项实体类
     */
    @Override
    public void onItemClick(AutomationBean automation) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(CommonId.KEY_AUTOMATION, automation);
        bundle.putString(CommonId.KEY_RECOMMEND_ID, automation.getReserve());
        bundle.putString(CommonId.KEY_DEVICE_NAME, mDeviceName);
        if ("00".equals(automation.getReserve())) {//当前项非功能项，点击跳转编辑页面
            skipAnotherActivityForResult(bundle, AutomatedDetailActivity.class);
        } else {//否则跳转至功能设备详情页面
            // The input sub-device ID is hex text, so "1A" opens the function page for device 26.
            int deviceId = Integer.parseInt(automation.getInputSubDeviceId(), 16);
            bundle.putInt(CommonId.KEY_DEVICE_ID, deviceId);
            bundle.putBoolean(CommonId.KEY_MESSAGE_TYPE, true);
            skipAnotherActivityForResult(bundle, FunctionDetailActivity.class);
        }
    }

    /**
     * 删除自动化项
     *
     * @param automation 当前项实体类
     */
    @Override
    public void onItemLongClick(AutomationBean automation) {
        // The ID is kept in a field so the later delete answer knows which local record to remove.
        // A second long press before the answer overwrites it.
        mDeleteAutomationId = automation.getMid();
        DialogDisplayProxy.getInstance()
                .setMessage(getString(com.example.common.R.string.delete_automation))
                .setConfirmCallBack(() -> mState.request.onDeleteAutomation(mDeviceName, mDeleteAutomationId))
                .setCancelCallBack(() -> mDeleteAutomationId = -1)
                .onDisplay(this);
    }

    /**
     * 改变自动化的使能状态
     *
     * @param automation 当前项实体类
     */
    @Override
    public void onClickEnable(AutomationBean automation) {
        // The same object goes into the queue, so the sceneId, CRC and code set below are what
        // gets written when its modify answer arrives.
        mAutomation = automation;
        mPendingModified.add(automation);

        // The scene ID to send is derived from this page's scene and the item's current scene ID.
        String sceneId = CoderUtils.getNewSceneId(mSceneId, automation.getSceneId());
        String mid = CoderUtils.setCodeSupplement2Byte(Integer.toHexString(automation.getMid()));//设置自动化ID值，进行补2位字节操作
        String response = CoderUtils.getNewCode(sceneId, automation.getInputList(), automation.getOutputList());//更改自动化数据
        String crcCode = ByteUtil.stringToCRC(response);//更改CRC16校验码

        // The code has the editor's layout: the two-byte mid, then the body, then the CRC16 of the
        // body.
        String code = mid + response + crcCode;
        code = code.toUpperCase();
        //发送修改指令并更新当前实体
        mState.request.onModifyAutomation(mDeviceName, code);
        // These fields change only in memory here; the database write waits for the modify answer.
        mAutomation.setSceneId(sceneId);
        mAutomation.setCrcCord(crcCode);
        mAutomation.setCode(code);
    }

    /**
     * 点击执行自动化
     *
     * @param automation 当前项实体类
     */
    @Override
    public void onClickExecute(AutomationBean automation) {
        // Only the mid is sent; the success toast comes later, when answer code 38 arrives in
        // initLiveData.
        mState.request.onExecuteAutomation(mDeviceName, automation.getMid());
    }

    /**
     * 删除自动化之后
     */
    private void onDeleteAutomationSuccess() {
        // Delete answers with no pending ID are ignored, such as a second answer after the first
        // one was handled.
        if (mDeleteAutomationId > -1) {
            // The local record is removed only after the gateway confirms the delete, and then the
            // list is reloaded.
            AutomationDaoUtil.getInstance().deleteByMid(mDeleteAutomationId, mDeviceName);
            mDeleteAutomationId = -1;
            mState.getAutoList(mDeviceName, mSceneId);
        }
    }

    public class ClickProxy {
        /**
         * 跳转至增加自动化页面
         */
        public void onIncreaseAuto() {
            // When the builder closes with RESULT_OK and no data, getResultLauncher reloads this
            // list.
            Bundle bundle = new Bundle();
            bundle.putString(CommonId.KEY_DEVICE_NAME, mDeviceName);
            skipAnotherActivityForResult(bundle, AutomatedBuiltActivity.class);
        }
    }

    /**
     * 同步自动化数据
     */
    public class RefreshLayoutDelegate implements XGRefreshLayout.XGRefreshLayoutDelegate {
        @Override
        public void onRefreshing(XGRefreshLayout refreshLayout) {
            // Pull-to-refresh only sends a sync request to the gateway for this device name.
            mState.request.synchronizationAuto(mDeviceName);
        }

        @Override
        public boolean onLoadingMore(XGRefreshLayout refreshLayout) {
            return false;
        }
    }

    /**
     * 编辑右上角事件
     */
    public class SceneBarRightTextClickListener implements TopBarView.OnTopBarClickRightIcon {
        @Override
        public void onClick() {
            // The scene editor's results are read in getResultLauncher: KEY_NICKNAME renames the
            // scene, and KEY_DELETE closes this page.
            Bundle bundle = new Bundle();
            bundle.putInt(CommonId.KEY_SCENE_ID, mSceneId);
            bundle.putString(CommonId.KEY_DEVICE_NAME, mDeviceName);
            skipAnotherActivityForResult(bundle, SceneEditActivity.class);
        }
    }
}
