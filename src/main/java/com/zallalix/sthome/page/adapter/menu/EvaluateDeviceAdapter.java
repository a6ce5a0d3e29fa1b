package com.zallalix.sthome.page.adapter.menu;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.zallalix.sthome.data.bean.EvaluateBean;
import com.kunminx.binding_recyclerview.adapter.SimpleDataBindingAdapter;
import com.lorletec.flinter.R;
import com.lorletec.flinter.databinding.ItemEvaluateDeviceBinding;

/**
 * Lists the devices inside one evaluation group, showing icon, type name, an installed or
 * not-installed label with matching colour, and a divider. The diff callback calls every pair of
 * items equal in identity and content, so a new list of the same length does not redraw existing
 * rows; EvaluateAdapter avoids this by creating a fresh instance for each group bind. onBindItem
 * hides the divider only on the last row.
 */
public class EvaluateDeviceAdapter extends SimpleDataBindingAdapter<EvaluateBean.DeviceBen, ItemEvaluateDeviceBinding> {

    public EvaluateDeviceAdapter(Context context) {
        super(context, R.layout.item_evaluate_device, new DiffUtil.ItemCallback<EvaluateBean.DeviceBen>() {
            @Override
            public boolean areItemsTheSame(@NonNull EvaluateBean.DeviceBen oldItem, @NonNull EvaluateBean.DeviceBen newItem) {
                return true;
            }

            @Override
            public boolean areContentsTheSame(@NonNull EvaluateBean.DeviceBen oldItem, @NonNull EvaluateBean.DeviceBen newItem) {
                return true;
            }
        });
    }

    @Override
    protected void onBindItem(ItemEvaluateDeviceBinding binding, EvaluateBean.DeviceBen item, RecyclerView.ViewHolder holder) {
        binding.setInfo(item);
        binding.itemChildIcon.setImageResource(item.getDeviceIcon());
        binding.itemChildName.setText(item.getDeviceType());
        binding.itemChildTick.setText(mContext.getString(item.isInstall() ? com.example.common.R.string.installed : com.example.common.R.string.not_installed));
        binding.itemChildTick.setTextColor(ContextCompat.getColor(mContext, item.isInstall() ? R.color.device_normal : R.color.device_error));
        // The divider hides when this row is the last of the current list, e.g. with three devices
        // only position 2 loses it.
        int position = holder.getBindingAdapterPosition();
        int count = getCurrentList().size();
        boolean isAuto = position == count - 1;
        binding.itemChildLine.setVisibility(isAuto ? View.GONE : View.VISIBLE);
    }
}
