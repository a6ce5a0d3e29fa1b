/*
 * Fills each grid cell with a device's name and icon and, on tap, passes the device's type string
 * to the listener, which must not be null.
 */
package com.example.common.view.product;

import com.example.common.R;
import com.example.common.base.adapter.BaseQuickAdapter;
import com.example.common.base.adapter.BaseViewHolder;

import java.util.List;

public class ProductDeviceAdapter extends BaseQuickAdapter<DeviceTypeBean, BaseViewHolder> {

    private final OnSelectTypeListener mListener;

    public ProductDeviceAdapter(List<DeviceTypeBean> list, OnSelectTypeListener listener) {
        super(R.layout.item_product_device, list);
        mListener = listener;
    }

    @Override
    protected void convert(BaseViewHolder holder, DeviceTypeBean data) {
        holder.setText(R.id.tv_device_name, data.getName())
                .setImageResource(R.id.iv_device_icon, data.getIcon());
        // Binding again replaces the click listener left on a recycled cell.
        holder.itemView.setOnClickListener(v -> mListener.setSelectType(data.getType()));
    }

}
