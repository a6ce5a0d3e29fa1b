/*
 * Finishes setting up a newly added device: the user may rename it and pick a room, then the
 * choice is sent and the device's main page opens. mDeviceId picks the kind (0 for a gateway, -1
 * for a camera, anything else for a sub-device), and each step branches on it. onSettingName sends
 * the first request. A gateway is renamed, then has its room set, and the page moves on once an
 * UPLOAD_GATEWAY event for it arrives. A camera sends name and room in one call, and a
 * sub-device's rename answer triggers the room command. mRoomId, mNickName and isSaving carry the
 * user's choice between these callbacks.
 */
package com.zallalix.sthome.page.config;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;

import com.example.common.base.CommonId;
import com.example.common.utils.SpUtil;
import com.example.common.view.listener.TextChangedListener;
import com.zallalix.sthome.app.App;
import com.zallalix.sthome.data.enums.SmartDevice;
import com.zallalix.sthome.data.event.EventAnswer;
import com.zallalix.sthome.data.event.EventGateway;
import com.zallalix.sthome.data.greendao.DeviceBean;
import com.zallalix.sthome.data.greendao.RoomBean;
import com.zallalix.sthome.domain.command.SendCommand;
import com.zallalix.sthome.domain.service.EventRepository;
import com.zallalix.sthome.page.adapter.config.SelectRoomAdapter;
import com.zallalix.sthome.page.base.BaseActivity;
import com.zallalix.sthome.page.device.gateway.GatewayMainActivity;
import com.zallalix.sthome.page.monitor.MonitorMainActivity;
import com.zallalix.sthome.utils.AppUtil;
import com.zallalix.sthome.utils.data.ByteUtil;
import com.zallalix.sthome.utils.data.CoderUtils;
import com.zallalix.sthome.utils.data.LocalNameUtil;
import com.zallalix.sthome.utils.database.helper.DeviceDaoUtil;
import com.zallalix.sthome.utils.database.helper.IntranetDaoUtil;
import com.zallalix.sthome.utils.database.helper.RoomDaoUtil;
import com.zallalix.sthome.utils.proxy.DialogDisplayProxy;
import com.zallalix.sthome.vm.config.AssignRoomModel;
import com.kunminx.architecture.ui.page.DataBindingConfig;
import com.kunminx.binding_recyclerview.adapter.BaseDataBindingAdapter;
import com.lorletec.flinter.R;

import java.util.List;

public class AssignRoomsActivity extends BaseActivity implements BaseDataBindingAdapter.OnItemClickListener<RoomBean> {

    private AssignRoomModel mState;
    private SelectRoomAdapter mAdapter;
    /**
     * Room "01" is used when nothing is stored, no room is listed and none is clicked. An empty
     * nickname means the name is kept.
     */
    private String mRoomId = "01", mNickName = "";
    private DeviceBean mDeviceInfo;
    private boolean isSaving;

    @Override
    protected void initViewModel() {
        mState = getActivityScopeViewModel(AssignRoomModel.class);
        // The adapter gets this activity as its click listener, so row taps land in onItemClick.
        mAdapter = new SelectRoomAdapter(mContext, this);
    }

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.activity_assign_rooms, 45, mState)
                .addBindingParam(25, mAdapter)
                .addBindingParam(39, new ClickProxy())
                .addBindingParam(22, new TextWatcherListener());
    }

    @Override
    protected void initData() {
        if (mDeviceId == 0) {// 网关
            IntranetDaoUtil.getInstance().setGatewayIntranetOffLine(mDeviceName);
            mDeviceInfo = DeviceDaoUtil.getInstance().findGatewayByDeviceName(mDeviceName);
            mState.barTitle.set(getString(com.example.common.R.string.configure_gateway));
            mState.renameTitle.set(getString(com.example.common.R.string.gateway_name));
            mState.renameHint.set(getString(com.example.common.R.string.ali_rename_gateway_name));
            mState.renameText.setValue(LocalNameUtil.getGatewayNickName(mDeviceName));
            mState.deviceIcon.set(R.mipmap.gs198);
        } else if (mDeviceId == -1) {// 摄像头
            mDeviceInfo = DeviceDaoUtil.getInstance().findCameraByCameraId(mDeviceName);
            mState.barTitle.set(getString(com.example.common.R.string.configure_device));
            mState.renameTitle.set(getString(com.example.common.R.string.ali_gateway_name));
            mState.renameHint.set(getString(com.example.common.R.string.ali_rename_camera_name));
            mState.renameText.setValue(mDeviceInfo.getNickName());
            mState.deviceIcon.set(R.mipmap.gs290);
        } else {// 子设备
            mDeviceInfo = DeviceDaoUtil.getInstance().findByDeviceId(mDeviceName, mDeviceId);
            mState.barTitle.set(getString(com.example.common.R.string.configure_device));
            mState.renameTitle.set(getString(com.example.common.R.string.ali_gateway_name));
            // The sub-device's type picks both the hint and the icon. renameText is not set on
            // this path, so the field keeps whatever value the model already holds.
            SmartDevice device = SmartDevice.getType(mDeviceInfo.getDeviceType());
            mState.renameHint.set(getString(device.getTypeStrId()));
            mState.deviceIcon.set(device.getDrawableResId());
        }
        // mNickName starts from the prefilled text, so saving without editing sends the existing
        // name again as a rename. TextUtils.isEmpty later treats null and empty alike as "keep the
        // name".
        mNickName = mState.renameText.getValue();
        List<RoomBean> rooms = RoomDaoUtil.getInstance().findRoomNotEmptyAndDefault();
        mState.roomList.set(rooms);

        // 获取当前房间ID; without one the first listed room is taken. The list leaves out unnamed
        // rooms, so the selected row is found by its id.
        String roomId = SpUtil.getString(mContext, CommonId.KEY_BIND_ROOM);
        if (!TextUtils.isEmpty(roomId)) {
            mRoomId = roomId;
        } else if (!rooms.isEmpty()) {
            mRoomId = rooms.get(0).getRid();
        }
        // If several rows share the id, the last one is highlighted. If none match, nothing is
        // highlighted, yet mRoomId still holds the stored id and is what gets sent.
        for (int i = 0; i < rooms.size(); i++) {
            if (rooms.get(i).getRid().equals(mRoomId)) {
                mAdapter.setPosition(i);
            }
        }
    }

    @Override
    protected void initLiveData() {
        // 网关重命名
        mState.request.getGatewayLiveData().observe(this, response -> {
            // A gateway rename does not finish the flow: it saves the name locally, then sends the
            // room request, and the page moves on only when an UPLOAD_GATEWAY event for this
            // gateway arrives. On failure the message is shown as a toast and the loading
            // indicator is not dismissed here.
            if (response.getResponseStatus().isSuccess()) {
                mDeviceInfo.setNickName(mNickName);
                DeviceDaoUtil.getInstance().getDeviceDao().update(mDeviceInfo);
                mState.request.onSetGatewayRoomId(mDeviceName, mRoomId);
            } else {
                showToast(response.getResponseStatus().getMessage());
            }
        });

        // 命名并设置房间
        mState.requestM.getResultLiveData().observe(this, response -> {
            // Camera path only: name, room and status 1 are saved in one update, then the monitor
            // page opens directly instead of through onSkipToNextPage.
            if (response.getResponseStatus().isSuccess()) {
                mDeviceInfo.setNickName(mNickName);
                mDeviceInfo.setRoomId(mRoomId);
                mDeviceInfo.setStatus(1);
                DeviceDaoUtil.getInstance().getDeviceDao().update(mDeviceInfo);
                onSkipToMonitorMain();
            } else {
                showToast(response.getResponseStatus().getMessage());
            }
        });

        // 事件通知
        EventRepository.getInstance().getViewModel().getEventBus().observe(this, eventBus -> {
            // Sub-device replies arrive here. Answer 5 confirms a rename and sends the room
            // request. Answer 53, or this gateway's UPLOAD_GATEWAY once saving began, confirms the
            // room, saves it and moves on.
            switch (eventBus.getEventType()) {
                case UPLOAD_GATEWAY:// 网关设置房间ID
                    if (mDeviceId != 0 || !isSaving || !mDeviceName.equals(((EventGateway) eventBus).getDeviceName())) {
                        break;
                    }
                    mDeviceInfo.setRoomId(mRoomId);
                    DeviceDaoUtil.getInstance().getDeviceDao().update(mDeviceInfo);
                    onSkipToNextPage();
                    break;
                case UPLOAD_ANSWER:
                    // Answers other than the two handled commands are ignored.
                    switch (CoderUtils.getAnswerResult((EventAnswer) eventBus)) {
                        case SendCommand.MODIFY_SUB_ROOM:// 设置房间ID
                            mDeviceInfo.setRoomId(mRoomId);
                            DeviceDaoUtil.getInstance().getDeviceDao().update(mDeviceInfo);
                            onSkipToNextPage();
                            break;
                        case SendCommand.MODIFY_EQUIPMENT_NAME:// 重命名后设置房间
                            // The room request goes out before the new name is saved locally; the
                            // room itself is saved only when its own answer arrives.
                            mState.request.onModifySubDeviceRoom(mDeviceName, mDeviceId, mRoomId);
                            mDeviceInfo.setNickName(mNickName);
                            DeviceDaoUtil.getInstance().getDeviceDao().update(mDeviceInfo);
                            break;
                    }
                    break;
            }
        });
    }

    @Override
    public void onItemClick(int viewId, RoomBean roomBean, int position) {
        // The choice is kept only in mRoomId for the save step; it is not written back to the
        // stored default room.
        mAdapter.setPosition(position);
        this.mRoomId = roomBean.getRid();
    }

    @Override
    public void onBackPressed() {
        // Back does not close the page directly; leaving goes through the confirmation dialog,
        // whose confirm callback returns to the main activity.
        onFinishAssignRoom();
    }

    /**
     * Both the save callbacks and onSetItLater use this, so the destination depends only on the
     * device kind.
     */
    private void onSkipToNextPage() {
        if (mDeviceId == 0) {
            onSkipToGatewayMain();
        } else if (mDeviceId == -1) {
            onSkipToMonitorMain();
        } else {
            onSkipToSubDeviceMain();
        }
    }

    private void onFinishAssignRoom() {
        DialogDisplayProxy.getInstance()
                .setMessage(getString(com.example.common.R.string.device_not_configured))
                .setConfirmCallBack(() -> App.onSkipToMainActivity(this, true))
                .onDisplay(this);
    }

    private void onSkipToGatewayMain() {
        Bundle bundle = new Bundle();
        bundle.putString(CommonId.KEY_DEVICE_NAME, mDeviceName);
        bundle.putBoolean(CommonId.KEY_ADD_NEW, true);
        skipAnotherActivity(bundle, GatewayMainActivity.class);
        // Each skip method finishes this page after starting the next one, so it does not stay on
        // the back stack.
        finish();
    }

    private void onSkipToSubDeviceMain() {
        Class<?> targetClass = LocalNameUtil.getDeviceActivity(mDeviceInfo.getDeviceType());
        // When no page is known for the device type, the method returns without starting anything
        // or finishing, so the user stays here.
        if (targetClass == null) {
            return;
        }

        Bundle bundle = new Bundle();
        bundle.putString(CommonId.KEY_DEVICE_NAME, mDeviceName);
        bundle.putInt(CommonId.KEY_DEVICE_ID, mDeviceId);
        bundle.putBoolean(CommonId.KEY_ADD_NEW, true);
        skipAnotherActivity(bundle, targetClass);
        finish();
    }

    private void onSkipToMonitorMain() {
        Bundle bundle = new Bundle();
        bundle.putString(CommonId.KEY_DEVICE_NAME, mDeviceName);
        bundle.putBoolean(CommonId.KEY_ADD_NEW, true);
        skipAnotherActivity(bundle, MonitorMainActivity.class);
        finish();
    }

    public class TextWatcherListener extends TextChangedListener {
        @Override
        public void afterTextChanged(Editable s) {
            // Every edit replaces mNickName, so at save time it holds the field's latest text.
            mNickName = s.toString();
        }
    }

    public class ClickProxy {
        public void onFinishActivity() {
            onFinishAssignRoom();
        }

        public void onSettingName() {
            AppUtil.hideSoftKeyboard(AssignRoomsActivity.this);
            showProgressDialog();

            if (mDeviceId == 0) {// 网关
                // This is raised before the request so the UPLOAD_GATEWAY handler accepts this
                // gateway's reply.
                isSaving = true;
                if (TextUtils.isEmpty(mNickName)) {// 不修改备注名
                    mState.request.onSetGatewayRoomId(mDeviceName, mRoomId);
                } else {// 修改备注名
                    mState.request.onRenameGateway(mDeviceInfo.getIotId(), mNickName);
                }
            } else if (mDeviceId == -1) {// 摄像头
                // The camera call has no empty-name check, so an empty mNickName is passed as it
                // is.
                mState.requestM.onUpdateMonitorNameAndRoom(mDeviceInfo.getProductName(), mNickName, mRoomId);
            } else {
                if (TextUtils.isEmpty(mNickName)) {// 不修改备注名
                    mState.request.onModifySubDeviceRoom(mDeviceName, mDeviceId, mRoomId);
                } else {// 修改备注名
                    // The sub-device name is sent as the CoderUtils.getAscii text with
                    // ByteUtil.nameToCRC of that text appended.
                    String name = CoderUtils.getAscii(mNickName);
                    name += ByteUtil.nameToCRC(name);
                    mState.request.onModifySubDeviceName(mDeviceName, mDeviceId, name);
                }
            }
        }

        public void onSetItLater() {
            // Skips saving entirely: no request is sent and the database is left as it is.
            onSkipToNextPage();
        }

        public void onClearEditText() {
            mState.renameText.setValue("");
        }
    }
}
