/*
 * Shows a three-page first-run guide in a ViewPager, with the page text taken from string
 * resources. It also mirrors the selected page into three booleans on GuideViewModel. initData
 * builds the page views once and hands the same list to the view model and to GuidePagerAdapter.
 * ClickProxy.onStart clears the first-install flag, runs App.initialization, and finishes with
 * RESULT_OK.
 */
package com.zallalix.sthome.page.main;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.example.common.base.CommonId;
import com.example.common.utils.SpUtil;
import com.zallalix.sthome.app.App;
import com.zallalix.sthome.page.base.BaseActivity;
import com.zallalix.sthome.vm.main.GuideViewModel;
import com.kunminx.architecture.ui.page.DataBindingConfig;
import com.lorletec.flinter.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 首次安装的引导页: three pages; the start button on the last one ends the first run.
 */
public class GuideActivity extends BaseActivity {

    private GuideViewModel mState;

    @Override
    protected void initViewModel() {
        mState = getActivityScopeViewModel(GuideViewModel.class);
    }

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        // The view model and a ClickProxy are passed to the activity_guide binding as parameters,
        // and that is how onStart becomes reachable from the layout.
        return new DataBindingConfig(R.layout.activity_guide, 45, mState)
                .addBindingParam(39, new ClickProxy());
    }

    @Override
    protected void initData() {
        List<View> pages = new ArrayList<>();
        // Each string resource becomes one centered TextView page, in array order, so position 0
        // shows guide_page_1 and position 2 shows guide_page_3.
        for (int text : new int[]{R.string.guide_page_1, R.string.guide_page_2, R.string.guide_page_3}) {
            TextView page = new TextView(this);
            page.setGravity(Gravity.CENTER);
            page.setText(text);
            pages.add(page);
        }
        // The same View instances go to the view model and to the adapter, so both refer to one
        // list of pages.
        mState.viewList.set(pages);
        ViewPager pager = findViewById(R.id.guide_pager);
        pager.setAdapter(new GuidePagerAdapter(pages));
        // For positions 0, 1 and 2 exactly one flag is true; any other position would leave all
        // three false.
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                mState.onPage1.set(position == 0);
                mState.onPage2.set(position == 1);
                mState.onPage3.set(position == 2);
            }
        });
    }

    public class ClickProxy {
        /**
         * The guide is not shown again; the SDKs start, and StartActivity goes on to sign-in.
         */
        public void onStart() {
            // The order is: persist the flag, run App.initialization, then set RESULT_OK before
            // finish so the caller receives the result.
            SpUtil.putBoolean(mContext, CommonId.KEY_FIRST_INSTALL, false);
            App.initialization();
            setResult(Activity.RESULT_OK);
            finish();
        }
    }

    /**
     * Adapter over a fixed list of prebuilt views. instantiateItem attaches the view for the
     * position and returns that same view as the page key. That is why isViewFromObject can
     * compare by identity and destroyItem can cast the key back to View.
     */
    private static class GuidePagerAdapter extends PagerAdapter {
        private final List<View> mPages;

        GuidePagerAdapter(List<View> pages) {
            mPages = pages;
        }

        @Override
        public int getCount() {
            return mPages.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            container.addView(mPages.get(position));
            return mPages.get(position);
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }
}
