/*
 * Binds each XMDevInfo found on the LAN to a row showing only its device id. Its own diff rules
 * use that id alone, and taps go to the listener passed to the constructor.
 */
package com.zallalix.sthome.page.adapter.monitor;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.kunminx.binding_recyclerview.adapter.BaseDataBindingAdapter;
import com.kunminx.binding_recyclerview.adapter.SimpleDataBindingAdapter;
import com.lorletec.flinter.R;
import com.lorletec.flinter.databinding.ItemMonitorListBinding;
import com.manager.db.XMDevInfo;

/**
 * 局域网内搜索到的摄像头，显示序列号
 */
public class MonitorLanAdapter extends SimpleDataBindingAdapter<XMDevInfo, ItemMonitorListBinding> {

    public MonitorLanAdapter(Context context, BaseDataBindingAdapter.OnItemClickListener<XMDevInfo> listener) {
        super(context, R.layout.item_monitor_list, new DiffUtil.ItemCallback<XMDevInfo>() {
            @Override
            public boolean areItemsTheSame(@NonNull XMDevInfo oldItem, @NonNull XMDevInfo newItem) {
                // The device id is the identity, so the same camera found twice counts as one
                // item. getDevId must not return null.
                return oldItem.getDevId().equals(newItem.getDevId());
            }

            @Override
            public boolean areContentsTheSame(@NonNull XMDevInfo oldItem, @NonNull XMDevInfo newItem) {
                // Contents always count as unchanged once ids match, so a matched row is never
                // rebound. This holds because the id is the only thing the row shows.
                return true;
            }
        });
        setOnItemClickListener(listener);
    }

    @Override
    protected void onBindItem(ItemMonitorListBinding binding, XMDevInfo item, RecyclerView.ViewHolder holder) {
        // The row's label is the device id; no other field of the item is shown.
        binding.monitorLanName.setText(item.getDevId());
    }
}
