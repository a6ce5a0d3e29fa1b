/*
 * Home evaluation screen that animates a scan over the installed devices and then shows a score. A
 * Timer ticks every 600 ms while isScrolling is set, adding one device from the view model's
 * deviceList to mDeviceList and posting the list on the main thread. Once every device is shown,
 * it posts finishLiveData a second later. The finish observer builds the headline from the score,
 * reloads the evaluation list and saves the score under KEY_EVALUATE. initData reads that value on
 * the next visit to show the previous result. Leaving mid-scan asks for confirmation and cancels
 * the timer.
 */
package com.zallalix.sthome.page.menu;

import android.text.TextUtils;

import com.aliyun.iot.aep.sdk.threadpool.ThreadPool;
import com.example.common.base.CommonId;
import com.example.common.utils.SpUtil;
import com.example.common.utils.StatusBarUtil;
import com.zallalix.sthome.data.bean.EvaluateBean;
import com.zallalix.sthome.page.adapter.menu.EvaluateAdapter;
import com.zallalix.sthome.page.adapter.menu.EvaluateDeviceAdapter;
import com.zallalix.sthome.page.base.BaseActivity;
import com.zallalix.sthome.utils.proxy.DialogDisplayProxy;
import com.zallalix.sthome.vm.menu.EvaluateModel;
import com.zallalix.sthome.widget.view.EvaluateProgressView;
import com.kunminx.architecture.ui.page.DataBindingConfig;
import com.lorletec.flinter.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 家居评估
 */
public class EvaluateActivity extends BaseActivity {

    private EvaluateModel mState;
    /**
     * Null until the first evaluation starts, and set back to null by onCancelTimer. The progress
     * view checks it to tell a first start from a restart.
     */
    private Timer mTimer;
    /**
     * Index of the next device to reveal. It is shared between the timer thread and the
     * main-thread resets.
     */
    private int mPosition = 0;
    private int mDeviceSize = 0;
    /**
     * Gates the timer: ticks do nothing while it is false. It also decides whether leaving needs
     * confirmation.
     */
    private boolean isScrolling = false;
    /**
     * Created on the first start and reused on restarts. The same list object is posted to
     * refreshList on every tick.
     */
    private List<EvaluateBean.DeviceBen> mDeviceList;

    @Override
    protected void initViewModel() {
        mState = getActivityScopeViewModel(EvaluateModel.class);
    }

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.activity_evaluate, 45, mState)
                .addBindingParam(39, new ClickProxy())
                .addBindingParam(25, new EvaluateAdapter(mContext))
                .addBindingParam(1, new EvaluateDeviceAdapter(mContext))
                .addBindingParam(4, new EvaluateProgressResetListener())
                ;
    }

    @Override
    protected void setStatusBarColor() {
        mBarColor = StatusBarUtil.BarColor.STATUS_BAR_MAIN;
    }

    @Override
    protected void initData() {
        mState.getDeviceInstallInfo();
        String history = SpUtil.getString(mContext, CommonId.KEY_EVALUATE);
        if (TextUtils.isEmpty(history)) {
            //没有历史数据
            mState.barTitle.set(getString(com.example.common.R.string.ali_look_to_how_muth_your_system_is));
            mState.confirmVisible.set(true);
        } else {
            //上一次评估的结果显示
            mState.historyNum.set(Float.parseFloat(history));
            String hint = String.format(getString(com.example.common.R.string.intellectualization_can_go_up_an), history);
            mState.barTitle.set(hint);
            mState.touchEnable.set(true);
            mState.confirmVisible.set(false);
            mState.getEvaluateList(mContext);

        }
    }

    @Override
    protected void initLiveData() {
        mState.finishLiveData.observe(this, o -> {
            //重新评估完成后，移除掉旧数据并更新数据
            String hint;
            // A score of exactly 100 gets its own message; any other score is formatted into the
            // can-go-up hint.
            if(mState.fraction.get() == 100){
                hint = getString(com.example.common.R.string.your_smart_home_score_is_100);
            }else{
                String fraction = String.valueOf(mState.fraction.get());
                hint = String.format(getString(com.example.common.R.string.intellectualization_can_go_up_an), fraction);
            }
            mState.barTitle.set(hint);
            mState.touchEnable.set(true);
            mState.refreshList.setValue(null);
            mState.getEvaluateList(mContext);
            // Saved after every finished evaluation, so the next initData takes the history
            // branch.
            SpUtil.putString(mContext, CommonId.KEY_EVALUATE, String.valueOf(mState.fraction.get()));
        });
    }

    public class EvaluateProgressResetListener implements EvaluateProgressView.onClickCallBack {

        @Override
        public void onClick() {
            // The first tap starts the timer. Later taps keep the running timer and only reset the
            // score and view, which restarts the scan from the first device.
            if (null == mTimer) {
                onStartTimeTask();
            } else {
                mState.fraction.set(0.0F);
                onResetView();
            }
        }
    }

    public class ClickProxy {
        public void onFinish() {
            onFinishActivity();
        }

        public void onStartEvaluation() {
            onStartTimeTask();
        }
    }

    /**
     * The order matters: mDeviceList and mTimer must exist before onResetView clears the list and
     * onStartTimer schedules on the timer.
     */
    private void onStartTimeTask() {
        mState.confirmVisible.set(false);
        mDeviceList = new ArrayList<>();
        mTimer = new Timer();
        onResetView();
        onStartTimer();
    }

    /**
     * 重置页面
     */
    private void onResetView() {
        mState.evaluateList.setValue(null);
        mState.touchEnable.set(false);
        mState.barTitle.set("");
        //重置分数
        mState.setFraction();
        //重置数据
        mDeviceList.clear();
        mPosition = 0;
        // Snapshot of the device count; requireNonNull throws if the device list has not loaded.
        // With 3 devices, the ticks reveal indices 0, 1 and 2, and the fourth tick ends the scan.
        mDeviceSize = Objects.requireNonNull(mState.deviceList.get()).size();
        isScrolling = true;
    }

    private void onStartTimer() {
        mTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                if (isScrolling) {
                    // With mDeviceSize 0, the very first tick ends the scan, so a home with no
                    // devices still gets a finish event.
                    if (mPosition == mDeviceSize) {
                        //滚动到底部后，停止滚动
                        isScrolling = false;
                        // isScrolling is cleared before posting, so later ticks do nothing. The
                        // timer itself keeps running until it is cancelled.
                        ThreadPool.MainThreadHandler.getInstance().post(()->{
                            //延迟一秒后结束评估
                            mState.finishLiveData.postValue(true);
                            mState.fullScroll.setValue(false);
                        },1000);
                    } else {
                        // This runs on the Timer thread. The list append happens here, and only
                        // the view model updates are posted to the main thread.
                        mDeviceList.add(Objects.requireNonNull(mState.deviceList.get()).get(mPosition));
                        ThreadPool.MainThreadHandler.getInstance().post(() -> {
                            mState.refreshList.setValue(mDeviceList);
                            mState.fullScroll.setValue(true);
                        });
                        mPosition++;
                    }
                }
            }
        }, 0, 600);
    }

    //结束页面
    private void onFinishActivity() {
        // Leaving mid-scan needs confirmation, and confirming stops the scan and the timer before
        // finishing.
        if (isScrolling) {
            DialogDisplayProxy.getInstance()
                    .setMessage(getString(com.example.common.R.string.evaluating_progress))
                    .setConfirmCallBack(() -> {
                        isScrolling = false;
                        onCancelTimer();
                        finish();
                    }).onDisplay(mContext);
        } else {
            finish();
        }
    }

    /**
     * 取消定时器
     */
    private void onCancelTimer(){
        if (null != mTimer) {
            mTimer.cancel();
            mTimer = null;
        }
    }
    @Override
    public void onBackPressed() {
        // Back goes through the same confirmation as the finish button.
        onFinishActivity();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling here stops the timer thread from ticking after the activity is gone.
        onCancelTimer();
    }
}
