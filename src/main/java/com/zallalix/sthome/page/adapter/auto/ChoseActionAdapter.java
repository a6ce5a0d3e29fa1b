/*
 * Shows a single-choice list of strings. The row whose adapter position equals mPosition is marked
 * selected and every other row unselected. Taps on a row or on its state icon go to the listener
 * passed in. The mark moves only when setPosition is called.
 */
package com.zallalix.sthome.page.adapter.auto;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zallalix.sthome.page.adapter.DiffUtils;
import com.kunminx.binding_recyclerview.adapter.BaseDataBindingAdapter;
import com.kunminx.binding_recyclerview.adapter.SimpleDataBindingAdapter;
import com.lorletec.flinter.R;
import com.lorletec.flinter.databinding.ItemChoseActionBinding;

/**
 * 选择动作/场景
 */
public class ChoseActionAdapter extends SimpleDataBindingAdapter<String,ItemChoseActionBinding> {
    /**
     * Starts at 0, so the first row is marked before any choice is made. A value of -1 leaves
     * every row unmarked.
     */
    private int mPosition = 0;
    private final BaseDataBindingAdapter.OnItemClickListener<String> mListener;
    public ChoseActionAdapter(@NonNull Context context, BaseDataBindingAdapter.OnItemClickListener<String> listener) {
        super(context, R.layout.item_chose_action, DiffUtils.getInstance().getDefaultItemCallback());
        mListener = listener;
        setOnItemClickListener(listener);
    }

    /**
     * A full refresh is needed because the selection lives outside the item list, so the DiffUtil
     * callback cannot see that it changed.
     */
    public void setPosition(int position){
        mPosition = position;
        notifyDataSetChanged();
    }

    public int getPosition(){
        return mPosition;
    }
    @Override
    protected void onBindItem(ItemChoseActionBinding binding, String itemData, RecyclerView.ViewHolder holder) {
        binding.setInfo(itemData);
        binding.itemActionName.setText(itemData);
        if(mPosition != -1){
            if(mPosition == holder.getBindingAdapterPosition()){
                binding.itemActionState.setImageResource(com.example.common.R.mipmap.selected_48);
            }else {
                binding.itemActionState.setImageResource(com.example.common.R.mipmap.unselected_48);
            }
        }else {
            binding.itemActionState.setImageResource(com.example.common.R.mipmap.unselected_48);
        }
        // Passes 0 as the first argument and the row's current adapter position as the last. The
        // mark itself does not move here.
        binding.itemActionState.setOnClickListener(v -> mListener.onItemClick(0,itemData,holder.getBindingAdapterPosition()));
    }
}
