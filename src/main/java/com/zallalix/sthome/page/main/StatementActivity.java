/*
 * Shows either the user agreement or the privacy policy, chosen by intent extras, and lets the
 * user withdraw consent. Withdrawing, once confirmed, clears the stored KEY_AGREE flag and posts a
 * logout. The logout observer then sends the app back to the start screen, where the privacy
 * dialog appears again because the flag is now false.
 */
package com.zallalix.sthome.page.main;

import com.example.common.base.CommonId;
import com.example.common.utils.SpUtil;
import com.example.common.utils.StatusBarUtil;
import com.zallalix.sthome.app.App;
import com.zallalix.sthome.domain.service.EventRepository;
import com.zallalix.sthome.page.base.BaseActivity;
import com.zallalix.sthome.utils.data.LocalResUtil;
import com.zallalix.sthome.utils.proxy.DialogDisplayProxy;
import com.zallalix.sthome.vm.main.StatementModel;
import com.kunminx.architecture.ui.page.DataBindingConfig;
import com.lorletec.flinter.R;

/**
 * 用户协议与隐私政策
 */
public class StatementActivity extends BaseActivity {

    private StatementModel mState;

    @Override
    protected void initViewModel() {
        mState = getActivityScopeViewModel(StatementModel.class);
    }

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.activity_statement, 45, mState)
                .addBindingParam(39, new ClickProxy());
    }

    @Override
    protected void setStatusBarColor() {
        mBarColor = StatusBarUtil.BarColor.STATUS_BAR_GROUND;
    }

    @Override
    protected void initData() {
        // A true KEY_AGREEMENT selects the user agreement; false or absent selects the privacy
        // policy.
        boolean isAgreement = getIntent().getBooleanExtra(CommonId.KEY_AGREEMENT,false);
        boolean isAgree = getIntent().getBooleanExtra(CommonId.KEY_AGREE,false);
        // KEY_AGREE from the intent only sets the isAgree binding field; the consent flag saved in
        // preferences is not read here.
        mState.isAgree.set(isAgree);
        mState.loadPage.set(isAgreement? LocalResUtil.getUserProtocol():LocalResUtil.getPrivacyPolicy());
    }

    @Override
    protected void initLiveData() {
        EventRepository.getInstance().getLoginModel().onLoginOut().observe(this, aBoolean -> App.onSkipToStartActivity(this));
    }

    public class ClickProxy{
        public void onAgree(){
            // onAgree is the withdraw action. Its prompt is the exit-agreement string, and nothing
            // is changed unless the user confirms.
            String content = getString(com.example.common.R.string.exit_agreement);
            DialogDisplayProxy.getInstance().setMessage(content).setConfirmCallBack(()->{
                SpUtil.putBoolean(mContext, CommonId.KEY_AGREE,false);
                EventRepository.getInstance().onLoginOut();
            }).onDisplay(mContext);
        }
    }
}
