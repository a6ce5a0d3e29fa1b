/*
 * Shows the category column and keeps one row highlighted. A tap changes the selection through
 * setChecked. ListContainer's scroll listener changes it through setType, which also scrolls this
 * column to keep the new row visible. The public fromClick flag is set by ListContainer before a
 * tap-driven jump and cleared on touch; while it is set, setType ignores categories passed on the
 * way to the tapped one.
 */
package com.example.common.view.product;

import android.graphics.Color;
import android.graphics.Typeface;
import android.util.Log;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.example.common.R;
import com.example.common.base.adapter.BaseQuickAdapter;
import com.example.common.base.adapter.BaseViewHolder;

import java.util.List;

public class ProductTypeAdapter extends BaseQuickAdapter<ProductTypeBean, BaseViewHolder> {

    private final List<ProductTypeBean> data;
    /**
     * Position of the highlighted row, 0 until changed.
     */
    private int checked;
    /**
     * Name of the highlighted category, compared with incoming names to skip redundant updates.
     */
    private String typeStr;
    public boolean fromClick;

    public ProductTypeAdapter(List<ProductTypeBean> list) {
        super(R.layout.item_product_type, list);
        data = list;
        if ((null != data) && (data.size() > 0)) {
            typeStr = data.get(0).getName();
        }
    }

    @Override
    protected void convert(BaseViewHolder holder, ProductTypeBean item) {
        Log.i(TAG, "convert: " + item.getIcon());
        holder.setText(R.id.tv_name, item.getName())
                .setImageResource(R.id.iv_icon, item.getIcon())
                .setTag(R.id.item_main, item.getName());
        // Both branches set every style, because a recycled holder keeps whatever styling its
        // previous row had.
        if (holder.getBindingAdapterPosition() == checked) {
            holder.setBackgroundColor(R.id.item_main, Color.WHITE)
                    .setImageTintList(R.id.iv_icon, ContextCompat.getColor(mContext, R.color.main_color))
                    .setTextColor(R.id.tv_name, ContextCompat.getColor(mContext, R.color.main_color))
                    .setTypeface(R.id.tv_name, Typeface.DEFAULT_BOLD);
        } else {
            holder.setBackgroundColor(R.id.item_main, Color.TRANSPARENT)
                    .setImageTintList(R.id.iv_icon, ContextCompat.getColor(mContext, R.color.icon))
                    .setTextColor(R.id.tv_name, ContextCompat.getColor(mContext, R.color.icon))
                    .setTypeface(R.id.tv_name, Typeface.DEFAULT);
        }
    }

    /**
     * index must lie within the list, since its name is read; rebinding every row restyles both
     * the old and the new selection.
     */
    public void setChecked(int index) {
        checked = index;
        typeStr = data.get(checked).getName();
        notifyDataSetChanged();
    }

    /**
     * Suppose the third category was tapped: scrolling past the second's sections calls this with
     * the second's name and keeps fromClick set, and the third's name clears it. Without the flag,
     * the first row bearing the name, unless already checked, is selected and scrolled into view.
     */
    public void setType(String type) {
        if (fromClick) {
            fromClick = !type.equals(typeStr);
            return;
        }
        if (type.equals(typeStr)) {
            return;
        }
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).getName().equals(type) && (i != checked)) {
                setChecked(i);
                moveToPosition(i);
                break;
            }
        }
    }

    private void moveToPosition(int n) {
        LinearLayoutManager llm = (LinearLayoutManager) getRecyclerView().getLayoutManager();
        //获取第一个可见view的位置
        int firstItem = llm.findFirstVisibleItemPosition();
        //获取最后一个可见view的位置
        int lastItem = llm.findLastVisibleItemPosition();
        // With more than five items, the last three visible rows count as too far down: visible 0
        // to 7 makes the limit 4, so n=5 takes the far branch, while targets between first and
        // limit stay put.
        if (getItemCount() > 5) {
            lastItem -= 3;
        }
        if (n <= firstItem) {
            //如果跳转位置 <= 第一个可见位置，跳转到指定位置
            getRecyclerView().scrollToPosition(n);
        } else if (n > lastItem) {
            //如果跳转位置很靠后，先滚动到指定位置，再置顶
            getRecyclerView().scrollToPosition(n);
            // Posting waits for the layout after scrollToPosition, so the visible positions
            // include the target before its offset is measured.
            getRecyclerView().post(() -> {
                //获取要置顶的项在当前屏幕的位置，index是索引
                int index = n - llm.findFirstVisibleItemPosition();
                if ((0 <= index) && (index < getRecyclerView().getChildCount())) {
                    //获取要置顶的项顶部离RecyclerView顶部的距离
                    int top = getRecyclerView().getChildAt(index).getTop();
                    //最后的移动
                    getRecyclerView().smoothScrollBy(0, top);
                }
            });
        }
    }

}
