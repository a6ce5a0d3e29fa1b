// Stand-in for kunminx's binding-recyclerview library (not served by a registry): a
// BaseDataBindingAdapter whose rows all use one layout.
package com.kunminx.binding_recyclerview.adapter;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DiffUtil;

public abstract class SimpleDataBindingAdapter<M, B extends ViewDataBinding> extends BaseDataBindingAdapter<M, B> {
    private final int mLayout;

    public SimpleDataBindingAdapter(Context context, int layout, @NonNull DiffUtil.ItemCallback<M> diffCallback) {
        super(context, diffCallback);
        mLayout = layout;
    }

    @Override
    protected int getLayoutResId(int viewType) {
        return mLayout;
    }
}
