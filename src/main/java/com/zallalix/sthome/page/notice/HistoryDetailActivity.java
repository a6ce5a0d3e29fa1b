package com.zallalix.sthome.page.notice;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.example.common.utils.DateUtil;
import com.example.common.utils.StatusBarUtil;
import com.zallalix.sthome.data.enums.SmartDevice;
import com.zallalix.sthome.data.greendao.DeviceBean;
import com.zallalix.sthome.data.greendao.HistoryBean;
import com.zallalix.sthome.page.base.BaseActivity;
import com.zallalix.sthome.utils.data.DeviceStatusUtil;
import com.zallalix.sthome.utils.data.LocalNameUtil;
import com.zallalix.sthome.utils.database.helper.DeviceDaoUtil;
import com.zallalix.sthome.utils.database.helper.HistoryDaoUtil;
import com.zallalix.sthome.vm.notice.HistoryDetailModel;
import com.kunminx.architecture.ui.page.DataBindingConfig;
import com.lorletec.flinter.R;

/**
 * 通知详情: one alarm log entry (gateway, sub-device or automation), named as the history list
 * names it.
 */
public class HistoryDetailActivity extends BaseActivity {

    private static final String KEY_HISTORY_ID = "historyId";
    private HistoryDetailModel mState;

    public static void start(Context context, HistoryBean item) {
        context.startActivity(new Intent(context, HistoryDetailActivity.class).putExtra(KEY_HISTORY_ID, item.getId()));
    }

    @Override
    protected void initViewModel() {
        mState = getActivityScopeViewModel(HistoryDetailModel.class);
    }

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.activity_history_detail, 45, mState);
    }

    @Override
    protected void setStatusBarColor() {
        mBarColor = StatusBarUtil.BarColor.STATUS_BAR_GROUND;
    }

    @Override
    protected void initData() {
        HistoryBean item = HistoryDaoUtil.getInstance().getHistoryDao().queryById(getIntent().getLongExtra(KEY_HISTORY_ID, -1));
        if (item == null) return;
        mState.noticeTime.set(DateUtil.getDateToString(item.getTimestamp() * 1000L));
        DeviceBean gateway = DeviceDaoUtil.getInstance().findGatewayByDeviceName(item.getDeviceName());
        mState.gatewayName.set(LocalNameUtil.getGatewayName(gateway));
        if ("AC".equals(item.getWarnType())) {
            mState.isAutomation.set(true);
            String automation = LocalNameUtil.getAlarmMsgName(this, item.getDeviceName(), item.getAutomationId());
            mState.noticeTrigger.set(TextUtils.isEmpty(automation) ? String.valueOf(item.getAutomationId()) : automation);
            mState.noticeAction.set(getString(com.example.common.R.string.trigger));
        } else if (item.getDeviceId() == 0) {
            mState.isGateway.set(true);
            mState.roomName.set(LocalNameUtil.getNoticeRoomName(gateway, true));
            mState.something.set(DeviceStatusUtil.getGatewayAlert(this, item.getDeviceStatus()));
        } else {
            mState.isSubDevice.set(true);
            DeviceBean bean = DeviceDaoUtil.getInstance().findByDeviceId(item.getDeviceName(), item.getDeviceId());
            mState.roomName.set(LocalNameUtil.getNoticeRoomName(bean, false));
            mState.deviceName.set(bean != null ? LocalNameUtil.getSubDeviceName(bean)
                    : getString(SmartDevice.getType(item.getDeviceType()).getTypeStrId()) + item.getDeviceId());
            mState.something.set(DeviceStatusUtil.getAlert(item.getDeviceType(), item.getDeviceStatus()));
        }
    }
}
