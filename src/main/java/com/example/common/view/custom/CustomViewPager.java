/*
 * A ViewPager that ignores all touch input, so users cannot swipe between pages; pages change only
 * through code, and setCurrentItem always animates the move.
 */
package com.example.common.view.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager that cannot be scrolled by touch.
 */
public class CustomViewPager extends ViewPager {

    private final boolean scrollable = false;

    public CustomViewPager(Context context) {
        super(context);
    }

    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setCurrentItem(int position) {
        // Always passes true for smooth scroll, so programmatic page changes animate instead of
        // jumping.
        super.setCurrentItem(position, true);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return false;
    }
}
