/*
 * Shows share notices and handles the actions on them: accepting, refusing or cancelling a share,
 * and unbinding a shared user. Each action goes through SharedVModel's request, and each answer
 * arrives on its own LiveData observed here. Most answers end with a fresh onGetShareNoticeList.
 * That list is also requested on every onResume, and its answer is parsed into DeviceShareBean
 * items for the adapter.
 */
package com.zallalix.sthome.page.notice;

import com.alibaba.fastjson.JSON;
import com.zallalix.sthome.data.bean.DeviceShareBean;
import com.zallalix.sthome.domain.service.EventRepository;
import com.zallalix.sthome.page.adapter.device.DeviceShareAdapter;
import com.zallalix.sthome.page.adapter.device.listener.OnShareItemClickListener;
import com.zallalix.sthome.page.base.BaseFragment;
import com.zallalix.sthome.vm.notice.SharedVModel;
import com.kunminx.architecture.ui.page.DataBindingConfig;
import com.lorletec.flinter.R;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

/**
 * 分享通知: shares this account sent or received; accept, refuse, cancel or unbind them.
 */
public class SharedFragment extends BaseFragment implements OnShareItemClickListener {

    private SharedVModel mState;
    /**
     * The user id of the last unbind request, kept until the unbind answer arrives so that answer
     * can be checked against it.
     */
    private String mUnbindTarget;

    @Override
    protected void initViewModel() {
        mState = getActivityScopeViewModel(SharedVModel.class);
    }

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.fragment_shared, 45, mState)
                .addBindingParam(25, new DeviceShareAdapter(mActivity, this));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume keeps the list current after returning from other pages.
        mState.request.onGetShareNoticeList();
    }

    @Override
    protected void initLiveData() {
        mState.request.getShareListLiveData().observe(getViewLifecycleOwner(), result -> {
            // A failed list request leaves the previous list and empty flag untouched.
            if (!result.getResponseStatus().isSuccess()) return;
            List<DeviceShareBean> list;
            try {
                // Any body that is not a JSONObject, lacks "data", or is not an array ends as
                // null, and the page then shows its empty state.
                list = JSON.parseArray(((JSONObject) result.getResult()).getJSONArray("data").toString(), DeviceShareBean.class);
            } catch (JSONException | ClassCastException | NullPointerException e) {
                list = null;
            }
            mState.shareList.set(list);
            mState.isShareEmpty.set(list == null || list.isEmpty());
        });
        mState.request.confirmShareListLiveData().observe(getViewLifecycleOwner(), result -> {
            // Gateways are refreshed only when an accept succeeded, since accepting a share can
            // add gateways to this account; a refusal needs no refresh.
            if (result.getResponseStatus().isSuccess() && mState.request.agreeShare.get()) EventRepository.getInstance().onRefreshGateway();
            onShareChanged(result);
        });
        mState.request.cancelShareListLiveData().observe(getViewLifecycleOwner(), this::onShareChanged);
        mState.request.unbindShareListLiveData().observe(getViewLifecycleOwner(), result -> {
            // The list is reloaded only when the request confirms the unbind for mUnbindTarget.
            if (result.getResponseStatus().isSuccess() && mState.request.unbindShareByManager(result.getResult(), mUnbindTarget)) {
                mState.request.onGetShareNoticeList();
            }
        });
    }

    /**
     * Shared by confirm and cancel answers: a failure shows the server's message, and the list is
     * reloaded either way.
     */
    private void onShareChanged(com.zallalix.architecture.data.response.DataResult<Object> result) {
        if (!result.getResponseStatus().isSuccess()) {
            showToast(result.getResponseStatus().getMessage());
        }
        mState.request.onGetShareNoticeList();
    }

    @Override
    public void onShareConfirm(String homeId, String account) {
        mState.request.onConfirmShare(mActivity, homeId);
    }

    @Override
    public void onShareCancel(String userId) {
        mState.request.onCancelShare(mActivity, userId);
    }

    @Override
    public void onShareDelete(String userId, String userName) {
        // Stored before the request is sent, so the answer handler compares against this user.
        mUnbindTarget = userId;
        mState.request.onConfirmUnbind(mActivity, userId);
    }
}
