/*
 * Shows icon choices whose items are indices into the chose_color resource ids loaded in the
 * constructor, and frames the one equal to mPosition. setPosition stores the choice and rebinds
 * every row, which moves the frame. getPosition returns the choice for saving.
 */
package com.zallalix.sthome.page.adapter.scene;

import android.content.Context;
import android.content.res.TypedArray;

import androidx.recyclerview.widget.RecyclerView;

import com.zallalix.sthome.page.adapter.DiffUtils;
import com.kunminx.binding_recyclerview.adapter.SimpleDataBindingAdapter;
import com.lorletec.flinter.R;
import com.lorletec.flinter.databinding.ItemChoseColorBinding;

/**
 * The nine scene icons (indices into chose_color); the chosen one is framed.
 */
public class SceneColorAdapter extends SimpleDataBindingAdapter<Integer, ItemChoseColorBinding> {
    private final int[] mIcons;
    /**
     * The chosen icon index, compared with the item value and not with the row position; it starts
     * at 0, so the first icon is framed at first.
     */
    private int mPosition;

    public SceneColorAdapter(Context context, OnItemClickListener<Integer> listener) {
        super(context, R.layout.item_chose_color, DiffUtils.getInstance().getIntegerItemCallback());
        TypedArray icons = context.getResources().obtainTypedArray(R.array.chose_color);
        mIcons = new int[icons.length()];
        for (int i = 0; i < mIcons.length; i++) {
            mIcons[i] = icons.getResourceId(i, 0);
        }
        icons.recycle();
        setOnItemClickListener(listener);
    }

    public int getPosition() {
        return mPosition;
    }

    public void setPosition(int position) {
        mPosition = position;
        notifyDataSetChanged();
    }

    @Override
    protected void onBindItem(ItemChoseColorBinding binding, Integer item, RecyclerView.ViewHolder holder) {
        binding.setInfo(item);
        // Each item must lie between 0 and the array length minus one.
        binding.itemColorIcon.setImageResource(mIcons[item]);
        // Background 0 removes the frame from rows that are not chosen.
        binding.itemColorIcon.setBackgroundResource(item == mPosition ? R.drawable.ring_click_ground : 0);
    }
}
