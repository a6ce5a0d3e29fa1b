/*
 * Callbacks for a drag on a time axis: one when it starts, one while it moves and one when it
 * stops.
 */
package com.zallalix.sthome.page.monitor.listener;

public interface OnTimeAxisTouchListener {
    //开始滑动
    void onStartTimeAxisTouch();
    //结束滑动，滑动的距离，当前的时间所占的秒数
    void onStopTimeAxisTouch(int distance,int clockOfSec);
    //滑动中
    void onMoveTimeAxisTouch(int distance,int clockOfSec);
}
