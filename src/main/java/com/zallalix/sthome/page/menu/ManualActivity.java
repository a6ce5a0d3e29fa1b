/*
 * Lists manual entries from the view model and opens the chosen one in BrowseActivity. Clicks come
 * back through the adapter to onItemClick. It builds the manual URL and passes it with the item
 * name, the two extras that put BrowseActivity into manual mode with a download option.
 */
package com.zallalix.sthome.page.menu;

import android.os.Bundle;

import com.example.common.base.CommonId;
import com.example.common.utils.StatusBarUtil;
import com.zallalix.sthome.data.bean.ManualBean;
import com.zallalix.sthome.data.enums.CellsEnum;
import com.zallalix.sthome.page.adapter.menu.ManualAdapter;
import com.zallalix.sthome.page.base.BaseActivity;
import com.zallalix.sthome.vm.menu.ManualModel;
import com.kunminx.architecture.ui.page.DataBindingConfig;
import com.kunminx.binding_recyclerview.adapter.BaseDataBindingAdapter;
import com.lorletec.flinter.R;

/**
 * 使用手册
 */
public class ManualActivity extends BaseActivity implements BaseDataBindingAdapter.OnItemClickListener<ManualBean> {

    private ManualModel mState;

    @Override
    protected void initViewModel() {
        mState = getActivityScopeViewModel(ManualModel.class);
    }

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.activity_manual, 45, mState)
                .addBindingParam(25, new ManualAdapter(mContext, this));
    }

    @Override
    protected void setStatusBarColor() {
        mBarColor = StatusBarUtil.BarColor.STATUS_BAR_GROUND;
    }

    @Override
    protected void initData() {
        mState.setManualENList();
    }

    @Override
    public void onItemClick(int position, ManualBean item, int clickedView) {
        // The full manual URL is the SMART_HOME_INSTRUCTIONS constant followed directly by the
        // item's link, with no separator added.
        String url = CellsEnum.SMART_HOME_INSTRUCTIONS + item.getLink();
        Bundle bundle = new Bundle();
        bundle.putString(CommonId.KEY_INSTRUCTIONS, url);
        // The name goes under KEY_PRODUCT_KEY, which BrowseActivity uses as the title and as the
        // downloaded file's name.
        bundle.putString(CommonId.KEY_PRODUCT_KEY, item.getName());
        skipAnotherActivity(bundle, BrowseActivity.class);
    }
}
