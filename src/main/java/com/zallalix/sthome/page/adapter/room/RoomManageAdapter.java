/*
 * Lists rooms and marks the one whose rid equals mSelectRid. setSelectRid stores the rid and
 * rebinds every row, so the old mark is cleared and the new one drawn. getSelectRid reads the
 * stored rid back for the caller.
 */
package com.zallalix.sthome.page.adapter.room;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zallalix.sthome.data.greendao.RoomBean;
import com.zallalix.sthome.page.adapter.DiffUtils;
import com.zallalix.sthome.utils.data.LocalNameUtil;
import com.kunminx.binding_recyclerview.adapter.SimpleDataBindingAdapter;
import com.lorletec.flinter.R;
import com.lorletec.flinter.databinding.ItemRoomManageBinding;

/**
 * The rooms. In the editor mode the room chosen for a device (by rid) carries the selected mark.
 */
public class RoomManageAdapter extends SimpleDataBindingAdapter<RoomBean, ItemRoomManageBinding> {
    /**
     * Null until set; while it is null no rid equals it, so no room shows the mark.
     */
    private String mSelectRid;

    public RoomManageAdapter(Context context, OnItemClickListener<RoomBean> listener) {
        super(context, R.layout.item_room_manage, DiffUtils.getInstance().getRoomDeviceItemCallback());
        setOnItemClickListener(listener);
    }

    public String getSelectRid() {
        return mSelectRid;
    }

    public void setSelectRid(String rid) {
        mSelectRid = rid;
        notifyDataSetChanged();
    }

    @Override
    protected void onBindItem(ItemRoomManageBinding binding, RoomBean item, RecyclerView.ViewHolder holder) {
        binding.setInfo(item);
        binding.itemRoomName.setText(LocalNameUtil.getRoomNickName(item));
        binding.itemRoomSelect.setImageResource(com.example.common.R.mipmap.selected_48);
        // INVISIBLE keeps the mark's space in the row layout; getRid() must not be null here,
        // because equals is called on it.
        binding.itemRoomSelect.setVisibility(item.getRid().equals(mSelectRid) ? View.VISIBLE : View.INVISIBLE);
    }
}
