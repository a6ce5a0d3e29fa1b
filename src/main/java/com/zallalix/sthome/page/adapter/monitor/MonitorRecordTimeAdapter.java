/*
 * Binds the playback timeline, one map of recording data per cell, to a record time view together
 * with the cell length given at construction. An empty map is a blank cell and hides the view. Any
 * other map goes with mTimeUnit to setViewData.
 */
package com.zallalix.sthome.page.adapter.monitor;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.kunminx.binding_recyclerview.adapter.BaseDataBindingAdapter;
import com.kunminx.binding_recyclerview.adapter.SimpleDataBindingAdapter;
import com.lorletec.flinter.R;
import com.lorletec.flinter.databinding.ItemRecordTimeBinding;

import java.util.Map;

/**
 * 回放时间轴：每格一段时间（splitTimeUnit分钟）的录像，前后各有四个空格
 */
public class MonitorRecordTimeAdapter extends SimpleDataBindingAdapter<Map<String, Object>, ItemRecordTimeBinding> {

    private final int mTimeUnit;

    public MonitorRecordTimeAdapter(Context context, int timeUnit, BaseDataBindingAdapter.OnItemClickListener<Map<String, Object>> listener) {
        super(context, R.layout.item_record_time, new DiffUtil.ItemCallback<Map<String, Object>>() {
            @Override
            public boolean areItemsTheSame(@NonNull Map<String, Object> oldItem, @NonNull Map<String, Object> newItem) {
                // Identity is the map instance itself, and contents never count as equal, so a
                // matched cell is rebound on every list update.
                return oldItem == newItem;
            }

            @Override
            public boolean areContentsTheSame(@NonNull Map<String, Object> oldItem, @NonNull Map<String, Object> newItem) {
                return false;
            }
        });
        mTimeUnit = timeUnit;
        setOnItemClickListener(listener);
    }

    @Override
    protected void onBindItem(ItemRecordTimeBinding binding, Map<String, Object> item, RecyclerView.ViewHolder holder) {
        if (item.isEmpty()) {
            // Empty maps are the padding cells, so they draw nothing.
            binding.recordTimeView.setShow(false);
        } else {
            binding.recordTimeView.setViewData(item, mTimeUnit);
        }
    }
}
