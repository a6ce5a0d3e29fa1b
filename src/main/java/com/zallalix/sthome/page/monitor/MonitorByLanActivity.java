/*
 * Lists cameras found on the local network and binds a tapped one to the room saved in
 * preferences. A LAN search runs on first load and again from the search button, and its results
 * are posted to the view model's device list. The list's observer sets the empty flag and feeds
 * the adapter. Tapping an item shows a progress dialog and passes that device id to the view
 * model's request, whose outcome observeSaved handles.
 */
package com.zallalix.sthome.page.monitor;

import com.example.common.base.CommonId;
import com.example.common.utils.SpUtil;
import com.kunminx.architecture.ui.page.DataBindingConfig;
import com.lorletec.flinter.R;
import com.manager.device.DeviceManager;
import com.zallalix.sthome.page.adapter.monitor.MonitorLanAdapter;
import com.zallalix.sthome.vm.monitor.MonitorBindInLANModel;

/**
 * 添加摄像头：搜索局域网内的摄像头，点击后保存到云端，再命名并选择房间
 */
public class MonitorByLanActivity extends BaseMonitorAddActivity {

    private MonitorBindInLANModel mState;
    private MonitorLanAdapter mAdapter;

    @Override
    protected void initViewModel() {
        mState = getActivityScopeViewModel(MonitorBindInLANModel.class);
    }

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        // The adapter is created here because it must exist when it is passed as a binding
        // parameter in the same config.
        mAdapter = new MonitorLanAdapter(mContext, (viewId, item, position) -> {
            showProgressDialog();
            mState.request.onGetMonitorList(item.getDevId(), SpUtil.getString(mContext, CommonId.KEY_BIND_ROOM));
        });
        return new DataBindingConfig(R.layout.activity_monitor_by_lan, 45, mState)
                .addBindingParam(25, mAdapter)
                .addBindingParam(39, new ClickProxy());
    }

    @Override
    protected void initData() {
        onSearchMonitor();
    }

    @Override
    protected void initLiveData() {
        mState.mLanDeviceList.observe(this, list -> {
            mState.isMonitorEmpty.set(list.isEmpty());
            mAdapter.submitList(list);
        });
        observeSaved(mState.request);
    }

    private void onSearchMonitor() {
        // postValue may be called from any thread, so the result reaches the list whichever thread
        // runs the search callback.
        DeviceManager.getInstance().searchLanDevice(mState.mLanDeviceList::postValue);
    }

    public class ClickProxy {

        public void onSearch() {
            onSearchMonitor();
        }
    }
}
