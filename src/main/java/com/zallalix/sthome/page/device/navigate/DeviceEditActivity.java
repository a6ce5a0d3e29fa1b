/*
 * Loads a device row from the local store, lets the user pick a room and type a name, and sends
 * the changes. A device id of 0 selects the gateway row itself; any other id selects a sub-device
 * under the gateway mDeviceName. For a sub-device, onSave sends the name. When the gateway
 * answers, the event observer stores the name and calls onSendRoom, and the room answer stores the
 * room and closes the page. The chosen room and the typed name wait in fields until those answers
 * arrive.
 */
package com.zallalix.sthome.page.device.navigate;

import android.text.TextUtils;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.zallalix.sthome.data.enums.SmartDevice;
import com.zallalix.sthome.data.event.EventAnswer;
import com.zallalix.sthome.data.event.EventBus;
import com.zallalix.sthome.data.greendao.DeviceBean;
import com.zallalix.sthome.domain.command.SendCommand;
import com.zallalix.sthome.domain.service.EventRepository;
import com.zallalix.sthome.page.base.BaseActivity;
import com.zallalix.sthome.utils.data.ByteUtil;
import com.zallalix.sthome.utils.data.CoderUtils;
import com.zallalix.sthome.utils.database.helper.DeviceDaoUtil;
import com.zallalix.sthome.utils.database.helper.RoomDaoUtil;
import com.zallalix.sthome.vm.device.navigate.DeviceEditModel;
import com.kunminx.architecture.ui.page.DataBindingConfig;
import com.lorletec.flinter.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Renames a device and moves it to another room. A sub-device's name goes to the gateway first
 * (answer 5), then its room (answer 53), as room assignment does; a gateway is renamed in the
 * cloud.
 */
public class DeviceEditActivity extends BaseActivity {

    private DeviceEditModel mState;
    private DeviceBean mDevice;
    /**
     * Room picked in the dialog. It starts as the stored room, so onSendRoom sees no change until
     * the user picks a different one.
     */
    private String mRoomId;
    /**
     * Trimmed name from the last save, kept so that the name answer can store exactly what was
     * sent.
     */
    private String mNickName;

    @Override
    protected void initViewModel() {
        mState = getActivityScopeViewModel(DeviceEditModel.class);
    }

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.activity_device_edit, 45, mState)
                .addBindingParam(39, new ClickProxy());
    }

    @Override
    protected void initData() {
        mDevice = mDeviceId == 0 ? DeviceDaoUtil.getInstance().findGatewayByDeviceName(mDeviceName)
                : DeviceDaoUtil.getInstance().findByDeviceId(mDeviceName, mDeviceId);
        mRoomId = mDevice.getRoomId();
        mState.nickname.set(mDevice.getNickName());
        // findAllRoom maps room id to room name, so an id missing from the map leaves the shown
        // room name null.
        mState.roomName.set(RoomDaoUtil.getInstance().findAllRoom().get(mRoomId));
        mState.deviceIcon.set(mDeviceId == 0 ? com.lorletec.flinter.R.mipmap.gs198
                : SmartDevice.getType(mDevice.getDeviceType()).getDrawableResId());
        DeviceBean gateway = DeviceDaoUtil.getInstance().findGatewayByDeviceName(mDeviceName);
        // The device counts as shared only when a gateway row exists and its owned flag is
        // anything other than 1.
        mState.isShared.set(gateway != null && gateway.getOwned() != 1);
    }

    @Override
    protected void initLiveData() {
        EventRepository.getInstance().getViewModel().getEventBus().observe(this, eventBus -> {
            if (eventBus.getEventType() != EventBus.EventType.UPLOAD_ANSWER) return;
            switch (CoderUtils.getAnswerResult((EventAnswer) eventBus)) {
                case SendCommand.MODIFY_EQUIPMENT_NAME:
                    // The stored room id is still the old one here, so onSendRoom can tell whether
                    // the user picked a different room.
                    mDevice.setNickName(mNickName);
                    DeviceDaoUtil.getInstance().getDeviceDao().update(mDevice);
                    onSendRoom();
                    break;
                case SendCommand.MODIFY_SUB_ROOM:
                    mDevice.setRoomId(mRoomId);
                    DeviceDaoUtil.getInstance().getDeviceDao().update(mDevice);
                    finish();
                    break;
            }
        });
    }

    private void onSendRoom() {
        // When the room is unchanged, the edit ends without a room command. Otherwise the page
        // stays open until the room answer arrives.
        if (TextUtils.equals(mRoomId, mDevice.getRoomId())) {
            finish();
        } else {
            mState.request.onModifySubDeviceRoom(mDeviceName, mDeviceId, mRoomId);
        }
    }

    public class ClickProxy {
        public void onSelectRoom() {
            Map<String, String> rooms = RoomDaoUtil.getInstance().findAllRoom();
            // Ids and names are read from the same map, and the dialog's index `which` picks the
            // matching entry in both by position.
            List<String> ids = new ArrayList<>(rooms.keySet());
            String[] names = rooms.values().toArray(new String[0]);
            new AlertDialog.Builder(mContext).setItems(names, (dialog, which) -> {
                mRoomId = ids.get(which);
                mState.roomName.set(names[which]);
            }).show();
        }

        public void onSave() {
            EditText input = findViewById(R.id.edit_nickname);
            mNickName = String.valueOf(input.getText()).trim();
            // A gateway is renamed through its cloud id and stored locally at once, and the page
            // closes without waiting for an answer. An empty name just closes the page.
            if (mDeviceId == 0) {
                if (!TextUtils.isEmpty(mNickName)) {
                    mState.request.onRenameGateway(mDevice.getIotId(), mNickName);
                    mDevice.setNickName(mNickName);
                    DeviceDaoUtil.getInstance().getDeviceDao().update(mDevice);
                }
                finish();
            } else if (TextUtils.isEmpty(mNickName) || mNickName.equals(mDevice.getNickName())) {
                onSendRoom();
            } else {
                // The name is sent as its ASCII form with the CRC of that string appended.
                String name = CoderUtils.getAscii(mNickName);
                mState.request.onModifySubDeviceName(mDeviceName, mDeviceId, name + ByteUtil.nameToCRC(name));
            }
        }
    }
}
