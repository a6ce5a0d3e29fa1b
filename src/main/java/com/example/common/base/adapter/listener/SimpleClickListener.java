/*
 * The listener turns raw touches into gestures with a GestureDetector, and for each tap or long
 * press it finds the row under the finger. When the adapter is a BaseQuickAdapter and the row is a
 * bound data row, it calls the matching abstract callback with the row's view. Positions are
 * corrected by the adapter's header count, which is 0, so they equal adapter positions.
 */
package com.example.common.base.adapter.listener;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.common.base.adapter.BaseQuickAdapter;

/**
 * An item touch listener for a RecyclerView whose adapter is a BaseQuickAdapter. A tap on an item
 * reaches onItemClick and a long press onItemLongClick, with the item's position in the data;
 * footer rows are ignored. Touches are never taken from the list.
 */
public abstract class SimpleClickListener implements RecyclerView.OnItemTouchListener {

    private GestureDetector mGestureDetector;

    public abstract void onItemClick(BaseQuickAdapter adapter, View view, int position);

    public abstract void onItemLongClick(BaseQuickAdapter adapter, View view, int position);

    public abstract void onItemChildClick(BaseQuickAdapter adapter, View view, int position);

    public abstract void onItemChildLongClick(BaseQuickAdapter adapter, View view, int position);

    @Override
    public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
        // The detector is built on the first intercepted event, from the list's context. Its
        // callbacks keep the rv of that first call, so one instance serves one RecyclerView.
        if (mGestureDetector == null) {
            mGestureDetector = new GestureDetector(rv.getContext(), new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onSingleTapUp(@NonNull MotionEvent event) {
                    return dispatch(rv, event, false);
                }

                @Override
                public void onLongPress(@NonNull MotionEvent event) {
                    dispatch(rv, event, true);
                }
            });
        }
        // Every event is fed to the detector so it can track down, move and up, even though none
        // is intercepted.
        mGestureDetector.onTouchEvent(e);
        // Returning false leaves scrolling and the children's own click handling in place.
        return false;
    }

    private boolean dispatch(RecyclerView rv, MotionEvent event, boolean longPress) {
        View child = rv.findChildViewUnder(event.getX(), event.getY());
        // A touch on empty space, or a list with another adapter type, gives no callback.
        if (child == null || !(rv.getAdapter() instanceof BaseQuickAdapter)) return false;
        RecyclerView.ViewHolder holder = rv.getChildViewHolder(child);
        BaseQuickAdapter adapter = (BaseQuickAdapter) rv.getAdapter();
        int position = holder.getBindingAdapterPosition();
        // NO_POSITION means the row is not bound to a current position, for example while an
        // update is pending. Footer rows are skipped so positions always index the data.
        if (position == RecyclerView.NO_POSITION || holder.getItemViewType() == BaseQuickAdapter.FOOTER_VIEW) {
            return false;
        }
        // Subtracting the header count turns an adapter position into a data position; with 0
        // headers, position 3 stays 3.
        position -= adapter.getHeaderLayoutCount();
        if (longPress) {
            onItemLongClick(adapter, child, position);
        } else {
            onItemClick(adapter, child, position);
        }
        // true tells the detector the tap was handled. onLongPress ignores the result.
        return true;
    }

    @Override
    public void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }
}
