/*
 * Binds notice-setting rows, showing only those whose event name is a gateway online or offline
 * push event and hiding every other row. A visible row gets a localized title, and an on or off
 * switch image read from isNoticeEnabled. Tapping the switch reports the item to the callback
 * passed to the constructor. Rows are hidden by changing the item view's layout params and
 * visibility, not by filtering the list.
 */
package com.zallalix.sthome.page.adapter.device;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zallalix.sthome.data.bean.AlarmNotice;
import com.zallalix.sthome.data.enums.CellsEnum;
import com.zallalix.sthome.page.adapter.DiffUtils;
import com.kunminx.binding_recyclerview.adapter.SimpleDataBindingAdapter;
import com.lorletec.flinter.R;
import com.lorletec.flinter.databinding.ItemNoticeListBinding;

import java.util.Arrays;

public class DeviceNoticeAdapter extends SimpleDataBindingAdapter<AlarmNotice, ItemNoticeListBinding> {
    /**
     * Receives switch taps; the adapter's own item-click listener is not set here.
     */
    private final OnItemClickListener<AlarmNotice> mCallback;

    public DeviceNoticeAdapter(Context context, OnItemClickListener<AlarmNotice> clickListener) {
        super(context, R.layout.item_notice_list, DiffUtils.getInstance().getDeviceNoticeCallback());
        mCallback = clickListener;
    }

    @Override
    protected void onBindItem(ItemNoticeListBinding binding, AlarmNotice item, RecyclerView.ViewHolder holder) {
        binding.setInfo(item);

        // Arrays.asList wraps the CellsEnum value so the event name can be matched with contains.
        if (Arrays.asList(CellsEnum.SMART_GATEWAY_ONLINE_PUSH).contains(item.getEventName())) {
            binding.itemSetUpName.setText(mContext.getString(com.example.common.R.string.gateway_online_push));
            setVisibility(holder, true);

        } else if (Arrays.asList(CellsEnum.SMART_GATEWAY_OFFLINE_PUSH).contains(item.getEventName())) {
            binding.itemSetUpName.setText(mContext.getString(com.example.common.R.string.gateway_offline_push));
            setVisibility(holder, true);

        } else {
            // A non-gateway event keeps its place in the data but is collapsed on screen.
            setVisibility(holder, false);
        }
        // The switch image is set for hidden rows too, so a recycled view always matches its item.
        binding.itemSetUpState.setImageResource(item.isNoticeEnabled() ? com.example.common.R.mipmap.btn_on_48 : com.example.common.R.mipmap.btn_off_48);
        // Position and the last argument are always passed as 0, so the listener must identify the
        // notice by the item.
        binding.itemSetUpState.setOnClickListener(v -> mCallback.onItemClick(0, item, 0));
    }

    /**
     * Adjust the section's visibility depending on the status
     *
     * @param holder   ViewHolder
     * @param visible  control visible
     */
    private void setVisibility(RecyclerView.ViewHolder holder, boolean visible) {
        // The cast needs the item view's params to be RecyclerView.LayoutParams, which
        // RecyclerView assigns to its children.
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();
        if (visible) {
            params.height = RecyclerView.LayoutParams.WRAP_CONTENT;
            params.width = RecyclerView.LayoutParams.MATCH_PARENT;
            holder.itemView.setVisibility(View.VISIBLE);
        } else {
            holder.itemView.setVisibility(View.GONE);
            // The hidden row shrinks to 1 pixel high and 0 wide, in addition to being GONE.
            params.height = 1;
            params.width = 0;
        }
        // The params are set again so the changed size takes effect in layout.
        holder.itemView.setLayoutParams(params);
    }
}
