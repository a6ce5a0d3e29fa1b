/*
 * Splash activity that gates startup on privacy consent, then drives login and database setup
 * before handing off to the main screen. initData reads the stored consent flag and either runs
 * the view model's launch check or shows the privacy dialog. The view model's startLiveData then
 * opens the guide, starts a login, or closes the app. Login results arrive through the shared
 * EventRepository login model: success sets up the database, failure opens the country list, and
 * returning from a launched page retries login. A failed database setup posts a logout, and the
 * logout observer retries login.
 */
package com.zallalix.sthome.page.main;

import android.content.Intent;

import com.aliyun.iot.aep.sdk.threadpool.ThreadPool;
import com.aliyun.iot.push.PushManager;
import com.example.common.base.CommonId;
import com.example.common.utils.SpUtil;
import com.example.common.view.listener.DialogClickCallBack;
import com.zallalix.sthome.domain.service.EventRepository;
import com.zallalix.sthome.page.base.BaseActivity;
import com.zallalix.sthome.page.country.CountryListActivity;
import com.zallalix.sthome.utils.database.manager.DaoManager;
import com.zallalix.sthome.vm.main.StartViewModel;
import com.zallalix.sthome.widget.dialog.PrivacyDialogFragment;
import com.kunminx.architecture.ui.page.DataBindingConfig;
import com.lorletec.flinter.R;

/**
 * 启动页
 */
public class StartActivity extends BaseActivity {

    private StartViewModel mState;

    @Override
    protected void initViewModel() {
        mState = getActivityScopeViewModel(StartViewModel.class);
    }

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.activity_start, 45, mState);
    }

    @Override
    protected void initData() {
        mState.barTitle.set("Copyright \u00a9 2022 Example Corp");
        // Consent is kept in shared preferences under KEY_AGREE and defaults to false, so a fresh
        // install always shows the privacy dialog first.
        boolean isAgree = SpUtil.getBoolean(mContext, CommonId.KEY_AGREE, false);
        if(isAgree){
            mState.isFirstInstall();
        }else{
            onNeedAgreePrivacyPolicy();
        }
    }

    @Override
    protected void initLiveData() {
        // A true login result starts database setup. False sends the user to pick a country
        // through mLauncher, and returning from that page retries login in getResultLauncher.
        EventRepository.getInstance().getLoginModel().onLoginIn().observe(this,aBoolean -> {
            if(aBoolean){
                onInitDatabase();
            }else{
                mLauncher.launch(new Intent(this, CountryListActivity.class));
            }
        });
        // Any logout event starts a new login attempt at once. This closes the loop with
        // onInitializeFailed below: a database failure logs out, and the logout triggers login
        // again.
        EventRepository.getInstance().getLoginModel().onLoginOut().observe(this, aBoolean -> {
            //登出后重新登录
            EventRepository.getInstance().onLoginIn();
        });
        mState.startLiveData.observe(this,startState -> {
            switch (startState){
                case APP_FIRST_INSTALL_RUN:
                    //app首次安装运行
                    mLauncher.launch(new Intent(this, GuideActivity.class));
                    break;
                case APP_NORMAL_START:
                    //app正常开启
                    EventRepository.getInstance().onLoginIn();
                    break;
                case PRIVACY_POLICY_NOT_AGREE:
                    //用户点击了不同意
                    ThreadPool.MainThreadHandler.getInstance().post(this::finish, 500);
                    break;
            }
        });
    }

    /**
     * 从跳转的页面返回后回调
     * @param o intent
     */
    @Override
    protected void getResultLauncher(Intent o) {
        // Both the guide and the country list are launched through mLauncher and finish with
        // RESULT_OK, the only result that reaches here, so returning from either retries the login.
        EventRepository.getInstance().onLoginIn();
    }

    /**
     * 需要弹窗同意隐私策略
     */
    private void onNeedAgreePrivacyPolicy(){
        new PrivacyDialogFragment(new DialogClickCallBack() {
            @Override
            public void onConfirm() {
                // Agreement is saved before the launch check runs, so later starts skip the
                // dialog.
                SpUtil.putBoolean(mContext,CommonId.KEY_AGREE,true);
                mState.isFirstInstall();
            }

            @Override
            public void onCancel() {
                // Declining stores false and posts PRIVACY_POLICY_NOT_AGREE, which the
                // startLiveData observer turns into a delayed finish. The dialog appears again on
                // the next launch because the flag stays false.
                SpUtil.putBoolean(mContext,CommonId.KEY_AGREE,false);
                mState.startLiveData.postValue(StartViewModel.startState.PRIVACY_POLICY_NOT_AGREE);
            }
        }).show(getSupportFragmentManager(),"privacy_policy");
    }
    /**
     * 初始化数据库
     */
    private void onInitDatabase(){
        DaoManager.getInstance().init(mContext, new DaoManager.OnDataBaseInitializeCallBack() {
            @Override
            public void onInitializeSuccess() {
                //数据库初始化成功
                PushManager.getInstance().bindUser();
                skipAnotherActivity(MainActivity.class);
                // The splash finishes so that back navigation from MainActivity cannot return to
                // it.
                finish();
            }

            @Override
            public void onInitializeFailed() {
                EventRepository.getInstance().onLoginOut();
            }
        });
    }
    @Override
    public void finish() {
        super.finish();
        // Zero animation resources turn off the exit transition for every finish of this activity,
        // including the delayed one after declining consent.
        overridePendingTransition(0,0);
    }
}
