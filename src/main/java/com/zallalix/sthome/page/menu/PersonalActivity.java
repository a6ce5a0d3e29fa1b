/*
 * Shows the current account's nickname, login name, contact and avatar from the local user record,
 * and offers rename, account cancellation and sign-out. Rename runs through mLauncher; its result
 * updates the shown nickname and is passed on in this activity's own result. Sign-out fires the
 * EventRepository logout only after a confirmation dialog, and the logout observer then returns to
 * the start page.
 */
package com.zallalix.sthome.page.menu;

import android.content.Intent;
import android.text.TextUtils;

import com.example.common.base.CommonId;
import com.example.common.utils.StatusBarUtil;
import com.zallalix.sthome.app.App;
import com.zallalix.sthome.data.greendao.UserInfoBean;
import com.zallalix.sthome.domain.service.EventRepository;
import com.zallalix.sthome.page.base.BaseActivity;
import com.zallalix.sthome.page.menu.personal.CancellationActivity;
import com.zallalix.sthome.page.menu.personal.PersonalRenameActivity;
import com.zallalix.sthome.utils.database.helper.UserInfoDaoUtil;
import com.zallalix.sthome.utils.proxy.DialogDisplayProxy;
import com.zallalix.sthome.vm.menu.PersonalViewModel;
import com.kunminx.architecture.ui.page.DataBindingConfig;
import com.lorletec.flinter.R;

/**
 * 个人信息: the signed-in account as the drawer stored it, with rename, cancellation and sign-out.
 */
public class PersonalActivity extends BaseActivity {

    private PersonalViewModel mState;

    @Override
    protected void initViewModel() {
        mState = getActivityScopeViewModel(PersonalViewModel.class);
    }

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.activity_personal, 45, mState)
                .addBindingParam(39, new ClickProxy());
    }

    @Override
    protected void setStatusBarColor() {
        mBarColor = StatusBarUtil.BarColor.STATUS_BAR_GROUND;
    }

    @Override
    protected void initData() {
        UserInfoBean user = UserInfoDaoUtil.getInstance().findCurrentUser();
        // With no stored user, every field keeps its default value.
        if (user != null) {
            mState.nickname.set(user.getNickName());
            mState.username.set(user.getLoginName());
            // The contact line prefers the email and falls back to the phone when the email is
            // null or empty.
            mState.loginType.set(TextUtils.isEmpty(user.getEmail()) ? user.getPhone() : user.getEmail());
            mState.imageUrl.setValue(user.getAvatarUrl());
        }
    }

    @Override
    protected void initLiveData() {
        // The logout event, fired by the sign-out confirmation, returns to the start page from
        // this screen.
        EventRepository.getInstance().getLoginModel().onLoginOut().observe(this, aBoolean -> App.onSkipToStartActivity(this));
    }

    /**
     * A new nickname is shown here and handed on to the drawer.
     */
    @Override
    protected void getResultLauncher(Intent data) {
        // A missing intent or an empty nickname leaves both the display and this page's result
        // unchanged.
        if (data == null) return;
        String nickname = data.getStringExtra(CommonId.KEY_NICKNAME);
        if (!TextUtils.isEmpty(nickname)) {
            mState.nickname.set(nickname);
            // The result is set right away, not at finish, so the caller receives the new name
            // whenever this page is later closed.
            setResult(RESULT_OK, new Intent().putExtra(CommonId.KEY_NICKNAME, nickname));
        }
    }

    public class ClickProxy {
        public void onRename() {
            Intent intent = new Intent(mContext, PersonalRenameActivity.class);
            // The current nickname goes along so that the rename page can tell an unchanged name
            // from a new one.
            intent.putExtra(CommonId.KEY_NICKNAME, mState.nickname.get());
            mLauncher.launch(intent);
        }

        public void onCancellation() {
            skipAnotherActivity(CancellationActivity.class);
        }

        public void onLoginOut() {
            DialogDisplayProxy.getInstance().setMessage(getString(R.string.sign_out))
                    .setConfirmCallBack(() -> EventRepository.getInstance().onLoginOut())
                    .onDisplay(mContext);
        }
    }
}
