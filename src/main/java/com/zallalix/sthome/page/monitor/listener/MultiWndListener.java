/*
 * Implements the multi-window layout listener with defaults: tap, selection, double-tap, touch and
 * size-change callbacks all return false, a long press does nothing, and only onSingleWnd returns
 * true. Subclasses can override individual callbacks and keep these defaults for the rest.
 */
package com.zallalix.sthome.page.monitor.listener;

import android.view.MotionEvent;
import android.view.View;

import com.xm.ui.media.MultiWinLayout;

public class MultiWndListener implements MultiWinLayout.OnMultiWndListener {
    @Override
    public boolean onSingleTapConfirmed(int wndIndex, boolean isOnControlLayout) {
        return false;
    }

    @Override
    public boolean onSelectedWnd(int wndIndex, boolean isVisibleControlLayout) {
        return false;
    }

    @Override
    public boolean onDoubleTap(View v, MotionEvent e) {
        return false;
    }

    @Override
    public boolean isDisableToChangeWndSize(int wndIndex) {
        return false;
    }

    @Override
    public void onLongPress(View v, MotionEvent e) {

    }

    @Override
    public boolean onTouchEvent(int index, MotionEvent event) {
        return false;
    }

    @Override
    public boolean onSingleWnd(int wndIndex, boolean isOnControlLayout) {
        // The only callback that returns true by default.
        return true;
    }

    @Override
    public boolean onSingleTapUp(int wndIndex, boolean isOnControlLayout) {
        return false;
    }
}
