/*
 * Draws a round thermostat dial: a 270-degree background arc open at the bottom, a gradient
 * progress arc with a draggable thumb for the target value, a title, the target value, a rounded
 * panel with the current reading, and min/max labels at the arc ends. Values run from offset to
 * maxValues, and degreesPerValue converts a value into arc degrees. A touch is turned into an
 * angle measured clockwise from the arc start, snapped to half units and stored by updateProgress,
 * which also notifies the listener. setCurrentValues instead clamps the value and animates
 * currentAngle. onSizeChanged must run before drawing or touch handling because it builds bgRect,
 * the center, the gradient and the touch radius.
 */
package com.zallalix.sthome.widget.view;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.example.common.R;

public class ThermostatSettingView extends View {
    /**
     * Field initializers run after View's constructor has stored the context, so dipToPx can
     * already read the display density here.
     */
    private final int DEGREE_PROGRESS_DISTANCE = dipToPx(8);
    private int diameter = 500;//直径
    private float centerX;//中心点X轴坐标
    private float centerY;//中心点Y轴坐标
    private RectF bgRect;
    /**
     * Canvas angles go clockwise from 3 o'clock, so the arc starts at the lower left (135) and
     * sweeps 270 degrees to the lower right (45), leaving a 90-degree gap at the bottom.
     */
    private final float startAngle = 135;
    private final float sweepAngle = 270;
    /**
     * Progress in degrees from startAngle, from 0 to sweepAngle; both the progress arc and the
     * thumb position come from it.
     */
    private float currentAngle = 0;
    private float lastAngle = 0;
    /**
     * Minimum value; touch progress and listener values are measured relative to it.
     */
    private float offset = 5;
    private float maxValues = 30;
    private float currentValues = 5;
    private float subCurrentValues = 10;
    private float bgArcWidth = dipToPx(10);
    private float progressWidth = dipToPx(12);
    private int bgArcGround;
    private Paint allArcPaint;
    private Paint progressPaint;
    private Paint curSpeedPaint;
    private Paint vTextPaint;
    private Paint vSubTextPaint;
    private Paint vMaxHintPaint;
    private Paint vOffSetHintPaint;
    private float textSize = dipToPx(48);
    private final float subTextSize = dipToPx(16);
    private float hintSize = dipToPx(16);
    private final float hintSizeMax = dipToPx(14);
    private PaintFlagsDrawFilter mDrawFilter;
    private OnSeekArcChangeListener listener;
    private Paint seekThumbPaint;
    private Paint mRoundRect;
    private Paint seekThumbInnerPaint;
    private Matrix rotateMatrix;
    private SweepGradient sweepGradient;
    private int[] colors;
    private String hintString;
    private String titleString;
    /**
     * Arc degrees per value unit; with the defaults 30 and 5 it is 270 / 25 = 10.8.
     */
    private float degreesPerValue;
    private final float longDegree = dipToPx(14);
    /**
     * Minimum distance from the center that a touch needs before validateTouch accepts it.
     */
    private float mTouchInvalidateRadius;

    public ThermostatSettingView(Context context, AttributeSet attrs) {

        this(context, attrs, 0);
    }


    public ThermostatSettingView(Context context, AttributeSet attrs,
                                 int defStyle) {
        super(context, attrs, defStyle);
        initConfig(context);
        initView();
    }

    private void initConfig(Context context) {
        bgArcGround = ContextCompat.getColor(context, R.color.loading_3);
        colors = new int[]{
                ContextCompat.getColor(context, R.color.gray),Color.WHITE
        };
        titleString = context.getString(R.string.setting_temperature);
        hintString = context.getString(R.string.current_temperature);
        // setCurrentValues runs while degreesPerValue is still zero, so its animation target is 0
        // degrees; setMaxValues sets the ratio just after.
        setCurrentValues(currentValues);
        setMaxValues(maxValues);
        setSubCurrentValues(subCurrentValues);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        Log.v("ThermostatSettingView", "onSizeChanged: mWidth:" + w + " mHeight:" + h);
        //取宽高的最小值,作为仪表盘的直径
        int minWH = Math.min(w, h);
        //获取仪表盘的直径
        diameter = (int) (minWH - (DEGREE_PROGRESS_DISTANCE + longDegree + progressWidth / 2) * 2);
        Log.v("ThermostatSettingView", "onSizeChanged: diameter:" + diameter);
        //定义仪表盘的四个边界
        bgRect = new RectF();
        // The arc is inset on all sides by margin + tick length + half the stroke, so the thick
        // stroke stays inside the view; at density 1 that inset is 8 + 14 + 6 = 28, so a 300 px
        // square gives diameter 244 and a rect from 28 to 272.
        bgRect.top = DEGREE_PROGRESS_DISTANCE + longDegree + progressWidth / 2;
        bgRect.left = DEGREE_PROGRESS_DISTANCE + longDegree + progressWidth / 2;
        bgRect.right = diameter + (progressWidth / 2 + longDegree + DEGREE_PROGRESS_DISTANCE);
        bgRect.bottom = diameter + (progressWidth / 2 + longDegree + DEGREE_PROGRESS_DISTANCE);

        Log.v("ThermostatSettingView", "initView: " + diameter);
        // Diameter plus both insets equals the smaller side, so the center is half the smaller
        // side on both axes; the 300 px example gives 150. The touch radius then becomes 150 - 14
        // - 8 - 24 = 104.
        centerX = (diameter + (progressWidth / 2 + longDegree + DEGREE_PROGRESS_DISTANCE) * 2) / 2;

        centerY = (diameter + (progressWidth / 2 + longDegree + DEGREE_PROGRESS_DISTANCE) * 2) / 2;
        Log.i("AAA", "onSizeChanged: "+centerX + centerY);
        //定义一个渐变,第一个参数是x的坐标,第二个参数是y的坐标
        sweepGradient = new SweepGradient(centerX, centerY, colors, null);

        // Touches closer to the centre than this radius are ignored. It is based on the smaller
        // dimension.
        mTouchInvalidateRadius = (Math.min(w, h) / 2f) - longDegree - DEGREE_PROGRESS_DISTANCE - (progressWidth * 2);
    }

    private void initView() {
        //圆弧
        allArcPaint = new Paint();
        allArcPaint.setAntiAlias(true);
        allArcPaint.setStyle(Paint.Style.STROKE);
        allArcPaint.setStrokeWidth(bgArcWidth);
        allArcPaint.setColor(bgArcGround);
        allArcPaint.setStrokeCap(Paint.Cap.ROUND); // 画笔两头改成圆的了

        //当前进度
        progressPaint = new Paint();
        progressPaint.setAntiAlias(true);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeCap(Paint.Cap.ROUND); // 画笔两头改成圆的了
        progressPaint.setStrokeWidth(progressWidth);
        progressPaint.setColor(Color.GREEN);


        //标题文字的画笔
        curSpeedPaint = new Paint();
        curSpeedPaint.setTextSize(hintSize);
        curSpeedPaint.setColor(Color.WHITE);
        curSpeedPaint.setTextAlign(Paint.Align.CENTER);


        //当前进度文字画笔
        vTextPaint = new Paint();
        vTextPaint.setTextSize(textSize);
        vTextPaint.setColor(Color.WHITE);
        vTextPaint.setTextAlign(Paint.Align.CENTER);

        //当前进度下的文字画笔
        vSubTextPaint = new Paint();
        vSubTextPaint.setTextSize(subTextSize);
        vSubTextPaint.setColor(Color.parseColor("#333333"));
        vSubTextPaint.setTextAlign(Paint.Align.CENTER);

        mRoundRect=new Paint();
        mRoundRect.setStyle(Paint.Style.FILL);
        mRoundRect.setColor(Color.parseColor("#f1f5fe"));
        mRoundRect.setAntiAlias(true);

        vMaxHintPaint = new Paint();
        vMaxHintPaint.setTextSize(hintSizeMax);
        vMaxHintPaint.setColor(Color.WHITE);
        vMaxHintPaint.setTextAlign(Paint.Align.CENTER);

        //偏移量(最小值)
        vOffSetHintPaint = new Paint();
        vOffSetHintPaint.setTextSize(hintSizeMax);
        vOffSetHintPaint.setColor(Color.WHITE);
        vOffSetHintPaint.setTextAlign(Paint.Align.CENTER);


        // Sets anti-aliasing and bitmap filtering on every paint used on this canvas, including
        // the thumb paints that switch anti-aliasing off.
        mDrawFilter = new PaintFlagsDrawFilter(0,
                Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);

        //矩阵对象
        rotateMatrix = new Matrix();

        //可随意拖动的Seek
        seekThumbPaint = new Paint();
        seekThumbPaint.setAntiAlias(false);
        seekThumbPaint.setColor(Color.WHITE);
        seekThumbPaint.setStyle(Paint.Style.FILL);

        seekThumbInnerPaint = new Paint();
        seekThumbInnerPaint.setAntiAlias(false);
        seekThumbInnerPaint.setColor(Color.WHITE);
        seekThumbInnerPaint.setStyle(Paint.Style.FILL);

    }


    @SuppressLint("DrawAllocation")
    @Override
    protected void onDraw(Canvas canvas) {
        //抗锯齿
        canvas.setDrawFilter(mDrawFilter);

        //① 绘制最外层的圆弧灰色背景
        canvas.drawArc(bgRect, startAngle, sweepAngle, false, allArcPaint);

        // A SweepGradient spreads its colors around the full circle from 3 o'clock; rotating it
        // 130 degrees puts the gray start just before the arc start, so the progress runs from
        // gray to white.
        rotateMatrix.setRotate(130, centerX, centerY);
        sweepGradient.setLocalMatrix(rotateMatrix);//设置到蒙板上
        progressPaint.setShader(sweepGradient);
        // The progress arc uses the same rect and start as the background and sweeps only
        // currentAngle.
        canvas.drawArc(bgRect, startAngle, currentAngle, false, progressPaint);
        //设置温度文字
        canvas.drawText(titleString,centerX,centerY-textSize-20,curSpeedPaint);
        //目标温度
        canvas.drawText(String.format("%.1f", currentValues), centerX, centerY, vTextPaint);

        // Rounded panel spanning from half to one and a half times centerX horizontally, and from
        // 3/14 to 3/7 of centerY below the center.
        canvas.drawRoundRect(new RectF(centerX/2,centerY+centerY/14*3,centerX/2*3,centerY+centerY/7*3),33,33,mRoundRect);
        //当前温度文字
        canvas.drawText(hintString, centerX-centerX/14*3, centerY+centerX/14*5, vSubTextPaint);

        //当前温度数值
        canvas.drawText(String.format("%.0f", subCurrentValues)+"℃",centerX+centerX/21*5, centerY+centerX/14*5, vSubTextPaint);

        //拖动圆点
        canvas.drawCircle(centerX + (float) Math.cos(Math.PI * (currentAngle + 135) / 180) * (diameter / 2.0f), centerY + (float) Math.sin(Math.PI * (currentAngle + 135) / 180) * (diameter / 2), bgArcWidth+5, seekThumbPaint);
        // Thumb position is the point on the arc radius at screen angle currentAngle + 135, so 0
        // progress sits at the arc start; the small inner dot is drawn 5 px above it.
        canvas.drawCircle(centerX + (float) Math.cos(Math.PI * (currentAngle + 135) / 180) * (diameter / 2.0f), centerY + (float) Math.sin(Math.PI * (currentAngle + 135) / 180) * (diameter / 2) - 5, (bgArcWidth+5)/3, seekThumbInnerPaint);

        //最小值数字
        canvas.drawText(String.format("%.0f",offset)+"℃", centerX - diameter / 2.0f - 10, centerY + diameter / 2.0f - diameter / 10.0f, vOffSetHintPaint);
        //最大值数字
        canvas.drawText(String.format("%.0f",maxValues)+"℃", centerX + diameter / 2.0f + 10, centerY + diameter / 2.0f - diameter / 10.0f, vMaxHintPaint);

        invalidate();
    }


    public void setMaxValues(float maxValues) {
        this.maxValues = maxValues;
        // Recomputed only here, so offset has to be set before this call for the ratio to match.
        degreesPerValue = sweepAngle / (maxValues - offset);
    }


    public void setOffset(float offset) {
        this.offset = offset;
    }

    public float getOffset() {
        return offset;
    }

    public void setCurrentValues(float currentValues) {
        // Values outside offset..maxValues are clamped to the nearest end.
        if (currentValues > maxValues) {
            currentValues = maxValues;
        }
        if (currentValues < offset) {
            currentValues = offset;
        }
        this.currentValues = currentValues;
        // The animation starts from the angle now shown, which may be partway through an earlier
        // animation or a drag.
        lastAngle = currentAngle;
        setAnimation(lastAngle, (currentValues - offset) * degreesPerValue, 200);
    }


    public void setSubCurrentValues(float subCurrentValue) {
        this.subCurrentValues = subCurrentValue;
        invalidate();
    }


    /*
     * 监听
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Stops scrolling parents from taking over the drag; the hold is released on up or cancel.
        getParent().requestDisallowInterceptTouchEvent(true);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                onStartTrackingTouch();
                updateOnTouch(event);
                break;
            case MotionEvent.ACTION_MOVE:
                updateOnTouch(event);
                break;
            case MotionEvent.ACTION_UP:
                onStopTrackingTouch();
                setPressed(false);
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
            case MotionEvent.ACTION_CANCEL:
                onStopTrackingTouch();
                setPressed(false);
                getParent().requestDisallowInterceptTouchEvent(false);
                break;

        }
        // Consuming every event, ACTION_DOWN included, makes the view receive the rest of the
        // gesture.
        return true;
    }


    private void onStartTrackingTouch() {
        if (this.listener != null) {
            this.listener.onStartTrackingTouch(this);
        }
    }


    private void onStopTrackingTouch() {
        if (this.listener != null) {
            this.listener.onStopTrackingTouch(this);
        }
    }

    /**
     * Updates the progress bar with respect to touch position on screen. Calls
     * interface method to indicate progress changes.
     *
     * @param event - motion event triggered by user interaction with screen.
     */
    private void updateOnTouch(MotionEvent event) {
        // Touches near the center or in the bottom gap change nothing, though start and stop
        // callbacks still fire.
        if (!validateTouch(event.getX(), event.getY())) {
            //ignore touches outside the arc
            return;
        }
        setPressed(true);
        // Example with defaults: a touch 115 degrees past the arc start gives 115 * 25 / 270 =
        // 10.65, snapped to 10.5, so currentValues becomes 15.5.
        float angle = angleToProgress(getTouchDegrees(event.getX(), event.getY()));
        Log.v("ThermostatSettingView", "updateOnTouch: " + angle);
        onProgressRefresh(angle, true);
    }

    private boolean validateTouch(float touchX, float touchY) {
        float x = touchX - centerX;
        float y = touchY - centerY;
        float touchRadius = (float) Math.sqrt(((x * x) + (y * y)));
        // atan2 gives the screen angle clockwise from 3 o'clock; adding 90 and subtracting 225
        // shifts it by -135, so the arc start maps to 0, the top to 135 and the arc end to 270.
        double d = Math.atan2(y, x) + Math.PI / 2 - Math.toRadians(225);
        double degree = Math.toDegrees(d);
        if (degree < 0) {
            degree += 360;
        }
        // Allows up to 10 degrees past the arc end; straight below the center maps to 315 and is
        // rejected.
        boolean b = touchRadius > mTouchInvalidateRadius
                && degree >= 0
                && degree <= sweepAngle + 10;
        Log.v("ThermostatSettingView", "validateTouch: " + degree);
        return b;
    }

    private double getTouchDegrees(float xPos, float yPos) {
        float x = xPos - centerX;
        float y = yPos - centerY;
        // Same mapping as validateTouch; adding 360 once keeps the result in 0 to 360.
        double d = Math.atan2(y, x) + Math.PI / 2 - Math.toRadians(225);
        double degree = Math.toDegrees(d);
        if (degree < 0) {
            degree += 360;
        }
        Log.v("ThermostatSettingView", "getTouchDegrees: " + degree);
        return degree;
    }

    private float angleToProgress(double angleDegree) {
        //average so per 1 degree how much per value
        float v = (float) (valuePerDegree() * angleDegree);
        float vFloor = (float) Math.floor(valuePerDegree() * angleDegree);
        // A fractional part below 0.5 rounds down to the whole number, anything else to the half:
        // 10.3 gives 10, 10.7 gives 10.5.
        if (v - vFloor < 0.5 && v - vFloor >= 0) {
            v = vFloor;
        } else {
            v = vFloor + 0.5f;
        }
        if (v < 0) {
            v = 0;
        }
        // Angles in the 10-degree margin past the arc end give more than the span and are clamped
        // to it, truncated to a whole number; a 275-degree touch gives 25.46, clamped to 25.
        if (v > (maxValues - offset)) {
            v = (int) (maxValues - offset);
        }
        return v;
    }

    /**
     * Inverse of degreesPerValue; 25 / 270 with the defaults.
     */
    private float valuePerDegree() {
        return (maxValues-offset) / (sweepAngle);
    }

    private void onProgressRefresh(float progress, boolean fromUser) {
        updateProgress(progress, fromUser);
    }

    private void updateProgress(float progress, boolean fromUser) {
        // The listener receives the offset-relative progress, not currentValues.
        currentValues = offset + progress;
        if (listener != null) {
            listener.onProgressChanged(this, progress, fromUser);
        }
        // Example: progress 10.5 out of a span of 25 gives 113.4 degrees.
        currentAngle = (progress / (maxValues-offset)) * sweepAngle;

        // Later setCurrentValues calls animate from this dragged position.
        lastAngle = currentAngle;
        invalidate();
    }

    private void setAnimation(float last, float current, int length) {
        // Animates the angle over length milliseconds; each frame also derives currentValues from
        // the angle so the text follows the thumb.
        ValueAnimator progressAnimator = ValueAnimator.ofFloat(last, current);
        progressAnimator.setDuration(length);
        progressAnimator.setTarget(currentAngle);
        progressAnimator.addUpdateListener(animationUpdatedAnimator -> {
            currentAngle = (float) animationUpdatedAnimator.getAnimatedValue();
            currentValues = currentAngle / degreesPerValue + offset;
        });
        progressAnimator.start();
    }

    /**
     * Sets a listener to receive updates when the progress level changes.
     *
     * @param l The listener to notify of updates.
     */
    public void setOnSeekArcChangeListener(OnSeekArcChangeListener l) {
        listener = l;
    }

    /**
     * progress values passed to onProgressChanged are measured from the offset, in half-unit
     * steps.
     */
    public interface OnSeekArcChangeListener {

        void onProgressChanged(ThermostatSettingView seekArc, float progress,
                               boolean fromUser);

        void onStartTrackingTouch(ThermostatSettingView seekArc);

        void onStopTrackingTouch(ThermostatSettingView seekArc);
    }

    private int dipToPx(float dipValue) {
        float density = getContext().getResources().getDisplayMetrics().density;
        // Adding half before the int cast rounds to the nearest pixel rather than truncating; 12
        // dp at density 1.5 gives 18.
        return (int) (dipValue * density + (dipValue >= 0 ? 0.5f : -0.5f));
    }
}
