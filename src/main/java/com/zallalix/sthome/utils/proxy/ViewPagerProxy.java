/*
 * Holds two title lists shared across the app, one for room tabs and one for scene tabs, and links
 * a TabLayout to a ViewPager2 so that each tab shows a title from the chosen list. The selected
 * tab is drawn in bold. The titles must be set before setTabLayoutBindViewPager attaches the
 * mediator, because its tab callback reads them by position. Each page change calls
 * setTabLayoutSelect, which updates every tab's typeface.
 */
package com.zallalix.sthome.utils.proxy;

import android.graphics.Typeface;
import android.view.Gravity;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.example.common.R;
import com.example.common.base.page.BindFragmentAdapter;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.ArrayList;
import java.util.List;

public class ViewPagerProxy {
    public static volatile ViewPagerProxy mInstance;
    /**
     * The setters replace the contents in place rather than the list object. The getters therefore
     * return the same live list each time, not a copy.
     */
    public List<String> mRoomTitleList = new ArrayList<>();
    public List<String> mSceneTitleList = new ArrayList<>();

    public static ViewPagerProxy getInstance() {
        if (mInstance == null) {
            synchronized (ViewPagerProxy.class) {
                if (mInstance == null) {
                    mInstance = new ViewPagerProxy();
                }
            }
        }
        return mInstance;
    }

    public void setRoomTitleList(List<String> mRoomTitleList) {
        this.mRoomTitleList.clear();
        this.mRoomTitleList.addAll(mRoomTitleList);
    }

    public void setSceneTitleList(List<String> mSceneTitleList) {
        this.mSceneTitleList.clear();
        this.mSceneTitleList.addAll(mSceneTitleList);
    }

    public List<String> getRoomTitleList() {
        return mRoomTitleList;
    }

    public List<String> getSceneTitleList() {
        return mSceneTitleList;
    }

    /**
     * 设置TabLayout绑定ViewPager
     *
     * @param tabLayout       布局节点
     * @param viewPager       viewpager节点
     * @param adapter         适配器
     * @param fragmentList    FragmentList集合
     * @param isRoomOrScene   true：房间列表，false：场景列表
     */
    public void setTabLayoutBindViewPager(TabLayout tabLayout, ViewPager2 viewPager, BindFragmentAdapter adapter, List<Fragment> fragmentList, boolean isRoomOrScene) {
        //设置ViewPager滑动监听
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                setTabLayoutSelect(tabLayout, position);
            }
        });
        // Uses ViewPager2's default offscreen limit, so no extra neighbouring pages are forced to
        // stay built.
        viewPager.setOffscreenPageLimit(ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT);
        //设置ViewPager适配器
        viewPager.setAdapter(adapter);
        //设置Fragment集合
        adapter.setFragmentList(fragmentList);
        //将tabLayout与ViewPager连接起来
        new TabLayoutMediator(tabLayout, viewPager, (tab, position) -> {
            TextView textView = new TextView(tabLayout.getContext());
            textView.setTextColor(ContextCompat.getColor(tabLayout.getContext(), R.color.text_title));
            // The position indexes directly into the chosen title list. If there are fewer titles
            // than fragments, get throws IndexOutOfBoundsException.
            textView.setText(getTabItemName(isRoomOrScene, position));
            textView.setGravity(Gravity.CENTER);
            textView.setTextSize(14F);
            tab.setCustomView(textView);
        }).attach();
    }

    /**
     * 更新TabLayout选中的item
     *
     * @param tabLayout 布局节点
     * @param index     位置
     */
    public void setTabLayoutSelect(TabLayout tabLayout, int index) {
        // Walks every tab and bolds only the one whose position matches. For example, with three
        // tabs and index 1, tab 1 becomes bold while tabs 0 and 2 return to the default typeface.
        int tabCount = tabLayout.getTabCount();
        for (int i = 0; i < tabCount; i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            if (tab != null) {
                // Tabs that have no custom view are skipped. The cast assumes the custom view is
                // the TextView built in setTabLayoutBindViewPager.
                TextView tabTextView = (TextView) tab.getCustomView();
                if (tabTextView != null) {
                    if (tab.getPosition() == index) {
                        tabTextView.setTypeface(Typeface.DEFAULT_BOLD);
                    } else {
                        tabTextView.setTypeface(Typeface.DEFAULT);
                    }
                }
            }
        }
    }

    /**
     * 获取TabLayout每个item的名称
     *
     * @param isRoomOrScene true：房间列表，false：场景列表
     * @param index         位置
     * @return 名称
     */
    public String getTabItemName(boolean isRoomOrScene, int index) {
        // true reads the room title list and false reads the scene title list, both at the same
        // index.
        if (isRoomOrScene) {
            return getRoomTitleList().get(index);
        }
        return getSceneTitleList().get(index);
    }
}
