/*
 * Shows a list of strings as selectable chips with a single selection index. The caller sets the
 * selection through setPosition, and each bind compares that index with the row's adapter position
 * to choose colors and background.
 */
package com.zallalix.sthome.page.adapter.device;

import android.content.Context;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.zallalix.sthome.page.adapter.DiffUtils;
import com.kunminx.binding_recyclerview.adapter.SimpleDataBindingAdapter;
import com.lorletec.flinter.R;
import com.lorletec.flinter.databinding.ItemRoomRecommendBinding;

public class DeviceTypeAdapter extends SimpleDataBindingAdapter<String, ItemRoomRecommendBinding> {
    /**
     * -1 means nothing is selected, so no row matches any bound position.
     */
    private int mPosition = -1;

    public DeviceTypeAdapter(Context context, OnItemClickListener<String> listener) {
        super(context, R.layout.item_room_recommend, DiffUtils.getInstance().getDefaultItemCallback());
        setOnItemClickListener(listener);
    }

    public int getPosition() {
        return mPosition;
    }

    public void setPosition(int position) {
        this.mPosition = position;
        // Rebinds the whole list so the row that was selected before is repainted as unselected.
        notifyDataSetChanged();
    }

    @Override
    protected void onBindItem(ItemRoomRecommendBinding binding, String item, RecyclerView.ViewHolder holder) {
        binding.setInfo(item);
        binding.itemRoomName.setText(item);

        // Uses the binding adapter position, so the selection index must be in this adapter's own
        // position space.
        boolean isSelected = mPosition == holder.getBindingAdapterPosition();
        binding.itemRoomName.setTextColor(ContextCompat.getColor(mContext, isSelected ? com.zallalix.view.R.color.white : com.example.common.R.color.text_line));
        binding.itemRoomName.setBackgroundResource(isSelected ? com.example.common.R.drawable.round_radius_12 : com.example.common.R.drawable.round_normal_12);
    }
}
