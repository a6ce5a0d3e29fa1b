/*
 * Asks for confirmation, then sends the cloud cancellation request. On success it fires the shared
 * logout event, which this page observes to return to the start page; on failure it shows the
 * server's message. The request callback is moved onto the UI thread before it fires the event or
 * shows a toast.
 */
package com.zallalix.sthome.page.menu.personal;

import com.example.common.utils.StatusBarUtil;
import com.zallalix.sthome.app.App;
import com.zallalix.sthome.domain.service.EventRepository;
import com.zallalix.sthome.model.request.interfaces.RequestProxy;
import com.zallalix.sthome.page.base.BaseActivity;
import com.zallalix.sthome.utils.proxy.DialogDisplayProxy;
import com.zallalix.sthome.vm.base.BaseModel;
import com.kunminx.architecture.ui.page.DataBindingConfig;
import com.lorletec.flinter.R;

/**
 * 注销账号: after confirmation the account is unregistered in the cloud and the app signs out.
 */
public class CancellationActivity extends BaseActivity {

    private BaseModel mState;

    @Override
    protected void initViewModel() {
        mState = getActivityScopeViewModel(BaseModel.class);
    }

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.activity_cancellation, 45, mState)
                .addBindingParam(39, new ClickProxy());
    }

    @Override
    protected void setStatusBarColor() {
        mBarColor = StatusBarUtil.BarColor.STATUS_BAR_GROUND;
    }

    @Override
    protected void initLiveData() {
        // Leaving this page after a successful cancellation depends on this observer.
        EventRepository.getInstance().getLoginModel().onLoginOut().observe(this, aBoolean -> App.onSkipToStartActivity(this));
    }

    public class ClickProxy {
        public void onCancellation() {
            DialogDisplayProxy.getInstance().setMessage(getString(R.string.cancel_account_hint))
                    .setConfirmCallBack(() -> RequestProxy.getInstance().onCancellationAccount(result -> runOnUiThread(() -> {
                        // Only a success answer signs out; after a failure the user stays signed
                        // in on this page.
                        if (result.getResponseStatus().isSuccess()) {
                            EventRepository.getInstance().onLoginOut();
                        } else {
                            showToast(result.getResponseStatus().getMessage());
                        }
                    }))).onDisplay(mContext);
        }
    }
}
