/*
 * Lists one day's recording files and keeps a selection of them for download. setSelectMode shows
 * or hides the check boxes and empties the selection. toggle and selectAll change the selection
 * and return the new count for the caller to display, and getSelected hands out a copy. Each of
 * these calls notifyDataSetChanged, so onBindItem redraws every row's check box from mSelected.
 */
package com.zallalix.sthome.page.adapter.monitor;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.kunminx.binding_recyclerview.adapter.BaseDataBindingAdapter;
import com.kunminx.binding_recyclerview.adapter.SimpleDataBindingAdapter;
import com.lib.sdk.struct.H264_DVR_FILE_DATA;
import com.lorletec.flinter.R;
import com.lorletec.flinter.databinding.ItemMonitorRecordBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * 一天的录像文件；选择下载时显示勾选框
 */
public class MonitorRecordAdapter extends SimpleDataBindingAdapter<H264_DVR_FILE_DATA, ItemMonitorRecordBinding> {

    /**
     * Keeps files in the order they were ticked; contains and remove match items with the items'
     * own equals.
     */
    private final List<H264_DVR_FILE_DATA> mSelected = new ArrayList<>();
    private boolean mSelectMode;

    public MonitorRecordAdapter(Context context, BaseDataBindingAdapter.OnItemClickListener<H264_DVR_FILE_DATA> listener) {
        // Two rows are the same file when their start times match, and unchanged when their end
        // times match as well.
        super(context, R.layout.item_monitor_record, new DiffUtil.ItemCallback<H264_DVR_FILE_DATA>() {
            @Override
            public boolean areItemsTheSame(@NonNull H264_DVR_FILE_DATA oldItem, @NonNull H264_DVR_FILE_DATA newItem) {
                return oldItem.getStartTimeOfYear().equals(newItem.getStartTimeOfYear());
            }

            @Override
            public boolean areContentsTheSame(@NonNull H264_DVR_FILE_DATA oldItem, @NonNull H264_DVR_FILE_DATA newItem) {
                return oldItem.getEndTimeOfYear().equals(newItem.getEndTimeOfYear());
            }
        });
        setOnItemClickListener(listener);
    }

    @Override
    protected void onBindItem(ItemMonitorRecordBinding binding, H264_DVR_FILE_DATA item, RecyclerView.ViewHolder holder) {
        // Drops the first 11 characters of each time, so both strings need at least 11 characters;
        // a value shaped "yyyy-MM-dd HH:mm:ss" shows only its HH:mm:ss part.
        binding.recordTime.setText(item.getStartTimeOfYear().substring(11) + " - " + item.getEndTimeOfYear().substring(11));
        binding.recordCheck.setVisibility(mSelectMode ? View.VISIBLE : View.GONE);
        binding.recordCheck.setChecked(mSelected.contains(item));
    }

    public void setSelectMode(boolean selectMode) {
        mSelectMode = selectMode;
        mSelected.clear();
        notifyDataSetChanged();
    }

    public boolean isSelectMode() {
        return mSelectMode;
    }

    /** 勾选或取消一个文件，返回已选数量 */
    public int toggle(H264_DVR_FILE_DATA item) {
        // remove reports whether the item was present, so one call both unticks a selected file
        // and ticks a new one; with two selected, toggling a third returns 3.
        if (!mSelected.remove(item)) {
            mSelected.add(item);
        }
        notifyDataSetChanged();
        return mSelected.size();
    }

    public int selectAll(boolean all) {
        // Clearing first stops a repeated call from adding duplicates; passing false leaves
        // nothing selected and returns 0.
        mSelected.clear();
        if (all) {
            mSelected.addAll(getCurrentList());
        }
        notifyDataSetChanged();
        return mSelected.size();
    }

    public ArrayList<H264_DVR_FILE_DATA> getSelected() {
        // Returns a copy, so the caller can keep or change it without touching the adapter's
        // selection.
        return new ArrayList<>(mSelected);
    }
}
