/*
 * Lists the stored automations whose output is this device, for the function named by the
 * recommend id, reading them from the local database. The list is read on creation and again on
 * every restart, so changes made in SocketAddLinkageActivity show on return. Tapping an item and
 * the add button both open that editor with the same device extras. The automation extra carries
 * the item's mid, or -1 from the add button.
 */
package com.zallalix.sthome.page.device.subDevice.socket;

import android.content.Intent;

import com.example.common.base.CommonId;
import com.zallalix.sthome.data.greendao.AutomationBean;
import com.zallalix.sthome.page.adapter.device.sub.SocketLinkageAdapter;
import com.zallalix.sthome.page.base.BaseActivity;
import com.zallalix.sthome.utils.database.helper.AutomationDaoUtil;
import com.zallalix.sthome.vm.device.sub.socket.SocketLinkageListModel;
import com.kunminx.architecture.ui.page.DataBindingConfig;
import com.lorletec.flinter.R;

import java.util.List;

/**
 * A device's linkages (the automations of its linkage function whose output is this device).
 */
public class SocketLinkageListActivity extends BaseActivity {

    private SocketLinkageListModel mState;
    /**
     * Read from the intent; it picks whose linkages are listed and is forwarded unchanged to the
     * editor.
     */
    private String mRecommendId;

    @Override
    protected void initViewModel() {
        mState = getActivityScopeViewModel(SocketLinkageListModel.class);
    }

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.activity_socket_linkage_list, 45, mState)
                .addBindingParam(25, new SocketLinkageAdapter(mContext, (viewId, item, position) -> onSkipToLinkage(item.getMid())))
                .addBindingParam(39, new ClickProxy());
    }

    @Override
    protected void initData() {
        mRecommendId = getIntent().getStringExtra(CommonId.KEY_RECOMMEND_ID);
        onRefreshList();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        onRefreshList();
    }

    private void onRefreshList() {
        List<AutomationBean> list = AutomationDaoUtil.getInstance().findAutomationByOutType(mRecommendId, mDeviceName, mDeviceId);
        mState.linkageList.setValue(list);
        // The result must be non-null, as isEmpty is called on it directly; the flag drives the
        // empty view.
        mState.isLinkageEmpty.set(list.isEmpty());
    }

    private void onSkipToLinkage(int mid) {
        Intent intent = new Intent(mContext, SocketAddLinkageActivity.class);
        intent.putExtra(CommonId.KEY_DEVICE_NAME, mDeviceName);
        intent.putExtra(CommonId.KEY_DEVICE_ID, mDeviceId);
        intent.putExtra(CommonId.KEY_RECOMMEND_ID, mRecommendId);
        intent.putExtra(CommonId.KEY_AUTOMATION, mid);
        startActivity(intent);
    }

    public class ClickProxy {
        public void onAddLinkage() {
            // -1 is sent as the mid when no existing linkage is chosen.
            onSkipToLinkage(-1);
        }
    }
}
