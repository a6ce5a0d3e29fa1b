/*
 * Draws a generic list as centred text rows, each one fifth of the view's height, with the item at
 * mCurrentPosition in the middle in the selected colour. A touch drag shifts every row by mOffset.
 * On release, the offset is rounded to whole rows, the position moves by that many rows and is
 * clamped, the offset resets to 0, and the listener gets the new item. The layout constructor
 * fills the list with Integers through unchecked casts, so a picker created from XML holds Integer
 * items whatever T is declared as.
 */
package com.example.common.view.wheel;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.example.common.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * A wheel of items, five rows high, with the selected one in the middle. Dragging turns it; on
 * release it settles on the nearest item and tells the listener. From a layout it holds the
 * numbers from wp_min_value to wp_max_value, shown with two digits.
 */
public class WheelPicker<T> extends View {

    private static final int VISIBLE_ROWS = 5;
    private final List<T> mDataList = new ArrayList<>();
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int mSelectedColor;
    private final int mNormalColor;
    private OnWheelChangeListener<T> mListener;
    private int mCurrentPosition;
    private float mDownY;
    private float mOffset;

    public interface OnWheelChangeListener<T> {
        void onWheelSelected(T item, int position);
    }

    @SuppressWarnings("unchecked")
    public WheelPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.WheelPicker);
        int min = a.getInt(R.styleable.WheelPicker_wp_min_value, 0);
        // max defaults to -1 and min to 0, so a layout without wp_max_value gets an empty list.
        int max = a.getInt(R.styleable.WheelPicker_wp_max_value, -1);
        a.recycle();
        for (int i = min; i <= max; i++) {
            mDataList.add((T) Integer.valueOf(i));
        }
        mSelectedColor = ContextCompat.getColor(context, R.color.main_color);
        mNormalColor = ContextCompat.getColor(context, R.color.icon);
        mPaint.setTextAlign(Paint.Align.CENTER);
        // scaledDensity makes the 18 follow the user's font scale, as sp does.
        mPaint.setTextSize(18 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setOnWheelChangeListener(OnWheelChangeListener<T> listener) {
        mListener = listener;
    }

    public int getCurrentPosition() {
        return mCurrentPosition;
    }

    public void setCurrentPosition(int position) {
        // Clamps to 0..size-1. On an empty list, min(position, -1) is -1 and max(0, -1) is 0.
        mCurrentPosition = Math.max(0, Math.min(position, mDataList.size() - 1));
        mOffset = 0;
        invalidate();
    }

    private float getRowHeight() {
        return getHeight() / (float) VISIBLE_ROWS;
    }

    private String getItemText(T item) {
        return item instanceof Integer ? String.format(Locale.getDefault(), "%02d", item) : String.valueOf(item);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float rowHeight = getRowHeight();
        float centerY = getHeight() / 2f;
        // Half of descent plus ascent is negative, so subtracting it lowers the baseline until the
        // glyphs are centred on y.
        float textOffset = (mPaint.descent() + mPaint.ascent()) / 2;
        for (int i = 0; i < mDataList.size(); i++) {
            // In a 500 px view the rows are 100 px. With position 3 and no drag, item 3 sits at
            // the centre, 250, and item 5 at 250 + 200 = 450.
            float y = centerY + (i - mCurrentPosition) * rowHeight + mOffset;
            // Rows more than one row height outside the view are skipped.
            if (y < -rowHeight || y > getHeight() + rowHeight) continue;
            // The highlight follows the drag: any row within half a row of the centre gets the
            // selected colour.
            boolean selected = Math.abs(y - centerY) < rowHeight / 2;
            mPaint.setColor(selected ? mSelectedColor : mNormalColor);
            canvas.drawText(getItemText(mDataList.get(i)), getWidth() / 2f, y - textOffset, mPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = event.getY();
                // Keeps parents such as scroll views from taking over the vertical drag.
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                // The offset is measured from the down point, so it is the whole drag so far, not
                // a single step.
                mOffset = event.getY() - mDownY;
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // An empty list has no item to report.
                if (mDataList.isEmpty()) return true;
                // Dragging down 230 px with 100 px rows rounds to 2, so the position moves back by
                // 2, since the items above have come to the centre.
                int moved = Math.round(mOffset / getRowHeight());
                setCurrentPosition(mCurrentPosition - moved);
                if (mListener != null) {
                    mListener.onWheelSelected(mDataList.get(mCurrentPosition), mCurrentPosition);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
