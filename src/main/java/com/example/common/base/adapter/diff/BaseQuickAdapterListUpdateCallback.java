/*
 * Passes each DiffUtil update to the adapter, shifting positions past any header rows. Counts and
 * payloads pass through unchanged, and the header count is read at the moment of each call.
 */
package com.example.common.base.adapter.diff;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ListUpdateCallback;

import com.example.common.base.adapter.BaseQuickAdapter;

/**
 * {@link ListUpdateCallback}的实现，将DiffUtil计算出的更改
 * 通知给{@link BaseQuickAdapter}；通知的位置会加上头布局的数量
 */

@SuppressWarnings({"unused", "WeakerAccess"})
public final class BaseQuickAdapterListUpdateCallback implements ListUpdateCallback {

    @NonNull
    private final BaseQuickAdapter mAdapter;

    public BaseQuickAdapterListUpdateCallback(@NonNull BaseQuickAdapter adapter) {
        mAdapter = adapter;
    }

    @Override
    public void onInserted(int position, int count) {
        // Example: with 2 headers, inserting 3 items at data position 0 notifies adapter positions
        // 2 to 4.
        mAdapter.notifyItemRangeInserted(position + mAdapter.getHeaderLayoutCount(),
                count);
    }

    @Override
    public void onRemoved(int position, int count) {
        mAdapter.notifyItemRangeRemoved(position + mAdapter.getHeaderLayoutCount(),
                count);
    }

    @Override
    public void onMoved(int fromPosition, int toPosition) {
        // Both ends of a move are shifted because the header count is the same before and after
        // it.
        mAdapter.notifyItemMoved(fromPosition + mAdapter.getHeaderLayoutCount()
                , toPosition + mAdapter.getHeaderLayoutCount());
    }

    @Override
    public void onChanged(int position, int count, Object payload) {
        mAdapter.notifyItemRangeChanged(position + mAdapter.getHeaderLayoutCount()
                , count, payload);
    }
}
