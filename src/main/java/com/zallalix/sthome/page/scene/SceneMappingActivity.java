/*
 * Lets the user pick the scenes of gateway mDeviceName in which an automation runs. The incoming
 * mask is decoded into checked sids on the adapter, and all stored scenes are listed. Saving
 * encodes the checked sids back into a mask and returns it with RESULT_OK; "0005" comes in as sids
 * 0 and 2 and goes out as "0005" again.
 */
package com.zallalix.sthome.page.scene;

import android.content.Intent;

import com.example.common.base.CommonId;
import com.example.common.view.TopBarView;
import com.zallalix.sthome.page.adapter.scene.SceneMappingAdapter;
import com.zallalix.sthome.page.base.BaseActivity;
import com.zallalix.sthome.utils.data.CoderUtils;
import com.zallalix.sthome.utils.database.helper.SceneDaoUtil;
import com.zallalix.sthome.vm.scene.SceneMappingModel;
import com.kunminx.architecture.ui.page.DataBindingConfig;
import com.lorletec.flinter.R;

/**
 * The scenes of a gateway in which an automation runs. KEY_MAPPING carries the scene mask in and
 * out: four hex digits, bit n for the scene with sid n.
 */
public class SceneMappingActivity extends BaseActivity {
    private SceneMappingModel mState;
    private SceneMappingAdapter mAdapter;

    @Override
    protected void initViewModel() {
        mState = getActivityScopeViewModel(SceneMappingModel.class);
        mAdapter = new SceneMappingAdapter(this);
    }

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.activity_scene_mapping, 45, mState)
                .addBindingParam(25, mAdapter)
                .addBindingParam(4, new SaveClickListener());
    }

    @Override
    protected void initData() {
        mState.barTitle.set(getString(com.example.common.R.string.all_scene));
        // getSceneList parses the extra as hex, so it must be present; only sids 0 to 15 can come
        // out checked.
        for (String sid : CoderUtils.getSceneList(getIntent().getStringExtra(CommonId.KEY_MAPPING))) {
            mAdapter.getChecked().add(Integer.parseInt(sid));
        }
        mState.sceneList.set(SceneDaoUtil.getInstance().findAllScene(mDeviceName));
    }

    public class SaveClickListener implements TopBarView.OnTopBarClickRightText {
        @Override
        public void onClick() {
            int mask = 0;
            // Setting the same bit twice changes nothing; checked {0, 2} gives 1 | 4 = 5, written
            // "0005". The result stays at four digits only while every checked sid is below 16.
            for (int sid : mAdapter.getChecked()) mask |= 1 << sid;
            setResult(RESULT_OK, new Intent().putExtra(CommonId.KEY_MAPPING, String.format("%04X", mask)));
            finish();
        }
    }
}
