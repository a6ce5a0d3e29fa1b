/*
 * Shows one room's devices in a grid and opens the matching device page on a tap. newInstance puts
 * the room id in the fragment arguments, and every reload reads it from there. The list reloads on
 * each resume and on every refresh-display event. onSkipToDevice picks the target activity and its
 * extras from the DeviceBean's gateway and camera flags.
 */
package com.zallalix.sthome.page.main;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.example.common.base.CommonId;
import com.zallalix.sthome.data.greendao.DeviceBean;
import com.zallalix.sthome.domain.service.EventRepository;
import com.zallalix.sthome.page.adapter.device.DeviceGridAdapter;
import com.zallalix.sthome.page.base.BaseFragment;
import com.zallalix.sthome.page.device.gateway.GatewayMainActivity;
import com.zallalix.sthome.page.monitor.MonitorMainActivity;
import com.zallalix.sthome.utils.data.LocalNameUtil;
import com.zallalix.sthome.vm.room.RoomViewModel;
import com.kunminx.architecture.ui.page.DataBindingConfig;
import com.lorletec.flinter.R;

/**
 * One room's devices from the local DB, as a grid; a tap opens the device's page.
 */
public class RoomFragment extends BaseFragment {

    /**
     * Argument key shared by newInstance and the two reload calls.
     */
    private static final String KEY_ROOM_ID = "roomId";
    private RoomViewModel mState;

    /**
     * Room pages must be created through this factory, because the reloads call requireArguments,
     * which throws when no arguments were set.
     */
    public static RoomFragment newInstance(String roomId) {
        RoomFragment fragment = new RoomFragment();
        Bundle bundle = new Bundle();
        bundle.putString(KEY_ROOM_ID, roomId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initViewModel() {
        // Fragment scope gives each room page its own RoomViewModel, so pages in the same pager do
        // not share a device list.
        mState = getFragmentScopeViewModel(RoomViewModel.class);
    }

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        // The grid adapter's click callback ignores the view id and the position and opens the
        // tapped device.
        return new DataBindingConfig(R.layout.fragment_room, 45, mState)
                .addBindingParam(25, new DeviceGridAdapter(mActivity, (viewId, item, position) -> onSkipToDevice(this, item)));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading in onResume picks up devices that were added or renamed on other pages.
        mState.onGetDeviceListByRoomId(requireArguments().getString(KEY_ROOM_ID));
    }

    @Override
    protected void initLiveData() {
        EventRepository.getInstance().getViewModel().onRefreshDisplay().observe(getViewLifecycleOwner(),
                aBoolean -> mState.onGetDeviceListByRoomId(requireArguments().getString(KEY_ROOM_ID)));
    }

    /**
     * Gateway, camera and sub-device each open their own page, as after adding them.
     */
    static void onSkipToDevice(Fragment fragment, DeviceBean item) {
        // The flags are checked in order, so a bean marked as both gateway and camera opens the
        // gateway page. A camera is sent by its camera id under KEY_DEVICE_NAME, and only
        // sub-devices also get KEY_DEVICE_ID.
        Class<?> page;
        Intent intent = new Intent();
        if (item.getIsGateway()) {
            page = GatewayMainActivity.class;
            intent.putExtra(CommonId.KEY_DEVICE_NAME, item.getDeviceName());
        } else if (item.getIsCamera()) {
            page = MonitorMainActivity.class;
            intent.putExtra(CommonId.KEY_DEVICE_NAME, item.getCameraId());
        } else {
            page = LocalNameUtil.getDeviceActivity(item.getDeviceType());
            intent.putExtra(CommonId.KEY_DEVICE_NAME, item.getDeviceName());
            intent.putExtra(CommonId.KEY_DEVICE_ID, item.getSubDeviceId());
        }
        // With a null page class no activity starts and the tap is ignored.
        if (page != null) {
            fragment.startActivity(intent.setClass(fragment.requireContext(), page));
        }
    }
}
