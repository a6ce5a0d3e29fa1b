/*
 * A ValueAnimator owned by the view runs from 0 to 360 every two seconds at a steady speed and
 * repeats without end. Each frame stores the angle and invalidates the view. onDraw always paints
 * the rings and adds the beam only while the animator is started. start, stop and detaching from
 * the window control the animator.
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
 * A radar: three rings and a beam that sweeps round while started.
 */
public class RadarView extends View {

    private final Paint mRingPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mBeamPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final ValueAnimator mAnimator = ValueAnimator.ofFloat(0f, 360f);
    private float mAngle;

    public RadarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        int color = ContextCompat.getColor(context, R.color.main_color);
        mRingPaint.setStyle(Paint.Style.STROKE);
        // 2 dp turned into pixels, so the ring line is equally thick on every screen density.
        mRingPaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        mRingPaint.setColor(color);
        mBeamPaint.setColor(color);
        // Alpha 110 of 255 makes the beam partly see-through over the rings.
        mBeamPaint.setAlpha(110);
        mAnimator.setDuration(2000);
        mAnimator.setRepeatCount(ValueAnimator.INFINITE);
        mAnimator.setInterpolator(new LinearInterpolator());
        mAnimator.addUpdateListener(animation -> {
            mAngle = (float) animation.getAnimatedValue();
            invalidate();
        });
    }

    public void start() {
        // The check keeps a second start from resetting a sweep that is already running.
        if (!mAnimator.isStarted()) mAnimator.start();
    }

    public void stop() {
        mAnimator.cancel();
        // Redraws once so the beam, which is drawn only while started, disappears.
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f, cy = getHeight() / 2f;
        // Inset by the stroke width so the outer ring stays inside the view. For a 200×300 view at
        // density 2, the radius is 100 − 4 = 96 and the rings are 32, 64 and 96.
        float radius = Math.min(cx, cy) - mRingPaint.getStrokeWidth();
        for (int i = 1; i <= 3; i++) {
            canvas.drawCircle(cx, cy, radius * i / 3f, mRingPaint);
        }
        if (mAnimator.isStarted()) {
            // A 45° wedge ending at the current angle. Canvas angles go clockwise from three
            // o'clock, so at 90 the beam covers 45 to 90.
            canvas.drawArc(cx - radius, cy - radius, cx + radius, cy + radius, mAngle - 45f, 45f, true, mBeamPaint);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Cancelling on detach stops frame updates for a view that is no longer shown.
        mAnimator.cancel();
        super.onDetachedFromWindow();
    }
}
