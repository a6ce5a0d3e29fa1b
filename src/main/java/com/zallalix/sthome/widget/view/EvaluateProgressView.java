/*
 * Draws a grey full ring, a main-colour arc clockwise from the top for the score, and the rounded
 * score in the middle. setFraction stores the value and redraws; onDraw caps the arc at 100 but
 * not the number. The constructor installs a click listener that forwards to the callback when one
 * is set.
 */
package com.zallalix.sthome.widget.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.lorletec.flinter.R;

/**
 * The home score (0 to 100) as a ring with the number inside. A tap, while enabled, asks for a new
 * evaluation.
 */
public class EvaluateProgressView extends View {

    private final Paint mRingPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    private float mFraction;
    private onClickCallBack mCallBack;

    public EvaluateProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mRingPaint.setStyle(Paint.Style.STROKE);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setColor(ContextCompat.getColor(context, R.color.text_title));
        setOnClickListener(v -> {
            if (mCallBack != null) {
                mCallBack.onClick();
            }
        });
    }

    public void setFraction(float fraction) {
        mFraction = fraction;
        invalidate();
    }

    public void setOnClickCallBack(onClickCallBack callBack) {
        mCallBack = callBack;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The stroke is a twelfth of the width; a view 240 px wide gets a 20 px stroke.
        float stroke = getWidth() / 12f;
        mRingPaint.setStrokeWidth(stroke);
        // The rectangle is inset by a full stroke, while a stroke spreads only half its width
        // outward. At 240 by 240 the arc runs at 20 to 220, and its outer edge sits at 10.
        mRect.set(stroke, stroke, getWidth() - stroke, getHeight() - stroke);
        mRingPaint.setColor(Color.LTGRAY);
        canvas.drawArc(mRect, 0, 360, false, mRingPaint);
        mRingPaint.setColor(ContextCompat.getColor(getContext(), R.color.main_color));
        // An angle of 0 is at three o'clock, so -90 starts at the top. For example, a fraction of
        // 75 sweeps 270 degrees, and 150 is capped at a full 360.
        canvas.drawArc(mRect, -90, 360 * Math.min(mFraction, 100f) / 100f, false, mRingPaint);
        mTextPaint.setTextSize(getHeight() / 4f);
        // The baseline is lowered by a third of the text size to centre the digits roughly. At
        // height 240 the text is 60 px and the baseline is at 140.
        canvas.drawText(String.valueOf(Math.round(mFraction)), getWidth() / 2f, getHeight() / 2f + mTextPaint.getTextSize() / 3, mTextPaint);
    }

    public interface onClickCallBack {
        void onClick();
    }
}
