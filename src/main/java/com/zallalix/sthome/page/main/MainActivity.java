package com.zallalix.sthome.page.main;

import android.content.Intent;

import com.zallalix.sthome.app.App;
import com.zallalix.sthome.domain.service.EventRepository;
import com.zallalix.sthome.domain.service.SiterService;
import com.zallalix.sthome.page.base.BaseActivity;
import com.zallalix.sthome.vm.main.MainViewModel;
import com.kunminx.architecture.ui.page.DataBindingConfig;
import com.lorletec.flinter.R;

/**
 * 主界面: holds the main content and the side drawer.
 */
public class MainActivity extends BaseActivity {

    private MainViewModel mState;

    @Override
    protected void initViewModel() {
        mState = getActivityScopeViewModel(MainViewModel.class);
    }

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.activity_main, 45, mState);
    }

    @Override
    protected void initData() {
        // The gateway link (LAN and cloud channel) runs while the user is signed in.
        startService(new Intent(this, SiterService.class));
    }

    @Override
    protected void initLiveData() {
        // A logout (from the drawer, the agreement page or account cancellation) returns to the
        // start page, which signs in again.
        EventRepository.getInstance().getLoginModel().onLoginOut().observe(this,
                aBoolean -> App.onSkipToStartActivity(this));
    }
}
