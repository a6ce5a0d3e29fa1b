/*
 * Adds, renames, changes the icon of, or deletes a scene stored on a gateway. An add or edit
 * builds the scene's hex record and sends it as an increase-scene command. A delete sends the
 * scene's sid. The gateway's answer arrives on the event bus: an increase answer writes mScene to
 * the local table, and a delete answer removes the row. Either answer refreshes sub scenes and
 * closes the page, returning the name or a delete flag to the caller.
 */
package com.zallalix.sthome.page.scene;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;

import com.example.common.base.CommonId;
import com.zallalix.sthome.data.event.EventAnswer;
import com.zallalix.sthome.data.greendao.SceneBean;
import com.zallalix.sthome.domain.command.SendCommand;
import com.zallalix.sthome.domain.service.EventRepository;
import com.zallalix.sthome.page.adapter.scene.SceneColorAdapter;
import com.zallalix.sthome.page.base.BaseActivity;
import com.zallalix.sthome.utils.data.CoderUtils;
import com.zallalix.sthome.utils.data.LocalNameUtil;
import com.zallalix.sthome.utils.database.helper.SceneDaoUtil;
import com.zallalix.sthome.utils.proxy.DialogDisplayProxy;
import com.zallalix.sthome.vm.scene.SceneEditModel;
import com.kunminx.architecture.ui.page.DataBindingConfig;
import com.lorletec.flinter.R;

/**
 * Adds a scene to a gateway (KEY_ADD_SCENE; the first gateway when none is named) or edits the
 * name and icon of scene KEY_SCENE_ID, or deletes it. The gateway holds scenes as 48-hex records:
 * sid, icon, four unused bytes, a 16-byte ASCII name and the scene's code; the local row is
 * written once the gateway acknowledges.
 */
public class SceneEditActivity extends BaseActivity {
    private SceneEditModel mState;
    /**
     * Holds the chosen icon position; a tap on an icon moves it and rechecks whether saving is
     * allowed.
     */
    private SceneColorAdapter mAdapter;
    /**
     * Null while adding until save creates it; the gateway's answer then inserts this same object.
     */
    private SceneBean mScene;
    private String mName = "";

    @Override
    protected void initViewModel() {
        mState = getActivityScopeViewModel(SceneEditModel.class);
        mAdapter = new SceneColorAdapter(this, (viewId, item, position) -> {
            mAdapter.setPosition(item);
            onCheckSave();
        });
    }

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.activity_scene_edit, 45, mState)
                .addBindingParam(25, mAdapter)
                .addBindingParam(39, new ClickProxy())
                .addBindingParam(22, new SceneNameWatcher());
    }

    @Override
    protected void initData() {
        // Without a gateway from the caller the first gateway is used, and the model is given the
        // same name.
        if (mDeviceName == null) mDeviceName = mState.getFirstGatewayName();
        mState.deviceName = mDeviceName;
        mState.setSceneColorList();
        if (getIntent().getBooleanExtra(CommonId.KEY_ADD_SCENE, false)) {
            mState.barTitle.set(getString(R.string.scene_add));
        } else {
            mScene = SceneDaoUtil.getInstance().findSceneBySid(getIntent().getIntExtra(CommonId.KEY_SCENE_ID, 0), mDeviceName);
            mState.barTitle.set(LocalNameUtil.getSceneName(mScene));
            mState.sceneName.setValue(LocalNameUtil.getSceneName(mScene));
            // A scene's color is "F" followed by the icon position, so "F3" selects position 3.
            mAdapter.setPosition(Integer.parseInt(mScene.getColor().substring(1)));
            // The three system modes and the current scene stay.
            mState.deleteVisible.set(mScene.getSid() > 2 && mScene.getChoice() != 1);
        }
    }

    @Override
    protected void initLiveData() {
        EventRepository.getInstance().getViewModel().getEventBus().observe(this, eventBus -> {
            // Only command answers matter here; every other bus event is ignored.
            if (eventBus.getEventType() != com.zallalix.sthome.data.event.EventBus.EventType.UPLOAD_ANSWER) return;
            int result = CoderUtils.getAnswerResult((EventAnswer) eventBus);
            Intent intent = new Intent();
            // Adds and edits both send the increase command, so this one answer both inserts a new
            // row and replaces an edited one.
            if (result == SendCommand.INCREASE_SCENE) {
                SceneDaoUtil.getInstance().getSceneDao().insertOrReplace(mScene);
                intent.putExtra(CommonId.KEY_NICKNAME, mScene.getModelName());
            } else if (result == SendCommand.DELETE_SCENE) {
                SceneDaoUtil.getInstance().deleteBySid(mScene.getSid(), mDeviceName);
                intent.putExtra(CommonId.KEY_DELETE, true);
            } else {
                // Answers to other commands leave the page open.
                return;
            }
            EventRepository.getInstance().onRefreshSubScene();
            setResult(RESULT_OK, intent);
            finish();
        });
    }

    private void onCheckSave() {
        // Saving needs a non-empty name plus, for an existing scene, a new name or a new icon; a
        // new scene only needs the name.
        boolean changed = mScene == null || !mName.equals(LocalNameUtil.getSceneName(mScene))
                || mAdapter.getPosition() != Integer.parseInt(mScene.getColor().substring(1));
        mState.saveEnable.set(!mName.isEmpty() && changed);
    }

    /**
     * The scene's record for the gateway: sid, icon, four zero bytes, the name in at most 16 bytes
     * padded with zeros, then the code that the scene already has ("0000" for a new one).
     */
    private String getSceneRecord(SceneBean scene) {
        // setLength(32) cuts a longer string to 32 characters and pads a shorter one with NUL
        // characters. The loop turns those into '0', so a 10-character string ends with 22 '0's.
        StringBuilder name = new StringBuilder(CoderUtils.getAscii(scene.getModelName()));
        name.setLength(32);
        for (int i = 0; i < 32; i++) {
            if (name.charAt(i) == 0) name.setCharAt(i, '0');
        }
        // Integer.toHexString(11) gives "b"; the caller uppercases the whole record before sending
        // it.
        return CoderUtils.setCodeSupplement1Byte(Integer.toHexString(scene.getSid()))
                + CoderUtils.setCodeSupplement1Byte(Integer.toHexString(Integer.parseInt(scene.getColor().substring(1))))
                + "00000000" + name + (scene.getCode() == null ? "0000" : scene.getCode());
    }

    public class ClickProxy {
        public void onSaveScene() {
            // The duplicate-name check is skipped when the name is unchanged, so an icon-only edit
            // does not collide with the scene's own name.
            boolean renamed = mScene == null || !mName.equals(LocalNameUtil.getSceneName(mScene));
            if (renamed && SceneDaoUtil.getInstance().isHasSceneName(mDeviceName, mName)) {
                showToast(getString(R.string.scene_name_exists));
                return;
            }
            if (mScene == null) {
                // A sid above 11 means the gateway has no free scene slot, and no scene is
                // created.
                int sid = SceneDaoUtil.getInstance().findNotSelSceneId(mDeviceName);
                if (sid > 11) {
                    showToast(getString(R.string.scene_full));
                    return;
                }
                mScene = new SceneBean();
                // sceneOnly is formed as "gateway-sid", e.g. "GW1-5".
                mScene.setSceneOnly(mDeviceName + "-" + sid);
                mScene.setDeviceName(mDeviceName);
                mScene.setSid(sid);
            }
            // Name and icon are set on mScene before sending, so the answer handler inserts what
            // was sent; a failed send leaves these changes only in memory.
            mScene.setModelName(mName);
            mScene.setColor("F" + mAdapter.getPosition());
            mState.request.onIncreaseScene(mDeviceName, getSceneRecord(mScene).toUpperCase());
        }

        public void onDeleteScene() {
            String message = String.format(getString(com.example.common.R.string.want_to_delete_confirm_eq), LocalNameUtil.getSceneName(mScene));
            DialogDisplayProxy.getInstance().setMessage(message)
                    .setConfirmCallBack(() -> mState.request.onDeleteScene(mScene.getSid(), mDeviceName))
                    .onDisplay(SceneEditActivity.this);
        }
    }

    public class SceneNameWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Trimmed, so a name of only spaces is empty and saving stays disabled.
            mName = s.toString().trim();
            onCheckSave();
        }
    }
}
