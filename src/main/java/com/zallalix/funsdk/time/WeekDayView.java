/*
 * Draws the weekday header strip: a top line, a bottom line, and one label per entry of a text
 * array, each centred in one seventh of the width. Colours, stroke, text size and labels come from
 * XML attributes read once in the constructor, and onDraw only paints them.
 */
package com.zallalix.funsdk.time;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.zallalix.funsdk.R;

public class WeekDayView extends View {

    /**
     * 顶部线条的颜色
     */
    private int mTopLineColor;

    /**
     * 底部线条的颜色
     */
    private int mBottomLineColor;

    /**
     * 线条宽度
     */
    private int mStrokeWidth;

    /**
     * 星期文字的大小
     */
    private int mWeekSize;

    /**
     * 星期文字
     */
    private CharSequence[] weekString;

    /**
     * 画笔
     */
    private final Paint paint;

    /**
     * 显示参数
     */
    private final DisplayMetrics mDisplayMetrics;

    /**
     * 构建一个WeekDayView与上下文和属性
     *
     * @param context 上下文
     * @param attrs  属性
     */
    public WeekDayView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        initAttrs(context, attrs);

        mDisplayMetrics = getResources().getDisplayMetrics();
        // 抗锯齿
        paint = new Paint();
        paint.setAntiAlias(true);
    }


    /**
     * 获取声明自定义属性
     *
     * @param context 上下文
     * @param attrs  属性集合
     */
    private void initAttrs(Context context, AttributeSet attrs) {
        // Attributes are read inside try so that recycle runs even if a lookup throws.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.WeekDayView, 0, 0);

        try {
            mTopLineColor = a.getColor(R.styleable.WeekDayView_top_line_color,
                    ContextCompat.getColor(context, R.color.colorWhite));
            mBottomLineColor = a.getColor(R.styleable.WeekDayView_bottom_line_color,
                    ContextCompat.getColor(context, R.color.colorWhite));
            // Stroke width is in pixels and text size in sp; both are read as integers, with 1 and
            // 14 as defaults.
            mStrokeWidth = a.getInteger(R.styleable.WeekDayView_week_day_stroke, 1);
            mWeekSize = a.getInteger(R.styleable.WeekDayView_week_day_size, 14);
            // Without this attribute the array is null, and onDraw draws only the lines.
            weekString = a.getTextArray(R.styleable.WeekDayView_week_day_date);
        } finally {
            a.recycle();
        }
    }

    /**
     * AT_MOST 模式下使用按屏幕密度计算的默认宽高，其他模式使用父视图给定的大小
     */
    @Override
    protected void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        // AT_MOST uses 300 × 30 dp, giving 600 × 60 px at density 2. EXACTLY and UNSPECIFIED take
        // the spec size as it is, so an UNSPECIFIED spec may give 0.
        final int desiredWidth = (int) (300 * mDisplayMetrics.density);
        // 默认高度
        final int desiredHeight = (int) (30 * mDisplayMetrics.density);
        // 度量模式
        final int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        final int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        final int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        final int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        // 计算宽度
        final int width = widthMode == MeasureSpec.AT_MOST ? desiredWidth : widthSize;
        // 计算高度
        final int height = heightMode == MeasureSpec.AT_MOST ? desiredHeight : heightSize;
        // 测量设置
        setMeasuredDimension(width, height);
    }

    /* (non-Javadoc)
     * @see android.view.View#onDraw(android.graphics.Canvas)
     */
    @Override
    protected void onDraw(Canvas canvas) {
        // 视图的宽度
        int viewWidth = getWidth();
        // 视图的高度
        int viewHeight = getHeight();
        // 描边模式绘制上下分隔线
        paint.setStyle(Paint.Style.STROKE);
        // 画顶线
        paint.setColor(mTopLineColor);
        paint.setStrokeWidth(mStrokeWidth);
        // 开始坐标(x, y)和对面的坐标（x,y）
        canvas.drawLine(0, 0, viewWidth, 0, paint);
        // The stroke is centred on y = viewHeight, so half of the bottom line falls outside the
        // view.
        paint.setColor(mBottomLineColor);
        // 开始坐标(x, y)和对面的坐标（x,y）
        canvas.drawLine(0, viewHeight, viewWidth, viewHeight, paint);
        // 画笔字体
        paint.setStyle(Paint.Style.FILL);
        // mWeekSize is scaled by scaledDensity so that the labels follow the user's font scale.
        paint.setTextSize(mWeekSize * mDisplayMetrics.scaledDensity);

        // 逐个绘制星期文字
        for (int i = 0; weekString != null && i < weekString.length; i++) {
            // Column width is viewWidth / 7 in whole pixels, and entries past the seventh start
            // beyond the width. Centring subtracts the measured text width, and y places the
            // midpoint of ascent and descent at half the height.
            String dayString = String.valueOf(weekString[i]);
            // 计算文字x坐标
            int x = i * (viewWidth / 7) + ((viewWidth / 7) - (int) paint.measureText(dayString))
                    / 2;
            int y = (int) (viewHeight / 2 - (paint.ascent() + paint.descent()) / 2);
            paint.setColor(getResources().getColor(R.color.day_normal));
            canvas.drawText(dayString, x, y, paint);
        }
    }

}
