/*
 * Shows one device's scenes through a fragment-scoped view model whose request object loads,
 * syncs, applies and deletes them. The device name comes from the arguments in onAttach, and every
 * request uses it. Observers copy loaded lists into the bound state and reload on app-wide events
 * from EventRepository. Deleting takes two steps: a confirmed long press stores the scene id and
 * sends the delete request, and only a DELETE_SCENE answer removes the local row and clears the
 * id. Pull-to-refresh runs a login check, and its result either starts a sync or logs the user
 * out.
 */
package com.zallalix.sthome.page.scene;

import android.content.Context;
import android.os.Bundle;

import com.example.common.base.CommonId;
import com.example.common.view.refresh.XGRefreshLayout;
import com.zallalix.sthome.data.event.EventAnswer;
import com.zallalix.sthome.data.event.EventDevice;
import com.zallalix.sthome.data.event.EventRefresh;
import com.zallalix.sthome.data.greendao.SceneBean;
import com.zallalix.sthome.domain.command.SendCommand;
import com.zallalix.sthome.domain.service.EventRepository;
import com.zallalix.sthome.page.adapter.scene.OnSceneItemClickListener;
import com.zallalix.sthome.page.adapter.scene.SceneAdapter;
import com.zallalix.sthome.page.auto.AutomatedListActivity;
import com.zallalix.sthome.page.base.BaseFragment;
import com.zallalix.sthome.utils.data.CoderUtils;
import com.zallalix.sthome.utils.database.helper.SceneDaoUtil;
import com.zallalix.sthome.utils.proxy.DialogDisplayProxy;
import com.zallalix.sthome.vm.scene.SubSceneModel;
import com.kunminx.architecture.ui.page.DataBindingConfig;
import com.lorletec.flinter.R;

public class SubSceneFragment extends BaseFragment implements OnSceneItemClickListener {
    private SubSceneModel mState;
    /**
     * Id of the scene whose delete answer is awaited; -1 means none is pending, so a DELETE_SCENE
     * answer is then ignored.
     */
    private int mDeleteSceneID = -1;

    /**
     * The name goes into the arguments rather than a field, so the framework restores it when the
     * fragment is recreated, and onAttach reads it back.
     */
    public static SubSceneFragment newInstance(String deviceName) {
        Bundle mBundle = new Bundle();
        mBundle.putString(CommonId.KEY_DEVICE_NAME, deviceName);
        SubSceneFragment fragment = new SubSceneFragment();
        fragment.setArguments(mBundle);
        return fragment;
    }

    @Override
    protected void initViewModel() {
        mState = getFragmentScopeViewModel(SubSceneModel.class);
    }

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        // Binds the layout to mState and also passes in the scene adapter, with this fragment as
        // its click listener, and the refresh delegate.
        return new DataBindingConfig(R.layout.fragment_sub_scene, 45, mState)
                .addBindingParam(25, new SceneAdapter(mActivity, this))
                .addBindingParam(30, new RefreshLayoutDelegate());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Without arguments, mDeviceName keeps whatever value it already had.
        if (getArguments() != null) {
            mDeviceName = getArguments().getString(CommonId.KEY_DEVICE_NAME);
        }
    }

    @Override
    protected void initData() {
        // Both requests rely on mDeviceName having been set in onAttach.
        mState.request.getSceneList(mDeviceName);
        mState.request.synchronizationScene(mDeviceName);
    }

    @Override
    protected void initLiveData() {

        // Result of the login check started by pull-to-refresh: success syncs the scenes, code 401
        // logs out, and any other failure does nothing.
        mState.request.getLoginLiveData().observe(getViewLifecycleOwner(), result -> {
            if (result.getResponseStatus().isSuccess()) mState.request.synchronizationScene(mDeviceName);
            else if (result.getResponseStatus().getResponseCode() == 401) EventRepository.getInstance().onLoginOut();
        });

        // Each loaded list replaces the observable list the layout is bound to.
        mState.request.getSceneLists().observe(getViewLifecycleOwner(), sceneBeanList ->
                mState.sceneList.set(sceneBeanList));

        // The emitted value is not read; any emission reloads this device's list.
        EventRepository.getInstance().getViewModel().getSubScenesList().observe(getViewLifecycleOwner(), aBoolean ->
                mState.request.getSceneList(mDeviceName));

        EventRepository.getInstance().getViewModel().getEventBus().observe(getViewLifecycleOwner(), eventBus -> {
            switch (eventBus.getEventType()) {
                case UPLOAD_ANSWER:
                    EventAnswer answer = (EventAnswer) eventBus;
                    int result = CoderUtils.getAnswerResult(answer);
                    if (result == SendCommand.DELETE_SCENE) {
                        // Skips answers for deletes not started here, and resetting the id
                        // afterwards turns a repeated answer into a no-op.
                        if(mDeleteSceneID != -1) {
                            SceneDaoUtil.getInstance().deleteBySid(mDeleteSceneID, mDeviceName);
                            showToast(com.example.common.R.string.delete_success);
                            mState.request.getSceneList(mDeviceName);
                            mDeleteSceneID = -1;
                        }
                    }
                    break;
                case UPLOAD_REFRESH_SCENE:
                    EventRefresh refresh = (EventRefresh) eventBus;
                    // Refresh events for other devices are ignored.
                    if (mDeviceName.equals(refresh.getDeviceName()))
                        mState.request.getSceneList(mDeviceName);
                    break;
                case UPLOAD_DEVICE:
                    EventDevice event = (EventDevice) eventBus;
                    String deviceName = event.getDeviceName();
                    switch(event.getState()) {
                        case 3:
                            //refresh scenes and synchronize automations
                            if (mDeviceName.equals(deviceName))
                                mState.request.getSceneList(mDeviceName);
                            // Automations are synced for whichever device reported, not only this
                            // fragment's device.
                            mState.request.synchronizationAuto(deviceName);
                            break;
                        case 4:
                            //synchronize automation names
                            mState.request.synchronizationAutoName(deviceName);
                            break;
                    }
                    break;
                default:
                    break;
            }
        });

    }

    @Override
    public void onItemClick(SceneBean bean) {
        // A tap is ignored when the scene's choice value is 1 or when it belongs to another
        // device.
        if (bean.getChoice() != 1 && mDeviceName.equals(bean.getDeviceName()))
            mState.request.onReplaceScene(bean, mDeviceName);
    }

    @Override
    public void onItemLongClick(SceneBean bean) {
        //system modes and the current scene can't be deleted
        if (bean.getSid() < 3)
            showDialog(getString(com.example.common.R.string.system_mode_not_allow_delete));
        else {
            // The current scene is found by device name and compared by sid. Example: if sid 5 is
            // current, pressing sid 5 shows the warning and pressing sid 6 asks for confirmation.
            SceneBean mSceneBean = SceneDaoUtil.getInstance().findSceneByChoice(bean.getDeviceName());
            if (bean.getSid() == mSceneBean.getSid())
                showDialog(getString(com.example.common.R.string.can_t_delete_the_current_scene));
            else {
                String messge = String.format(getString(com.example.common.R.string.want_to_delete_confirm_eq), bean.getModelName());
                DialogDisplayProxy.getInstance().setMessage(messge).setConfirmCallBack(() -> {
                    // The id is stored before the request so the answer handler knows which row to
                    // delete; confirming again before the answer arrives overwrites it.
                    mDeleteSceneID = bean.getSid();
                    mState.request.onDeleteScene(mDeleteSceneID, mDeviceName);
                }).onDisplay(mActivity);
            }
        }
    }

    @Override
    public void onSkipAutomation(int id ,String deviceName) {
        Bundle mBundle = new Bundle();
        mBundle.putInt(CommonId.KEY_SCENE_ID, id);
        mBundle.putString(CommonId.KEY_DEVICE_NAME, deviceName);
        skipAnotherActivity(mBundle, AutomatedListActivity.class);
    }

    /**
     * One-button notice dialog; no confirm callback is set, so confirming triggers no action.
     */
    private void showDialog(String messge) {
        DialogDisplayProxy.getInstance().setMessage(messge)
                .setConfirmText(getString(com.example.common.R.string.initialzation_guidance_button))
                .setSignalBottom(true)
                .onDisplay(mActivity);
    }

    public class RefreshLayoutDelegate implements XGRefreshLayout.XGRefreshLayoutDelegate {

        @Override
        public void onRefreshing(XGRefreshLayout refreshLayout) {
            // Does not reload directly; the login result observed in initLiveData starts the sync.
            mState.request.isAccountLogout();
        }

        @Override
        public boolean onLoadingMore(XGRefreshLayout refreshLayout) {
            // Load-more is not handled; every call returns false.
            return false;
        }
    }


}
