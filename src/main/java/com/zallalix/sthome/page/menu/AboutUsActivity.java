/*
 * About page that shows the app version and links to the store listing, a contact dialog, the
 * agreement and privacy pages, and a logcat view. Agreement and privacy both open
 * StatementActivity with KEY_AGREE set to true and differ only in KEY_AGREEMENT. onActivityResult
 * finishes the logcat path by starting the floating log service once the float-window permission
 * check passes.
 */
package com.zallalix.sthome.page.menu;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.example.common.base.CommonId;
import com.example.common.utils.AppMarketUtil;
import com.example.common.view.logcat.FloatingLogcatService;
import com.example.common.view.logcat.LogcatManager;
import com.zallalix.sthome.page.base.BaseActivity;
import com.zallalix.sthome.page.main.StatementActivity;
import com.zallalix.sthome.utils.AppUtil;
import com.zallalix.sthome.vm.menu.AboutUsViewModel;
import com.kunminx.architecture.ui.page.DataBindingConfig;
import com.lorletec.flinter.R;

/**
 * 关于我们
 */
public class AboutUsActivity extends BaseActivity {

    private AboutUsViewModel mState;


    @Override
    protected void initViewModel() {
        mState = getActivityScopeViewModel(AboutUsViewModel.class);
    }

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.activity_about_us, 45, mState)
                .addBindingParam(39,new ClickProxy());
    }

    @Override
    protected void initData() {
        mState.version.set(AppUtil.getCurrentVersion(this));
    }

    public class ClickProxy{
        public void openLogcat(){
            LogcatManager.getInstance().onQuickClickToOpenLogCat(AboutUsActivity.this,false);
        }

        public void checkUpdate(){
            AppMarketUtil.gotoGoogleMarket(mContext);
        }

        public void contactUs(){
            // ContactUsActivity is a bottom dialog fragment, so it is shown through the fragment
            // manager and not started as an activity.
            new ContactUsActivity().show(getSupportFragmentManager(),"us");
        }

        public void agreement(){
            Bundle bundle = new Bundle();
            // A true KEY_AGREE makes StatementActivity bind isAgree as true, and a true
            // KEY_AGREEMENT selects the user agreement text.
            bundle.putBoolean(CommonId.KEY_AGREE,true);
            bundle.putBoolean(CommonId.KEY_AGREEMENT,true);
            skipAnotherActivity(bundle,StatementActivity.class);
        }

        public void privacyAgree(){
            Bundle bundle = new Bundle();
            bundle.putBoolean(CommonId.KEY_AGREE,true);
            // Same extras as agreement() except that KEY_AGREEMENT is false, which loads the
            // privacy policy instead.
            bundle.putBoolean(CommonId.KEY_AGREEMENT,false);
            skipAnotherActivity(bundle,StatementActivity.class);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 11 is handled. The service starts only if the float-window permission
        // check now passes, so a denied request does nothing.
        if(requestCode == 11){
            if(LogcatManager.getInstance().isFloatWindowOpAllowed(mContext)){
                //获取权限成功后，开启一个服务显示
                FloatingLogcatService.launch(mContext);
            }
        }
    }
}
