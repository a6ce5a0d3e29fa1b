/*
 * Draws a fixed column of 27 labels, "#" then A to Z, each in an equal slice of the view's height,
 * and turns a touch into the label of the slice under the finger. The interval from setInterval
 * only lifts each label inside its slice; touch hit-testing uses the slice height alone. Every
 * touch event except lifting the finger is reported, so a drag reports the slice under the finger
 * on each move, the same letter included.
 */
package com.zallalix.sthome.widget.country;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.alibaba.sdk.android.openaccount.ui.widget.SiderBar;

/**
 * Letter index of the country list: draws # and A to Z top to bottom, with interval pixels added
 * between letters, and reports the letter under a touch.
 */
public class OASiderBar extends SiderBar {

    private static final String[] LETTERS = {"#", "A", "B", "C", "D", "E", "F", "G", "H", "I", "J",
            "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"};
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int mInterval;
    private OnTouchingLetterChangedListener mListener;

    public OASiderBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setColor(Color.DKGRAY);
        mPaint.setTextAlign(Paint.Align.CENTER);
        mPaint.setTextSize(28);
    }

    public void setInterval(int interval) {
        mInterval = interval;
        invalidate();
    }

    public void setOnTouchingLetterChangedListener(OnTouchingLetterChangedListener listener) {
        mListener = listener;
    }

    private float letterHeight() {
        return (float) getHeight() / LETTERS.length;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (int i = 0; i < LETTERS.length; i++) {
            // Each baseline sits at the bottom of its slice, raised by half the interval. For
            // example, with a height of 540 each slice is 20 px, so with an interval of 8 the "#"
            // baseline is at 16 and "A" at 36.
            canvas.drawText(LETTERS[i], getWidth() / 2f, letterHeight() * (i + 1) - mInterval / 2f, mPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A zero height would make the slice height zero and the division below meaningless.
        if (getHeight() == 0) return false;
        // For example, with a height of 540 and slices of 20 px, y = 45 gives index 2, which is
        // "B". Touches outside 0 to 26 are filtered by the range check below.
        int index = (int) (event.getY() / letterHeight());
        if (index >= 0 && index < LETTERS.length && mListener != null
                && event.getAction() != MotionEvent.ACTION_UP) {
            mListener.onTouchingLetterChanged(LETTERS[index]);
        }
        // Returning true on every event keeps later move and up events coming to this view.
        return true;
    }
}
