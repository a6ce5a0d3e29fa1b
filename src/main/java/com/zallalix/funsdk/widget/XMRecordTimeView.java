/*
 * Draws a recording timeline: each time slot that has a recording type gets a colored block, and
 * quarter tick marks and a time label are drawn over the blocks. setViewData supplies a char[][]
 * under "data", a label under "time" and the number of slots that span the width, then turns
 * drawing on. Each char holds two 4-bit type codes, low half first, and a running slot index picks
 * each block's column. Until setShow(true) is called, onDraw draws nothing.
 */
package com.zallalix.funsdk.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.zallalix.funsdk.R;

import java.util.Map;

/**
 * <p/>
 * 录像时间轴
 */

public class XMRecordTimeView extends View {

    private static final String TAG = "XMRecordTimeView";

    private final Paint mPaint = new Paint();

    private final Paint mLinePaint = new Paint();

    private final Paint mTextPaint = new Paint();

    private char[][] mRecordInfo;

    private String mShowTime;

    private boolean mbShow = false;

    /**
     * Number of slots spread across the view width; onDraw divides by it for every block, so it
     * must not be zero once record data is set.
     */
    private int mTimeUnit;

    /**
     * 录像时间轴 底线
     */
    private static final int BOTTOM_LINE_HEIGHT = 40;

    /**
     * Indexed by the 4-bit type code; code 0 is never drawn, and codes 11 to 15 fall outside the
     * array and are skipped.
     */
    private final int[] color_type = {
            Color.WHITE,
            Color.rgb(127, 168, 208),
            Color.rgb(254, 83, 83),
            Color.rgb(254, 83, 83),
            Color.rgb(254, 83, 83),
            Color.rgb(127, 168, 208),
            Color.rgb(127, 168, 208),
            Color.rgb(127, 168, 208),
            Color.rgb(127, 168, 208),
            Color.rgb(127, 168, 208),
            Color.GREEN};

    /**
     * 时间轴刻度线颜色
     */
    private int mLineColor;

    /**
     * 录像时间文字颜色
     */
    private int mTimeTextColor;

    /**
     * 录像时间文字大小
     */
    private float mTimeTextSize;

    /**
     * 时间轴 底部留白
     */
    private float mTimeBottomPadding;

    /**
     * 时间轴 录像块 透明度
     */
    private int mAlpha;

    /**
     * 时间轴线条宽度
     */
    private float mTimeLineSize;

    public XMRecordTimeView(Context context) {
        super(context);
        initData();
    }

    public XMRecordTimeView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // getDimension returns the default values as raw pixels, so 25 and 10 are not scaled for
        // screen density.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.XMRecordTimeView);

        mLineColor = a.getColor(R.styleable.XMRecordTimeView_TimeLineColor, Color.GRAY);
        mTimeTextColor = a.getColor(R.styleable.XMRecordTimeView_TimeLineColor, Color.GRAY);
        mTimeTextSize = a.getDimension(R.styleable.XMRecordTimeView_TimeTextSize, 25);
        mTimeBottomPadding = a.getDimension(R.styleable.XMRecordTimeView_TimeTextSize, 10);
        mTimeLineSize = a.getDimension(R.styleable.XMRecordTimeView_TimeLineSize, 1.5f);
        mAlpha = a.getInteger(R.styleable.XMRecordTimeView_TimeAxisAlpha, 150);

        a.recycle();

        initData();
    }

    private void initData() {
        mPaint.setStrokeWidth(mTimeLineSize);
        mPaint.setAntiAlias(true);
        // This alpha lasts only until the first setColor in onDraw, which is why onDraw sets it
        // again after every color change.
        mPaint.setAlpha(mAlpha);

        mLinePaint.setStrokeWidth(mTimeLineSize);
        mLinePaint.setAntiAlias(true);
        mLinePaint.setColor(mLineColor);

        mTextPaint.setAntiAlias(true);
        mTextPaint.setColor(mTimeTextColor);
        mTextPaint.setTextSize(mTimeTextSize);
    }

    public void setViewData(Map<String, Object> map, int timeUnit) {
        // The casts throw ClassCastException if the values have other types; a missing key gives
        // null, which onDraw skips.
        mRecordInfo = (char[][]) map.get("data");
        mShowTime = (String) map.get("time");
        mTimeUnit = timeUnit;
        setShow(true);
    }

    public void setShow(boolean isShow) {
        this.mbShow = isShow;
        // requestLayout is called together with invalidate so that onDraw runs again even if the
        // size is unchanged.
        requestLayout();
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (!mbShow) {
            return;
        }

        int ii = 0;
        if (null != mRecordInfo && mRecordInfo.length > 0) {
            for (char[] mData : mRecordInfo) {
                if (null != mData) {
                    // 每个字符的低4位和高4位各表示一个时间单元的录像类型
                    for (char c : mData) {
                        // Example: c = 0x21 gives type 1 for slot ii and type 2 for slot ii + 1.
                        int low = c & 0xF;
                        if (low < color_type.length && low > 0) {
                            mPaint.setColor(color_type[low]);
                            mPaint.setAlpha(mAlpha);
                            // Integer math: width 1000, mTimeUnit 100 and ii 5 give a block from x
                            // 50 to 60, stopping 40 px above the bottom.
                            canvas.drawRect(getWidth() * ii / mTimeUnit, 0, getWidth() * (ii + 1) / mTimeUnit, getHeight() - BOTTOM_LINE_HEIGHT, mPaint);
                        }
                        // The slot index advances even when nothing is drawn, which keeps later
                        // blocks in position; null rows do not advance it.
                        ii++;

                        int high = (c >> 4) & 0xF;
                        if (high < color_type.length && high > 0) {
                            mPaint.setColor(color_type[high]);
                            mPaint.setAlpha(mAlpha);
                            canvas.drawRect(getWidth() * ii / mTimeUnit, 0, getWidth() * (ii + 1) / mTimeUnit, getHeight() - BOTTOM_LINE_HEIGHT, mPaint);
                        }
                        ii++;
                    }
                }
            }
        }

        //绘制左侧刻度线
        canvas.drawLine(1, getHeight() / 2f + BOTTOM_LINE_HEIGHT, 1, getHeight() / 2f - BOTTOM_LINE_HEIGHT, mLinePaint);
        //等分刻度线
        for (int i = 1; i < 4; i++) {
            // Quarter ticks are 40 px tall (integer half of 40) and centered vertically; at width
            // 800 they sit at x 200, 400 and 600, beside the 80 px left line.
            canvas.drawLine(getWidth() * i / 4f, getHeight() / 2f + BOTTOM_LINE_HEIGHT / 2, getWidth() * i / 4f, getHeight() / 2f - BOTTOM_LINE_HEIGHT / 2, mLinePaint);
        }

        // The text baseline sits mTimeBottomPadding pixels above the bottom edge, starting at the
        // left edge.
        if (null != mShowTime && mShowTime.length() > 0) {
            //绘制底部时间文字
            canvas.drawText(mShowTime, 0, getHeight() - mTimeBottomPadding, mTextPaint);
        }
    }

}
