/*
 * Shows the pictures stored on the camera's card as a list of their start times and passes taps to
 * the listener given at construction. Rows are matched by start time. Because areContentsTheSame
 * returns true, a row whose start time is still in the new list is not rebound on an update.
 */
package com.zallalix.sthome.page.adapter.monitor;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.kunminx.binding_recyclerview.adapter.BaseDataBindingAdapter;
import com.kunminx.binding_recyclerview.adapter.SimpleDataBindingAdapter;
import com.lib.sdk.struct.H264_DVR_FILE_DATA;
import com.lorletec.flinter.R;
import com.lorletec.flinter.databinding.ItemMonitorRemoteBinding;

/**
 * 摄像头SD卡上的图片，显示拍摄时间
 */
public class MonitorRemoteAdapter extends SimpleDataBindingAdapter<H264_DVR_FILE_DATA, ItemMonitorRemoteBinding> {

    public MonitorRemoteAdapter(Context context, BaseDataBindingAdapter.OnItemClickListener<H264_DVR_FILE_DATA> listener) {
        super(context, R.layout.item_monitor_remote, new DiffUtil.ItemCallback<H264_DVR_FILE_DATA>() {
            @Override
            public boolean areItemsTheSame(@NonNull H264_DVR_FILE_DATA oldItem, @NonNull H264_DVR_FILE_DATA newItem) {
                // Two files with the same start time are treated as one row.
                return oldItem.getStartTimeOfYear().equals(newItem.getStartTimeOfYear());
            }

            @Override
            public boolean areContentsTheSame(@NonNull H264_DVR_FILE_DATA oldItem, @NonNull H264_DVR_FILE_DATA newItem) {
                return true;
            }
        });
        setOnItemClickListener(listener);
    }

    @Override
    protected void onBindItem(ItemMonitorRemoteBinding binding, H264_DVR_FILE_DATA item, RecyclerView.ViewHolder holder) {
        // The full start time string is the row's caption.
        binding.remoteName.setText(item.getStartTimeOfYear());
    }
}
