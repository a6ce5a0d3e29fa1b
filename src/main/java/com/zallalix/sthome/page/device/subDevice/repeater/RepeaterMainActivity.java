/*
 * Main screen of a repeater sub-device: it shows the repeater's title and current status from the
 * stored record, lists the devices paired with it, and lets the user test, refresh or add them.
 * Data comes through event bus pushes: refresh events update status, UPLOAD_REPEATER_SUB_DEVICE
 * events carry either the full list (state 0) or a single pairing result (state 1), and
 * UPLOAD_ANSWER confirms a test started from onConfirm. Adding goes through mLauncher to
 * RepeaterGuideActivity, and that page's status, like the deletion flag from the settings page,
 * comes back in getResultLauncher.
 */
package com.zallalix.sthome.page.device.subDevice.repeater;

import android.content.Intent;
import android.os.Bundle;

import com.example.common.base.CommonId;
import com.example.common.utils.StatusBarUtil;
import com.example.common.view.listener.impl.OnSelectConfirmCallBack;
import com.google.android.material.appbar.AppBarLayout;
import com.zallalix.sthome.data.event.EventDevice;
import com.zallalix.sthome.data.event.EventRefresh;
import com.zallalix.sthome.data.greendao.DeviceBean;
import com.zallalix.sthome.domain.service.EventRepository;
import com.zallalix.sthome.page.adapter.device.sub.RepeaterDeviceAdapter;
import com.zallalix.sthome.page.base.BaseActivity;
import com.zallalix.sthome.page.device.navigate.DeviceHistoryActivity;
import com.zallalix.sthome.page.device.subDevice.setting.SubDeviceDetailActivity;
import com.zallalix.sthome.utils.data.LocalNameUtil;
import com.zallalix.sthome.utils.database.helper.DeviceDaoUtil;
import com.zallalix.sthome.utils.proxy.DialogDisplayProxy;
import com.zallalix.sthome.vm.device.sub.repeater.RepeaterMainModel;
import com.kunminx.architecture.ui.page.DataBindingConfig;
import com.lorletec.flinter.R;

public class RepeaterMainActivity extends BaseActivity implements OnSelectConfirmCallBack {

    private RepeaterMainModel mState;
    /**
     * Set when the user confirms a test and cleared by the next UPLOAD_ANSWER, so only that answer
     * shows the success toast.
     */
    private boolean isSendTest = false;

    @Override
    protected void initViewModel() {
        mState = getActivityScopeViewModel(RepeaterMainModel.class);
    }

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.activity_repeater_main, 45, mState)
                .addBindingParam(25, new RepeaterDeviceAdapter(mContext, this))
                .addBindingParam(4, new RepeaterBarOffsetListener())
                .addBindingParam(39, new ClickProxy())
                ;
    }

    @Override
    protected void setStatusBarColor() {
        mBarColor = StatusBarUtil.BarColor.STATUS_BAR_DARK_MODE;
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Reloading on every resume picks up name and status changes made on the settings page; a
        // missing record returns without touching the view.
        DeviceBean deviceBean = DeviceDaoUtil.getInstance().findByDeviceId(mDeviceName, mDeviceId);
        if (deviceBean == null) {
            return;
        }

        mState.barTitle.set(LocalNameUtil.getSubDeviceName(deviceBean));
        mState.onShowCurrentStatus(deviceBean.getDeviceStatus());
    }

    @Override
    protected void getResultLauncher(Intent intent) {
        if (intent == null) {
            return;
        }
        // The deletion flag is checked first, because a deleted repeater has nothing left to add
        // devices to.
        if (intent.getBooleanExtra(CommonId.KEY_DELETE, false)) {
            finish(); // the repeater was deleted on its settings page
            return;
        }
        String repeaterMac = intent.getStringExtra(CommonId.KEY_MESSAGE);
        // The pairing status from the guide page is parsed into a result code, which
        // getInsertDeviceResult maps to a string resource for the toast.
        int result = mState.onGetTestMessage(repeaterMac);
        showToast(getString(mState.getInsertDeviceResult(result)));
    }

    @Override
    protected void initData() {
        // Requests the paired-device list; the reply arrives as an UPLOAD_REPEATER_SUB_DEVICE
        // event with state 0.
        mState.onSendGetRepeaterSubDevice(mDeviceName, mDeviceId);
    }

    @Override
    protected void initLiveData() {
        // 监听设备事件推送
        EventRepository.getInstance().getViewModel().getEventBus().observe(this, eventBus -> {
            switch (eventBus.getEventType()) {
                case UPLOAD_REFRESH_DEVICE:
                    EventRefresh eventRefresh = ((EventRefresh) eventBus);
                    String deviceType = eventRefresh.getDeviceType();
                    // The device id is not compared here, so any device under this name whose type
                    // contains "401" updates the status.
                    if (mDeviceName.equals(eventRefresh.getDeviceName()) && deviceType.contains("401")) {
                        mState.onShowCurrentStatus(eventRefresh.getDeviceStatus());
                    }
                    break;
                // Any sub-device reply hides the loading dialog, whether it carries a list or a
                // pairing result.
                case UPLOAD_REPEATER_SUB_DEVICE: dismissProgressDialog(); // 收到结果码隐藏加载控件
                    EventDevice eventDevice = ((EventDevice) eventBus);
                    if (eventDevice.getState() == 0) {
                        mState.onGetAllSubDevice(eventDevice.getStatus());
                    } else if (eventDevice.getState() == 1){
                        // Pairing results pushed while this page is visible go through the same
                        // parsing as those returned by the guide page, but without a toast.
                        mState.onGetTestMessage(eventDevice.getStatus());
                    }
                    break;
                case UPLOAD_ANSWER:
                    if (isSendTest) {
                        showToast(getString(com.example.common.R.string.success_test));
                        isSendTest = false;
                    }
                    break;
            }

        });

        // 子设备列表的监听
        mState.subDeviceList.observe(this, subDeviceList -> mState.isDeviceNotEmpty.set(subDeviceList.size() > 0));
    }

    public class RepeaterBarOffsetListener implements AppBarLayout.OnOffsetChangedListener {

        @Override
        public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
            // 计算顶部栏透明度
            float bit = Math.abs(verticalOffset * 1f) / appBarLayout.getTotalScrollRange();
            // verticalOffset runs from 0 down to minus the total scroll range, so the alpha goes
            // from 0 to 1; e.g. an offset of -150 with a range of 300 gives 0.5.
            mState.topBarAlpha.set(bit);
        }
    }

    @Override  // 子设备点击测试的回调
    public void onConfirm(String repeaterMac) {
        // The repeater MAC is put into the confirmation text, and nothing is sent unless the user
        // confirms.
        DialogDisplayProxy.getInstance().setMessage(String.format(getString(com.example.common.R.string.confirm_test_device_alarm), repeaterMac))
                .setConfirmCallBack(() -> {
                    mState.onSendTestCodeByDeviceMac(mDeviceName, mDeviceId, repeaterMac);
                    // The flag is set only after the test command is sent, so cancelling the
                    // dialog never leads to a success toast.
                    isSendTest = true;
                }).onDisplay(mContext);
    }

    public class ClickProxy {
        /**
         * 结束当前页面
         */
        public void onFinish() {
            finish();
        }

        /**
         * 跳转到历史记录页面
         */
        public void onSkipToRepeaterHistory() {
            skipActivity(DeviceHistoryActivity.class);
        }

        /**
         * 跳转到设备设置页面
         */
        public void onSkipToSettingDetail() {
            Bundle bundle = new Bundle();
            bundle.putInt(CommonId.KEY_DEVICE_ID, mDeviceId);
            bundle.putString(CommonId.KEY_DEVICE_NAME, mDeviceName);
            // Opened for a result so that a deletion on the settings page comes back with
            // KEY_DELETE and closes this page.
            skipAnotherActivityForResult(bundle, SubDeviceDetailActivity.class);
        }

        /**
         * 刷新子设备
         */
        public void onRefreshSubDevice() {
            mState.onSendGetRepeaterSubDevice(mDeviceName, mDeviceId);
        }

        /**
         * 跳转到添加子设备页面
         */
        public void onSkipToAddSubDevice() {
            // The guide page's result is handled in getResultLauncher.
            mLauncher.launch(new Intent(mContext, RepeaterGuideActivity.class));
        }
    }

    /**
     * 从当前界面跳转到下一个界面
     */
    private void skipActivity(Class<?> whichActivity) {
        // 传递设备标识
        Bundle bundle = new Bundle();
        bundle.putInt(CommonId.KEY_DEVICE_ID, mDeviceId);
        bundle.putString(CommonId.KEY_DEVICE_NAME, mDeviceName);
        // Every page opened this way gets the repeater's id and name, the same keys
        // onSkipToSettingDetail puts in its bundle.
        skipAnotherActivity(bundle, whichActivity);
    }

}
