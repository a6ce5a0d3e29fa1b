/*
 * Shows repeater sub-devices in a list, each with a trimmed address, a status label and colour,
 * and a test button. The constructor's diff callback matches rows by device name and redraws a row
 * only when its name or status changes. onBindItem cuts fixed prefixes off the name and status
 * before display, and hands the trimmed address to the injected confirm callback when the test
 * button is pressed.
 */
package com.zallalix.sthome.page.adapter.device.sub;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.example.common.view.listener.impl.OnSelectConfirmCallBack;
import com.zallalix.sthome.data.greendao.DeviceBean;
import com.zallalix.sthome.utils.data.LocalResUtil;
import com.kunminx.binding_recyclerview.adapter.SimpleDataBindingAdapter;
import com.lorletec.flinter.R;
import com.lorletec.flinter.databinding.ItemRepeaterDeviceBinding;

public class RepeaterDeviceAdapter extends SimpleDataBindingAdapter<DeviceBean, ItemRepeaterDeviceBinding> {

    private final OnSelectConfirmCallBack mCallBack;

    public RepeaterDeviceAdapter(Context context, OnSelectConfirmCallBack callBack) {
        super(context, R.layout.item_repeater_device, new DiffUtil.ItemCallback<DeviceBean>() {
            @Override
            public boolean areItemsTheSame(@NonNull DeviceBean oldItem, @NonNull DeviceBean newItem) {
                return TextUtils.equals(oldItem.getDeviceName(), newItem.getDeviceName());
            }

            @Override
            public boolean areContentsTheSame(@NonNull DeviceBean oldItem, @NonNull DeviceBean newItem) {
                return TextUtils.equals(oldItem.getDeviceName(), newItem.getDeviceName())
                        && TextUtils.equals(oldItem.getDeviceStatus(), newItem.getDeviceStatus());
            }
        });

        this.mCallBack = callBack;
    }

    @Override
    protected void onBindItem(ItemRepeaterDeviceBinding binding, DeviceBean item, RecyclerView.ViewHolder holder) {
        binding.setInfo(item);

        // Drops the first three characters of the device name, so a name shorter than three
        // characters throws; the same trimmed value is later sent through the test callback.
        String deviceMac = item.getDeviceName().substring(3);
        binding.tvRepeaterMac.setText(deviceMac);

        // The first status character is skipped and the rest picks both the status text and its
        // colour, so the two always agree.
        String status = item.getDeviceStatus().substring(1);
        binding.tvRepeaterStatus.setText(mContext.getString(LocalResUtil.get940SubDeviceStatus(status)));
        binding.tvRepeaterStatus.setTextColor(ContextCompat.getColor(mContext, LocalResUtil.get940SubDeviceStatusColor(status)));

        // The listener captures this row's trimmed address at bind time, so a rebind replaces it
        // with the new row's value.
        binding.btRepeaterTest.setOnClickListener(v -> mCallBack.onConfirm(deviceMac));
    }
}
