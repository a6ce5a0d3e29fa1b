/*
 * Lets the user pick temperature or humidity for a sensor threshold condition. It then opens the
 * threshold page with this page's own extras plus the chosen condition type. The threshold page's
 * result arrives through getResultLauncher and is handed to this page's opener, closing this page.
 */
package com.zallalix.sthome.page.auto.dispose;

import android.content.Intent;

import com.example.common.base.CommonId;
import com.zallalix.sthome.page.adapter.auto.CommonListAdapter;
import com.zallalix.sthome.page.auto.ConditionHumitureActivity;
import com.zallalix.sthome.page.base.BaseActivity;
import com.zallalix.sthome.vm.auto.dispose.ChoseHumitureModel;
import com.kunminx.architecture.ui.page.DataBindingConfig;
import com.lorletec.flinter.R;

import java.util.Arrays;

/**
 * Temperature or humidity, for a sensor's threshold condition; the threshold page's result is
 * handed back unchanged.
 */
public class ChoseHumitureActivity extends BaseActivity {
    private ChoseHumitureModel mState;

    @Override
    protected void initViewModel() {
        mState = getActivityScopeViewModel(ChoseHumitureModel.class);
    }

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.activity_chose_humiture, 45, mState)
                .addBindingParam(25, new CommonListAdapter(this, 2, (viewId, item, position) -> {
                    // 0 is temperature (condition type 0), 1 humidity (condition type 2).
                    Intent intent = new Intent(mContext, ConditionHumitureActivity.class).putExtras(getIntent())
                            .putExtra(CommonId.KEY_MESSAGE_TYPE, position * 2);
                    // Started through mLauncher, so the threshold page's result is delivered to
                    // getResultLauncher below.
                    mLauncher.launch(intent);
                }));
    }

    @Override
    protected void initData() {
        mState.barTitle.set(getString(com.example.common.R.string.thcheck));
        // The array order fixes the positions the click handler maps to condition types, so its
        // first entry has to be temperature.
        mState.conditionList.set(Arrays.asList(getResources().getStringArray(R.array.humiture_types)));
    }

    @Override
    protected void getResultLauncher(Intent data) {
        setResult(RESULT_OK, data);
        finish();
    }
}
