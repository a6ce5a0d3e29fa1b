/*
 * Shows the scenes grouped by gateway, one tab per gateway. onRefresh runs once the view is ready,
 * again on every change to the repository's scene list, and on each onResume. It asks SceneModel
 * to refresh and rebuilds the tabs only when gatewayList then holds a different map object. Each
 * map entry becomes one SubSceneFragment, named by its key, and one tab title, its value.
 * ClickProxy is bound into the layout and opens the scene editor for the gateway on the current
 * tab.
 */
package com.zallalix.sthome.page.scene;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.example.common.base.CommonId;
import com.example.common.base.page.BindFragmentAdapter;
import com.google.android.material.tabs.TabLayout;
import com.zallalix.sthome.domain.service.EventRepository;
import com.zallalix.sthome.page.base.BaseFragment;
import com.zallalix.sthome.utils.proxy.ViewPagerProxy;
import com.zallalix.sthome.vm.scene.SceneModel;
import com.kunminx.architecture.ui.page.DataBindingConfig;
import com.lorletec.flinter.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The scene page of the main screen: one tab with a SubSceneFragment per gateway, rebuilt when the
 * gateways change.
 */
public class SceneFragment extends BaseFragment {
    private SceneModel mState;

    @Override
    protected void initViewModel() {
        mState = getFragmentScopeViewModel(SceneModel.class);
    }

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.fragment_scene, 45, mState)
                .addBindingParam(39, new ClickProxy());
    }

    @Override
    protected void initLiveData() {
        // The observer is tied to the view's lifecycle, so requireView in onRefresh has a view to
        // find when it fires; the posted value itself is ignored.
        EventRepository.getInstance().getViewModel().getScenesList().observe(getViewLifecycleOwner(), aBoolean -> onRefresh());
        onRefresh();
    }

    @Override
    public void onResume() {
        super.onResume();
        onRefresh();
    }

    private void onRefresh() {
        Map<String, String> before = mState.gatewayList.get();
        mState.onRefreshSceneView();
        Map<String, String> gateways = mState.gatewayList.get();
        // The check is by reference, so a map changed in place without being replaced leaves the
        // old tabs standing; a null map also leaves them as they are.
        if (gateways == null || gateways == before) return;
        List<Fragment> fragments = new ArrayList<>();
        for (String deviceName : gateways.keySet()) {
            fragments.add(SubSceneFragment.newInstance(deviceName));
        }
        // Keys and values come from the same unchanged map, so tab title i matches fragment i.
        ViewPagerProxy.getInstance().setSceneTitleList(new ArrayList<>(gateways.values()));
        TabLayout tabLayout = requireView().findViewById(R.id.scene_tab);
        ViewPager2 viewPager = requireView().findViewById(R.id.scene_pager);
        ViewPagerProxy.getInstance().setTabLayoutBindViewPager(tabLayout, viewPager, new BindFragmentAdapter(this), fragments, false);
    }

    public class ClickProxy {
        /**
         * Adds a scene to the gateway whose tab is shown.
         */
        public void onAddScene() {
            ViewPager2 viewPager = requireView().findViewById(R.id.scene_pager);
            Bundle bundle = new Bundle();
            // The tab index is passed as is, so the model must map it in the same order the tabs
            // were built from gatewayList.
            bundle.putString(CommonId.KEY_DEVICE_NAME, mState.getCurrentDeviceName(viewPager.getCurrentItem()));
            bundle.putBoolean(CommonId.KEY_ADD_SCENE, true);
            skipAnotherActivity(bundle, SceneEditActivity.class);
        }
    }
}
