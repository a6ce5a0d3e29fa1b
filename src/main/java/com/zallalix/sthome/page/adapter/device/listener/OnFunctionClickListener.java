package com.zallalix.sthome.page.adapter.device.listener;

import com.zallalix.sthome.data.greendao.FunctionBean;

/**
 * Row callbacks for a function list. FunctionClickListener gives empty defaults, so callers
 * override only the events they need.
 */
public interface OnFunctionClickListener {

    /**
     * 点击Item
     * @param bean The bean
     */
    void onItemClick(FunctionBean bean);

    /**
     * 点击开关
     * @param bean The bean
     */
    void onClickEnable(FunctionBean bean);

    /**
     * 点击功能键
     * @param bean The bean
     */
    void onClickChange(FunctionBean bean);

}
