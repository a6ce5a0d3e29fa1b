package com.zallalix.sthome.page.adapter.menu;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.zallalix.sthome.data.bean.EvaluateBean;
import com.kunminx.binding_recyclerview.adapter.SimpleDataBindingAdapter;
import com.lorletec.flinter.R;
import com.lorletec.flinter.databinding.ItemEvaluateListBinding;

/**
 * Lists evaluation groups, each with an icon, a title and a nested list of its devices. The diff
 * callback treats every item as the same item with changed contents, so each list submission
 * rebinds every visible row. onBindItem gives each row a fresh EvaluateDeviceAdapter and submits
 * the group's device list to it.
 */
public class EvaluateAdapter extends SimpleDataBindingAdapter<EvaluateBean, ItemEvaluateListBinding> {

    public EvaluateAdapter(Context context) {
        super(context, R.layout.item_evaluate_list, new DiffUtil.ItemCallback<EvaluateBean>() {
            @Override
            public boolean areItemsTheSame(@NonNull EvaluateBean oldItem, @NonNull EvaluateBean newItem) {
                return true;
            }

            @Override
            public boolean areContentsTheSame(@NonNull EvaluateBean oldItem, @NonNull EvaluateBean newItem) {
                return false;
            }
        });
    }

    @Override
    protected void onBindItem(ItemEvaluateListBinding binding, EvaluateBean item, RecyclerView.ViewHolder holder) {
        binding.setInfo(item);
        binding.itemEvaluateIcon.setImageResource(item.getSmartIcon());
        binding.itemEvaluateTitle.setText(item.getSmartType());
        // A new child adapter is made on every bind, so a recycled row never shows the previous
        // group's devices; the cast relies on the child adapter being a ListAdapter.
        binding.itemDetectionList.setAdapter(new EvaluateDeviceAdapter(mContext));
        ((ListAdapter) binding.itemDetectionList.getAdapter()).submitList(item.getSmartDevice());
    }
}
