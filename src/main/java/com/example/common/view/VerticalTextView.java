/*
 * Cycles through a list of strings in a TextSwitcher, sliding each new line up from below while
 * the old one leaves upward. A main-thread Handler runs one Runnable that reposts itself. Each run
 * advances the index modulo the list size, sets the text, and schedules the next run after the
 * still time. startAutoScroll and stopAutoScroll add and remove that Runnable, and detaching from
 * the window stops it.
 */
package com.example.common.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.TextSwitcher;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows a list of lines one at a time, each scrolling up and out for the next while auto scroll
 * runs.
 */
public class VerticalTextView extends TextSwitcher {

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final List<String> mTextList = new ArrayList<>();
    /**
     * Delay in ms between runs. The slide starts at each run, so the animation takes up part of
     * this time.
     */
    private long mStillTime = 3000;
    /**
     * Starts at -1 so the first run shows index 0.
     */
    private int mIndex = -1;
    private int mTextColor;

    private final Runnable mNext = new Runnable() {
        @Override
        public void run() {
            if (!mTextList.isEmpty()) {
                // With three lines the index goes 0, 1, 2, 0 and so on. setTextList resets it to
                // -1, so a new list starts at its first line.
                mIndex = (mIndex + 1) % mTextList.size();
                setText(mTextList.get(mIndex));
            }
            // This reposts even when the list is empty, so a list set later is picked up without
            // restarting.
            mHandler.postDelayed(this, mStillTime);
        }
    };

    public VerticalTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFactory(() -> {
            TextView textView = new TextView(getContext());
            textView.setGravity(Gravity.CENTER_VERTICAL);
            textView.setMaxLines(1);
            // The factory runs while setFactory builds the two children, before setTextColor can
            // be called. That is why mTextColor is still 0 here and setTextColor recolours the
            // existing children itself.
            if (mTextColor != 0) textView.setTextColor(mTextColor);
            return textView;
        });
        setAnimTime(300);
    }

    public void setTextList(List<String> textList) {
        mTextList.clear();
        mTextList.addAll(textList);
        mIndex = -1;
    }

    /**
     * Colours both lines with the colour of this resource.
     */
    public void setTextColor(int colorRes) {
        mTextColor = ContextCompat.getColor(getContext(), colorRes);
        for (int i = 0; i < getChildCount(); i++) {
            ((TextView) getChildAt(i)).setTextColor(mTextColor);
        }
    }

    public void setTextStillTime(long stillTime) {
        mStillTime = stillTime;
    }

    public void setAnimTime(long animTime) {
        // The incoming line starts one of its own heights below and moves into place. The outgoing
        // line moves from place to one height above.
        Animation in = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 1f, Animation.RELATIVE_TO_SELF, 0);
        Animation out = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, -1f);
        in.setDuration(animTime);
        out.setDuration(animTime);
        setInAnimation(in);
        setOutAnimation(out);
    }

    public void startAutoScroll() {
        // Removing first keeps a second start from running two chains of the Runnable at once.
        mHandler.removeCallbacks(mNext);
        mHandler.post(mNext);
    }

    public void stopAutoScroll() {
        mHandler.removeCallbacks(mNext);
    }

    @Override
    protected void onDetachedFromWindow() {
        stopAutoScroll();
        super.onDetachedFromWindow();
    }
}
