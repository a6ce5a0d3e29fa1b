/*
 * Manages sharing of the gateway named by mDeviceName. The cloud identifies it by its iotId,
 * looked up once in initData. The share-notice list is fetched for the whole account and filtered
 * to records whose targetId equals that iotId. Confirming, cancelling and sharing each trigger a
 * refetch. Removing a sharee goes through onConfirmUnbind, and when unbindShareByManager returns
 * true an empty-state dialog is shown.
 */
package com.zallalix.sthome.page.device.gateway;

import android.widget.EditText;

import com.alibaba.fastjson.JSON;
import com.kunminx.architecture.ui.page.DataBindingConfig;
import com.lorletec.flinter.R;
import com.zallalix.sthome.data.bean.DeviceShareBean;
import com.zallalix.sthome.model.request.interfaces.RequestProxy;
import com.zallalix.sthome.page.adapter.device.DeviceShareAdapter;
import com.zallalix.sthome.page.adapter.device.listener.OnShareItemClickListener;
import com.zallalix.sthome.page.base.BaseActivity;
import com.zallalix.sthome.utils.database.helper.DeviceDaoUtil;
import com.zallalix.sthome.vm.device.gateway.GatewaySharingModel;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Sharing of the gateway KEY_DEVICE_NAME: its share records, sharing it to an account (e-mail or
 * phone), cancelling an open share, accepting one, and removing a sharee.
 */
public class GatewaySharingActivity extends BaseActivity implements OnShareItemClickListener {

    private GatewaySharingModel mState;
    private DeviceShareAdapter mAdapter;
    /**
     * Set in initData; every share record and every share request is matched against this value.
     */
    private String mIotId;

    @Override
    protected void initViewModel() {
        mState = getActivityScopeViewModel(GatewaySharingModel.class);
        mAdapter = new DeviceShareAdapter(this, this);
    }

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.activity_gateway_sharing, 45, mState)
                .addBindingParam(40, mAdapter)
                .addBindingParam(39, new ClickProxy());
    }

    @Override
    protected void initData() {
        mIotId = DeviceDaoUtil.getInstance().findGatewayByDeviceName(mDeviceName).getIotId();
        mState.request.onGetShareNoticeList();
    }

    @Override
    protected void initLiveData() {
        mState.request.getShareListLiveData().observe(this, response -> {
            List<DeviceShareBean> list = new ArrayList<>();
            // A failed response yields a null array, so the loop is skipped and an empty list is
            // shown.
            JSONArray data = response.getResponseStatus().isSuccess() ? ((JSONObject) response.getResult()).optJSONArray("data") : null;
            for (int i = 0; data != null && i < data.length(); i++) {
                // Each element is parsed on its own, and records for other devices are dropped.
                // For example, three records of which one targets this iotId give a one-item list.
                DeviceShareBean bean = JSON.parseObject(data.optString(i), DeviceShareBean.class);
                if (mIotId.equals(bean.getTargetId())) {
                    list.add(bean);
                }
            }
            // The list and the empty flag are both set from the same filtered result.
            mState.shareList.set(list);
            mState.isShareEmpty.setValue(list.isEmpty());
        });
        mState.request.confirmShareListLiveData().observe(this, response -> mState.request.onGetShareNoticeList());
        mState.request.cancelShareListLiveData().observe(this, response -> mState.request.onGetShareNoticeList());
        mState.request.unbindShareListLiveData().observe(this, response -> {
            // The dialog appears only when the response succeeds and unbindShareByManager also
            // returns true.
            if (response.getResponseStatus().isSuccess() && mState.request.unbindShareByManager(response.getResult(), mIotId)) {
                mState.request.onShowEmptyDialog(this, getString(R.string.config_no_share));
            }
        });
    }

    @Override
    public void onShareConfirm(String homeId, String account) {
        // Accepting a share passes on only the homeId of the tapped record.
        mState.request.onConfirmShare(this, homeId);
    }

    @Override
    public void onShareCancel(String userId) {
        mState.request.onCancelShare(this, userId);
    }

    @Override
    public void onShareDelete(String userId, String userName) {
        mState.request.onConfirmUnbind(this, userId);
    }

    public class ClickProxy {
        public void onShare() {
            // The input is trimmed, and an empty account sends nothing.
            String account = ((EditText) findViewById(R.id.sharing_account)).getText().toString().trim();
            if (account.isEmpty()) {
                return;
            }
            RequestProxy.getInstance().onSharedToAnother(mIotId, account, account.contains("@") ? "EMAIL" : "MOBILE",
                    response -> {
                        if (!response.getResponseStatus().isSuccess()) {
                            // The toast is posted to the UI thread because this callback may
                            // arrive on another thread. The list is refetched whether or not
                            // sharing succeeded.
                            runOnUiThread(() -> showToast(response.getResponseStatus().getMessage()));
                        }
                        mState.request.onGetShareNoticeList();
                    });
        }

        public void onClearAll() {
            // Clearing the list is handed to the request object together with this activity.
            mState.request.onClearShareNoticeList(GatewaySharingActivity.this);
        }
    }
}
