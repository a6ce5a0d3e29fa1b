/*
 * Lists gateways found by a LAN search and binds a chosen one to the account. initData starts the
 * search, and the found-list observer fills the list. Tapping a "need_bind" item binds it locally;
 * on success the account's gateway list is fetched, the new gateway is saved under mBindName, a
 * refresh event is posted, and the page is replaced by AssignRoomsActivity. Any other status, or
 * the manual button, goes to GatewayBootActivity instead.
 */
package com.zallalix.sthome.page.config;

import android.os.Bundle;

import com.example.common.base.CommonId;
import com.kunminx.architecture.ui.page.DataBindingConfig;
import com.kunminx.binding_recyclerview.adapter.BaseDataBindingAdapter;
import com.lorletec.flinter.R;
import com.zallalix.sthome.data.found.FoundDeviceListItem;
import com.zallalix.sthome.domain.service.EventRepository;
import com.zallalix.sthome.model.result.bind.OnBindDeviceCompletedListener;
import com.zallalix.sthome.page.adapter.config.LocalFoundAdapter;
import com.zallalix.sthome.page.base.BaseActivity;
import com.zallalix.sthome.vm.config.SearchGatewayModel;

/**
 * Gateways on this LAN. An online one is bound with its token, saved from the account's gateway
 * list and then named; one still waiting for Wi-Fi, or none, leads to pairing.
 */
public class SearchGatewayActivity extends BaseActivity implements BaseDataBindingAdapter.OnItemClickListener<FoundDeviceListItem> {

    private SearchGatewayModel mState;
    private LocalFoundAdapter mAdapter;
    /**
     * Set when an item is tapped and read when the gateway-list response arrives, because that
     * observer has no access to the tapped item.
     */
    private String mBindName;

    @Override
    protected void initViewModel() {
        mState = getActivityScopeViewModel(SearchGatewayModel.class);
        mAdapter = new LocalFoundAdapter(this, this);
    }

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.activity_search_gateway, 45, mState)
                .addBindingParam(25, mAdapter)
                .addBindingParam(39, new ClickProxy());
    }

    @Override
    protected void initData() {
        mState.searchRequest.onFindDevice();
    }

    @Override
    protected void initLiveData() {
        mState.searchRequest.getFoundDeviceList().observe(this, list -> {
            // Any result ends the searching state, and an empty list switches the page to its
            // empty view.
            mState.searchState.set(false);
            mState.isEmptyView.set(list.isEmpty());
            mState.list.setValue(list);
        });

        mState.request.getGatewayLiveData().observe(this, response -> {
            dismissProgressDialog();
            if (response.getResponseStatus().isSuccess()) {
                // Saves the gateway matching mBindName from the fetched list and tells other pages
                // to refresh gateways. It then opens room assignment with sub-device id 0, and
                // finish removes the search page from the back stack.
                mState.onGetCurrentGateway(mBindName, response.getResult());
                EventRepository.getInstance().onRefreshGateway();
                Bundle bundle = new Bundle();
                bundle.putString(CommonId.KEY_DEVICE_NAME, mBindName);
                bundle.putInt(CommonId.KEY_DEVICE_ID, 0);
                skipAnotherActivity(bundle, AssignRoomsActivity.class);
                finish();
            } else {
                showToast(response.getResponseStatus().getMessage());
            }
        });
    }

    @Override
    public void onItemClick(int viewId, FoundDeviceListItem item, int position) {
        // Only items reporting "need_bind" are bound here; every other status is sent to manual
        // pairing.
        if (!"need_bind".equals(item.deviceStatus)) {
            skipAnotherActivity(GatewayBootActivity.class);
            return;
        }
        showProgressDialog();
        mBindName = item.deviceName;
        mState.onBindLocalDevice(item.deviceInfo, new OnBindDeviceCompletedListener() {
            @Override
            public void onSuccess(String data) {
                // A successful bind continues with a gateway-list fetch. The observer of that
                // fetch dismisses the progress dialog and finishes the flow.
                mState.request.onGetGatewayList();
            }

            @Override
            public void onFailed(int errorCode, String msg, String desc) {
                // Both failure callbacks switch to the UI thread before touching the dialog and
                // the toast.
                runOnUiThread(() -> {
                    dismissProgressDialog();
                    showToast(msg);
                });
            }

            @Override
            public void onFailed(Exception e) {
                runOnUiThread(() -> {
                    dismissProgressDialog();
                    showToast(R.string.bind_fail);
                });
            }
        });
    }

    public class ClickProxy {
        public void onAddManually() {
            skipAnotherActivity(GatewayBootActivity.class);
        }
    }
}
