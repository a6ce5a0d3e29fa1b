// Stand-in for XM's FunSDK play-window layout (com.xm.ui.media.MultiWinLayout): a plain grid of
// windows for players to draw into, passing touches and gestures on to its listener with the
// index of the window touched.
package com.xm.ui.media;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

public class MultiWinLayout extends LinearLayout {

    private ViewGroup[] mWindows = new ViewGroup[0];
    private OnMultiWndListener mListener;
    private int mTouchedWindow;
    private final GestureDetector mDetector;

    public interface OnMultiWndListener {
        boolean onSingleTapConfirmed(int wndIndex, boolean isOnControlLayout);

        boolean onSelectedWnd(int wndIndex, boolean isVisibleControlLayout);

        boolean onDoubleTap(View v, MotionEvent e);

        boolean isDisableToChangeWndSize(int wndIndex);

        void onLongPress(View v, MotionEvent e);

        boolean onTouchEvent(int index, MotionEvent event);

        boolean onSingleWnd(int wndIndex, boolean isOnControlLayout);

        boolean onSingleTapUp(int wndIndex, boolean isOnControlLayout);
    }

    public MultiWinLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                mListener.onSelectedWnd(mTouchedWindow, false);
                return mListener.onSingleTapConfirmed(mTouchedWindow, false);
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                return mListener.onSingleTapUp(mTouchedWindow, false);
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                return mListener.onDoubleTap(mWindows[mTouchedWindow], e);
            }

            @Override
            public void onLongPress(MotionEvent e) {
                mListener.onLongPress(mWindows[mTouchedWindow], e);
            }
        });
    }

    public void setOnMultiWndListener(OnMultiWndListener listener) {
        mListener = listener;
    }

    /** Lays out count windows, as many columns as rows, and returns them. */
    public ViewGroup[] setViewCount(int count) {
        removeAllViews();
        int columns = (int) Math.ceil(Math.sqrt(count));
        mWindows = new ViewGroup[count];
        LinearLayout row = null;
        for (int i = 0; i < count; i++) {
            if (i % columns == 0) {
                row = new LinearLayout(getContext());
                addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
            }
            mWindows[i] = new FrameLayout(getContext());
            row.addView(mWindows[i], new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        return mWindows;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mListener == null || mWindows.length == 0) {
            return false;
        }
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mTouchedWindow = windowAt(event.getX(), event.getY());
        }
        mListener.onTouchEvent(mTouchedWindow, event);
        mDetector.onTouchEvent(event);
        return true;
    }

    private int windowAt(float x, float y) {
        for (int i = 0; i < mWindows.length; i++) {
            View row = (View) mWindows[i].getParent();
            if (y >= row.getTop() && y < row.getBottom() && x >= mWindows[i].getLeft() && x < mWindows[i].getRight()) {
                return i;
            }
        }
        return 0;
    }
}
