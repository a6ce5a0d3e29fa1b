/*
 * Holds a single checked flag, flipped by toggle, and draws from it. One paint is reused, with its
 * colour and style switched during each draw. Unchecked draws a stroked ring in the main colour.
 * Checked fills that circle, then strokes a three-point tick over it in white.
 */
package com.zallalix.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

/**
 * A round check mark: an empty ring while unchecked, a filled circle with a white tick once
 * checked.
 */
public class TickView extends View {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mTick = new Path();
    private final int mColor;
    private final int mTickColor;
    private boolean mChecked;

    public TickView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mColor = ContextCompat.getColor(context, R.color.main_color);
        mTickColor = ContextCompat.getColor(context, R.color.white);
        // A 3 dp stroke. Its width also insets the radius below so the ring stays inside the view.
        mPaint.setStrokeWidth(3 * getResources().getDisplayMetrics().density);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
    }

    public void toggle() {
        mChecked = !mChecked;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f, cy = getHeight() / 2f;
        // For example, a 48 by 48 view at density 2 has a 6 px stroke, so the radius is 24 - 6 =
        // 18.
        float radius = Math.min(cx, cy) - mPaint.getStrokeWidth();
        mPaint.setColor(mColor);
        mPaint.setStyle(mChecked ? Paint.Style.FILL : Paint.Style.STROKE);
        canvas.drawCircle(cx, cy, radius, mPaint);
        if (mChecked) {
            // Reset first so the tick path does not gather extra segments on each draw.
            mTick.reset();
            // Points scale with the radius. At radius 18 the tick runs from (cx-9, cy) to (cx-1.8,
            // cy+7.2) to (cx+9, cy-6.3).
            mTick.moveTo(cx - radius * 0.5f, cy);
            mTick.lineTo(cx - radius * 0.1f, cy + radius * 0.4f);
            mTick.lineTo(cx + radius * 0.5f, cy - radius * 0.35f);
            mPaint.setColor(mTickColor);
            mPaint.setStyle(Paint.Style.STROKE);
            canvas.drawPath(mTick, mPaint);
        }
    }
}
