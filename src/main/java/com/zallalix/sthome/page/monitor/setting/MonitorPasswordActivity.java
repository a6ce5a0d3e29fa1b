/*
 * Changes the camera's login password through the ModifyPassword config, or clears it when cancel
 * mode is on. onSave checks the new and confirm fields, then sends the old password, the new one
 * and the fixed user name, and keeps the new password in mNewPassword. On success the password is
 * stored for the device's later logins and the page closes. Nothing is read from the device, so
 * onConfig is empty.
 */
package com.zallalix.sthome.page.monitor.setting;

import android.text.TextUtils;
import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;
import com.kunminx.architecture.ui.page.DataBindingConfig;
import com.lorletec.flinter.R;
import com.manager.db.DevDataCenter;
import com.zallalix.sthome.vm.monitor.MonitorPasswordModel;

/**
 * 修改摄像头的登录密码，或取消密码（设为空）
 */
public class MonitorPasswordActivity extends BaseMonitorConfigActivity {

    private static final String MODIFY_PASSWORD = "ModifyPassword";

    private MonitorPasswordModel mState;
    /**
     * Held until the save reply arrives, so the stored password changes only when the device
     * accepts the new one.
     */
    private String mNewPassword;

    @Override
    protected void initViewModel() {
        mState = getActivityScopeViewModel(MonitorPasswordModel.class);
    }

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.activity_monitor_password, 45, mState)
                .addBindingParam(39, new ClickProxy());
    }

    @Override
    protected void initData() {
        mState.buttonName.set(getString(R.string.save));
    }

    @Override
    protected void onConfig(String name, Object config) {
    }

    /**
     * Replaces the base behaviour, which would read the config again; here any failure is reported
     * as a wrong password.
     */
    @Override
    protected void onConfigFailed(String name) {
        showToast(com.zallalix.funsdk.R.string.password_error);
    }

    @Override
    protected void onConfigSaved(String name) {
        // 之后的登录使用新密码
        DevDataCenter.getInstance().getOrAddDevInfo(mDeviceName).setDevPassword(mNewPassword);
        super.onConfigSaved(name);
        finish();
    }

    private String getInput(int id) {
        return this.<EditText>findViewById(id).getText().toString();
    }

    public class ClickProxy {

        public void onCancelPwd() {
            // Switching mode clears both field errors, so a message left from the other mode does
            // not stay on screen.
            mState.isCancelPwd.set(!mState.isCancelPwd.get());
            mState.newPwdError.set(null);
            mState.confirmPwdError.set(null);
        }

        public void onSave() {
            // In cancel mode the new password is empty and both checks are skipped.
            String newPwd = mState.isCancelPwd.get() ? "" : getInput(R.id.monitor_new_pwd);
            mState.newPwdError.set(null);
            mState.confirmPwdError.set(null);
            if (!mState.isCancelPwd.get()) {
                if (TextUtils.isEmpty(newPwd)) {
                    mState.newPwdError.set(getString(R.string.monitor_pwd_empty));
                    return;
                }
                if (!newPwd.equals(getInput(R.id.monitor_confirm_pwd))) {
                    mState.confirmPwdError.set(getString(R.string.monitor_pwd_differ));
                    return;
                }
            }
            mNewPassword = newPwd;
            JSONObject change = new JSONObject();
            change.put("UserName", "admin");
            change.put("PassWord", getInput(R.id.monitor_old_pwd));
            change.put("NewPassWord", newPwd);
            setConfig(MODIFY_PASSWORD, change);
        }
    }
}
