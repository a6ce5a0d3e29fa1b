/*
 * Binds each TimeItem to a row showing its time, the weekdays set in its mask, and an on/off
 * switch. Row taps and switch taps both reach the same listener. Switch taps carry
 * R.id.period_open as the view id, which lets the listener tell them apart from row taps.
 */
package com.zallalix.sthome.page.adapter.monitor;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.kunminx.binding_recyclerview.adapter.BaseDataBindingAdapter;
import com.kunminx.binding_recyclerview.adapter.SimpleDataBindingAdapter;
import com.lorletec.flinter.R;
import com.lorletec.flinter.databinding.ItemMonitorAlarmPeriodBinding;
import com.zallalix.sthome.page.adapter.DiffUtils;
import com.zallalix.sthome.page.monitor.data.TimeItem;

/**
 * 报警时间段：时间、星期和开关；开关点击以 R.id.period_open 报告
 */
public class MonitorAlarmPeriodAdapter extends SimpleDataBindingAdapter<TimeItem, ItemMonitorAlarmPeriodBinding> {

    /**
     * Kept as a field because onBindItem reports switch taps to it directly, in addition to
     * registering it for row taps.
     */
    private final BaseDataBindingAdapter.OnItemClickListener<TimeItem> mListener;

    public MonitorAlarmPeriodAdapter(Context context, BaseDataBindingAdapter.OnItemClickListener<TimeItem> listener) {
        super(context, R.layout.item_monitor_alarm_period, DiffUtils.getInstance().getTimeItemCallback());
        mListener = listener;
        setOnItemClickListener(listener);
    }

    @Override
    protected void onBindItem(ItemMonitorAlarmPeriodBinding binding, TimeItem item, RecyclerView.ViewHolder holder) {
        binding.periodTime.setText(item.getTime());
        // The week names come from the resource array, so their number and order set which mask
        // bits are read.
        String[] names = mContext.getResources().getStringArray(R.array.monitor_week_days);
        StringBuilder week = new StringBuilder();
        for (int i = 0; i < names.length; i++) {
            // Each bit i selects names[i]. A mask of 5 (bits 0 and 2) picks names[0] and names[2],
            // and any bit at or beyond the array's length is ignored.
            if ((item.getWeekMask() & (1 << i)) != 0) {
                week.append(names[i]).append(' ');
            }
        }
        // trim removes the space left after the last name. An empty mask gives an empty string.
        binding.periodWeek.setText(week.toString().trim());
        binding.periodOpen.setChecked(item.isOpen());
        // The position is read when the switch is tapped, so earlier rows that have been added or
        // removed do not leave it stale.
        binding.periodOpen.setOnClickListener(v -> mListener.onItemClick(R.id.period_open, item, holder.getBindingAdapterPosition()));
    }
}
