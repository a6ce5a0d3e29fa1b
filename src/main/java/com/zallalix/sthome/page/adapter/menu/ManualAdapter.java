package com.zallalix.sthome.page.adapter.menu;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.zallalix.sthome.data.bean.ManualBean;
import com.zallalix.sthome.utils.AppUtil;
import com.kunminx.binding_recyclerview.adapter.BaseDataBindingAdapter;
import com.kunminx.binding_recyclerview.adapter.SimpleDataBindingAdapter;
import com.lorletec.flinter.R;
import com.lorletec.flinter.databinding.ItemManualDetailBinding;

/**
 * Lists user manuals, each row showing a product image and a title built from model, product name
 * and the instruction label. The spacing string is read once in the constructor and reused for
 * every row. The diff callback treats all items as equal, so a same-length resubmission does not
 * rebind rows, and clicks go to the listener passed in. Binding also writes the built title back
 * into the item.
 */
public class ManualAdapter extends SimpleDataBindingAdapter<ManualBean, ItemManualDetailBinding> {

    private final String mSpace;

    public ManualAdapter(Context context, BaseDataBindingAdapter.OnItemClickListener<ManualBean> listener) {
        super(context, R.layout.item_manual_detail, new DiffUtil.ItemCallback<ManualBean>() {
            @Override
            public boolean areItemsTheSame(@NonNull ManualBean oldItem, @NonNull ManualBean newItem) {
                return true;
            }

            @Override
            public boolean areContentsTheSame(@NonNull ManualBean oldItem, @NonNull ManualBean newItem) {
                return true;
            }
        });
        // Read once, so a later change in AppUtil is not seen by an existing adapter.
        mSpace = AppUtil.isLeaveSpace();
        setOnItemClickListener(listener);
    }

    @Override
    protected void onBindItem(ItemManualDetailBinding binding, ManualBean item, RecyclerView.ViewHolder holder) {
        binding.setInfo(item);
        // The title is the model, two tabs, the product name, the spacing string and the
        // instruction label.
        String res = item.getModel() + "\t\t" + mContext.getString(item.getProductRes()) + mSpace +
                mContext.getString(com.example.common.R.string.user_instruction);
        binding.ivInstructionIcon.setImageResource(item.getDrawableRes());
        binding.tvInstructionTitle.setText(res);
        // Stores the shown title on the item, so code reading its name afterwards gets this text,
        // but only for items that have been bound.
        item.setName(res);
    }

}
