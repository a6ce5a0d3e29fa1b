package com.zallalix.sthome.page.adapter.device.listener;

import com.zallalix.sthome.data.greendao.FunctionBean;

/**
 * 功能性点击事件，需要的点击后根据实际业务重写对应的方法
 */
public class FunctionClickListener implements OnFunctionClickListener {

    /**
     * 点击Item
     * @param bean The bean
     */
    @Override
    public void onItemClick(FunctionBean bean) {}

    /**
     * 点击开关
     * @param bean The bean
     */
    @Override
    public void onClickEnable(FunctionBean bean) {}

    /**
     * 点击功能键
     * @param bean The bean
     */
    @Override
    public void onClickChange(FunctionBean bean) {}

}
