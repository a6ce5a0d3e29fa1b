/*
 * Binds each download record to a row showing its time range, a progress bar and a state text. Its
 * own diff rules treat the start time as identity, and state plus progress as the visible content.
 * Taps go to the listener passed to the constructor.
 */
package com.zallalix.sthome.page.adapter.monitor;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.kunminx.binding_recyclerview.adapter.BaseDataBindingAdapter;
import com.kunminx.binding_recyclerview.adapter.SimpleDataBindingAdapter;
import com.lorletec.flinter.R;
import com.lorletec.flinter.databinding.ItemMonitorDownloadBinding;
import com.zallalix.sthome.page.monitor.download.MonitorDownloadBean;

/**
 * 录像下载记录：时间段、进度和状态（0等待，1开始，2下载中，5失败，6完成）
 */
public class MonitorDownloadAdapter extends SimpleDataBindingAdapter<MonitorDownloadBean, ItemMonitorDownloadBinding> {

    public MonitorDownloadAdapter(Context context, BaseDataBindingAdapter.OnItemClickListener<MonitorDownloadBean> listener) {
        super(context, R.layout.item_monitor_download, new DiffUtil.ItemCallback<MonitorDownloadBean>() {
            @Override
            public boolean areItemsTheSame(@NonNull MonitorDownloadBean oldItem, @NonNull MonitorDownloadBean newItem) {
                // Start time is the key, so two records with equal start times count as one item.
                // getStartTime must not return null.
                return oldItem.getStartTime().equals(newItem.getStartTime());
            }

            @Override
            public boolean areContentsTheSame(@NonNull MonitorDownloadBean oldItem, @NonNull MonitorDownloadBean newItem) {
                // A row is redrawn only when its state or progress changes. A change to the end
                // time alone does not redraw it.
                return oldItem.getState() == newItem.getState() && oldItem.getProgress() == newItem.getProgress();
            }
        });
        setOnItemClickListener(listener);
    }

    @Override
    protected void onBindItem(ItemMonitorDownloadBinding binding, MonitorDownloadBean item, RecyclerView.ViewHolder holder) {
        binding.downloadName.setText(item.getStartTime() + " - " + item.getEndTime());
        // 进度按每个分段加100累计，只显示当前分段的百分比
        binding.downloadProgress.setProgress(item.getState() == 6 ? 100 : item.getProgress() % 100);
        int state;
        // States 1 and 2 both show the downloading text. 0, 3, 4 and any other unlisted value fall
        // through to the waiting text.
        switch (item.getState()) {
            case 1:
            case 2:
                state = R.string.monitor_downloading;
                break;
            case 5:
                state = R.string.monitor_download_failed;
                break;
            case 6:
                state = R.string.monitor_download_done;
                break;
            default:
                state = R.string.waiting;
                break;
        }
        binding.downloadState.setText(state);
    }
}
