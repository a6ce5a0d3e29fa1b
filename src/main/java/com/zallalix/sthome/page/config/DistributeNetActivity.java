/*
 * Runs gateway provisioning during a countdown, either by one-key Wi-Fi or through the phone's
 * hotspot, where a main-thread poll waits for the gateway's token. The model's request reports
 * progress through LiveData. The gateway name moves the step on, and a successful bind saves the
 * gateway and opens room assignment. An already-bound gateway opens its main page, and a timeout
 * or failure stops everything and shows the message. onStopPairing is the shared stop path, while
 * onDestroy only cancels the poll and the countdown.
 */
package com.zallalix.sthome.page.config;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.example.common.base.CommonId;
import com.kunminx.architecture.ui.page.DataBindingConfig;
import com.lorletec.flinter.R;
import com.zallalix.sthome.domain.command.SendCmdHelper;
import com.zallalix.sthome.domain.service.EventRepository;
import com.zallalix.sthome.page.base.BaseActivity;
import com.zallalix.sthome.page.device.gateway.GatewayMainActivity;
import com.zallalix.sthome.vm.config.DistributeNetModel;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Pairs the gateway within the countdown: one-key Wi-Fi provisioning, or through the phone's
 * hotspot, where the gateway's token (stored by SiterService as "name&token&ip") starts the bind.
 * A bound gateway is saved and named next.
 */
public class DistributeNetActivity extends BaseActivity {

    /**
     * How often the hotspot path checks again for the token.
     */
    private static final long TOKEN_POLL_MS = 500;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private DistributeNetModel mState;
    private String mGatewayName;

    /**
     * Re-posts itself every 500 ms until the stored token splits into exactly three parts; because
     * it runs on the main looper, each check happens on the UI thread.
     */
    private final Runnable mTokenPoll = new Runnable() {
        @Override
        public void run() {
            String token = SendCmdHelper.getInstance().KEY_PRODUCT_TOKEN;
            // A null token, or one with any other number of parts, keeps the poll going.
            String[] parts = token == null ? new String[0] : token.split("&");
            if (parts.length == 3) {
                // Polling ends here simply by not posting again.
                mState.request.setMobileApTokenAnswer(parts[0], parts[1], parts[2]);
            } else {
                mHandler.postDelayed(this, TOKEN_POLL_MS);
            }
        }
    };

    @Override
    protected void initViewModel() {
        mState = getActivityScopeViewModel(DistributeNetModel.class);
    }

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.activity_distribute_net, 45, mState)
                .addBindingParam(39, new ClickProxy());
    }

    @Override
    protected void initData() {
        boolean isMobileAp = getIntent().getBooleanExtra(CommonId.KEY_WIFI_AP, false);
        mState.mTitleList.set(new ArrayList<>(Arrays.asList(getString(R.string.config_tip_near),
                getString(R.string.config_tip_power), getString(R.string.config_tip_wifi))));
        // The SSID and password come from the previous page's extras; both paths then share the
        // single countdown started next.
        mState.request.onStartDistributeNet(isMobileAp, getIntent().getStringExtra(CommonId.KEY_WIFI_SSID),
                getIntent().getStringExtra(CommonId.KEY_WIFI_PWD));
        mState.request.onStartCountDown(false);
        if (isMobileAp) {
            mHandler.post(mTokenPoll);
        } else {
            mState.request.onSmartConnect();
        }
    }

    @Override
    protected void initLiveData() {
        mState.request.getCountDownLiveData().observe(this, second -> {
            mState.countDown.set(second + "s");
            // At zero the timeout message goes through the same stop path as any failure.
            if (second <= 0) {
                onFail(getString(R.string.config_pair_timeout));
            }
        });

        // The gateway is on the network and its bind has started.
        mState.request.getStateLiveData().observe(this, name -> {
            // Kept for the bind result and the next page; it is this page's only source of the
            // gateway name.
            mGatewayName = name;
            mState.step.set(1);
        });

        mState.request.getGatewayLiveData().observe(this, response -> {
            // A failed bind shows its message and stops pairing; nothing is saved.
            if (!response.getResponseStatus().isSuccess()) {
                onFail(response.getResponseStatus().getMessage());
                return;
            }
            // The gateway is saved and the gateway list refreshed before pairing stops and the
            // naming page opens.
            mState.onGetCurrentGateway(mGatewayName, response.getResult());
            EventRepository.getInstance().onRefreshGateway();
            mState.step.set(2);
            onStopPairing();
            onSkipWithGateway(AssignRoomsActivity.class);
        });

        mState.request.getAlreadyLiveData().observe(this, already -> {
            // This branch saves nothing and takes the user to the gateway's main page instead.
            showToast(R.string.config_already_added);
            onStopPairing();
            onSkipWithGateway(GatewayMainActivity.class);
        });

        mState.request.getFailLiveData().observe(this, this::onFail);
    }

    private void onSkipWithGateway(Class<?> page) {
        Bundle bundle = new Bundle();
        bundle.putString(CommonId.KEY_DEVICE_NAME, mGatewayName);
        // Id 0 is sent along with the gateway's name. finish then removes this page, so back does
        // not return to pairing.
        bundle.putInt(CommonId.KEY_DEVICE_ID, 0);
        skipAnotherActivity(bundle, page);
        finish();
    }

    private void onFail(String message) {
        onStopPairing();
        mState.tips.set(message);
    }

    private void onStopPairing() {
        // Cancelling the poll here means a token arriving late can't start a bind after a stop or
        // a failure.
        mHandler.removeCallbacks(mTokenPoll);
        // Ends the request's add process; the radar and stop flags then switch the view to its
        // stopped state.
        mState.request.onStopAddDevice();
        mState.radar.set(false);
        mState.stop.set(true);
    }

    @Override
    protected void onDestroy() {
        // Covers leaving the page without a stop; otherwise the poll would keep posting and the
        // countdown would keep ticking.
        mHandler.removeCallbacks(mTokenPoll);
        mState.request.onStopCountDown();
        super.onDestroy();
    }

    public class ClickProxy {
        public void onQuestion() {
            Bundle bundle = new Bundle();
            // The help page is opened for the "GATEWAY" type, the same type name used when a
            // gateway is chosen as an automation device.
            bundle.putString(CommonId.KEY_DEVICE_TYPE, "GATEWAY");
            skipAnotherActivity(bundle, QuestionActivity.class);
        }
    }
}
