/*
 * Reduces SimpleClickListener to plain item clicks: onItemClick forwards to the abstract
 * onSimpleItemClick.
 */
package com.example.common.base.adapter.listener;

import android.view.View;

import com.example.common.base.adapter.BaseQuickAdapter;

public abstract class OnItemClickListener extends SimpleClickListener {

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        onSimpleItemClick(adapter,view,position);
    }

    public abstract void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position);



    /**
     * This and the two callbacks below are empty, so child clicks and long clicks do nothing
     * unless overridden.
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

    }

    @Override
    public void onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
    }

    @Override
    public void onItemChildLongClick(BaseQuickAdapter adapter, View view, int position) {

    }
}
