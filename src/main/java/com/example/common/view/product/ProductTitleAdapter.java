/*
 * Binds one section per row: a header with the section's name and a two-column grid of the
 * ProductEnum devices whose group equals the section's alarmType. Each row also carries two marks
 * that ListContainer's scroll listener reads. One is an int tag on the product_main view saying
 * how the sticky header treats the row. The other is a content description holding the section's
 * category name.
 */
package com.example.common.view.product;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.common.R;
import com.example.common.base.adapter.BaseQuickAdapter;
import com.example.common.base.adapter.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class ProductTitleAdapter extends BaseQuickAdapter<ProductTitleBean, BaseViewHolder> {

    //是header并且不需要分割线
    public final static int FIRST_STICKY_VIEW = 1;
    //是header要绘制一个分割线
    public final static int HAS_STICKY_VIEW = 2;
    //不是Header
    public final static int NONE_STICKY_VIEW = 3;
    private final Context mContext;
    private final OnSelectTypeListener mListener;

    public ProductTitleAdapter(Context context, List<ProductTitleBean> list, OnSelectTypeListener listener) {
        super(R.layout.item_product_title, list);
        mContext = context;
        mListener = listener;
    }

    @Override
    protected void convert(BaseViewHolder holder, ProductTitleBean item) {
        List<DeviceTypeBean> list = getDevice(item.getAlarmType());
        RecyclerView dRecyclerView = holder.getView(R.id.recycler3);
        dRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 2));
        // A new grid adapter is built on every bind, so a recycled row rebuilds its device list
        // each time.
        new ProductDeviceAdapter(list, mListener).bindToRecyclerView(dRecyclerView);
        // Only adapter position 0 gets FIRST_STICKY_VIEW, which the scroll listener leaves alone;
        // all other rows get HAS_STICKY_VIEW, and NONE_STICKY_VIEW is never assigned here.
        if (holder.getBindingAdapterPosition() == 0) {
            holder.setVisible(R.id.stick_header, true)
                    .setText(R.id.tv_header, item.getName())
                    .setTag(R.id.product_main, FIRST_STICKY_VIEW);
        } else {
            holder.setVisible(R.id.stick_header, true)
                    .setText(R.id.tv_header, item.getName())
                    .setTag(R.id.product_main, HAS_STICKY_VIEW);
        }
        holder.itemView.setContentDescription(String.valueOf(item.getType()));
    }

    /**
     * Scans every ProductEnum constant in declaration order; a group with no devices yields an
     * empty grid.
     */
    private List<DeviceTypeBean> getDevice(int type) {
        List<DeviceTypeBean> list = new ArrayList<>();
        for (ProductEnum product : ProductEnum.values()) {
            if (product.getProductType() == type) {
                DeviceTypeBean bean = new DeviceTypeBean();
                bean.setId(product.getProductId());
                bean.setName(mContext.getString(product.getProductName()));
                bean.setIcon(product.getDrawableResId());
                bean.setType(product.getDeviceType());
                list.add(bean);
            }
        }
        return list;
    }

}
