/*
 * Lists devices through DeviceModel, filtered by the types last picked in the drop-down menu. The
 * chosen types are kept in mChoseType and reused whenever the list is rebuilt: on resume, on the
 * model's notifyDevice signal and on the app-wide refresh-display event. Each new list updates the
 * empty flag and the count held in currentType.
 */
package com.zallalix.sthome.page.main;

import com.zallalix.sthome.domain.service.EventRepository;
import com.zallalix.sthome.page.adapter.device.DeviceListAdapter;
import com.zallalix.sthome.page.base.BaseFragment;
import com.zallalix.sthome.vm.device.DeviceModel;
import com.zallalix.sthome.widget.view.device.DropDownMenu;
import com.kunminx.architecture.ui.page.DataBindingConfig;
import com.lorletec.flinter.R;

import java.util.List;

/**
 * 设备: every device of the account, filtered by type, with the cameras' states from XM.
 */
public class DeviceFragment extends BaseFragment {

    private DeviceModel mState;
    /**
     * Null until the menu reports a choice, and passed on unchanged in that case.
     */
    private List<String> mChoseType;

    @Override
    protected void initViewModel() {
        mState = getActivityScopeViewModel(DeviceModel.class);
    }

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.fragment_device, 45, mState)
                .addBindingParam(25, new DeviceListAdapter(mActivity, (viewId, item, position) -> RoomFragment.onSkipToDevice(this, item)))
                .addBindingParam(4, (DropDownMenu.OnSelectDeviceType) types -> {
                    mChoseType = types;
                    mState.findDeviceByType(types);
                });
    }

    @Override
    public void onResume() {
        super.onResume();
        mState.onRefreshView(mChoseType);
        // Monitor states are requested again on every resume.
        mState.onGetMonitorStates();
    }

    @Override
    protected void initLiveData() {
        mState.deviceList.observe(getViewLifecycleOwner(), list -> {
            mState.isDeviceEmpty.set(list == null || list.isEmpty());
            // A null list counts as empty with a count of 0.
            mState.currentType.setValue(String.valueOf(list == null ? 0 : list.size()));
        });
        mState.notifyDevice.observe(getViewLifecycleOwner(), aBoolean -> mState.findDeviceByType(mChoseType));
        EventRepository.getInstance().getViewModel().onRefreshDisplay().observe(getViewLifecycleOwner(), aBoolean -> mState.onRefreshView(mChoseType));
    }
}
