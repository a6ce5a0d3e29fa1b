/*
 * Binds each gateway DeviceBean to a row whose name comes from LocalNameUtil.getGatewayName
 * applied to its nickname. Taps go to the listener passed to the constructor.
 */
package com.zallalix.sthome.page.adapter.config;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.kunminx.binding_recyclerview.adapter.SimpleDataBindingAdapter;
import com.lorletec.flinter.R;
import com.lorletec.flinter.databinding.ItemGatewayListBinding;
import com.zallalix.sthome.data.greendao.DeviceBean;
import com.zallalix.sthome.page.adapter.DiffUtils;
import com.zallalix.sthome.utils.data.LocalNameUtil;

/**
 * The account's gateways, to choose the one a sub-device joins.
 */
public class GatewayListAdapter extends SimpleDataBindingAdapter<DeviceBean, ItemGatewayListBinding> {

    public GatewayListAdapter(Context context, OnItemClickListener<DeviceBean> listener) {
        super(context, R.layout.item_gateway_list, DiffUtils.getInstance().getDeviceInfoItemCallback());
        setOnItemClickListener(listener);
    }

    @Override
    protected void onBindItem(ItemGatewayListBinding binding, DeviceBean item, RecyclerView.ViewHolder holder) {
        binding.setInfo(item);
        // The nickname goes through LocalNameUtil rather than straight to the view, so the text
        // shown is whatever that helper derives from it.
        binding.itemGatewayName.setText(LocalNameUtil.getGatewayName(item.getNickName()));
    }
}
