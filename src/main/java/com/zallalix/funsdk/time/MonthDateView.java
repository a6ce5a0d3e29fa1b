/*
 * Draws one month as a six-by-seven grid of day numbers, lets the user pick a day by tapping, and
 * steps the shown month backward or forward. The selected year, month and day fields drive onDraw.
 * onDraw lays out each day from the month's length and the weekday of its first day, records the
 * day held by each cell in daysString, and paints circles and colours. doClickAction later reads
 * that same table to turn a tap into a day, so a tap only works on cells the last draw filled.
 * Days with events come in as yyyyMMdd strings through setDaysHasThingList, and the DateClick
 * listener hears about taps and every redraw.
 */
package com.zallalix.funsdk.time;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;

import com.zallalix.funsdk.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * <p>
 * Description: 月份日期视图
 * <p>
 */
public class MonthDateView extends View {

    /**
     * 列数
     */
    private static final int NUM_COLUMNS = 7;

    /**
     * 行数
     */
    private static final int NUM_ROWS = 6;

    /**
     * 每个单元格的宽度
     */
    private int mColumnSize;

    /**
     * 每个单元格的高度
     */
    private int mRowSize;

    /**
     * 屏幕配置
     */
    private final DisplayMetrics mDisplayMetrics;

    /**
     * 画笔
     */
    private final Paint mPaint;

    /**
     * 日期监听回调接口
     */
    private DateClick dateClick;

    /**
     * 天数阵列
     */
    private final int[][] daysString = new int[6][7];

    /**
     * 当前年份
     */
    private int mCurrYear;

    /**
     * 当前月份
     */
    private int mCurrMonth;

    /**
     * 当前日期
     */
    private int mCurrDay;

    /**
     * 选中年份
     */
    private int mSelYear;

    /**
     * 选中月份
     */
    private int mSelMonth;

    /**
     * 选中日期
     */
    private int mSelDay;

    /**
     * Touch position saved on ACTION_DOWN and compared with ACTION_UP in onTouchEvent to tell a
     * tap from a drag.
     */
    private int downX = 0;

    private int downY = 0;

    /**
     * Event days as yyyyMMdd strings with a 1-based month; kept by reference from
     * setDaysHasThingList and emptied when the shown month changes.
     */
    private List<String> daysHasThingList = new ArrayList<>();

    /**
     * 构造函数与设置
     *
     * @param context 上下文
     * @param attrs   属性集
     */
    public MonthDateView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        mDisplayMetrics = getResources().getDisplayMetrics();
        Calendar calendar = Calendar.getInstance();
        // 抗锯齿
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        // Current and selected fields both start from the device's date at construction; months
        // here are 0-based as Calendar returns them.
        mCurrYear = calendar.get(Calendar.YEAR);
        mCurrMonth = calendar.get(Calendar.MONTH);
        mCurrDay = calendar.get(Calendar.DAY_OF_MONTH);

        setSelectYearMonth(mCurrYear, mCurrMonth, mCurrDay);

    }

    /**
     * @see View#measure(int, int)
     */
    @Override
    protected void onMeasure(final int widthMeasureSpec,
                             final int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Cell sizes are recomputed from the laid-out size at each draw, and doClickAction divides
        // by these same values, so drawing and hit testing share one grid.
        mColumnSize = getWidth() / NUM_COLUMNS;
        mRowSize = getHeight() / NUM_ROWS;

        // 字体大小按缩放密度换算为像素
        int fontSize = (int) (14 * mDisplayMetrics.scaledDensity);

        // 给画笔输入字体大小
        mPaint.setTextSize(fontSize);

        // 获取选中月的天数与第一天是星期几
        int monthDays = getMonthDays(mSelYear, mSelMonth);
        int firstDayWeek = getFirstDayWeek(mSelYear, mSelMonth);

        // Cells that the month shown before filled must not answer a tap in this one.
        for (int[] week : daysString) {
            Arrays.fill(week, 0);
        }
        for (int i = 0; i < monthDays; i++) {
            String dayString = String.valueOf(i + 1);
            // Calendar gives Sunday as 1, so column 0 is Sunday. A month whose first is a
            // Wednesday (4) puts day 1 at index 3, row 0. Day 31 of a month starting on a Saturday
            // (7) lands at index 36, row 5, column 1, the last row the grid has.
            int column = (i + firstDayWeek - 1) % NUM_COLUMNS;
            int row = (i + firstDayWeek - 1) / NUM_COLUMNS;

            daysString[row][column] = i + 1;

            // getDateTime takes a 1-based month, hence mSelMonth + 1.
            boolean haveTime = getDateTime(mSelYear, mSelMonth + 1, i + 1);
            // 计算文字x坐标：列 * 每列宽度，水平居中
            int x = (int) (column * mColumnSize + (mColumnSize - mPaint.measureText(dayString)) / 2);
            // 计算文字y坐标：行 * 每行高度，垂直居中
            int y = (int) (row * mRowSize + mRowSize / 2 - (mPaint.ascent() + mPaint.descent()) / 2);

            // Circles go down before the text so the number stays on top; the second call skips
            // the selected day, so that cell keeps the selection colour.
            drawCircle(dayString, column, row, canvas, fontSize);
            drawCircle(haveTime, column, row, i + 1, canvas, fontSize);

            // Text is white on either circle; today's colour applies only when the viewed month
            // and year match the mCurr fields and today is not the selected day.
            if (dayString.equals(String.valueOf(mSelDay)) || haveTime) {
                mPaint.setColor(getResources().getColor(R.color.white));
            } else if (dayString.equals(String.valueOf(mCurrDay)) && mCurrDay != mSelDay && mCurrMonth == mSelMonth && mCurrYear == mSelYear) {
                mPaint.setColor(getResources().getColor(R.color.colorPrimary));
            } else {

                mPaint.setColor(getResources().getColor(R.color.day_normal));
            }

            // 画文字
            canvas.drawText(dayString, x, y, mPaint);
        }

        // Called on every draw, not just on a month change, so the listener sees repeated calls
        // for the same year and month; the month passed is 0-based.
        if (dateClick != null) {
            dateClick.onShowDateTime(mSelYear, mSelMonth);
        }
    }

    private void drawCircle(String dayString, int column, int row, Canvas canvas, int fontSize) {
        // Only the selected day gets this filled circle. The radius is half the row height less a
        // third of the font size, so rows of 120 px and a 42 px font give 60 − 14 = 46 px.
        if (dayString.equals(String.valueOf(mSelDay))) {
            int x = column * mColumnSize + mColumnSize / 2;
            int y = row * mRowSize + mRowSize / 2;
            mPaint.setColor(getResources().getColor(R.color.detection_history));
            // 往canvas上绘制一个圆。x y 表示要绘制的圆的圆心坐标，mRowSize / 2 - fontSize / 3表示圆的半径
            canvas.drawCircle(x, y, mRowSize / 2 - fontSize / 3, mPaint);
        }
    }

    private void drawCircle(boolean flag, int column, int row, int date, Canvas canvas, int fontSize) {
        // Event circles are drawn only when the list has entries.
        if (daysHasThingList != null && daysHasThingList.size() > 0) {
            if (date == mSelDay) {
                return;
            }
            if (flag) {
                int x = column * mColumnSize + mColumnSize / 2;
                int y = row * mRowSize + mRowSize / 2;
                mPaint.setColor(getResources().getColor(R.color.common_history));
                canvas.drawCircle(x, y, mRowSize / 2 - fontSize / 3, mPaint);
            }
        }
    }


    @Override
    public boolean performClick() {
        return super.performClick();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning true for every event keeps ACTION_DOWN claimed, so the matching ACTION_UP
        // arrives here.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = (int) event.getX();
                downY = (int) event.getY();
                break;

            case MotionEvent.ACTION_UP:
                int upX = (int) event.getX();
                int upY = (int) event.getY();
                // Movement under 10 pixels on both axes counts as a tap, and the midpoint of down
                // and up is the point hit.
                if (Math.abs(upX - downX) < 10 && Math.abs(upY - downY) < 10) {
                    performClick();
                    doClickAction((upX + downX) / 2, (upY + downY) / 2);
                }
                break;
        }

        return true;
    }

    private void setSelectYearMonth(int year, int month, int date) {
        this.mSelYear = year;
        this.mSelMonth = month;
        this.mSelDay = date;
    }

    /**
     * 执行点击动作
     *
     * @param x x坐标
     * @param y y坐标
     */
    private void doClickAction(int x, int y) {
        // Clamping keeps an edge touch in range: with a width of 1000 the cell is 142 px, so x =
        // 995 gives column 7, which is clamped to 6.
        int row = Math.min(y / mRowSize, NUM_ROWS - 1);
        int column = Math.min(x / mColumnSize, NUM_COLUMNS - 1);
        // The day the table holds for the tapped cell becomes the selected day; empty cells are ignored.
        if (daysString[row][column] == 0) {
            return;
        }
        // Only the day changes; the year and month stay those on display.
        setSelectYearMonth(mSelYear, mSelMonth, daysString[row][column]);
        invalidate();
        if (dateClick != null) {
            dateClick.onClickOnDate(mSelYear, mSelMonth, mSelDay);
        }
    }

    /**
     * 点击左箭头
     */
    public void onLeftClick() {
        int tempYear = mSelYear;
        int tempMonth = mSelMonth;
        int tempDate = mSelDay;

        // January wraps to December of the previous year; both have 31 days, so the day is kept.
        if (tempMonth == 0) {
            tempYear--;
            tempMonth = 11;
        } else if (getMonthDays(mSelYear, tempMonth) == mSelDay) {
            tempMonth--;
            tempDate = getMonthDays(tempYear, tempMonth);
        } else {
            tempMonth--;
        }
        // Clearing empties the very list object the caller passed in, since it was stored without
        // copying; event marks for the new month have to be supplied again.
        daysHasThingList.clear();
        setSelectYearMonth(tempYear, tempMonth, Math.min(tempDate, getMonthDays(tempYear, tempMonth)));

        invalidate();
    }

    /**
     * 点击右箭头
     */
    public void onRightClick() {
        int tempYear = mSelYear;
        int tempMonth = mSelMonth;
        int tempDate = mSelDay;

        // December wraps to January of the next year; the last-day rule below moves day 28 of a
        // 28-day February to day 31 of March.
        if (tempMonth == 11) {
            tempYear++;
            tempMonth = 0;
        } else if (getMonthDays(mSelYear, tempMonth) == mSelDay) {
            tempMonth++;
            tempDate = getMonthDays(tempYear, tempMonth);
        } else {
            tempMonth++;
        }
        daysHasThingList.clear();
        setSelectYearMonth(tempYear, tempMonth, Math.min(tempDate, getMonthDays(tempYear, tempMonth)));

        invalidate();
    }

    public void setDaysHasThingList(List<String> list) {
        // A null list leaves the current marks unchanged.
        if (list == null)
            return;
        daysHasThingList = list;
        invalidate();
    }

    public void setDateClick(DateClick dateClick) {
        this.dateClick = dateClick;
    }

    public interface DateClick {
        /**
         * 点击日期
         *
         * @param year  y年
         * @param month M月
         * @param day   d日
         */
        void onClickOnDate(int year, int month, int day);

        /**
         * 显示日期数据
         *
         * @param year  年
         * @param month 月
         */
        void onShowDateTime(int year, int month);
    }

    public void setSelectDay(String dateTime) {
        Calendar calendar = Calendar.getInstance();
        // The text must be yyyy-MM-dd; if parsing fails, the calendar keeps the present date, so
        // the view jumps to today.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        try {
            Date date = dateFormat.parse(dateTime);
            calendar.setTime(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Both the today fields and the selection move to the parsed date, so the today colour
        // stays hidden until another day is chosen in that month.
        mCurrYear = calendar.get(Calendar.YEAR);
        mCurrMonth = calendar.get(Calendar.MONTH);
        mCurrDay = calendar.get(Calendar.DAY_OF_MONTH);

        setSelectYearMonth(mCurrYear, mCurrMonth, mCurrDay);
        invalidate();
    }

    /**
     * 该日是否有事件（按 yyyyMMdd 匹配）
     */
    private boolean getDateTime(int currenYear, int currenMonth, int currenDay) {
        String monthS;
        String dayS;
        if (currenMonth < 10) {
            monthS = "0" + currenMonth;
        } else {
            monthS = String.valueOf(currenMonth);
        }

        if (currenDay < 10) {
            dayS = "0" + currenDay;
        } else {
            dayS = String.valueOf(currenDay);
        }

        // Zero-padding month and day gives the yyyyMMdd key, so month 3, day 5 of year Y becomes Y
        // followed by 0305.
        String dateTime = currenYear + monthS + dayS;
        return daysHasThingList.size() > 0 && daysHasThingList.contains(dateTime);
    }

    /**
     * 获取月的天
     *
     * @param year  年
     * @param month 月
     * @return 天数
     */
    private int getMonthDays(int year, int month) {
        // Callers pass Calendar's 0-based month, which is turned 1-based here; anything outside
        // 0–11 yields -1.
        month++;
        switch (month) {
            case 1:
            case 3:
            case 5:
            case 7:
            case 8:
            case 10:
            case 12:
                return 31;
            case 4:
            case 6:
            case 9:
            case 11:
                return 30;
            case 2:
                // Gregorian leap rule: divisible by 4 but not by 100, or divisible by 400.
                if (((year % 4 == 0) && (year % 100 != 0)) || (year % 400 == 0)) {
                    return 29;
                }
                return 28;
            default:
                return -1;
        }
    }

    /**
     * 获取该月第一天是星期几
     *
     * @param year      年
     * @param month     月
     * @return int 第一天是星期几
     */
    private int getFirstDayWeek(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        // set keeps the current time of day, but the weekday depends only on the date; the result
        // runs from 1 (Sunday) to 7 (Saturday).
        calendar.set(year, month, 1);
        return calendar.get(Calendar.DAY_OF_WEEK);
    }

}
