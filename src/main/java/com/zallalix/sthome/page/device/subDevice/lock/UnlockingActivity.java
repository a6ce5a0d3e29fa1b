/*
 * Shows a lock's remote-unlock screen: it loads the sub-device record for mDeviceName and
 * mDeviceId, turns its status code into a prompt, and sends the typed password to the lock once
 * the lock reports it is waiting. Status arrives from the stored record at start and from
 * UPLOAD_REFRESH_DEVICE events matching name, id and type, and both paths go through
 * setUnlockingStatus, which writes the model's prompt fields. The model's state value controls
 * closing: true schedules a finish one second later, while the back gesture and close button
 * finish at once unless state is true.
 */
package com.zallalix.sthome.page.device.subDevice.lock;

import com.aliyun.iot.aep.sdk.threadpool.ThreadPool;
import com.example.common.utils.StatusBarUtil;
import com.zallalix.sthome.app.App;
import com.zallalix.sthome.data.event.EventBus;
import com.zallalix.sthome.data.event.EventRefresh;
import com.zallalix.sthome.data.greendao.DeviceBean;
import com.zallalix.sthome.domain.service.EventRepository;
import com.zallalix.sthome.page.base.BaseActivity;
import com.zallalix.sthome.utils.data.LocalNameUtil;
import com.zallalix.sthome.utils.database.helper.DeviceDaoUtil;
import com.zallalix.sthome.vm.device.sub.lock.UnlockingModel;
import com.zallalix.sthome.widget.view.UnlockPasswordView;
import com.kunminx.architecture.ui.page.DataBindingConfig;
import com.lorletec.flinter.R;

/**
 * @Describe 解锁界面
 */
public class UnlockingActivity extends BaseActivity {

    /**
     * View model shared with the layout; its isActivate, toastColor, toastMessage, state and
     * request fields are all driven from this activity.
     */
    private UnlockingModel mState;

    // 记录输入的密码
    private String mInputPassword;
    // 设备类型
    private String mDeviceType;

    @Override
    protected void initViewModel() {
        mState = getActivityScopeViewModel(UnlockingModel.class);
    }

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.activity_unlocking, 45, mState)
                .addBindingParam(4, new PasswordListener())
                .addBindingParam(39, new ClickProxy())
                ;
    }

    @Override
    protected void initData() {
        overridePendingTransition(com.example.common.R.anim.anim_down_in, com.example.common.R.anim.anim_down_silent);
        StatusBarUtil.setTransparent(this);

        DeviceBean deviceBean = DeviceDaoUtil.getInstance().findByDeviceId(mDeviceName, mDeviceId);
        // The type is kept so that refresh events for a device with the same name and id but
        // another type are ignored.
        mDeviceType = deviceBean.getDeviceType();

        mState.barTitle.set(LocalNameUtil.getSubDeviceName(deviceBean.getNickName(), mDeviceType, mDeviceId));
        setUnlockingStatus(deviceBean.getDeviceStatus());
    }

    @Override
    protected void initLiveData() {
        mState.state.observe(this, b -> {
            if (b) {
                // The 1000 ms delay keeps the success message on screen for a second before
                // closing; a false value only leaves the error prompt showing.
                ThreadPool.MainThreadHandler.getInstance().post(this::finish, 1000);
            }
        });

        // 监听设备状态推送
        EventRepository.getInstance().getViewModel().getEventBus().observe(this, eventBus -> {
            if (eventBus.getEventType() == EventBus.EventType.UPLOAD_REFRESH_DEVICE) {
                EventRefresh eventRefresh = ((EventRefresh) eventBus);
                // All three of name, id and type must match, so pushes for other sub-devices of
                // the same gateway do not change this screen.
                if (mDeviceName.equals(eventRefresh.getDeviceName()) && mDeviceId == eventRefresh.getDeviceId() && mDeviceType.equals(eventRefresh.getDeviceType())) {
                    setUnlockingStatus(eventRefresh.getDeviceStatus());
                }
            }
        });
    }

    /**
     * 根据状态码第 5-6 位设置解锁状态
     * AB 等待开门
     * 55 解锁成功
     * 56 密码错误
     * @param status 结果码
     */
    private void setUnlockingStatus(String status) {
        try {
            // Characters at index 4 and 5 form the result code, e.g. a status of "1234AB" gives
            // "AB"; a null status or one shorter than six characters throws and is handled like an
            // unknown code.
            switch (status.substring(4, 6)) {
                case "AB": // 等待开门
                    // isActivate is what lets PasswordListener send the password; only this case
                    // turns it on.
                    mState.isActivate.set(true);
                    mState.toastColor.set(com.zallalix.view.R.color.white);
                    mState.toastMessage.set(App.getInstance().getString(com.example.common.R.string.please_input_unlock_password));
                    break;
                case "55": // 解锁成功
                    mState.toastColor.set(com.zallalix.view.R.color.white);
                    mState.toastMessage.set(App.getInstance().getString(com.example.common.R.string.remote_unlock_success));
                    // Setting state to true both starts the delayed finish and makes
                    // onFinishWithoutDelay ignore back presses until then.
                    mState.state.postValue(true);
                    break;
                case "56": // 密码错误
                    mState.toastColor.set(R.color.text_error);
                    mState.toastMessage.set(App.getInstance().getString(com.example.common.R.string.password_error));
                    mState.state.postValue(false);
                    break;
                default:
                    // Any other code turns isActivate off, so later password entries show the
                    // not-activated toast instead of being sent.
                    mState.isActivate.set(false);
                    mState.toastColor.set(R.color.text_error);
                    mState.toastMessage.set(App.getInstance().getString(com.example.common.R.string.no_actived));
                    break;
            }
        }catch (Exception e) {
            // Same result as the default case, so a malformed status leaves the screen refusing
            // input rather than crashing.
            mState.isActivate.set(false);
            mState.toastColor.set(R.color.text_error);
            mState.toastMessage.set(App.getInstance().getString(com.example.common.R.string.no_actived));
        }
    }

    /**
     * 密码位数发生变化的回调
     */
    public class PasswordListener implements UnlockPasswordView.OnPasswordListener {
        @Override
        public void onListenerPasswordResult(String s) {
            // 发送远程对码
            if (!s.equals(mInputPassword)) {
                if (mState.isActivate.get()) {
                    mInputPassword = s;
                    mState.request.onSendDeviceControl(mDeviceName, mDeviceId, mInputPassword + "00");
                } else {
                    showToast(getString(com.example.common.R.string.no_actived));
                    // Posting false keeps the page closable at once through back or the close
                    // button.
                    mState.state.postValue(false);
                }
            }
        }
    }

    /**
     * 密码页面的回退拦截手势
     */
    @Override
    public void onBackPressed() {
        onFinishWithoutDelay();
    }

    private void onFinishWithoutDelay() {
        // Null means no unlock result yet, so the user may leave immediately.
        if (mState.state.getValue() == null) {
            finish();
        } else {
            // True means an unlock succeeded and the delayed finish is already queued, so the
            // request is dropped.
            if (!mState.state.getValue()) {
                finish();
            }
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Pairs with the enter animation set in initData so the page slides back down on every
        // exit path.
        overridePendingTransition(com.example.common.R.anim.anim_down_silent, com.example.common.R.anim.anim_down_out);
    }

    public class ClickProxy {
        /**
         * 结束当前页面
         */
        public void onFinish() {
            onFinishWithoutDelay();
        }
    }
}
