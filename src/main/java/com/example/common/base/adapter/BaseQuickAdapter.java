/*
 * Positions 0 to size−1 map to the data list and are bound through the subclass's convert. One
 * more position after them shows the footer LinearLayout as a single row, and it exists only while
 * that layout has children. mContext is set by bindToRecyclerView and again each time a holder is
 * created, so convert can use it. For example, with 5 items and a footer, getItemCount is 6 and
 * position 5 has type FOOTER_VIEW.
 */
package com.example.common.base.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * A RecyclerView adapter that binds each item of a list to one layout through convert, followed by
 * an optional footer row that holds the footer views. It has no header rows.
 */
public abstract class BaseQuickAdapter<T, K extends BaseViewHolder> extends RecyclerView.Adapter<K> {

    protected static final String TAG = BaseQuickAdapter.class.getSimpleName();
    /**
     * View type of the footer row; item rows use type 0, so the two can never collide.
     */
    public static final int FOOTER_VIEW = 0x00000333;

    private final int mLayoutResId;
    private final List<T> mData;
    private LinearLayout mFooterLayout;
    private RecyclerView mRecyclerView;
    protected Context mContext;

    public BaseQuickAdapter(int layoutResId, List<T> data) {
        mLayoutResId = layoutResId;
        // A null list becomes an empty one; a given list is kept as is, not copied, so outside
        // changes reach the screen only after a notify call.
        mData = data == null ? new ArrayList<>() : data;
    }

    protected abstract void convert(K holder, T item);

    public void bindToRecyclerView(RecyclerView recyclerView) {
        mRecyclerView = recyclerView;
        mContext = recyclerView.getContext();
        recyclerView.setAdapter(this);
    }

    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    public int getHeaderLayoutCount() {
        return 0;
    }

    private int getFooterLayoutCount() {
        // At most one footer row, however many footer views it holds.
        return mFooterLayout == null || mFooterLayout.getChildCount() == 0 ? 0 : 1;
    }

    public void addFooterView(View footer) {
        if (mFooterLayout == null) {
            mFooterLayout = new LinearLayout(footer.getContext());
            mFooterLayout.setOrientation(LinearLayout.VERTICAL);
            mFooterLayout.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        mFooterLayout.addView(footer);
        if (mFooterLayout.getChildCount() == 1) {
            // Only the first footer view creates the row, at position size; later views join the
            // same LinearLayout and add no row.
            notifyItemInserted(mData.size());
        }
    }

    @Override
    public int getItemCount() {
        return mData.size() + getFooterLayoutCount();
    }

    @Override
    public int getItemViewType(int position) {
        // Any position at or past the data size is the footer, as getItemCount allows only one
        // there.
        return position < mData.size() ? 0 : FOOTER_VIEW;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public K onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        if (viewType == FOOTER_VIEW) {
            // The one footer layout is reused by every new footer holder, and a view that still
            // has a parent cannot be added to another, so it is detached first.
            if (mFooterLayout.getParent() != null) {
                ((ViewGroup) mFooterLayout.getParent()).removeView(mFooterLayout);
            }
            return (K) new BaseViewHolder(mFooterLayout);
        }
        // attachToRoot is false because RecyclerView attaches the row itself; parent only supplies
        // the layout params.
        View view = LayoutInflater.from(mContext).inflate(mLayoutResId, parent, false);
        return (K) new BaseViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull K holder, int position) {
        // The footer row has nothing to bind, and mData.get would be out of range at its position.
        if (holder.getItemViewType() != FOOTER_VIEW) {
            convert(holder, mData.get(position));
        }
    }
}
