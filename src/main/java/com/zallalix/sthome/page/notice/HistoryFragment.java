/*
 * Lists every gateway's alarm history in a refreshable, pageable list whose rows open
 * HistoryDetailActivity. A first sync runs in initData, and a pull-down reruns the same sync.
 * Loading more asks the model for the next page. Gateway history answers arrive on the shared
 * event bus, and the model turns them into list contents.
 */
package com.zallalix.sthome.page.notice;

import com.example.common.view.refresh.XGRefreshLayout;
import com.zallalix.sthome.data.event.EventBus;
import com.zallalix.sthome.data.event.EventHistory;
import com.zallalix.sthome.domain.service.EventRepository;
import com.zallalix.sthome.page.adapter.device.DeviceHistoryAdapter;
import com.zallalix.sthome.page.base.BaseFragment;
import com.zallalix.sthome.vm.notice.HistoryVModel;
import com.kunminx.architecture.ui.page.DataBindingConfig;
import com.lorletec.flinter.R;

/**
 * 报警记录: every gateway's alarm log, synced page by page from the gateways and grouped by day.
 * Pulling down syncs again; reaching the end asks each gateway for its next page.
 */
public class HistoryFragment extends BaseFragment {

    /**
     * Activity-scoped, so it is the same instance NoticeFragment's activity holds and it outlives
     * tab switches.
     */
    private HistoryVModel mState;

    @Override
    protected void initViewModel() {
        mState = getActivityScopeViewModel(HistoryVModel.class);
    }

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.fragment_history, 45, mState)
                .addBindingParam(25, new DeviceHistoryAdapter(mActivity, true,
                        (viewId, item, position) -> HistoryDetailActivity.start(mActivity, item)))
                .addBindingParam(30, new XGRefreshLayout.XGRefreshLayoutDelegate() {
                    @Override
                    public void onRefreshing(XGRefreshLayout refreshLayout) {
                        onSyncAlarms();
                    }

                    @Override
                    public boolean onLoadingMore(XGRefreshLayout refreshLayout) {
                        // The layout gets the opposite of what onSendMoreSyncAlarms reports, so
                        // the meaning of the returned flag for the layout is inverted relative to
                        // the model's answer.
                        return !mState.onSendMoreSyncAlarms();
                    }
                });
    }

    @Override
    protected void initData() {
        onSyncAlarms();
    }

    private void onSyncAlarms() {
        // Device names are refreshed before the sync is sent, so rows built from the answers use
        // current names.
        mState.onRefreshDeviceName();
        mState.onSendSyncAlarms();
    }

    @Override
    protected void initLiveData() {
        EventRepository.getInstance().getViewModel().getEventBus().observe(getViewLifecycleOwner(), eventBus -> {
            // Only gateway-history events are taken; the null check guards against an empty value
            // on the shared bus.
            if (eventBus != null && eventBus.getEventType() == EventBus.EventType.UPLOAD_GATEWAY_HISTORY) {
                mState.onSetEventStatus((EventHistory) eventBus);
            }
        });
    }
}
