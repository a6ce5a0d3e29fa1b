/*
 * Draws three concentric circles in the main colour that grow from the centre out to the shorter
 * half-side and fade as they grow, each a third of a cycle behind the previous one. A repeating
 * three-second linear animator writes a shared progress value from 0 to 1 and invalidates the view
 * on each tick. onDraw reads that value and draws nothing while the animator is not started, so
 * stopping plus one invalidate clears the view.
 */
package com.example.common.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.core.content.ContextCompat;

import com.example.common.R;

/**
 * Ripples: three circles that grow from the centre and fade out, one after another, while the
 * animation runs.
 */
public class RipplesScanView extends View {

    private static final int RIPPLES = 3;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final ValueAnimator mAnimator = ValueAnimator.ofFloat(0f, 1f);
    private float mProgress;

    public RipplesScanView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setColor(ContextCompat.getColor(context, R.color.main_color));
        mAnimator.setDuration(3000);
        mAnimator.setRepeatCount(ValueAnimator.INFINITE);
        mAnimator.setInterpolator(new LinearInterpolator());
        mAnimator.addUpdateListener(animation -> {
            mProgress = (float) animation.getAnimatedValue();
            invalidate();
        });
    }

    public void startRippleAnimation() {
        // The isStarted guard keeps a second call from restarting the cycle at zero.
        if (!mAnimator.isStarted()) mAnimator.start();
    }

    public void stopRippleAnimation() {
        mAnimator.cancel();
        // cancel leaves isStarted false, so this last invalidate makes onDraw clear the final
        // frame.
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (!mAnimator.isStarted()) return;
        float cx = getWidth() / 2f, cy = getHeight() / 2f;
        float maxRadius = Math.min(cx, cy);
        for (int i = 0; i < RIPPLES; i++) {
            // Each ripple is shifted by i/3 and wrapped into 0..1. At progress 0.8, ripple 0 is at
            // 0.8 (near full size and faint), while ripple 1 is at (0.8 + 0.333) % 1 ≈ 0.133
            // (small and bright).
            float fraction = (mProgress + (float) i / RIPPLES) % 1f;
            // Alpha falls linearly from 160 at radius 0 to 0 at full radius, so a circle has
            // vanished before its fraction wraps back to zero.
            mPaint.setAlpha((int) (160 * (1f - fraction)));
            canvas.drawCircle(cx, cy, maxRadius * fraction, mPaint);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Cancelling here keeps the infinite animator from invalidating the view after it has left
        // the window.
        mAnimator.cancel();
        super.onDetachedFromWindow();
    }
}
