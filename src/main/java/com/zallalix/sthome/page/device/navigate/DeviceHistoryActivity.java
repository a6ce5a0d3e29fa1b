/*
 * Shows the stored alarm history of one sub-device and keeps it in step with the gateway. initData
 * reads the device type, which the history query needs, shows what is already stored and starts a
 * sync at page 1. Each history event for this gateway refreshes the list and asks for the next
 * page unless the event marks the last one. Clear sends the delete command and removes the shown
 * records from the local store at once.
 */
package com.zallalix.sthome.page.device.navigate;

import com.zallalix.sthome.data.bean.DeviceHistoryBean;
import com.zallalix.sthome.data.event.EventBus;
import com.zallalix.sthome.data.event.EventHistory;
import com.zallalix.sthome.data.greendao.DeviceBean;
import com.zallalix.sthome.data.greendao.HistoryBean;
import com.zallalix.sthome.domain.service.EventRepository;
import com.zallalix.sthome.page.adapter.device.DeviceHistoryAdapter;
import com.zallalix.sthome.page.base.BaseActivity;
import com.zallalix.sthome.utils.database.helper.DeviceDaoUtil;
import com.zallalix.sthome.utils.database.helper.HistoryDaoUtil;
import com.zallalix.sthome.vm.notice.HistoryVModel;
import com.kunminx.architecture.ui.page.DataBindingConfig;
import com.lorletec.flinter.R;

import java.util.ArrayList;
import java.util.List;

/**
 * One sub-device's log grouped by day. Sync asks the gateway for page 1 and then each next page
 * until it answers "OVER"; clear deletes the log on the gateway and here.
 */
public class DeviceHistoryActivity extends BaseActivity {

    private HistoryVModel mState;
    /**
     * Read once in initData; each history lookup is keyed on it together with the gateway name and
     * the sub-device id.
     */
    private String mDeviceType;

    @Override
    protected void initViewModel() {
        mState = getActivityScopeViewModel(HistoryVModel.class);
    }

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.activity_device_histroy, 45, mState)
                .addBindingParam(25, new DeviceHistoryAdapter(mContext, false, null))
                .addBindingParam(39, new ClickProxy());
    }

    @Override
    protected void initData() {
        DeviceBean device = DeviceDaoUtil.getInstance().findByDeviceId(mDeviceName, mDeviceId);
        mDeviceType = device.getDeviceType();
        onRefreshList();
        mState.request.onSendDeviceAlarmSync(mDeviceName, mDeviceId, 1);
    }

    @Override
    protected void initLiveData() {
        EventRepository.getInstance().getViewModel().getEventBus().observe(this, eventBus -> {
            if (eventBus.getEventType() != EventBus.EventType.UPLOAD_SUB_DEVICE_HISTORY) return;
            EventHistory history = (EventHistory) eventBus;
            // Events are matched on the gateway name only, not on the sub-device id.
            if (!mDeviceName.equals(history.getDeviceName())) return;
            onRefreshList();
            if (!history.isOver()) {
                // For example, an answer for page 3 that is not marked over leads to a request for
                // page 4.
                mState.request.onSendDeviceAlarmSync(mDeviceName, mDeviceId, history.getPage() + 1);
            }
        });
    }

    private void onRefreshList() {
        // HistoryDaoUtil takes (gateway, device type, sub-device id) in these three places.
        mState.getHistoryList(mDeviceName, mDeviceType, mDeviceId);
    }

    public class ClickProxy {
        public void onSync() {
            mState.request.onSendDeviceAlarmSync(mDeviceName, mDeviceId, 1);
        }

        public void onClear() {
            mState.request.onDeleteDeviceHistory(mDeviceName, mDeviceId);
            // Only records already loaded into the list are deleted locally, and a null list skips
            // this step. None of it waits for the gateway's answer.
            List<DeviceHistoryBean> days = mState.historyList.getValue();
            if (days != null) {
                for (DeviceHistoryBean day : days) {
                    for (HistoryBean history : day.getHistoryList()) {
                        HistoryDaoUtil.getInstance().getHistoryDao().delete(history);
                    }
                }
            }
            mState.historyList.setValue(new ArrayList<>());
            mState.isHistoryEmpty.set(true);
        }
    }
}
