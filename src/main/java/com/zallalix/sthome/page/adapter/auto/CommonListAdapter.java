/*
 * Lists condition or task names, each with an icon picked by row position from an icon array
 * resource that the type selects (0, 1 or 2). While setCommonEnable(false) is in effect, the first
 * one or two rows are drawn disabled and greyed, and every other row gets the normal look. Row
 * taps go to the listener passed to the constructor.
 */
package com.zallalix.sthome.page.adapter.auto;

import android.content.Context;
import android.content.res.TypedArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.zallalix.sthome.page.adapter.DiffUtils;
import com.kunminx.binding_recyclerview.adapter.BaseDataBindingAdapter;
import com.kunminx.binding_recyclerview.adapter.SimpleDataBindingAdapter;
import com.lorletec.flinter.R;
import com.lorletec.flinter.databinding.ItemConditionAndTaskBinding;

public class CommonListAdapter extends SimpleDataBindingAdapter<String, ItemConditionAndTaskBinding> {
    private final int mCommonType;
    /**
     * onBindItem indexes this array by row position, so the chosen array needs an entry for every
     * row. A type other than 0, 1 or 2 leaves it null.
     */
    private int[] mImageIds;

    private boolean mCommonEnable = true;

    public CommonListAdapter(@NonNull Context context, int type, BaseDataBindingAdapter.OnItemClickListener<String> listener) {
        super(context, R.layout.item_condition_and_task, DiffUtils.getInstance().getDefaultItemCallback());

        TypedArray imageRes = null;
        switch (type) {
            case 0:
                imageRes = mContext.getResources().obtainTypedArray(com.example.common.R.array.auto_condition_image);
                break;
            case 1:
                imageRes = mContext.getResources().obtainTypedArray(com.example.common.R.array.auto_task_image);
                break;
            case 2:
                imageRes = mContext.getResources().obtainTypedArray(com.example.common.R.array.temp_hum_image);
                break;
            default:
                break;
        }

        if (imageRes != null) {
            mImageIds = new int[imageRes.length()];
            for (int i = 0; i < mImageIds.length; i++) {
                // An entry that is not a resource gives 0.
                mImageIds[i] = imageRes.getResourceId(i, 0);
            }
            // The ids are copied out first because a TypedArray must be recycled once it has been
            // read.
            imageRes.recycle();
        }

        mCommonType = type;
        setOnItemClickListener(listener);
    }

    /**
     * No refresh is triggered here. Visible rows change only when they are next bound, for example
     * after notifyDataSetChanged.
     */
    public void setCommonEnable(boolean commonEnable) {
        mCommonEnable = commonEnable;
    }

    @Override
    protected void onBindItem(ItemConditionAndTaskBinding binding, String itemData, RecyclerView.ViewHolder holder) {
        binding.setInfo(itemData);
        binding.conditionTaskName.setText(itemData);
        binding.conditionTaskImg.setImageResource(mImageIds[holder.getBindingAdapterPosition()]);

        // With type 1, only row 0 is affected. Types 0 and 2, or any other type, affect rows 0 and
        // 1.
        int index = mCommonType == 1 ? 0 : 1;
        //不可用时,前面几项禁止选择
        if (!mCommonEnable && holder.getBindingAdapterPosition() <= index) {
            // Both branches set the enabled state, the arrow, the text colour and the background,
            // so a recycled row never keeps the look of the row it showed before.
            holder.itemView.setEnabled(false);
            binding.conditionTaskArrow.setVisibility(View.GONE);
            binding.conditionTaskName.setTextColor(ContextCompat.getColor(mContext, R.color.text_normal));
            holder.itemView.setBackgroundColor(ContextCompat.getColor(mContext, R.color.line_bg));
        } else {
            holder.itemView.setEnabled(true);
            binding.conditionTaskArrow.setVisibility(View.VISIBLE);
            binding.conditionTaskName.setTextColor(ContextCompat.getColor(mContext, com.example.common.R.color.text_title));
            holder.itemView.setBackgroundResource(R.drawable.item_selector_normal);
        }
    }

}
