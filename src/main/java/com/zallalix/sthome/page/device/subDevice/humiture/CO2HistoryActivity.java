/*
 * Loads this device's alarm list and the chart for the selected tab from the model. Selecting a
 * tab changes mTab and redraws the chart. Sync shows a progress dialog and asks the gateway for
 * chart data; the UPLOAD_CO2_TEMP_HUM_HISTORY event closes the dialog and redraws the current tab.
 * Clear sends a delete and empties the chart without waiting for an answer.
 */
package com.zallalix.sthome.page.device.subDevice.humiture;

import com.google.android.material.tabs.TabLayout;
import com.zallalix.sthome.data.event.EventBus;
import com.zallalix.sthome.data.greendao.DeviceBean;
import com.zallalix.sthome.domain.service.EventRepository;
import com.zallalix.sthome.page.adapter.device.DeviceHistoryAdapter;
import com.zallalix.sthome.page.base.BaseActivity;
import com.zallalix.sthome.utils.database.helper.DeviceDaoUtil;
import com.zallalix.sthome.vm.device.sub.humiture.CO2HistoryModel;
import com.kunminx.architecture.ui.page.DataBindingConfig;
import com.lorletec.flinter.R;

/**
 * CO2 meter history: a chart per tab (1 temperature, 2 humidity, 3 CO2) drawn by the chart page,
 * and the alarm list grouped by day.
 */
public class CO2HistoryActivity extends BaseActivity {

    private CO2HistoryModel mState;
    /**
     * Chart kind, numbered from 1; it starts at 1 to match the first tab.
     */
    private int mTab = 1;

    @Override
    protected void initViewModel() {
        mState = getActivityScopeViewModel(CO2HistoryModel.class);
    }

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.activity_co2_history, 45, mState)
                .addBindingParam(25, new DeviceHistoryAdapter(mContext, false, null))
                .addBindingParam(4, new TabSelectedListener())
                .addBindingParam(39, new ClickProxy());
    }

    @Override
    protected void initData() {
        // onRefreshChartList takes only the tab number, so the model must be given the device
        // first.
        mState.setDeviceNameAndId(mDeviceName, mDeviceId, false);
        DeviceBean device = DeviceDaoUtil.getInstance().findByDeviceId(mDeviceName, mDeviceId);
        // HistoryDaoUtil takes (gateway, device type, sub-device id).
        mState.getHistoryList(mDeviceName, device.getDeviceType(), mDeviceId);
        mState.onRefreshChartList(mTab);
    }

    @Override
    protected void initLiveData() {
        EventRepository.getInstance().getViewModel().getEventBus().observe(this, eventBus -> {
            // The event is not checked against this device's name or id.
            if (eventBus.getEventType() == EventBus.EventType.UPLOAD_CO2_TEMP_HUM_HISTORY) {
                dismissProgressDialog();
                mState.onRefreshChartList(mTab);
            }
        });
    }

    public class TabSelectedListener implements TabLayout.OnTabSelectedListener {
        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            // Tab positions 0, 1 and 2 become chart kinds 1, 2 and 3.
            mTab = tab.getPosition() + 1;
            mState.onRefreshChartList(mTab);
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {
        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {
        }
    }

    public class ClickProxy {
        public void onSync() {
            showProgressDialog();
            mState.request.onSendSync241Chart(mDeviceName, mDeviceId);
        }

        public void onClear() {
            mState.request.onDelete241ChartHistory(mDeviceName, mDeviceId);
            mState.onSetChartEmpty();
        }
    }
}
