/*
 * Serves a ViewPager's pages from the views its container already holds. The first instantiateItem
 * call snapshots the container's children in order. Later calls hand back the child at the page's
 * position, re-adding it if destroyItem had removed it. getCount comes from the constructor, not
 * from the children, so the two must agree.
 */
package com.zallalix.architecture.ui.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

/**
 * Pages a ViewPager through the child views it already holds in its layout, one page a child, with
 * the given tab titles.
 */
public class CommonViewPagerAdapter extends PagerAdapter {

    /**
     * Number of pages reported; a position at or past the snapshot's length yields a null page.
     */
    private final int mCount;
    private final boolean mEnableDestroyItem;
    private final String[] mTitles;
    private View[] mViews;

    public CommonViewPagerAdapter(int count, boolean enableDestroyItem, String[] titles) {
        mCount = count;
        mEnableDestroyItem = enableDestroyItem;
        mTitles = titles;
    }

    @Override
    public int getCount() {
        return mCount;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        if (mViews == null) {
            // Taken once, on the first call, so children added to the container later are never
            // paged.
            mViews = new View[container.getChildCount()];
            for (int i = 0; i < mViews.length; i++) {
                mViews[i] = container.getChildAt(i);
            }
        }
        View view = position < mViews.length ? mViews[position] : null;
        // A view with no parent was removed by destroyItem; one still attached is returned as it
        // is, so it is never added twice.
        if (view != null && view.getParent() == null) {
            container.addView(view);
        }
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // When disabled, pages stay attached, and instantiateItem later finds them still parented.
        if (mEnableDestroyItem) {
            container.removeView((View) object);
        }
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // titles must hold at least count entries.
        return mTitles[position];
    }
}
