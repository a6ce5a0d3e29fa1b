/*
 * Binds share records, each seen either from the sharing side (isReceiver 0) or from the receiving
 * side. The bound side picks the alias shown and the button label, cancel or accept. The click
 * handler picks one of three listener calls from the side and the status, and the button style
 * marks exactly the cases where a tap does something.
 */
package com.zallalix.sthome.page.adapter.device;

import android.content.Context;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.zallalix.sthome.data.bean.DeviceShareBean;
import com.zallalix.sthome.page.adapter.DiffUtils;
import com.zallalix.sthome.page.adapter.device.listener.OnShareItemClickListener;
import com.kunminx.binding_recyclerview.adapter.SimpleDataBindingAdapter;
import com.lorletec.flinter.R;
import com.lorletec.flinter.databinding.ItemDeviceShareBinding;

public class DeviceShareAdapter extends SimpleDataBindingAdapter<DeviceShareBean, ItemDeviceShareBinding> {
    private final OnShareItemClickListener mListener;

    public DeviceShareAdapter(Context context, OnShareItemClickListener listener) {
        super(context, R.layout.item_device_share, DiffUtils.getInstance().getShareItemCallback());
        mListener = listener;
    }

    @Override
    protected void onBindItem(ItemDeviceShareBinding binding, DeviceShareBean item, RecyclerView.ViewHolder holder) {
        binding.setInfo(item);

        // 被分享人昵称
        binding.tvShareName.setText(item.getIsReceiver() == 0 ? item.getReceiverAlias() : item.getInitiatorAlias());

        // 是否为接收者
        binding.tvShareDelete.setText(mContext.getString(item.getIsReceiver() == 0 ? com.zallalix.funsdk.R.string.cancel : com.example.common.R.string.accept));

        // Highlighted style when status is -1, or when status is 0 on the sharing side; for
        // example, a receiver at status 0 gets the normal style because its tap does nothing.
        if (item.getStatus() != -1 && (item.getStatus() != 0 || item.getIsReceiver() != 0)) {
            binding.tvShareDelete.setTextColor(ContextCompat.getColor(mContext, R.color.text_normal));
            binding.tvShareDelete.setBackgroundResource(com.example.common.R.drawable.btn_normal_bg);
        } else {
            binding.tvShareDelete.setTextColor(ContextCompat.getColor(mContext, R.color.main_color));
            binding.tvShareDelete.setBackgroundResource(com.example.common.R.drawable.btn_empty_bg);
        }
        binding.tvShareStatus.setText(item.getDescription());

        // The sharing side maps status -1 to cancel by recordId and 0 to delete by targetId; the
        // receiving side maps only -1 to confirm. Other statuses ignore the tap.
        binding.tvShareDelete.setOnClickListener(v -> {
            if (item.getIsReceiver()==0) {
                if (item.getStatus() == -1){
                    mListener.onShareCancel(item.getRecordId());

                }else if (item.getStatus() == 0){
                    mListener.onShareDelete(item.getTargetId(), item.getReceiverAlias());
                }

            } else {
                if (item.getStatus() == -1){
                    mListener.onShareConfirm(item.getRecordId(), item.getTargetId());
                }
            }
        });
    }
}
