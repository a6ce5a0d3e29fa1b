/*
 * Lets the user pick a country, which is written to IoTSmart as the region before the page returns
 * RESULT_OK. initData requests the list, and the observer feeds it to the adapter. The side letter
 * bar scrolls the list by moving mState.selection. Back presses, including the toolbar's, are
 * routed to countryRequest.onFinish instead of the default behaviour.
 */
package com.zallalix.sthome.page.country;

import android.app.Activity;
import android.view.View;
import android.widget.AdapterView;

import com.alibaba.sdk.android.openaccount.ui.widget.SiderBar;
import com.aliyun.iot.aep.sdk.IoTSmart;
import com.zallalix.sthome.page.adapter.country.CountryListAdapter;
import com.zallalix.sthome.page.base.BaseActivity;
import com.zallalix.sthome.vm.country.CountryViewModel;
import com.kunminx.architecture.ui.page.DataBindingConfig;
import com.lorletec.flinter.R;

/**
 * 国家/地区选择: picking a country stores it as the account's region and returns RESULT_OK.
 */
public class CountryListActivity extends BaseActivity {

    private CountryViewModel mState;
    private CountryListAdapter mAdapter;

    @Override
    protected void initViewModel() {
        mState = getActivityScopeViewModel(CountryViewModel.class);
        mAdapter = new CountryListAdapter(this);
    }

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.activity_country_list, 45, mState)
                .addBindingParam(25, mAdapter)
                .addBindingParam(39, new ClickProxy());
    }

    @Override
    protected void initData() {
        mState.titleMessage.set(getString(R.string.select_country));
        mState.countryRequest.getCountryList();
    }

    @Override
    protected void initLiveData() {
        mState.countryRequest.getCountryListLiveData().observe(this, mAdapter::setList);
    }

    @Override
    public void onBackPressed() {
        // super is not called, so closing the page depends on countryRequest.onFinish.
        mState.countryRequest.onFinish();
    }

    public class ClickProxy {
        public final View.OnClickListener back = v -> onBackPressed();

        public final SiderBar.OnTouchingLetterChangedListener letterChanged = letter -> {
            int position = mAdapter.getPositionForLetter(letter);
            // A negative position, returned for a letter with no country, leaves the selection
            // unchanged.
            if (position >= 0) mState.selection.set(position);
        };

        public final AdapterView.OnItemClickListener itemClick = (parent, view, position, id) -> {
            // The adapter item at the tapped position is stored as the current country before the
            // page closes.
            IoTSmart.setCountry(mAdapter.getItem(position));
            setResult(Activity.RESULT_OK);
            finish();
        };
    }
}
