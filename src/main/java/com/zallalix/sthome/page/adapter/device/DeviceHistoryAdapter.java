/*
 * Shows one row per day of history, with a month name, a day number, a record count and a nested
 * list of that day's HistoryBean records. The month and day come from the second and third
 * dash-separated parts of the day string. The constructor flag picks the nested adapter:
 * DetailHistoryAdapter with the shared click listener, or DetailSubHistoryAdapter with no clicks.
 * A fresh nested adapter is created and filled on every bind.
 */
package com.zallalix.sthome.page.adapter.device;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.example.common.R;
import com.zallalix.sthome.data.bean.DeviceHistoryBean;
import com.zallalix.sthome.data.greendao.HistoryBean;
import com.zallalix.sthome.page.adapter.DiffUtils;
import com.zallalix.sthome.utils.data.ByteUtil;
import com.kunminx.binding_recyclerview.adapter.BaseDataBindingAdapter;
import com.kunminx.binding_recyclerview.adapter.SimpleDataBindingAdapter;
import com.lorletec.flinter.databinding.ItemDeviceHistoryBinding;

/**
 * @describe 日期列表
 */
public class DeviceHistoryAdapter extends SimpleDataBindingAdapter<DeviceHistoryBean, ItemDeviceHistoryBinding> {
    /**
     * Field initializers run after the superclass constructor, so mContext is already available
     * here; the array is indexed by month minus one and needs twelve entries.
     */
    private final String[] mMonth = mContext.getResources().getStringArray(R.array.month);
    /**
     * True selects the clickable DetailHistoryAdapter for the nested list; false selects
     * DetailSubHistoryAdapter.
     */
    private final boolean mDisplayType;
    /**
     * Used only when the nested list is a DetailHistoryAdapter; it is never called for day rows
     * themselves.
     */
    private final BaseDataBindingAdapter.OnItemClickListener<HistoryBean> mListener;

    public DeviceHistoryAdapter(Context context,boolean type, BaseDataBindingAdapter.OnItemClickListener<HistoryBean> listener) {
        super(context, com.lorletec.flinter.R.layout.item_device_history, DiffUtils.getInstance().getDeviceHistoryCallback());
        this.mDisplayType = type;
        this.mListener = listener;
    }

    @Override
    protected void onBindItem(ItemDeviceHistoryBinding binding, DeviceHistoryBean item, RecyclerView.ViewHolder holder) {
        binding.setInfo(item);
        // A day string whose second and third dash-separated parts are "03" and "07" gives month
        // 3, shown as mMonth[2], and day 7.
        int month = Integer.parseInt(item.getDayTime().split("-")[1]);
        int day = Integer.parseInt(item.getDayTime().split("-")[2]);
        binding.itemHistoryMonth.setText(mMonth[month - 1]);
        binding.itemHistoryDay.setText(ByteUtil.toDoubleDigit(day));
        // With no history list, the count shows zero and the nested list is cleared.
        if (item.getHistoryList() == null) {
            binding.itemHistoryMum.setText("0");
            binding.itemHistoryDetail.setAdapter(null);
            return;
        }
        // The count shown is the number of records in that day's list.
        binding.itemHistoryMum.setText(String.valueOf(item.getHistoryList().size()));
        if (mDisplayType) {
            // A new nested adapter is built on each bind, so a recycled row never keeps the
            // previous day's records.
            DetailHistoryAdapter adapter = new DetailHistoryAdapter(mContext, mListener);
            binding.itemHistoryDetail.setAdapter(adapter);
            adapter.submitList(item.getHistoryList());
        } else {
            DetailSubHistoryAdapter adapter = new DetailSubHistoryAdapter(mContext);
            binding.itemHistoryDetail.setAdapter(adapter);
            adapter.submitList(item.getHistoryList());
        }
    }
}
