/*
 * Lists the videos stored on the phone and opens one for playback when it is tapped. The model's
 * localList LiveData drives both the empty flag and the adapter. Each onResume asks the model to
 * search this device's local files again, so the list reflects files added or removed while the
 * page was hidden. A tap passes the item's path and filename to MonitorVideoPlayActivity, which
 * reads them back under the same keys.
 */
package com.zallalix.sthome.page.monitor.local;

import android.os.Bundle;

import com.example.common.base.CommonId;
import com.kunminx.architecture.ui.page.DataBindingConfig;
import com.lorletec.flinter.R;
import com.zallalix.sthome.page.adapter.monitor.MonitorPictureAdapter;
import com.zallalix.sthome.page.base.BaseActivity;
import com.zallalix.sthome.vm.monitor.MonitorPictureModel;


/**
 * 手机上下载好的录像，点击播放
 */
public class MonitorVideosActivity extends BaseActivity {

    private MonitorPictureModel mState;
    private MonitorPictureAdapter mAdapter;

    @Override
    protected void initViewModel() {
        mState = getActivityScopeViewModel(MonitorPictureModel.class);
    }

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        mAdapter = new MonitorPictureAdapter(mContext, (viewId, item, position) -> {
            Bundle bundle = new Bundle();
            bundle.putString(CommonId.KEY_MESSAGE, item.getPath());
            bundle.putString(CommonId.KEY_NICKNAME, item.getFilename());
            skipAnotherActivity(bundle, MonitorVideoPlayActivity.class);
        });
        return new DataBindingConfig(R.layout.activity_monitor_videos, 45, mState)
                .addBindingParam(25, mAdapter);
    }

    @Override
    protected void initLiveData() {
        mState.localList.observe(this, list -> {
            // The empty flag is set from the same list the adapter receives, so the two stay in
            // step.
            mState.isLocalEmpty.set(list.isEmpty());
            mAdapter.submitList(list);
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        mState.onSearchLocalPictureOrVideo(false, mDeviceName);
    }
}
