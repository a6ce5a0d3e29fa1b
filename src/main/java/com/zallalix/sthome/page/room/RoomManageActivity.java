/*
 * Lists rooms and has two modes. In plain mode a tap opens RoomEditorActivity for that room, and
 * returning from the editor reloads the list. In editor mode the page moves one device to the
 * tapped room. The local list is shown at once and again after the cloud's virtual users are
 * merged into the room table. Saving routes by device id: a gateway (0) goes through the gateway,
 * a camera (-1) through the cloud and a sub device through its gateway. Whichever confirmation
 * arrives stores the chosen rid locally and closes the page.
 */
package com.zallalix.sthome.page.room;

import android.content.Intent;
import android.os.Bundle;

import com.example.common.base.CommonId;
import com.example.common.view.TopBarView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zallalix.sthome.data.bean.VirtualUserBean;
import com.zallalix.sthome.data.event.EventAnswer;
import com.zallalix.sthome.data.greendao.DeviceBean;
import com.zallalix.sthome.data.greendao.RoomBean;
import com.zallalix.sthome.domain.command.SendCommand;
import com.zallalix.sthome.domain.service.EventRepository;
import com.zallalix.sthome.page.adapter.room.RoomManageAdapter;
import com.zallalix.sthome.page.base.BaseActivity;
import com.zallalix.sthome.utils.data.CoderUtils;
import com.zallalix.sthome.utils.database.helper.DeviceDaoUtil;
import com.zallalix.sthome.utils.database.helper.RoomDaoUtil;
import com.zallalix.sthome.vm.room.RoomManageModel;
import com.kunminx.architecture.ui.page.DataBindingConfig;
import com.lorletec.flinter.R;

import org.json.JSONObject;

import java.util.List;

/**
 * The rooms (cloud virtual users merged into the local table). A tap opens the room editor. With
 * KEY_MODIFY the page is in editor mode for one device (KEY_DEVICE_NAME, KEY_DEVICE_ID: 0 the
 * gateway, -1 a camera, else a sub device): a tap picks its room and save moves it there.
 */
public class RoomManageActivity extends BaseActivity {
    private RoomManageModel mState;
    private RoomManageAdapter mAdapter;
    /**
     * Read in initViewModel, before the adapter and the binding are built, so later steps can
     * branch on it.
     */
    private boolean isEditor;
    /**
     * Stays null in plain mode; the event observer uses that to ignore gateway events.
     */
    private DeviceBean mDevice;
    /**
     * Set only when a gateway move is sent, so UPLOAD_GATEWAY events that arrive before then do
     * not finish the page.
     */
    private boolean isSaving;

    @Override
    protected void initViewModel() {
        mState = getActivityScopeViewModel(RoomManageModel.class);
        isEditor = getIntent().getBooleanExtra(CommonId.KEY_MODIFY, false);
        mAdapter = new RoomManageAdapter(this, (viewId, room, position) -> onRoomClick(room));
    }

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.activity_room_manage, 45, mState)
                .addBindingParam(25, mAdapter)
                .addBindingParam(4, new SaveClickListener())
                .addBindingParam(39, new ClickProxy());
    }

    @Override
    protected void initData() {
        mState.setInitView(isEditor);
        if (isEditor) {
            mDevice = mDeviceId == 0 ? DeviceDaoUtil.getInstance().findGatewayByDeviceName(mDeviceName)
                    : mDeviceId == -1 ? DeviceDaoUtil.getInstance().findCameraByCameraId(mDeviceName)
                    : DeviceDaoUtil.getInstance().findByDeviceId(mDeviceName, mDeviceId);
            // The device's current room starts selected, so saving without a tap sends its present
            // rid.
            mAdapter.setSelectRid(mDevice.getRoomId());
        }
        // Local rows are shown first; onGetRoomList then refreshes them from the cloud.
        showRooms();
        mState.onGetRoomList();
    }

    @Override
    protected void initLiveData() {
        mState.roomLiveData.observe(this, result -> {
            if (result.getResponseStatus().isSuccess()) {
                JSONObject body = (JSONObject) result.getResult();
                // A body without a "data" array becomes an empty list, and getRoomData still
                // merges it and then calls showRooms.
                List<VirtualUserBean> users = new Gson().fromJson(body.optJSONArray("data") == null ? "[]"
                        : body.optJSONArray("data").toString(), new TypeToken<List<VirtualUserBean>>() {}.getType());
                RoomDaoUtil.getInstance().getRoomData(users, this::showRooms);
            } else {
                showToast(result.getResponseStatus().getMessage());
            }
        });
        // A camera's room is stored in the cloud; a gateway's and a sub device's in the gateway.
        mState.requestM.getResultLiveData().observe(this, result -> {
            if (result.getResponseStatus().isSuccess()) onDeviceMoved();
            else showToast(result.getResponseStatus().getMessage());
        });
        EventRepository.getInstance().getViewModel().getEventBus().observe(this, eventBus -> {
            if (mDevice == null) return;
            switch (eventBus.getEventType()) {
                case UPLOAD_GATEWAY:
                    // The gateway confirms a room change through a gateway upload instead of a
                    // command answer.
                    if (mDeviceId == 0 && isSaving) onDeviceMoved();
                    break;
                case UPLOAD_ANSWER:
                    // A sub device move counts as done only when the answer is for
                    // MODIFY_SUB_ROOM; other answers are ignored.
                    if (mDeviceId > 0 && CoderUtils.getAnswerResult((EventAnswer) eventBus) == SendCommand.MODIFY_SUB_ROOM) onDeviceMoved();
                    break;
                default:
                    break;
            }
        });
    }

    @Override
    protected void getResultLauncher(Intent data) {
        // Runs when the room editor returns, so added, renamed or emptied rooms show up at once
        // and again after the cloud list returns.
        showRooms();
        mState.onGetRoomList();
    }

    private void showRooms() {
        RoomDaoUtil.getInstance().findAllRoom();
        // Only rooms that are named or built-in are listed; emptied rows stay hidden.
        mState.roomList.set(RoomDaoUtil.getInstance().findRoomNotEmptyAndDefault());
    }

    private void onRoomClick(RoomBean room) {
        if (isEditor) {
            // In editor mode a tap only moves the selection; nothing is sent until save.
            mAdapter.setSelectRid(room.getRid());
        } else {
            Bundle bundle = new Bundle();
            bundle.putString(CommonId.KEY_BIND_ROOM, room.getRid());
            skipAnotherActivityForResult(bundle, RoomEditorActivity.class);
        }
    }

    private void onDeviceMoved() {
        // The rid saved is the adapter's current selection, the same one the save click sent.
        mDevice.setRoomId(mAdapter.getSelectRid());
        DeviceDaoUtil.getInstance().getDeviceDao().update(mDevice);
        showToast(getString(com.example.common.R.string.modify_successfully));
        setResult(RESULT_OK);
        finish();
    }

    public class SaveClickListener implements TopBarView.OnTopBarClickRightText {
        @Override
        public void onClick() {
            String rid = mAdapter.getSelectRid();
            // Without a selection nothing is sent.
            if (rid == null) return;
            if (mDeviceId == 0) {
                isSaving = true;
                mState.request.onSetGatewayRoomId(mDeviceName, rid);
            } else if (mDeviceId == -1) {
                // The camera's nickname is sent unchanged together with the new rid.
                mState.requestM.onUpdateMonitorNameAndRoom(mDevice.getProductName(), mDevice.getNickName(), rid);
            } else {
                mState.request.onModifySubDeviceRoom(mDeviceName, mDeviceId, rid);
            }
        }
    }

    public class ClickProxy {
        public void onAddRoom() {
            skipAnotherActivityForResult(new Bundle(), RoomEditorActivity.class);
        }
    }
}
