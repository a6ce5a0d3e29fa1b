/*
 * Hosts two tabs, alarm history and share notices, in a ViewPager2, and owns the clear-all-shares
 * action. Clearing goes through NoticeModel's request. The answer is observed here and always
 * followed by a reload through SharedVModel's request, so the share tab's list reflects the server
 * after every clear attempt.
 */
package com.zallalix.sthome.page.notice;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.example.common.base.page.BindFragmentAdapter;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.zallalix.sthome.page.base.BaseFragment;
import com.zallalix.sthome.vm.notice.NoticeModel;
import com.kunminx.architecture.ui.page.DataBindingConfig;
import com.lorletec.flinter.R;

import java.util.Arrays;
import java.util.List;

/**
 * 通知: alarm history and share notices, one tab each.
 */
public class NoticeFragment extends BaseFragment {

    private NoticeModel mState;

    @Override
    protected void initViewModel() {
        mState = getActivityScopeViewModel(NoticeModel.class);
    }

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.fragment_notice, 45, mState)
                .addBindingParam(39, new ClickProxy());
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        TabLayout tabLayout = view.findViewById(R.id.notice_tab);
        ViewPager2 viewPager = view.findViewById(R.id.notice_pager);
        BindFragmentAdapter adapter = new BindFragmentAdapter(this);
        // The fragment order must match titles below: position 0 is alarms and position 1 is
        // shares.
        List<Fragment> fragments = Arrays.asList(new HistoryFragment(), new SharedFragment());
        viewPager.setAdapter(adapter);
        // The list is handed over after setAdapter; BindFragmentAdapter is expected to pick it up
        // when it reports its item count.
        adapter.setFragmentList(fragments);
        int[] titles = {R.string.alarm, R.string.share};
        // The mediator labels each tab by position from titles, so adding a tab means extending
        // both arrays together.
        new TabLayoutMediator(tabLayout, viewPager, (tab, position) -> tab.setText(titles[position])).attach();
    }

    @Override
    protected void initLiveData() {
        // A cleared list is fetched again by the share tab.
        mState.request.cancelShareListLiveData().observe(getViewLifecycleOwner(), result -> {
            // A failed clear still leads to a reload, since part of the list may have changed on
            // the server.
            if (!result.getResponseStatus().isSuccess()) {
                showToast(result.getResponseStatus().getMessage());
            }
            // The share tab's activity-scoped model is fetched here, which is the same instance
            // SharedFragment uses, so its list observer receives the reload.
            getActivityScopeViewModel(com.zallalix.sthome.vm.notice.SharedVModel.class).request.onGetShareNoticeList();
        });
    }

    public class ClickProxy {
        public void onClearShare() {
            mState.request.onClearShareNoticeList(mActivity);
        }
    }
}
