/*
 * Creates, renames or deletes a room. Rooms are fixed local rows identified by rid, and each named
 * room is mirrored in the cloud as a virtual user whose id is kept in the row's userId. A click
 * records the action in mAction and sends one cloud request. The result observer reads mAction to
 * update the local row and then closes the page with RESULT_OK. The name field's watcher keeps
 * mName and decides whether saving is allowed.
 */
package com.zallalix.sthome.page.room;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.example.common.base.CommonId;
import com.zallalix.sthome.data.greendao.RoomBean;
import com.zallalix.sthome.page.adapter.room.RoomRecommendAdapter;
import com.zallalix.sthome.page.base.BaseActivity;
import com.zallalix.sthome.utils.data.LocalNameUtil;
import com.zallalix.sthome.utils.database.helper.RoomDaoUtil;
import com.zallalix.sthome.utils.proxy.DialogDisplayProxy;
import com.zallalix.sthome.vm.room.RoomEditorModel;
import com.kunminx.architecture.ui.page.DataBindingConfig;
import com.lorletec.flinter.R;

import org.json.JSONObject;

import java.util.Arrays;

/**
 * Adds a room (no KEY_BIND_ROOM: it takes the first free rid) or renames or deletes the room with
 * the rid KEY_BIND_ROOM. Rooms live in the cloud as virtual users; the local row follows the
 * cloud's answer.
 */
public class RoomEditorActivity extends BaseActivity {
    /**
     * What the pending cloud request does; the result observer reads mAction to know how to update
     * the row.
     */
    private static final int SAVE = 0, UPDATE = 1, DELETE = 2;
    private RoomEditorModel mState;
    /**
     * Null in add mode until the first save picks a free rid; from then on it is the row that
     * every update writes to.
     */
    private RoomBean mRoom;
    /**
     * The trimmed text from the name field; the model's roomName is only used to fill the field.
     */
    private String mName;
    private int mAction;

    @Override
    protected void initViewModel() {
        mState = getActivityScopeViewModel(RoomEditorModel.class);
    }

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.activity_room_editor, 45, mState)
                .addBindingParam(25, new RoomRecommendAdapter(this, (viewId, name, position) -> mState.roomName.setValue(name)))
                .addBindingParam(39, new ClickProxy())
                .addBindingParam(22, new RoomNameEditTextWatcher());
    }

    @Override
    protected void initData() {
        String rid = getIntent().getStringExtra(CommonId.KEY_BIND_ROOM);
        mState.recommendList.set(Arrays.asList(getResources().getStringArray(R.array.room_recommend)));
        if (rid != null) {
            // In edit mode the name starts as the room's nickname, so the watcher disables saving
            // until the name changes.
            mRoom = RoomDaoUtil.getInstance().getRoomByRoomId(rid);
            mState.barTitle.set(getString(com.example.common.R.string.modify_room));
            mState.roomName.setValue(LocalNameUtil.getRoomNickName(mRoom));
            mState.deleteVisible.set(true);
        } else {
            mState.barTitle.set(getString(R.string.room_add));
        }
    }

    @Override
    protected void initLiveData() {
        mState.resultLiveData.observe(this, result -> {
            // A failed request leaves the page open and mRoom unchanged, so saving again retries
            // the same room.
            if (!result.getResponseStatus().isSuccess()) {
                showToast(result.getResponseStatus().getMessage());
                return;
            }
            onRoomChanged(result.getResult());
        });
    }

    /** Stores what mAction did to the room (result: the cloud's answer) and returns to the list. */
    private void onRoomChanged(Object result) {
        if (mAction == DELETE) {
            // A deleted room keeps its row, which is emptied rather than removed, so its rid stays
            // available for reuse.
            mRoom.setUserId(null);
            mRoom.setNickname(null);
            mRoom.setRoom_name("");
        } else {
            // Only a create returns a new cloud id; an update keeps the existing userId.
            if (mAction == SAVE) mRoom.setUserId(((JSONObject) result).optString("userId"));
            mRoom.setNickname(mName);
            mRoom.setRoom_name(mName);
        }
        // Written only after the cloud answers, or directly for a room that was never in the
        // cloud.
        RoomDaoUtil.getInstance().getRoomDao().update(mRoom);
        setResult(RESULT_OK);
        finish();
    }

    public class ClickProxy {
        public void onSaveRoom() {
            // In add mode the rid is taken on the first tap; a retry after a failed request reuses
            // the same room instead of taking another.
            if (mRoom == null) {
                String rid = RoomDaoUtil.getInstance().findFirstEmptyRoom();
                if (rid == null) {
                    showToast(getString(R.string.room_full));
                    return;
                }
                mRoom = RoomDaoUtil.getInstance().getRoomByRoomId(rid);
            }
            // A default room that the cloud does not hold yet is created there under its rid.
            if (TextUtils.isEmpty(mRoom.getUserId())) {
                mAction = SAVE;
                mState.onSaveRoom(mRoom.getRid(), mName);
            } else {
                mAction = UPDATE;
                mState.onUpdateRoom(mRoom.getUserId(), mName);
            }
        }

        public void onDeleteRoom() {
            // The confirm message names the room by its nickname, the same name the list shows.
            String message = String.format(getString(com.example.common.R.string.want_to_delete_confirm_eq), LocalNameUtil.getRoomNickName(mRoom));
            DialogDisplayProxy.getInstance().setMessage(message).setConfirmCallBack(() -> {
                mAction = DELETE;
                // A built-in room that the cloud does not hold is only local.
                if (TextUtils.isEmpty(mRoom.getUserId())) {
                    onRoomChanged(null);
                } else {
                    mState.onDeleteRoom(mRoom.getUserId());
                }
            }).onDisplay(RoomEditorActivity.this);
        }
    }

    /**
     * Keeps the typed name (the model's roomName only feeds the field); a name that is empty,
     * unchanged or another room's can't be saved.
     */
    public class RoomNameEditTextWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Trimmed, so a name of only spaces counts as empty.
            String name = s.toString().trim();
            mName = name;
            boolean taken = false;
            for (RoomBean room : RoomDaoUtil.getInstance().findRoomByRoomName(name)) {
                // A match on the room being edited does not count, so a room can keep its own
                // name; when adding, any match counts.
                if (mRoom == null || !room.getRid().equals(mRoom.getRid())) taken = true;
            }
            mState.roomTips.set(taken ? getString(R.string.room_name_exists) : null);
            // Saving needs a non-empty name that no other room uses and that differs from the
            // current nickname. When editor "Kitchen" types "Kitchen " the trim makes the names
            // equal, so save stays off.
            mState.saveEnable.set(!name.isEmpty() && !taken
                    && (mRoom == null || !name.equals(LocalNameUtil.getRoomNickName(mRoom))));
        }
    }
}
