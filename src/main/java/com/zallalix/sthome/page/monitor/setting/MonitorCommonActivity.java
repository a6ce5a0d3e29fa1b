/*
 * Shows the camera's name and room from the local database and reads two device configs: the
 * indicator light state and the Camera.Param picture settings. onConfig tells the two replies
 * apart by name. A light toggle is written as a new object, while flip and mirror change the kept
 * mCameraParam and send it back in a one-element array. Each toggle flips the model state first,
 * so the page changes before the device answers, and a failed save reads the config again to
 * restore it.
 */
package com.zallalix.sthome.page.monitor.setting;

import android.os.Bundle;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.example.common.base.CommonId;
import com.kunminx.architecture.ui.page.DataBindingConfig;
import com.lorletec.flinter.R;
import com.zallalix.sthome.data.greendao.DeviceBean;
import com.zallalix.sthome.page.config.AssignRoomsActivity;
import com.zallalix.sthome.utils.database.helper.DeviceDaoUtil;
import com.zallalix.sthome.utils.database.helper.RoomDaoUtil;
import com.zallalix.sthome.vm.monitor.MonitorCommonModel;

/**
 * 常规设置：名称和房间，指示灯、画面翻转和镜像
 */
public class MonitorCommonActivity extends BaseMonitorConfigActivity {

    /**
     * Config names passed to getConfig and setConfig, and compared in onConfig to route each
     * reply.
     */
    private static final String LIGHT = "FbExtraStateCtrl", CAMERA_PARAM = "Camera.Param";

    private MonitorCommonModel mState;
    /**
     * First element of the Camera.Param array. It stays null until that config is read, and flip
     * and mirror do nothing until then.
     */
    private JSONObject mCameraParam;

    @Override
    protected void initViewModel() {
        mState = getActivityScopeViewModel(MonitorCommonModel.class);
    }

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.activity_monitor_common, 45, mState)
                .addBindingParam(39, new ClickProxy());
    }

    @Override
    protected void initData() {
        getConfig(LIGHT);
        getConfig(CAMERA_PARAM);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Read on every resume rather than once, so changes made on the page opened by onRename or
        // onRoom show on return.
        DeviceBean bean = DeviceDaoUtil.getInstance().findCameraByCameraId(mDeviceName);
        if (bean != null) {
            mState.nickname.set(bean.getNickName());
            mState.roomName.set(RoomDaoUtil.getInstance().findAllRoom().get(bean.getRoomId()));
        }
    }

    @Override
    protected void onConfig(String name, Object config) {
        if (LIGHT.equals(name)) {
            mState.lightState.set(((JSONObject) config).getIntValue("ison") == 1);
        } else {
            mCameraParam = ((JSONArray) config).getJSONObject(0);
            // Integer.decode accepts the hex strings, so "0x00000001" reads as on and "0x00000000"
            // as off.
            mState.flipState.set(Integer.decode(mCameraParam.getString("PictureFlip")) != 0);
            mState.mirrorState.set(Integer.decode(mCameraParam.getString("PictureMirror")) != 0);
        }
    }

    /** 翻转或镜像：0x00000001 打开，0x00000000 关闭 */
    private void onSetCameraParam(String key, boolean open) {
        if (mCameraParam == null) {
            return;
        }
        mCameraParam.put(key, open ? "0x00000001" : "0x00000000");
        JSONArray param = new JSONArray();
        param.add(mCameraParam);
        setConfig(CAMERA_PARAM, param);
    }

    private void onRenameOrRoom() {
        Bundle bundle = new Bundle();
        bundle.putString(CommonId.KEY_DEVICE_NAME, mDeviceName);
        bundle.putInt(CommonId.KEY_DEVICE_ID, -1);
        skipAnotherActivity(bundle, AssignRoomsActivity.class);
    }

    public class ClickProxy {

        public void onRename() {
            onRenameOrRoom();
        }

        public void onRoom() {
            onRenameOrRoom();
        }

        public void onLight() {
            // The light toggle needs no earlier read, because it builds a new object from the
            // toggled state.
            mState.lightState.set(!mState.lightState.get());
            JSONObject light = new JSONObject();
            light.put("ison", mState.lightState.get() ? 1 : 0);
            setConfig(LIGHT, light);
        }

        public void onFlip() {
            if (mCameraParam == null) {
                return;
            }
            mState.flipState.set(!mState.flipState.get());
            onSetCameraParam("PictureFlip", mState.flipState.get());
        }

        public void onMirror() {
            if (mCameraParam == null) {
                return;
            }
            mState.mirrorState.set(!mState.mirrorState.get());
            onSetCameraParam("PictureMirror", mState.mirrorState.get());
        }
    }
}
