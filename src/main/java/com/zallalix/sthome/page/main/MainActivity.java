/*
 * Hosts the signed-in home screen: it starts SiterService, fills a ViewPager2 with four fragments
 * driven by the bottom navigation, and controls a start-side DrawerLayout. MainViewModel holds the
 * shared state: the selected navigation index, the pager's current item, whether the drawer is
 * open, and LiveData that opens, closes or locks the drawer. initLiveData turns EventRepository
 * events (logout, show drawer, refresh pager) into these state changes. The back key closes an
 * open drawer before leaving.
 */
package com.zallalix.sthome.page.main;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.example.common.base.page.BindFragmentAdapter;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.zallalix.sthome.app.App;
import com.zallalix.sthome.domain.service.EventRepository;
import com.zallalix.sthome.domain.service.SiterService;
import com.zallalix.sthome.page.base.BaseActivity;
import com.zallalix.sthome.page.notice.NoticeFragment;
import com.zallalix.sthome.page.scene.SceneFragment;
import com.zallalix.sthome.vm.main.MainViewModel;
import com.kunminx.architecture.ui.page.DataBindingConfig;
import com.lorletec.flinter.R;

import java.util.Arrays;

/**
 * 主界面: home, devices, scenes and notices, switched by the bottom navigation; the side drawer
 * holds the menu (DrawerFragment in the nav_drawer graph).
 */
public class MainActivity extends BaseActivity {

    private MainViewModel mState;
    private DrawerLayout mDrawerLayout;
    private ViewPager2 mViewPager;
    private BottomNavigationView mNavigation;

    @Override
    protected void initViewModel() {
        mState = getActivityScopeViewModel(MainViewModel.class);
    }

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.activity_main, 45, mState);
    }

    @Override
    protected void initData() {
        // The gateway link (LAN and cloud channel) runs while the user is signed in.
        startService(new Intent(this, SiterService.class));
        mDrawerLayout = findViewById(R.id.main_drawer_layout);
        mViewPager = findViewById(R.id.main_view_pager);
        mNavigation = findViewById(R.id.main_navigation);
        // When initBottomNavigation is false, the pager gets no adapter and the navigation gets no
        // listener; only the drawer listener is set up.
        if (mState.initBottomNavigation.get()) {
            BindFragmentAdapter adapter = new BindFragmentAdapter(this);
            // Swiping is off, so page changes go through the navigation listener below.
            mViewPager.setUserInputEnabled(false);
            mViewPager.setAdapter(adapter);
            // The fragment order must match the menu item order, because indexOf turns a menu
            // position straight into a pager position: the third menu item shows SceneFragment.
            adapter.setFragmentList(Arrays.asList(new MainFragment(), new DeviceFragment(), new SceneFragment(), new NoticeFragment()));
            // Each selection stores the index both as the navigation state and as the pager state,
            // then jumps without animation; returning true marks the item as selected.
            mNavigation.setOnNavigationItemSelectedListener(item -> {
                int index = indexOf(item.getItemId());
                mState.navigationItemSelected.set(index);
                mState.pageCurrentItem.set(index);
                mViewPager.setCurrentItem(index, false);
                return true;
            });
            // Selecting the stored pageCurrentItem fires the listener above, which moves the
            // pager, so the page kept in the activity-scoped view model is shown again. The index
            // must be below the menu size, or getItem throws.
            mNavigation.setSelectedItemId(mNavigation.getMenu().getItem(mState.pageCurrentItem.get()).getItemId());
        }
        // Keeps isDrawerOpened in step with the real drawer, including swipes; onBackPressed
        // relies on it.
        mDrawerLayout.addDrawerListener(new DrawerLayout.SimpleDrawerListener() {
            @Override
            public void onDrawerOpened(@NonNull View drawerView) {
                mState.isDrawerOpened.set(true);
            }

            @Override
            public void onDrawerClosed(@NonNull View drawerView) {
                mState.isDrawerOpened.set(false);
            }
        });
    }

    /**
     * Finds the menu position of itemId by linear search; an id not in the menu falls back to 0,
     * the first page. Example: the second item's id gives 1, which shows DeviceFragment.
     */
    private int indexOf(int itemId) {
        for (int i = 0; i < mNavigation.getMenu().size(); i++) {
            if (mNavigation.getMenu().getItem(i).getItemId() == itemId) return i;
        }
        return 0;
    }

    @Override
    protected void initLiveData() {
        // A logout (from the drawer, the agreement page or account cancellation) returns to the
        // start page, which signs in again.
        EventRepository.getInstance().getLoginModel().onLoginOut().observe(this,
                aBoolean -> App.onSkipToStartActivity(this));
        // A show-drawer event is copied into openDrawer, so drawer requests from other pages pass
        // through the same observer below.
        EventRepository.getInstance().getViewModel().onShowDrawer().observe(this, mState.openDrawer::setValue);
        // index is a menu position; selecting that item runs the navigation listener, which also
        // moves the pager.
        EventRepository.getInstance().getViewModel().onRefreshPager().observe(this,
                index -> mNavigation.setSelectedItemId(mNavigation.getMenu().getItem(index).getItemId()));
        // Both opening and closing target the start edge, matching the lock mode below.
        mState.openDrawer.observe(this, open -> {
            if (open) {
                mDrawerLayout.openDrawer(GravityCompat.START);
            } else {
                mDrawerLayout.closeDrawer(GravityCompat.START);
            }
        });
        // When not allowed, the drawer is locked closed: it cannot be swiped open and stays shut.
        mState.allowDrawerOpen.observe(this, allow -> mDrawerLayout.setDrawerLockMode(allow
                ? DrawerLayout.LOCK_MODE_UNLOCKED : DrawerLayout.LOCK_MODE_LOCKED_CLOSED));
    }

    @Override
    public void onBackPressed() {
        // Back closes an open drawer through openDrawer, the same path as other drawer requests;
        // only with the drawer closed does the default back behaviour run.
        if (mState.isDrawerOpened.get()) {
            mState.openDrawer.setValue(false);
        } else {
            super.onBackPressed();
        }
    }
}
