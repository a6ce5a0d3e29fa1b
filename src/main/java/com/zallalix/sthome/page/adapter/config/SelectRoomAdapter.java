/*
 * Binds each RoomBean to a row and marks as selected the row whose current position equals
 * mPosition. The caller moves that mark with setPosition, and row taps go to the listener passed
 * to the constructor.
 */
package com.zallalix.sthome.page.adapter.config;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.kunminx.binding_recyclerview.adapter.SimpleDataBindingAdapter;
import com.lorletec.flinter.R;
import com.lorletec.flinter.databinding.ItemSelectRoomBinding;
import com.zallalix.sthome.data.greendao.RoomBean;
import com.zallalix.sthome.page.adapter.DiffUtils;

/**
 * Rooms to put a new device in; the row at the chosen position is drawn selected.
 */
public class SelectRoomAdapter extends SimpleDataBindingAdapter<RoomBean, ItemSelectRoomBinding> {
    /**
     * Defaults to 0, so the first room shows as selected until setPosition is called.
     */
    private int mPosition;

    public SelectRoomAdapter(Context context, OnItemClickListener<RoomBean> listener) {
        super(context, R.layout.item_select_room, DiffUtils.getInstance().getRoomDeviceItemCallback());
        setOnItemClickListener(listener);
    }

    public void setPosition(int position) {
        mPosition = position;
        // The whole list is redrawn so that the old selected row is cleared as well as the new one
        // marked.
        notifyDataSetChanged();
    }

    @Override
    protected void onBindItem(ItemSelectRoomBinding binding, RoomBean item, RecyclerView.ViewHolder holder) {
        binding.setInfo(item);
        // Selection follows the position, not the room, so inserting or removing rows shifts the
        // mark onto a different room.
        binding.itemRoomName.setSelected(holder.getBindingAdapterPosition() == mPosition);
    }
}
