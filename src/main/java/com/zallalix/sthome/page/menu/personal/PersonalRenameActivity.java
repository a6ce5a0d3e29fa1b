/*
 * Edits the nickname. The current name arrives in the intent, and the text watcher enables Save
 * only for a non-blank name that differs from it. Save writes the name onto the stored user and
 * sends the record to the cloud. On success the local record is updated and the new name is
 * returned to the caller; on failure the record is reloaded and the error message is shown.
 */
package com.zallalix.sthome.page.menu.personal;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;

import com.example.common.base.CommonId;
import com.example.common.utils.StatusBarUtil;
import com.example.common.view.listener.TextChangedListener;
import com.zallalix.sthome.data.greendao.UserInfoBean;
import com.zallalix.sthome.page.base.BaseActivity;
import com.zallalix.sthome.utils.database.helper.UserInfoDaoUtil;
import com.zallalix.sthome.vm.menu.personal.PersonalRenameModel;
import com.kunminx.architecture.ui.page.DataBindingConfig;
import com.lorletec.flinter.R;

/**
 * 修改昵称: saves the new nickname to the account (modifyAccount) and returns it as KEY_NICKNAME.
 */
public class PersonalRenameActivity extends BaseActivity {

    private PersonalRenameModel mState;
    /**
     * The trimmed text of the field, updated on every edit; it is the value that is saved and
     * returned.
     */
    private String mNewName;
    private UserInfoBean mUser;

    @Override
    protected void initViewModel() {
        mState = getActivityScopeViewModel(PersonalRenameModel.class);
    }

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.activity_personal_rename, 45, mState)
                .addBindingParam(39, new ClickProxy())
                .addBindingParam(22, new TextChangedListener() {
                    @Override
                    public void afterTextChanged(Editable s) {
                        // Example: "  Tom " becomes "Tom", and if the current nickname is "Tom"
                        // the button stays disabled.
                        mNewName = s.toString().trim();
                        mState.saveEnable.set(!TextUtils.isEmpty(mNewName) && !mNewName.equals(mState.nickName.getValue()));
                    }
                });
    }

    @Override
    protected void setStatusBarColor() {
        mBarColor = StatusBarUtil.BarColor.STATUS_BAR_GROUND;
    }

    @Override
    protected void initData() {
        mUser = UserInfoDaoUtil.getInstance().findCurrentUser();
        // The text watcher compares against this intent value, not against the stored record's
        // nickname.
        mState.nickName.setValue(getIntent().getStringExtra(CommonId.KEY_NICKNAME));
    }

    @Override
    protected void initLiveData() {
        mState.request.getUserLiveData().observe(this, result -> {
            if (result.getResponseStatus().isSuccess()) {
                // mUser already holds the new nickname from onSave, so the DB row is written only
                // after the cloud has accepted it.
                UserInfoDaoUtil.getInstance().getUserInfoDao().update(mUser);
                setResult(RESULT_OK, new Intent().putExtra(CommonId.KEY_NICKNAME, mNewName));
                finish();
            } else {
                // The stored record keeps the old nickname.
                mUser = UserInfoDaoUtil.getInstance().findCurrentUser();
                showToast(result.getResponseStatus().getMessage());
            }
        });
    }

    public class ClickProxy {
        public void onSave() {
            // The save is skipped when there is no stored user or the field is empty, whatever
            // saveEnable says.
            if (mUser == null || TextUtils.isEmpty(mNewName)) return;
            mUser.setNickName(mNewName);
            mState.request.onSaveUserInfo(mUser);
        }
    }
}
