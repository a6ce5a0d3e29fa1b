/*
 * getView first looks the id up in a cache held per holder and falls back to findViewById on the
 * item view, storing what it finds. Each later setter for the same id then skips the view-tree
 * search. Holders are reused for rows of the same layout, so the cached views stay valid from one
 * bind to the next.
 */
package com.example.common.base.adapter;

import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Finds an item's views by id once and sets them in chained calls.
 */
public class BaseViewHolder extends RecyclerView.ViewHolder {

    private final SparseArray<View> mViews = new SparseArray<>();

    public BaseViewHolder(@NonNull View view) {
        super(view);
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewId) {
        View view = mViews.get(viewId);
        // A null from findViewById is stored but reads back as a miss, so an id that is not in the
        // item view is searched again on every call.
        if (view == null) {
            view = itemView.findViewById(viewId);
            mViews.put(viewId, view);
        }
        // The cast is unchecked here; a wrong target type fails with ClassCastException where the
        // caller uses the result.
        return (T) view;
    }

    public BaseViewHolder setText(int viewId, CharSequence text) {
        TextView view = getView(viewId);
        view.setText(text);
        return this;
    }

    public BaseViewHolder setTextColor(int viewId, int color) {
        TextView view = getView(viewId);
        view.setTextColor(color);
        return this;
    }

    public BaseViewHolder setTypeface(int viewId, Typeface typeface) {
        TextView view = getView(viewId);
        view.setTypeface(typeface);
        return this;
    }

    public BaseViewHolder setImageResource(int viewId, int imageResId) {
        ImageView view = getView(viewId);
        view.setImageResource(imageResId);
        return this;
    }

    /**
     * Tints the image with one colour.
     */
    public BaseViewHolder setImageTintList(int viewId, int color) {
        ImageView view = getView(viewId);
        // valueOf gives the same colour for every view state.
        view.setImageTintList(ColorStateList.valueOf(color));
        return this;
    }

    public BaseViewHolder setBackgroundColor(int viewId, int color) {
        // Replaces any background drawable the view had with a plain colour.
        getView(viewId).setBackgroundColor(color);
        return this;
    }

    /**
     * Visible, or invisible while keeping its room.
     */
    public BaseViewHolder setVisible(int viewId, boolean visible) {
        getView(viewId).setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
        return this;
    }

    public BaseViewHolder setTag(int viewId, Object tag) {
        getView(viewId).setTag(tag);
        return this;
    }
}
