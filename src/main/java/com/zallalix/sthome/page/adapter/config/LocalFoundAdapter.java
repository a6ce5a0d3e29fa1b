/*
 * Binds each FoundDeviceListItem to a row purely through data binding. Taps go to the listener
 * passed to the constructor, and DiffUtils decides which items match.
 */
package com.zallalix.sthome.page.adapter.config;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.kunminx.binding_recyclerview.adapter.SimpleDataBindingAdapter;
import com.lorletec.flinter.R;
import com.lorletec.flinter.databinding.ItemLocalFoundBinding;
import com.zallalix.sthome.data.found.FoundDeviceListItem;
import com.zallalix.sthome.page.adapter.DiffUtils;

/**
 * Gateways found on the LAN.
 */
public class LocalFoundAdapter extends SimpleDataBindingAdapter<FoundDeviceListItem, ItemLocalFoundBinding> {

    public LocalFoundAdapter(Context context, OnItemClickListener<FoundDeviceListItem> listener) {
        super(context, R.layout.item_local_found, DiffUtils.getInstance().getFoundItemCallback());
        setOnItemClickListener(listener);
    }

    @Override
    protected void onBindItem(ItemLocalFoundBinding binding, FoundDeviceListItem item, RecyclerView.ViewHolder holder) {
        // No view is set by hand: everything the row shows comes from the layout's bindings on the
        // item.
        binding.setInfo(item);
    }
}
