/*
 * Builds the home tab. It asks the cloud for the gateway list and the room list, stores them in
 * the activity-scoped MainVModel, and rebuilds one RoomFragment page per room whenever mainList
 * changes. Cloud answers are unwrapped by pageData and parsed with fastjson; room data passes
 * through RoomDaoUtil before the view refreshes. Gateway and device events from EventRepository
 * trigger sub-device and nickname syncs, plus a display refresh that RoomFragment pages observe.
 * The mainList callback is added in onViewCreated and removed in onDestroyView.
 */
package com.zallalix.sthome.page.main;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Observable;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.fastjson.JSON;
import com.example.common.base.page.BindFragmentAdapter;
import com.google.android.material.tabs.TabLayout;
import com.zallalix.sthome.data.bean.VirtualUserBean;
import com.zallalix.sthome.data.event.EventDevice;
import com.zallalix.sthome.data.event.EventGateway;
import com.zallalix.sthome.data.greendao.DeviceBean;
import com.zallalix.sthome.domain.service.EventRepository;
import com.zallalix.sthome.page.base.BaseFragment;
import com.zallalix.sthome.page.config.ProductActivity;
import com.zallalix.sthome.page.room.RoomManageActivity;
import com.zallalix.sthome.utils.database.helper.RoomDaoUtil;
import com.zallalix.sthome.utils.proxy.DialogDisplayProxy;
import com.zallalix.sthome.utils.proxy.ViewPagerProxy;
import com.zallalix.sthome.vm.main.MainVModel;
import com.kunminx.architecture.ui.page.DataBindingConfig;
import com.lorletec.flinter.R;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 首页: the account's gateways and rooms from the cloud, one tab per room.
 */
public class MainFragment extends BaseFragment {

    private MainVModel mState;
    /**
     * Kept as a field so onDestroyView can remove the exact callback added in onViewCreated.
     */
    private Observable.OnPropertyChangedCallback mRoomsChanged;

    @Override
    protected void initViewModel() {
        mState = getActivityScopeViewModel(MainVModel.class);
    }

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.fragment_main, 45, mState)
                .addBindingParam(39, new ClickProxy());
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        TabLayout tabLayout = view.findViewById(R.id.main_tab);
        ViewPager2 viewPager = view.findViewById(R.id.main_pager);
        // The callback captures this view's TabLayout and ViewPager2, which is why it has to be
        // removed when the view is destroyed.
        mRoomsChanged = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                setRoomPages(tabLayout, viewPager, mState.mainList.get());
            }
        };
        mState.mainList.addOnPropertyChangedCallback(mRoomsChanged);
        // mainList may already hold rooms from an earlier view, because the view model is
        // activity-scoped, and the callback fires only on later changes, so the pages are built
        // once here.
        if (mState.mainList.get() != null) {
            setRoomPages(tabLayout, viewPager, mState.mainList.get());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes from the view model every time the fragment resumes, for example on returning
        // from the product or room-manage pages that ClickProxy opens.
        mState.onRefreshMainView();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mState.mainList.removeOnPropertyChangedCallback(mRoomsChanged);
    }

    @Override
    protected void initData() {
        // Shows the local state first; the answers to the two cloud requests arrive later in the
        // observers set up in initLiveData.
        mState.onRefreshMainView();
        mState.request.onGetGatewayList();
        mState.request.onGetRoomList();
    }

    @Override
    protected void initLiveData() {
        mState.request.getGatewayLiveData().observe(getViewLifecycleOwner(), result -> {
            // A failed answer is ignored and the current gateway list stays as it is.
            if (!result.getResponseStatus().isSuccess()) return;
            List<DeviceBean> gateways = JSON.parseArray(pageData(result.getResult()), DeviceBean.class);
            // A null parse result becomes an empty list, so updateGatewayList always receives a
            // list; pageData already turns a malformed answer into "[]".
            mState.updateGatewayList(gateways == null ? new ArrayList<>() : gateways);
            mState.onRefreshMainView();
        });
        mState.request.getRoomLiveData().observe(getViewLifecycleOwner(), result -> {
            if (!result.getResponseStatus().isSuccess()) return;
            List<VirtualUserBean> users = JSON.parseArray(pageData(result.getResult()), VirtualUserBean.class);
            // The parsed users go to RoomDaoUtil with onRefreshMainView as its callback, so the
            // view refreshes after the room data has been handled.
            RoomDaoUtil.getInstance().getRoomData(users, mState::onRefreshMainView);
        });
        // The nickname from gatewayOffline fills the placeholder in R.string.gateway_offline for
        // the dialog.
        mState.gatewayOffline.observe(getViewLifecycleOwner(), nickname -> DialogDisplayProxy.getInstance()
                .setMessage(String.format(getString(R.string.gateway_offline), nickname))
                .onDisplay(mActivity));
        // A refresh-gateway event only requests the list again; the gateway observer above does
        // the rest.
        EventRepository.getInstance().getViewModel().onRefreshGateway().observe(getViewLifecycleOwner(), aBoolean -> mState.request.onGetGatewayList());
        // The gateway info (asked for at start) carries the gateway's room; then its sub devices'
        // states and names are synced, and the pages showing devices reload.
        EventRepository.getInstance().getViewModel().getEventBus().observe(getViewLifecycleOwner(), eventBus -> {
            switch (eventBus.getEventType()) {
                case UPLOAD_GATEWAY:
                    EventGateway gateway = (EventGateway) eventBus;
                    mState.request.synchronizationSubDevice(gateway.getDeviceName(), gateway.getData_str2());
                    break;
                case UPLOAD_DEVICE:
                    EventDevice device = (EventDevice) eventBus;
                    // Only a device in state 1 gets its nickname synced, but every UPLOAD_DEVICE
                    // event triggers a display refresh.
                    if (device.getState() == 1) mState.request.synchronizationNickName(device.getDeviceName());
                    EventRepository.getInstance().onRefreshDisplay(true);
                    break;
                case UPLOAD_REFRESH_DEVICE:
                    EventRepository.getInstance().onRefreshDisplay(true);
                    break;
                default:
                    break;
            }
        });
    }

    /**
     * A cloud page answers {"data": [...]}; this gives the array's text.
     */
    static String pageData(Object result) {
        // Any failure yields "[]": a result that is not a JSONObject, a null result, or no "data"
        // array. Callers then parse an empty list instead of failing. Example: {"data":[{...}]}
        // gives "[{...}]", and {"total":0} gives "[]".
        try {
            return ((JSONObject) result).getJSONArray("data").toString();
        } catch (JSONException | ClassCastException | NullPointerException e) {
            return "[]";
        }
    }

    /**
     * Creates one RoomFragment per room id and uses the map values as tab titles. Titles and
     * fragments are matched only by iteration order, which holds because keySet and values of the
     * same unchanged map iterate alike. A null map leaves the current pages as they are.
     */
    private void setRoomPages(TabLayout tabLayout, ViewPager2 viewPager, Map<String, String> rooms) {
        if (rooms == null) return;
        List<Fragment> fragments = new ArrayList<>();
        for (String roomId : rooms.keySet()) {
            fragments.add(RoomFragment.newInstance(roomId));
        }
        ViewPagerProxy.getInstance().setRoomTitleList(new ArrayList<>(rooms.values()));
        // A new BindFragmentAdapter and a new set of RoomFragments are created on every call.
        ViewPagerProxy.getInstance().setTabLayoutBindViewPager(tabLayout, viewPager, new BindFragmentAdapter(this), fragments, true);
    }

    /**
     * Click targets for the layout; openDrawer only posts an event to EventRepository instead of
     * touching the drawer itself.
     */
    public class ClickProxy {
        public void openDrawer() {
            EventRepository.getInstance().onSwitchDrawer(true);
        }

        public void addDevice() {
            skipAnotherActivity(ProductActivity.class);
        }

        public void manageRooms() {
            skipAnotherActivity(RoomManageActivity.class);
        }
    }
}
