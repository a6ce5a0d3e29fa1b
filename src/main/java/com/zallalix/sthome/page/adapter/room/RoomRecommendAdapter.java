/*
 * Shows each recommended room name through the binding variable and as the name text, uses the
 * shared default item callback for list updates, and passes taps to the listener given at
 * construction.
 */
package com.zallalix.sthome.page.adapter.room;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.zallalix.sthome.page.adapter.DiffUtils;
import com.kunminx.binding_recyclerview.adapter.SimpleDataBindingAdapter;
import com.lorletec.flinter.R;
import com.lorletec.flinter.databinding.ItemRoomRecommendBinding;

/**
 * Recommended room names; a tap hands the name to the listener.
 */
public class RoomRecommendAdapter extends SimpleDataBindingAdapter<String, ItemRoomRecommendBinding> {

    public RoomRecommendAdapter(Context context, OnItemClickListener<String> listener) {
        super(context, R.layout.item_room_recommend, DiffUtils.getInstance().getDefaultItemCallback());
        setOnItemClickListener(listener);
    }

    @Override
    protected void onBindItem(ItemRoomRecommendBinding binding, String item, RecyclerView.ViewHolder holder) {
        binding.setInfo(item);
        binding.itemRoomName.setText(item);
    }
}
